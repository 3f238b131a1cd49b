/*
 * Recent transfers arrive as a TransferRecentResponse; messages and errors reach the implementer
 * as plain text.
 */
package app.callback;

import com.welrera.merchant.network.responses.TransferRecentResponse;

public interface TransferRecentView extends BaseView {
    void showMessage(String str);
    void showTransferRecent(TransferRecentResponse transferRecentResponse);

    void showError(String str);
}
