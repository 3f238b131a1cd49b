/*
 * Lets one implementer receive the results of five product requests: categories, sub-categories,
 * and item create, detail and update.
 */
package app.callback;

import com.welrera.merchant.products.responses.GetCategoryResponse;
import com.welrera.merchant.products.responses.GetSubCategoryResponse;
import com.welrera.merchant.products.responses.ItemCreateResponse;
import com.welrera.merchant.products.responses.ItemDetailResponse;
import com.welrera.merchant.products.responses.ItemUpdateResponse;

/**
 * Each product request has a success callback with its response and a text-only failure
 * callback; code 1001 is shared.
 */
public interface ProductView extends BaseView {
    void onCategoriesLoaded(GetCategoryResponse response);
    void onCategoriesFailed(String message);
    void onSubCategoriesLoaded(GetSubCategoryResponse response);
    void onSubCategoriesFailed(String message);
    void onItemCreated(ItemCreateResponse response);
    void onItemCreateFailed(String message);
    void onItemDetailLoaded(ItemDetailResponse response);
    void onItemDetailFailed(String message);
    void onItemUpdated(ItemUpdateResponse response);
    void onItemUpdateFailed(String message);
    void onErrorCode1001(String message);
}
