/*
 * Glide target that receives a loaded bitmap and makes it the icon of one map marker.
 * MerchantMarkerRenderer creates one for each rendered item, and Glide calls onResourceReady once
 * the image has loaded.
 */
package app.helpers;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

public final class MarkerIconTarget extends CustomTarget<Bitmap> {
    public final Marker marker;
    public final MerchantMarkerRenderer parent;

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    public MarkerIconTarget(Marker marker, MerchantMarkerRenderer merchantMarkerRenderer) {
        this.marker = marker;
        this.parent = merchantMarkerRenderer;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        // With a null marker the loaded bitmap is simply discarded.
        if (this.marker != null) {
            // The bitmap is scaled to a fixed 100 by 100 pixels without filtering, ignoring its
            // aspect ratio: a 200 by 50 image is squeezed horizontally and stretched vertically.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
            Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(image\u2026ap, width, height, false)");
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(createScaledBitmap);
            this.marker.setIcon(descriptor);
        }
    }
}
