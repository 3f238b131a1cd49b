// Stand-in for com.github.dhaval2404:imagepicker (not served by any registry), with the members the app calls:
// ImagePicker.with(activity) gives a Builder; provider(...), crop(), compress(kb), maxResultSize(w, h) and
// galleryMimeTypes(...) set it up; createIntent(...) hands the intent to start for a result. The result comes back
// as RESULT_OK with the picture's Uri as the intent data, RESULT_CANCELED, or RESULT_ERROR with EXTRA_ERROR.
// crop() is accepted, but this stand-in has no crop screen.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImagePicker {
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";

    static final String EXTRA_PROVIDER = "extra.image_provider";
    static final String EXTRA_MAX_SIZE = "extra.max_size";
    static final String EXTRA_MAX_WIDTH = "extra.max_width";
    static final String EXTRA_MAX_HEIGHT = "extra.max_height";
    static final String EXTRA_MIME_TYPES = "extra.mime_types";

    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        /**
         * Starts as GALLERY in this stub, unlike the library, whose builder starts with BOTH and
         * shows a camera-or-gallery dialog before createIntent hands over the intent; here
         * createIntent always calls onResult at once.
         */
        private ImageProvider provider = ImageProvider.GALLERY;
        private long maxSize;
        private int maxWidth;
        private int maxHeight;
        private String[] mimeTypes = new String[0];

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder provider(ImageProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            this.maxSize = maxSizeKb * 1024L;
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            this.maxWidth = width;
            this.maxHeight = height;
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public void createIntent(Function1<? super Intent, Unit> onResult) {
            Intent intent = new Intent(activity, ImagePickerActivity.class);
            intent.putExtra(EXTRA_PROVIDER, provider.name());
            intent.putExtra(EXTRA_MAX_SIZE, maxSize);
            intent.putExtra(EXTRA_MAX_WIDTH, maxWidth);
            intent.putExtra(EXTRA_MAX_HEIGHT, maxHeight);
            intent.putExtra(EXTRA_MIME_TYPES, mimeTypes);
            onResult.invoke(intent);
        }
    }
}
