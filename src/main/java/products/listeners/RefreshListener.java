/*
 * Serves three callback interfaces from one class. Each callback casts the stored target to the
 * type it expects, so an instance must be built with a matching target, or it fails with
 * ClassCastException when called. As an activity-result callback it puts a picked image into the
 * CreateProductActivity slot named by pendingCount. As a swipe-refresh listener it reloads
 * notifications when kind is 1, and otherwise resets paging and reloads the send history. As a
 * permission error listener it shows a short toast on the target context.
 */
package products.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.welrera.merchant.R;
import com.welrera.merchant.products.activities.CreateProductActivity;
import com.welrera.merchant.ui.notifications.NotificationsFragment;

import api.ApiClient;
import app.profile.BalanceSendFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, PermissionRequestErrorListener {

    /**
     * Read only by onRefresh to choose which fragment to reload; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Holds a CreateProductActivity, NotificationsFragment, BalanceSendFragment or Context,
     * depending on which callback the instance serves.
     */
    public final Object target;

    public RefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        CreateProductActivity host = (CreateProductActivity) this.target;
        ActivityResult activityResult = (ActivityResult) result;
        int defaultValue = CreateProductActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK. Any other code is treated as failure, and 64 is the only code
        // whose error text is read from the returned intent.
        if (resultCode != -1) {
            if (resultCode != 64) {
                host.showWarningDialog("Task Cancelled");
            } else {
                Intent data = activityResult.getData();
                String error = null;
                if (data != null) {
                    error = data.getStringExtra("extra.error");
                }
                // A missing intent and a missing extra both fall back to the generic message.
                if (error == null) {
                    error = "Unknown Error!";
                }
                host.showWarningDialog(error);
            }
        } else {
            Intent data = activityResult.getData();
            Uri uri = data != null ? data.getData() : null;
            // A successful result must carry a data URI, or checkNotNull throws a
            // NullPointerException.
            Intrinsics.checkNotNull(uri);
            // pendingCount, set by the click that opened the dialog, selects slot 1, 2 or 3; any
            // other value drops the image.
            int pendingCount = host.pendingCount;
            if (pendingCount != 1) {
                if (pendingCount != 2) {
                    if (pendingCount == 3) {
                        AppCompatImageView aiv = (AppCompatImageView) host.findCachedView(R.id.ivUploadThree);
                        Intrinsics.checkNotNullExpressionValue(aiv, "ivUploadThree");
                        // Each slot branch does the same four steps: show the image, store its
                        // encoded text on the activity for the next request, hide the plus icon
                        // and show the delete button.
                        CreateProductActivity.ImageHelper.loadImage(aiv, uri);
                        Context applicationContext = host.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                        // The new text replaces whatever the slot held, so picking again for the
                        // same slot overwrites the earlier image.
                        String imageThree = CreateProductActivity.ImageHelper.encodeImageToBase64(applicationContext, uri);
                        host.imageThree = imageThree;
                        AppCompatImageView uploadThree = (AppCompatImageView) host.findCachedView(R.id.ivPlusThree);
                        Intrinsics.checkNotNullExpressionValue(uploadThree, "ivPlusThree");
                        ApiClient.setVisible(uploadThree, false);
                        ImageButton btnDeleteThree = (ImageButton) host.findCachedView(R.id.btnDeleteThree);
                        Intrinsics.checkNotNullExpressionValue(btnDeleteThree, "btnDeleteThree");
                        ApiClient.setVisible(btnDeleteThree, true);
                    }
                } else {
                    AppCompatImageView aiv = (AppCompatImageView) host.findCachedView(R.id.ivUploadTwo);
                    Intrinsics.checkNotNullExpressionValue(aiv, "ivUploadTwo");
                    CreateProductActivity.ImageHelper.loadImage(aiv, uri);
                    Context applicationContext2 = host.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
                    String imageTwo = CreateProductActivity.ImageHelper.encodeImageToBase64(applicationContext2, uri);
                    host.imageTwo = imageTwo;
                    AppCompatImageView uploadTwo = (AppCompatImageView) host.findCachedView(R.id.ivPlusTwo);
                    Intrinsics.checkNotNullExpressionValue(uploadTwo, "ivPlusTwo");
                    ApiClient.setVisible(uploadTwo, false);
                    ImageButton btnDeleteTwo = (ImageButton) host.findCachedView(R.id.btnDeleteTwo);
                    Intrinsics.checkNotNullExpressionValue(btnDeleteTwo, "btnDeleteTwo");
                    ApiClient.setVisible(btnDeleteTwo, true);
                }
            } else {
                AppCompatImageView aiv = (AppCompatImageView) host.findCachedView(R.id.ivUploadOne);
                Intrinsics.checkNotNullExpressionValue(aiv, "ivUploadOne");
                CreateProductActivity.ImageHelper.loadImage(aiv, uri);
                Context applicationContext3 = host.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext3, "applicationContext");
                String imageOne = CreateProductActivity.ImageHelper.encodeImageToBase64(applicationContext3, uri);
                host.imageOne = imageOne;
                Log.e("IMAGEURL", imageOne);
                AppCompatImageView uploadOne = (AppCompatImageView) host.findCachedView(R.id.ivPlusOne);
                Intrinsics.checkNotNullExpressionValue(uploadOne, "ivPlusOne");
                ApiClient.setVisible(uploadOne, false);
                ImageButton btnDeleteOne = (ImageButton) host.findCachedView(R.id.btnDeleteOne);
                Intrinsics.checkNotNullExpressionValue(btnDeleteOne, "btnDeleteOne");
                ApiClient.setVisible(btnDeleteOne, true);
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 1: {
                NotificationsFragment fragment = (NotificationsFragment) this.target;
                String pendingId = NotificationsFragment.pendingNotificationId;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.loadNotifications();
                break;
            }
            default: {
                BalanceSendFragment fragment = (BalanceSendFragment) this.target;
                int lastPage = BalanceSendFragment.SendSearch.getLastPageRequested();
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The page to load is set to 1 and lastPageRequested to 2 before loadHistory, so
                // the refreshed list starts again from page one.
                BalanceSendFragment.SendSearch.setPageToLoad(1);
                BalanceSendFragment.SendSearch.setLastPageRequested(2);
                fragment.loadHistory();
                break;
            }

        }
    }

    @Override
    public final void onError(DexterError dexterError) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$mContext");
        // 0 is Toast.LENGTH_SHORT; for this callback the target must be a Context.
        Toast.makeText(context, "Error occurred! ", 0).show();
    }
}
