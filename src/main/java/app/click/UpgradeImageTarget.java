/*
 * Glide target that receives a loaded bitmap for one of the upgrade screen's image slots. When the
 * bitmap is ready, it is Base64 encoded into the activity's matching path field, the slot's image
 * view is shown and its placeholder hidden. The bitmap is then drawn into the ImageView held by
 * imageRef. Slots follow the same mapping as the activity-result handler: 1 is the NRC front, 2
 * the NRC back, 3 the face, and anything else the business license.
 */
package app.click;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.UpgradeMerchantActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Ref;

public final class UpgradeImageTarget extends CustomTarget<Bitmap> {
    public final int slot;
    public final UpgradeMerchantActivity activity;
    /**
     * The wrapper's element is read only when the bitmap arrives, so whichever ImageView it holds
     * at that moment gets the image.
     */
    public final Ref.ObjectRef<ImageView> imageRef;

    public UpgradeImageTarget(int slot, UpgradeMerchantActivity upgradeMerchantActivity, Ref.ObjectRef<ImageView> imageRef) {
        this.slot = slot;
        this.activity = upgradeMerchantActivity;
        this.imageRef = imageRef;
    }

    @Override // CustomTarget
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override // CustomTarget
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap resource = (Bitmap) obj;
        // Checks run 1, then 2, then i != 3, so every value other than 1, 2 and 3 fills the
        // license; for example, slot 0 or 4 both set licensePath.
        int i = this.slot;
        if (i == 1) {
            UpgradeMerchantActivity upgradeMerchantActivity = this.activity;
            // getClass throws a NullPointerException here if the activity reference is null,
            // before any field is written.
            upgradeMerchantActivity.getClass();
            upgradeMerchantActivity.nrcFrontPath = UpgradeMerchantActivity.bitmapToBase64(resource);
            ((AppCompatImageView) upgradeMerchantActivity.findViewCached(R.id.ivFrontNrc)).setVisibility(0);
            ((LinearLayout) upgradeMerchantActivity.findViewCached(R.id.lyFrontNrc)).setVisibility(8);
        } else if (i == 2) {
            UpgradeMerchantActivity upgradeMerchantActivity = this.activity;
            upgradeMerchantActivity.getClass();
            upgradeMerchantActivity.nrcBackPath = UpgradeMerchantActivity.bitmapToBase64(resource);
            ((AppCompatImageView) upgradeMerchantActivity.findViewCached(R.id.ivBackNrc)).setVisibility(0);
            ((LinearLayout) upgradeMerchantActivity.findViewCached(R.id.lyBackNrc)).setVisibility(8);
        } else if (i != 3) {
            UpgradeMerchantActivity upgradeMerchantActivity = this.activity;
            upgradeMerchantActivity.getClass();
            upgradeMerchantActivity.licensePath = UpgradeMerchantActivity.bitmapToBase64(resource);
            ((AppCompatImageView) upgradeMerchantActivity.findViewCached(R.id.ivBusinessLicense)).setVisibility(0);
            ((LinearLayout) upgradeMerchantActivity.findViewCached(R.id.lyBusinessLicense)).setVisibility(8);
        } else {
            UpgradeMerchantActivity upgradeMerchantActivity = this.activity;
            upgradeMerchantActivity.getClass();
            upgradeMerchantActivity.facePath = UpgradeMerchantActivity.bitmapToBase64(resource);
            ((AppCompatImageView) upgradeMerchantActivity.findViewCached(R.id.ivScanFace)).setVisibility(0);
            ((LinearLayout) upgradeMerchantActivity.findViewCached(R.id.lyScanFace)).setVisibility(8);
        }
        // The bitmap is drawn after the slot's field is set, so the stored string and the
        // displayed image come from the same bitmap.
        this.imageRef.element.setImageBitmap(resource);
    }
}
