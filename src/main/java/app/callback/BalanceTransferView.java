package app.callback;

import com.welrera.merchant.data.vos.BalanceTransferVO;

/**
 * Success carries both the message and the transfer data, and failure carries text only.
 */
public interface BalanceTransferView extends BaseView{
    void showProgress(String message);
    void showMessage(String str);
    void onBalanceTransferred(String message, BalanceTransferVO balanceTransferVO);
    void onBalanceTransferError(String str);
}
