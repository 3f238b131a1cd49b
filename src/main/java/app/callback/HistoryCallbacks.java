/*
 * Hands the chosen BalanceSendReceivedVO history entry to the implementer.
 */
package app.callback;

import com.welrera.merchant.data.vos.BalanceSendReceivedVO;

public interface HistoryCallbacks {
    void onItemClick(BalanceSendReceivedVO item);
}
