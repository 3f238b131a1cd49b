// Stand-in for com.github.dhaval2404:imagepicker (not served by any registry): the screen the picker's intent opens.
// It starts the camera (MediaStore.ACTION_IMAGE_CAPTURE) or the gallery (ACTION_GET_CONTENT, image/*), scales the
// picture into the maximum result size, compresses it as JPEG until it fits the maximum byte size, saves it in the
// cache folder and returns its Uri as the result data.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ImagePickerActivity extends Activity {
    private static final int REQUEST_PICK = 4101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick;
        if (ImageProvider.CAMERA.name().equals(getIntent().getStringExtra(ImagePicker.EXTRA_PROVIDER))) {
            // No EXTRA_OUTPUT is given, so the camera app sends back only its small preview bitmap
            // in the "data" extra, which readPicture then reads; the library instead has the
            // camera write a full-size picture to a file it provides.
            pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            String[] mimeTypes = getIntent().getStringArrayExtra(ImagePicker.EXTRA_MIME_TYPES);
            if (mimeTypes != null && mimeTypes.length > 0) {
                pick.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        }
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            finishWithError(String.valueOf(e.getMessage()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            Bitmap bitmap = readPicture(data);
            if (bitmap == null) {
                finishWithError("No image picked");
                return;
            }
            Uri uri = Uri.fromFile(save(scale(bitmap)));
            setResult(RESULT_OK, new Intent().setData(uri));
            finish();
        } catch (IOException e) {
            finishWithError(String.valueOf(e.getMessage()));
        }
    }

    private Bitmap readPicture(Intent data) throws IOException {
        if (data == null) {
            return null;
        }
        if (data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            }
        }
        return data.getParcelableExtra("data");
    }

    private Bitmap scale(Bitmap bitmap) {
        int maxWidth = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_WIDTH, 0);
        int maxHeight = getIntent().getIntExtra(ImagePicker.EXTRA_MAX_HEIGHT, 0);
        if (maxWidth <= 0 || maxHeight <= 0 || (bitmap.getWidth() <= maxWidth && bitmap.getHeight() <= maxHeight)) {
            return bitmap;
        }
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private File save(Bitmap bitmap) throws IOException {
        long maxSize = getIntent().getLongExtra(ImagePicker.EXTRA_MAX_SIZE, 0L);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        while (maxSize > 0 && bytes.size() > maxSize && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        File dir = new File(getCacheDir(), "image_picker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        }
        return file;
    }

    private void finishWithError(String message) {
        setResult(ImagePicker.RESULT_ERROR, new Intent().putExtra(ImagePicker.EXTRA_ERROR, message));
        finish();
    }
}
