/*
 * Callbacks for a received-balance history request: history data with its message, session expiry
 * text, or error text.
 */
package app.callback;

import com.welrera.merchant.data.vos.BalanceReceivedHistoryVO;

public interface BalanceReceivedView extends BaseView{
    void onSessionExpired(String str);
    void showBalanceReceivedHistory(String message, BalanceReceivedHistoryVO balanceReceivedHistoryVO);
    void showError(String str);
}
