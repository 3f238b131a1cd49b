/*
 * A successful top-up delivers its message and TransactionSuccessVO; other messages and errors
 * arrive as text only.
 */
package app.callback;

import com.welrera.merchant.data.vos.TransactionSuccessVO;

public interface MessageView extends BaseView {
    void showMessage(String message);
    void showTopupSuccess(String message, TransactionSuccessVO transactionSuccessVO);
    void showError(String str);
}
