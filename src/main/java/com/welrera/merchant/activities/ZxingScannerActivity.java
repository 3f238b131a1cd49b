/*
 * Scans a code from the live camera preview or from a picked gallery image and hands the trimmed
 * text back to the calling activity as the extra "scan_result", then finishes. The camera starts
 * in onCreate when permission is already held; otherwise it starts in onRequestPermissionsResult
 * once request 100 is granted. onStop stops the camera and onRestart starts it again. The gallery
 * path runs: card click, then storage permission request 902, then a pick intent with code 1001,
 * then onActivityResult, which decodes the bitmap with MultiFormatReader. All handlers get their
 * views through findCachedViewById and its shared viewCache.
 */
package com.welrera.merchant.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import kotlin.text.StringsKt;

import com.google.android.material.card.MaterialCardView;
import com.welrera.merchant.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

import java.util.LinkedHashMap;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import com.google.zxing.common.HybridBinarizer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing ResultHandler lets the scanner view deliver each decoded frame to handleResult.
 */
public final class ZxingScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    public final static int DEFAULT_CODE = 0;
    // Views looked up by id, kept after the first lookup
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * onRequestPermissionsResult matches this code before it starts the camera after the user
     * grants access.
     */
    public final int cameraPermissionRequestCode = 100;
    /**
     * onActivityResult decodes an image only when the result carries this code.
     */
    public int pickImageRequestCode =1001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxing_scanner);
        // The back card goes through onBackPressed, which also switches the flash off.
        MaterialCardView cvBack = (MaterialCardView) findCachedViewById(R.id.cv_back);
        cvBack.setOnClickListener(v -> onBackPressed());
        // Instance is created and discarded
        new com.google.zxing.qrcode.QRCodeReader();
        ZXingScannerView scanner = (ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view);
        // Registers this activity so that decoded codes from the preview reach handleResult.
        scanner.setResultHandler(this);

        // Without camera permission, the camera is started later from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, cameraPermissionRequestCode);
        } else {
            ((ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view)).startCamera();
        }
        {
            // The toggle's checked state drives the torch through CheckedChangeHandler, so checked
            // means flash on.
            ToggleButton scanorflashbtn = (ToggleButton) findCachedViewById(R.id.btn_flash_on_Off);
            scanorflashbtn.setOnCheckedChangeListener(new CheckedChangeHandler());
            MaterialCardView cvGallery = (MaterialCardView) findCachedViewById(R.id.cv_gallery);
            // The image picker is opened once the storage permission result arrives
            cvGallery.setOnClickListener(v -> ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 902));
        }
    }

    @Override
    public void handleResult(Result rawResult) {
        // resumeCameraPreview lets the view keep delivering frames, which matters when the text is
        // empty; for non-empty text the camera is stopped right after.
        ZXingScannerView scannerview = (ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view);
        scannerview.resumeCameraPreview(this);
        CharSequence text = rawResult != null ? rawResult.getText() : null;
        // Throws if rawResult or its text is null, so the length check below only ever sees a real
        // value.
        Intrinsics.checkNotNull(text);
        // Empty text leaves the preview running and the activity open.
        if (text.length() > 0) {
            // Stop the camera and its handler thread
            ZXingScannerView scanner = (ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view);
            scanner.stopCamera();
            Intent intent = new Intent();
            String result_key = String.valueOf(rawResult.getText());
            // Example: " 12\n34 " trims to "12\n34", and with Android's "\n" line separator the
            // next step turns it into "1234".
            String output = StringsKt.trim((CharSequence) result_key).toString();
            try {
                // Any exception here is swallowed and the trimmed text is returned as it is.
                output = output.replace(System.getProperty("line.separator").toString(), "");
            } catch (Exception e) {
            }
            intent.putExtra("scan_result", output);
            // -1 is the value of Activity.RESULT_OK, so this matches the gallery path's result.
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    protected void onStop() {
        // The camera is released whenever the activity stops, and onRestart brings it back.
        super.onStop();
        ((ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view)).stopCamera();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The camera restarts only when permission is already held; otherwise it stays off.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            ((ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view)).startCamera();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The flash is switched off as the activity leaves, whatever state the toggle was in.
        finish();
        ((ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view)).setFlash(false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Throws if either array is null, before any request code is checked.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera branch and the gallery branch test the request code separately, and each one
        // reacts only to its own code.
        if (requestCode == cameraPermissionRequestCode) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "camera permission granted", Toast.LENGTH_LONG).show();
                ((ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view)).startCamera();
            } else {
                Toast.makeText(this, "camera permission denied", Toast.LENGTH_LONG).show();
            }
        }

        try {
            // The gallery branch reads the permission again through ContextCompat instead of using
            // grantResults; when it is not granted, nothing happens and no message is shown.
            if (requestCode == 902) {
                if (requestCode == 902) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // The picked image comes back in onActivityResult under
                        // pickImageRequestCode.
                        startActivityForResult(pickPhoto, pickImageRequestCode);
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, a cancelled pick and null data all fall through without setting a
        // result or finishing.
        if (requestCode == pickImageRequestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri selectedImage = data.getData();
                try {
                    // Loads the whole image and copies its ARGB pixels into an array of width ×
                    // height ints; a 1080×1920 image needs 2,073,600 entries.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                    String output = null;
                    int[] sPixel = new int[bitmap.getWidth() * bitmap.getHeight()];
                    bitmap.getPixels(sPixel, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                    RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), sPixel);
                    BinaryBitmap bBitmap = new BinaryBitmap(new HybridBinarizer(source));
                    MultiFormatReader reader = new MultiFormatReader();
                    // decode throws NotFoundException when no code is found; the outer catch
                    // prints the trace, and the activity stays open with no result.
                    Result result = reader.decode(bBitmap);

                    // If cleaning the text fails, output stays null, and null is still sent as
                    // "scan_result" with RESULT_OK.
                    try {
                        String result_key = result.getText().toString();
                        output = StringsKt.trim((CharSequence) result_key).toString()
                                .replace(System.getProperty("line.separator").toString(), "");
                    } catch (Exception e) {
                    }

                    Intent intent = new Intent();
                    intent.putExtra("scan_result", output);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the cached view when there is one. On a miss it calls findViewById and caches only
     * non-null views, so an id that is not in the layout is looked up again on every call.
     */
    public final View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /**
     * An inner class, so it can reach findCachedViewById; it sets the flash to match the toggle's
     * checked state.
     */
    final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                ((ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view)).setFlash(true);
            } else {
                ((ZXingScannerView) findCachedViewById(R.id.zxing_scanner_view)).setFlash(false);
            }
        }
    }
}
