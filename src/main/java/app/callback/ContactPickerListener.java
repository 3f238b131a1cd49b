package app.callback;

import com.welrera.merchant.data.vos.AgentProductItemSalesVO;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProductItemListDataVO;
import com.welrera.merchant.data.vos.ProductListDataVO;

/**
 * Success callbacks pass the server message together with the data. Failures arrive as text per
 * request, or as an ErrorVO through onProductListFieldError.
 */
public interface ContactPickerListener extends BaseView{
    void onSessionExpired(String str);
    void onProductListFieldError(ErrorVO errorVO);
    void onProductListError(String str);
    void onProductItemsError(String str);
    void onAgentProductItemsSalesError(String str);
    void onProductListLoaded(String message, ProductListDataVO products);
    void onProductItemsLoaded(String message, ProductItemListDataVO productItems);
    void onAgentProductItemsSalesLoaded(String message, AgentProductItemSalesVO agentProductSales);
}
