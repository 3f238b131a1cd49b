/*
 * Product category loading reports either the category list data with its message, or a numeric
 * code with error text.
 */
package app.callback;

import com.welrera.merchant.data.vos.ProductCategoryListDataVO;

public interface PermissionListener extends BaseView{
    void onCategoriesError(int code, String errorMessage);
    void onCategoriesLoaded(String message, ProductCategoryListDataVO productCategoryListDataVO);
}
