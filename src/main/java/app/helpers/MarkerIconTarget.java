package app.helpers;

import app.config.d2_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import f3.n_2;

import y9.Intrinsics;

/**
 * Receives a loaded bitmap and sets it as the marker's icon.
 */
public final class MarkerIconTarget extends k2.c_2<Bitmap> {
    public final h4.b_2 marker;
    public final MerchantMarkerRenderer parent;

    @Override
    public final void j(Drawable drawable) {
    }

    public MarkerIconTarget(h4.b_2 marker, MerchantMarkerRenderer merchantMarkerRenderer) {
        this.marker = marker;
        this.parent = merchantMarkerRenderer;
    }

    @Override
    public final void k(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // With a null marker the loaded bitmap is dropped.
        if (this.marker != null) {
            // Every icon becomes 100 by 100 pixels whatever its source aspect ratio, with
            // filtering off.
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, false);
            Intrinsics.e(createScaledBitmap, "createScaledBitmap(image\u2026ap, width, height, false)");
            try {
                z3.d factory = d2_2.p;
                n_2.i(factory, "IBitmapDescriptorFactory is not initialized");
                m3.b_2 descriptor = factory.r0(createScaledBitmap);
                n_2.h(descriptor);
                this.marker.a.G0(descriptor);
            } catch (RemoteException e) {
                throw new e1.c_2(e);
            }
        }
    }
}
