package app.callback;

import com.welrera.merchant.network.responses.MerchantListPreloadResponse;
import com.welrera.merchant.network.responses.ProductListByMerchantResponse;
import com.welrera.merchant.network.responses.ReportResponse;

/**
 * onReportError takes text only, while showErrorCode also carries a numeric code.
 */
public interface MerchantView extends BaseView{
    void onMerchantListPreloaded(MerchantListPreloadResponse merchantListResponse);
    void onProductListLoaded(ProductListByMerchantResponse productListByMerchantResponse);
    void onReportLoaded(ReportResponse reportResponse);
    void onReportError(String str);
    void showErrorCode(int code, String str);

}
