/*
 * Handles three click actions on the product edit screen, which reuses the create-product activity
 * and its fields. Action 0 validates the form and sends an update request that also carries the
 * activity's productId. Action 1 clears the first image slot, and any other value switches to
 * promotion type 2 and refreshes the promotion views. Form text is first copied into activity
 * fields and then read back to build the request. The server response arrives later through a
 * callback tied to the activity's view model.
 */
package products.listeners;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.products.activities.CreateProductActivity;
import com.welrera.merchant.products.requests.ItemUpdateRequest;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import product.viewmodel.ItemUpdateCallback;
import product.viewmodel.ProductViewModel;
import kotlin.text.StringsKt;

public final class ProductUpdateClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 or 1 selects promotion type 2.
     */
    public final int action;
    public final CreateProductActivity activity;

    public ProductUpdateClickListener(CreateProductActivity activity, int action) {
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
                // Values are stored on the activity before validateInput runs, because validation
                // and the request below both read those fields.
                host.productName = String.valueOf(etName.getText());
                AppCompatEditText etStock = (AppCompatEditText) host.findCachedView(R.id.etNoOfStock);
                host.noOfStock = String.valueOf(etStock.getText());
                AppCompatEditText etPriceInput = (AppCompatEditText) host.findCachedView(R.id.etPrice);
                host.price = String.valueOf(etPriceInput.getText());
                // If validation fails the method ends quietly and no request goes out.
                if (host.validateInput()) {
                    View pbLoading = host.findCachedView(R.id.vpLoading);
                    pbLoading.setVisibility(View.VISIBLE);
                    MaterialCheckBox cbPromotion = (MaterialCheckBox) host.findCachedView(R.id.cbPromotion);
                    int promotionChecked = cbPromotion.isChecked() ? 1 : 0;
                    String promotion;
                    // Only type 1 takes the amount field; types 0 and 2 both take the percentage
                    // field, trimmed of surrounding whitespace.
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
                    // If userVO was never assigned, this throws
                    // UninitializedPropertyAccessException after the loading view has already been
                    // made visible.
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
                    // productId is what sets an update apart from a create; it is read from the
                    // activity as-is, with no check.
                    long productId = host.productId;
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
                    // The original price is taken from the activity field rather than from the
                    // original-price input.
                    String originalPrice = String.valueOf(host.originalPrice);
                    int promotionType = host.promotionType;
                    AppCompatEditText etDescription = (AppCompatEditText) host.findCachedView(R.id.etDescription);
                    String desc = String.valueOf(etDescription.getText());
                    // Null slots become empty strings, so a slot that was never filled and one
                    // cleared by its delete button are sent the same way.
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
                    // productId is the third positional argument; the remaining arguments follow
                    // the create request's order.
                    ItemUpdateRequest itemUpdateRequest = new ItemUpdateRequest(onlineShopUserId, categoryId, productId, name, stockValue, priceValue, originalPrice, promotionChecked, promotionType, promotion, desc, imageOne, imageTwo, imageThreeValue, "", host.subCategoryId);
                    ProductViewModel vm = host.getViewModel();
                    // The update is queued asynchronously, and its response is handed to
                    // ItemUpdateCallback along with the view model.
                    ApiClient.getApiService().itemUpdate(itemUpdateRequest).enqueue(new ItemUpdateCallback(vm));
                }
                break;
            }
            case 1: {
                CreateProductActivity host = activity;
                int defaultValue = CreateProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                AppCompatImageView uploadIcon = (AppCompatImageView) host.findCachedView(R.id.ivPlusOne);
                Intrinsics.checkNotNullExpressionValue(uploadIcon, "ivPlusOne");
                ApiClient.setVisible(uploadIcon, true);
                // Deleting slot one resets the stored image text, shows the plus icon again,
                // clears the preview and hides the delete button.
                host.imageOne = "";
                AppCompatImageView imageView = (AppCompatImageView) host.findCachedView(R.id.ivUploadOne);
                imageView.setImageDrawable(null);

                ImageButton btnDelete = (ImageButton) host.findCachedView(R.id.btnDeleteOne);
                Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDeleteOne");
                ApiClient.setVisible(btnDelete, false);
                break;
            }
            default: {
                CreateProductActivity host = activity;
                int defaultValue = CreateProductActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Any type other than 1 makes submission read the percentage field;
                // updatePromotionViews brings the screen in line with the new type.
                host.promotionType = 2;
                host.updatePromotionViews();
                break;
            }

        }
    }
}
