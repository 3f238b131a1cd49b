/*
 * Handles four click actions on the product-creation screen, selected by the int given at
 * construction. Action 0 copies the form into the host activity's fields and, if validation
 * passes, sends a create request whose result goes to a callback holding the activity's view
 * model. Action 1 marks the second image slot as the target and opens the camera action dialog.
 * Action 2 clears the third image slot, and any other value closes the activity. All state lives
 * in the host activity's fields, which the submit path reads back.
 */
package products.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.products.activities.CreateProductActivity;
import com.welrera.merchant.products.requests.ItemCreateRequest;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import product.viewmodel.ItemCreateCallback;
import product.viewmodel.ProductViewModel;
import kotlin.text.StringsKt;

public final class CreateProductClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 fall to the default branch,
     * which finishes the activity without saving.
     */
    public final int action;
    public final CreateProductActivity activity;

    public CreateProductClickListener(CreateProductActivity activity, int action) {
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
                AppCompatEditText etName = (AppCompatEditText) host.findCachedView(R.id.etProductName);
                // The form text is stored on the activity before validateInput runs, so validation
                // and the request below read the same values; String.valueOf turns a null Editable
                // into the text "null" rather than failing.
                host.productName = String.valueOf(etName.getText());
                AppCompatEditText etStock = (AppCompatEditText) host.findCachedView(R.id.etNoOfStock);
                host.noOfStock = String.valueOf(etStock.getText());
                AppCompatEditText etPriceInput = (AppCompatEditText) host.findCachedView(R.id.etPrice);
                host.price = String.valueOf(etPriceInput.getText());
                // When validation fails nothing is sent and no loading view is shown.
                if (host.validateInput()) {
                    View pbLoading = host.findCachedView(R.id.vpLoading);
                    pbLoading.setVisibility(View.VISIBLE);
                    MaterialCheckBox cbPromotion = (MaterialCheckBox) host.findCachedView(R.id.cbPromotion);
                    // The checkbox is sent as an int flag: 1 when checked, 0 otherwise.
                    int promotionChecked = cbPromotion.isChecked() ? 1 : 0;
                    String promotion;
                    // Only promotion type 1 reads the amount field; every other type reads the
                    // percentage field, including type 0, which is set when the promotion box is
                    // unchecked. Either text is trimmed.
                    if (host.promotionType == 1) {
                        AppCompatEditText etAmountInput = (AppCompatEditText) host.findCachedView(R.id.etPromotionAmount);
                        promotion = String.valueOf(etAmountInput.getText());
                        promotion = StringsKt.trim(promotion).toString();
                    } else {
                        AppCompatEditText etPromotionInput = (AppCompatEditText) host.findCachedView(R.id.etPromotionPercentage);
                        promotion = String.valueOf(etPromotionInput.getText());
                        promotion = StringsKt.trim(promotion).toString();
                    }
                    UserAgentDataVO userVO = host.userVO;
                    // These checks throw UninitializedPropertyAccessException if a field was never
                    // assigned. productName, noOfStock and price were just set above, but userVO
                    // must already be assigned by the activity, or the loading view stays visible
                    // after the throw.
                    if (userVO == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userVO");
                        throw null;
                    }
                    int onlineShopUserId = userVO.getOnlineShopUserId();
                    String name = host.productName;
                    if (name == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productName");
                        throw null;
                    }
                    long categoryId = host.categoryId;
                    String stock = host.noOfStock;
                    if (stock == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("noOfStock");
                        throw null;
                    }
                    String stockValue = stock;
                    String price = host.price;
                    if (price == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("price");
                        throw null;
                    }
                    String priceValue = price;
                    // The original price comes from the activity field, not from the
                    // original-price input, and is converted with String.valueOf.
                    String originalPrice = String.valueOf(host.originalPrice);
                    int promotionType = host.promotionType;
                    AppCompatEditText etDescription = (AppCompatEditText) host.findCachedView(R.id.etDescription);
                    String desc = String.valueOf(etDescription.getText());
                    // A null image slot is sent as an empty string; a filled slot holds the text
                    // stored by encodeImageToBase64 when an image was picked.
                    String imageOneValue = host.imageOne;
                    if (imageOneValue == null) {
                        imageOneValue = "";
                    }
                    String imageOne = imageOneValue;
                    String imageTwoValue = host.imageTwo;
                    if (imageTwoValue == null) {
                        imageTwoValue = "";
                    }
                    String imageTwo = imageTwoValue;
                    String imageThreeValue = host.imageThree;
                    if (imageThreeValue == null) {
                        imageThreeValue = "";
                    }
                    // Arguments are positional, so reordering them changes which field the server
                    // receives; the slot after the three images is always an empty string.
                    ItemCreateRequest itemCreateRequest = new ItemCreateRequest(onlineShopUserId, categoryId, name, stockValue, priceValue, originalPrice, promotionChecked, promotionType, promotion, desc, imageOne, imageTwo, imageThreeValue, "", host.subCategoryId);
                    ProductViewModel vm = host.getViewModel();
                    // The request is queued asynchronously and onClick returns at once; the
                    // outcome goes to ItemCreateCallback, built with the activity's view model.
                    ApiClient.getApiService().itemCreate(itemCreateRequest).enqueue(new ItemCreateCallback(vm));
                }
                break;
            }
            case 1:
            {
                CreateProductActivity host = activity;
                int defaultValue = CreateProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // pendingCount tells RefreshListener.onActivityResult which slot the picked image
                // fills; 2 selects the second slot.
                host.pendingCount = 2;
                DialogFragment dialog = host.cameraActionDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraActionDialog");
                    throw null;
                }
                // The dialog must be created before this click, or the check above throws; the tag
                // names this showing in the fragment manager.
                dialog.show(host.getSupportFragmentManager(), "upload_two");
                break;
            }
            case 2:
            {
                CreateProductActivity host = activity;
                int defaultValue = CreateProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AppCompatImageView uploadIcon = (AppCompatImageView) host.findCachedView(R.id.ivPlusThree);
                Intrinsics.checkNotNullExpressionValue(uploadIcon, "ivPlusThree");
                ApiClient.setVisible(uploadIcon, true);
                // Clearing slot three empties the stored image text, shows the plus icon again,
                // removes the preview and hides the delete button, so the next submit sends an
                // empty third image.
                host.imageThree = "";
                AppCompatImageView imageView = (AppCompatImageView) host.findCachedView(R.id.ivUploadThree);
                imageView.setImageDrawable(null);

                ImageButton btnDelete = (ImageButton) host.findCachedView(R.id.btnDeleteThree);
                Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDeleteThree");
                ApiClient.setVisible(btnDelete, false);
                break;
            }
            default:
            {
                Activity host = activity;
                int defaultValue = CreateProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                host.finish();
                break;
            }

        }
    }
}
