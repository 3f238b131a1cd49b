/*
 * Serves three unrelated callbacks, each casting the shared target to the type it needs, so the
 * target has to match the callback it is registered for. That means an UpgradeMerchantActivity for
 * activity results, a SalesListFragment for swipe-to-refresh, and a Context for Dexter permission
 * errors. A successful image result is shown in the view for the activity's selectedImageSlot,
 * stored as Base64 text from loadBitmapBase64 in the matching path field, and the slot's
 * placeholder is hidden. A refresh resets the sales list to page 1 and reloads it with the saved
 * keyword.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.UpgradeMerchantActivity;

import sales.SalesListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeCallbacks implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, PermissionRequestErrorListener {
    /**
     * Each callback casts this to its own type, so a target of the wrong type throws
     * ClassCastException when that callback fires.
     */
    public final Object target;

    public UpgradeCallbacks(Object obj) {
        this.target = obj;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        UpgradeMerchantActivity activity = (UpgradeMerchantActivity) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        boolean canEdit = UpgradeMerchantActivity.canEdit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        int resultCode = activityResult.getResultCode();
        Intent data = activityResult.getData();
        // -1 is Activity.RESULT_OK; only this code leads to reading an image URI.
        if (resultCode == -1) {
            Uri imageUrl = data == null ? null : data.getData();
            // checkNotNull throws if the result has no intent or no data URI, so no slot is
            // touched in that case.
            Intrinsics.checkNotNull(imageUrl);
            // Slot mapping: 1 is the NRC front, 2 the NRC back, 3 the face, and any other value
            // the business license; for example, slot 4 set by the KYC upload listener lands in
            // the innermost else. Each branch shows the image, stores the encoded string, then
            // hides the placeholder layout.
            int i = activity.selectedImageSlot;
            if (i == 1) {
                AppCompatImageView ivFrontNrc = (AppCompatImageView) activity.findViewCached(R.id.ivFrontNrc);
                Intrinsics.checkNotNullExpressionValue(ivFrontNrc, "ivFrontNrc");
                activity.loadImageUri(ivFrontNrc, imageUrl);
                ((AppCompatImageView) activity.findViewCached(R.id.ivFrontNrc)).setVisibility(0);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // This string is what the KYC upload listener checks for emptiness and sends, so
                // setting it here lets the front-NRC check pass.
                activity.nrcFrontPath = UpgradeMerchantActivity.loadBitmapBase64(applicationContext, imageUrl);
                ((LinearLayout) activity.findViewCached(R.id.lyFrontNrc)).setVisibility(8);
            } else if (i != 2) {
                if (i == 3) {
                    AppCompatImageView ivScanFace = (AppCompatImageView) activity.findViewCached(R.id.ivScanFace);
                    Intrinsics.checkNotNullExpressionValue(ivScanFace, "ivScanFace");
                    activity.loadImageUri(ivScanFace, imageUrl);
                    ((AppCompatImageView) activity.findViewCached(R.id.ivScanFace)).setVisibility(0);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // facePath filled here satisfies the face check in the KYC upload listener.
                    activity.facePath = UpgradeMerchantActivity.loadBitmapBase64(applicationContext, imageUrl);
                    ((LinearLayout) activity.findViewCached(R.id.lyScanFace)).setVisibility(8);
                } else {
                    AppCompatImageView ivBusinessLicense = (AppCompatImageView) activity.findViewCached(R.id.ivBusinessLicense);
                    Intrinsics.checkNotNullExpressionValue(ivBusinessLicense, "ivBusinessLicense");
                    activity.loadImageUri(ivBusinessLicense, imageUrl);
                    ((AppCompatImageView) activity.findViewCached(R.id.ivBusinessLicense)).setVisibility(0);
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    // licensePath is the only image field the upload does not require, and this is
                    // the only place in this method that fills it.
                    activity.licensePath = UpgradeMerchantActivity.loadBitmapBase64(applicationContext, imageUrl);
                    ((LinearLayout) activity.findViewCached(R.id.lyBusinessLicense)).setVisibility(8);
                }
            } else {
                AppCompatImageView ivBackNrc = (AppCompatImageView) activity.findViewCached(R.id.ivBackNrc);
                Intrinsics.checkNotNullExpressionValue(ivBackNrc, "ivBackNrc");
                activity.loadImageUri(ivBackNrc, imageUrl);
                ((AppCompatImageView) activity.findViewCached(R.id.ivBackNrc)).setVisibility(0);
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // nrcBackPath filled here satisfies the back-NRC check in the KYC upload listener.
                activity.nrcBackPath = UpgradeMerchantActivity.loadBitmapBase64(applicationContext, imageUrl);
                ((LinearLayout) activity.findViewCached(R.id.lyBackNrc)).setVisibility(8);
            }
        } else if (resultCode != 64) {
            // Any result code other than -1 and 64, including RESULT_CANCELED (0), is reported as
            // a cancellation.
            activity.showToast("Task Cancelled");
        } else {
            // For code 64 the message comes from the extra.error string extra, with a fallback to
            // "Unknown Error!" when the intent or the extra is missing.
            String s = data == null ? null : data.getStringExtra("extra.error");
            if (s == null) {
                s = "Unknown Error!";
            }
            activity.showToast(s);
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        SalesListFragment salesListFragment = (SalesListFragment) this.target;
        int page = SalesListFragment.Companion.getRequestPage();
        Intrinsics.checkNotNullParameter(salesListFragment, "this$0");
        // The page is reset to 1 before the load, so a pull always restarts from the first page
        // with the keyword kept on the companion.
        SalesListFragment.Companion.setRequestPage(1);
        salesListFragment.loadSalesPage(SalesListFragment.Companion.getKeyword());
    }

    @Override // com.karumi.dexter.listener.PermissionRequestErrorListener
    public final void onError(DexterError error) {
        // Here the target must be a Context, and the toast is shown on it directly.
        Context mContext = (Context) this.target;
        Intrinsics.checkNotNullParameter(mContext, "$mContext");
        Toast.makeText(mContext, "Error occurred! ", 0).show();
    }
}
