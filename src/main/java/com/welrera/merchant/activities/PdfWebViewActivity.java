/*
 * Loads a page into a WebView with JavaScript and built-in zoom on, and a progress bar tied to
 * loading. A WebChromeClient feeds each progress report into the bar. A plain WebViewClient keeps
 * links opening inside this view rather than in another app.
 */
package com.welrera.merchant.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import com.welrera.merchant.R;

import app.click.ClickActionListener;
import app.click.DeviceBaseActivity;

/**
 * Shows the document at the address in the "url" extra.
 */
public final class PdfWebViewActivity extends DeviceBaseActivity {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // WebChromeClient reports progress from 0 to 100, so a maximum of 100 lets each report go
        // into the bar unscaled.
        progressBar.setMax(100);
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the bar is hidden. A later navigation that reports a lower value makes it
                // visible again.
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without the extra nothing is loaded and the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(new ClickActionListener(6, this));
    }

    /**
     * Nothing on this screen uses the device manager, so the callback does nothing.
     */
    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
