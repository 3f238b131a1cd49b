/*
 * Sets up the contact form, takes a photo from the camera or the gallery, and reports the save
 * result through ContactView. A chosen photo is compressed to JPEG, stored Base64-encoded in
 * agentId and previewed with Glide. The save and cancel buttons, the photo buttons and the toolbar
 * each get a small listener object holding this activity and an action number. Every ContactView
 * callback first brings the form back into view, then either finishes with a toast on success or
 * shows a message or a warning dialog.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.AddContactResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;

import app.callback.ContactView;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.click.ContactFormClickListener;
import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.helpers.UserSessionStore;
import app.merchant.viewmodel.ContactViewModel;

/**
 * Form that saves a new contact (name, phone and an optional photo) for the agent.
 */
public final class AddNewContactActivity extends DeviceBaseActivity implements ContactView {
    /**
     * The gallery and camera request codes are matched in onActivityResult, and the permission
     * code in onRequestPermissionsResult.
     */
    public final int galleryRequestCode = 1;
    public final int cameraRequestCode = 2;
    public final int cameraPermissionCode = 100;
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    public ContactViewModel addViewModel;
    public final UserAgentDataVO userAgentData = UserSessionStore.getAgent();
    /**
     * Base64 JPEG of the chosen photo, sent as the contact image; empty when none was chosen.
     */
    public String agentId = "";
    public InfoDialog warningDialog = new InfoDialog("Information", "");

    /**
     * Looks the id up once and caches the result; a null result is not cached, so a later call
     * tries again.
     */
    public final View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_contact);
        addViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        addViewModel.view = this;
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new ClickDispatcher(0, this));
        findCachedView(R.id.camera_btn).setOnClickListener(new ScreenClickListener(0, this));
        findCachedView(R.id.gallery_btn).setOnClickListener(new ClickActionListener(0, this));
        findCachedView(R.id.btCancel).setOnClickListener(new ContactFormClickListener(this, 0));
        findCachedView(R.id.btSave).setOnClickListener(new ContactFormClickListener(this, 1));
        // The form shows straight away, with the loading view hidden.
        showForm();
    }

    public final void showForm() {
        findCachedView(R.id.vp_Loading).setVisibility(View.GONE);
        findCachedView(R.id.cl_addContactView).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // With no output location given, the camera returns a small thumbnail in the extra
                // named data, which onActivityResult reads.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraRequestCode);
            } else {
                Toast.makeText(getApplicationContext(), "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick normally returns no Intent, and the current photo then stays as it is.
        if (data == null) {
            return;
        }
        Bitmap bitmap = null;
        if (requestCode == galleryRequestCode) {
            Uri uri = data.getData();
            try {
                // On an IOException the bitmap stays null and nothing changes.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (requestCode == cameraRequestCode && data.getExtras() != null) {
            bitmap = (Bitmap) data.getExtras().get("data");
        }
        if (bitmap != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Quality 100; with Base64.DEFAULT the encoded string is broken into lines.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            agentId = Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
            // The preview shows the contact icon while the bitmap loads.
            Glide.with(this).load(bitmap).placeholder(R.drawable.ic_contact_person).into((ImageView) findCachedView(R.id.imgProfile));
        }
    }

    @Override
    public void showContactAdded(AddContactResponse response) {
        showForm();
        Toast.makeText(this, String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
        // The form closes right after the toast, so the activity returns to its caller.
        finish();
    }

    @Override
    public void showError(String message) {
        showForm();
        try {
            // Only one warning dialog is shown at a time; exceptions from showing it are ignored
            // and the message is lost.
            if (!warningDialog.isAdded()) {
                warningDialog = new InfoDialog(getString(R.string.str_warning), message);
                warningDialog.show(getSupportFragmentManager(), "Dialog");
                warningDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void showMessage(String message) {
        showForm();
        AppConstants.showMessage(this, message);
    }

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
