package app.callback;

import com.welrera.merchant.data.vos.DistributorReportListDataVO;

/**
 * Errors arrive either with a numeric code or as plain report error text.
 */
public interface DistributorReportView extends BaseView {
    void showErrorCode(int code, String errorMessage);
    void onDistributorReportLoaded(DistributorReportListDataVO distributorReportListDataVO);
    void onReportError(String str);
}
