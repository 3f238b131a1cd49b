/*
 * A balance transfer reports its data with a message on success, or plain text through one of
 * three separate text callbacks.
 */
package app.callback;

import com.welrera.merchant.data.vos.BalanceTransferVO;

public interface BalanceTransferView extends BaseView{
    void showError(String message);
    void showMessage(String str);
    void showBalanceTransfer(String message, BalanceTransferVO balanceTransferVO);
    void showErrorMessage(String str);
}
