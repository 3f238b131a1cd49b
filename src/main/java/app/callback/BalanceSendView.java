/*
 * Callbacks for a sent-balance history request: history data with its message, session expiry
 * text, or error text.
 */
package app.callback;

import com.welrera.merchant.data.vos.BalanceSendHistoryVO;

public interface BalanceSendView extends BaseView{
    void onSessionExpired(String str);
    void showBalanceSendHistory(String message, BalanceSendHistoryVO balanceSendHistoryVO);
    void showError(String str);
}
