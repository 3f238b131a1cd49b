/*
 * Runs one of two click actions, chosen by the int given at construction. Action 0 marks the third
 * image slot as the target and shows the camera action dialog. Any other value sets promotion type
 * 1 and refreshes the promotion views.
 */
package products.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welrera.merchant.products.activities.CreateProductActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionModeClickListener implements View.OnClickListener {
    public final int action;
    public final CreateProductActivity activity;

    public PromotionModeClickListener(CreateProductActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                CreateProductActivity host = activity;
                int defaultValue = CreateProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // pendingCount 3 makes the next picked image fill the third slot when the activity
                // result arrives.
                host.pendingCount = 3;
                DialogFragment dialog = host.cameraActionDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraActionDialog");
                    throw null;
                }
                dialog.show(host.getSupportFragmentManager(), "upload_three");
                break;
            }
            default: {
                CreateProductActivity host = activity;
                int defaultValue = CreateProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Type 1 makes submission read the promotion amount field instead of the
                // percentage field.
                host.promotionType = 1;
                host.updatePromotionViews();
                break;
            }

        }
    }
}
