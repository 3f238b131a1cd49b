package app.callback;

import com.welrera.merchant.network.responses.CashFlowResponse;

/**
 * Cash-in and cash-out deliver the same response type through separate callbacks.
 */
public interface CashFlowView extends BaseView {
    void showCashFlow(CashFlowResponse cashFlowResponse);

    void onCashFlowSuccess(CashFlowResponse cashFlowResponse);

    void onSessionExpired(String message);

    void showError(String message);

    void onCashFlowFail(String str);
}
