/*
 * Merchant screens receive three separate results, each as its own response type: the preloaded
 * merchant list, a merchant's product list, and a report.
 */
package app.callback;

import com.welrera.merchant.network.responses.MerchantListPreloadResponse;
import com.welrera.merchant.network.responses.ProductListByMerchantResponse;
import com.welrera.merchant.network.responses.ReportResponse;

/**
 * onSessionExpired takes text only, while onError also carries a numeric code.
 */
public interface MerchantView extends BaseView{
    void onMerchantListPreloaded(MerchantListPreloadResponse merchantListResponse);
    void onProductListLoaded(ProductListByMerchantResponse productListByMerchantResponse);
    void onReportLoaded(ReportResponse reportResponse);
    void onSessionExpired(String str);
    void onError(int code, String str);

}
