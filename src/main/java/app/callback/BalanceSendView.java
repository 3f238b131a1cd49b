package app.callback;

import com.welrera.merchant.data.vos.BalanceSendHistoryVO;

/**
 * Success carries both the server message and the history data, and failure carries text only.
 */
public interface BalanceSendView extends BaseView{
    void showMessage(String str);
    void onBalanceSendHistory(String message, BalanceSendHistoryVO balanceSendHistoryVO);
    void onBalanceSendError(String str);
}
