/*
 * Sales history arrives with its message; failures come as a coded error, a field-level ErrorVO or
 * session expiry text.
 */
package app.callback;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.SalesVO;

public interface SalesHistoryView extends BaseView {
    void onSessionExpired(String message);
    void showSalesHistory(String str, SalesVO salesVO);
    void showError(int code, String errorMessage);

    void showFieldError(ErrorVO errorVO);
}
