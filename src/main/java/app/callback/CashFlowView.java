package app.callback;

import com.welrera.merchant.network.responses.CashFlowResponse;

/**
 * Loading and refreshing deliver the same response type through separate callbacks.
 */
public interface CashFlowView extends BaseView {
    void onCashFlowLoaded(CashFlowResponse cashFlowResponse);

    void onCashFlowRefreshed(CashFlowResponse cashFlowResponse);

    void showProgress(String message);

    void showMessage(String message);

    void onCashFlowError(String str);
}
