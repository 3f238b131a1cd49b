/*
 * Loads the image at the static imageUrl into the QR image view through Glide, and sets listeners
 * on the toolbar's navigation button and on the close button.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import com.welrera.merchant.R;

import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;
import app.click.ViewClickListener;

/**
 * Shows the agent's own QR code image, whose address the caller puts in imageUrl.
 */
public final class QrImageActivity extends DeviceBaseActivity {
    /**
     * Static and read only in onCreate, so it must be set before the screen starts. A later change
     * does not reach a screen already showing.
     */
    public static String imageUrl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_image);
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ScreenClickListener(7, this));
        findViewById(R.id.btn_close).setOnClickListener(new ViewClickListener(4, this));
        // Glide ties the load to this activity's lifecycle, so the request is dropped if the
        // screen is destroyed first.
        Glide.with(this).load(imageUrl).into((ImageView) findViewById(R.id.iv_qr_image));
    }

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
