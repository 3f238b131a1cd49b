package app.callback;

import com.welrera.merchant.data.vos.AgentProductItemSalesVO;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProductItemListDataVO;
import com.welrera.merchant.data.vos.ProductListDataVO;

/**
 * Success callbacks pass the server message together with the data. Failures arrive as text per
 * request, or as an ErrorVO through onError.
 */
public interface ContactPickerListener extends BaseView{
    void showMessage(String str);
    void onError(ErrorVO errorVO);
    void onProductListError(String str);
    void onProductItemError(String str);
    void onProductError(String str);
    void onProductListLoaded(String message, ProductListDataVO products);
    void onProductItemListLoaded(String message, ProductItemListDataVO productItems);
    void onAgentProductSalesLoaded(String message, AgentProductItemSalesVO agentProductSales);
}
