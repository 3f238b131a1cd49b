package app.callback;

import com.welrera.merchant.data.vos.DistributorReportListDataVO;

/**
 * Errors arrive with a numeric code, and session expiry as plain message text.
 */
public interface DistributorReportView extends BaseView {
    void showError(int code, String errorMessage);
    void showReport(DistributorReportListDataVO distributorReportListDataVO);
    void showMessage(String str);
}
