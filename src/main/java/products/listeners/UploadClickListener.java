/*
 * Runs one of two click actions, chosen by the int given at construction. Action 0 targets the
 * first image slot and opens the camera action dialog; any other value clears the second image
 * slot. The slot a picked image lands in is decided later, from pendingCount, when the activity
 * result arrives.
 */
package products.listeners;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.welrera.merchant.R;
import com.welrera.merchant.products.activities.CreateProductActivity;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class UploadClickListener implements View.OnClickListener {
    public final int action;
    public final CreateProductActivity activity;

    public UploadClickListener(CreateProductActivity activity, int action) {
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
                // Slot 1 is recorded before the dialog is shown, so the result handler puts the
                // image into the first slot.
                host.pendingCount = 1;
                DialogFragment dialog = host.cameraActionDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraActionDialog");
                    throw null;
                }
                dialog.show(host.getSupportFragmentManager(), "upload_one");
                break;
            }
            default: {
                CreateProductActivity host = activity;
                int defaultValue = CreateProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AppCompatImageView uploadIcon = (AppCompatImageView) host.findCachedView(R.id.ivPlusTwo);
                Intrinsics.checkNotNullExpressionValue(uploadIcon, "ivPlusTwo");
                ApiClient.setVisible(uploadIcon, true);
                // The second slot's stored text is emptied, the plus icon shown again, the preview
                // removed and the delete button hidden, so the next submit sends an empty second
                // image.
                host.imageTwo = "";
                AppCompatImageView imageView = (AppCompatImageView) host.findCachedView(R.id.ivUploadTwo);
                imageView.setImageDrawable(null);

                ImageButton btnDelete = (ImageButton) host.findCachedView(R.id.btnDeleteTwo);
                Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDeleteTwo");
                ApiClient.setVisible(btnDelete, false);
                break;
            }

        }
    }
}
