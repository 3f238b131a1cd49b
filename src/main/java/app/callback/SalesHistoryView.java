package app.callback;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.SalesVO;

/**
 * Failures can arrive as a code with text or as a whole ErrorVO.
 */
public interface SalesHistoryView extends BaseView {
    void showMessage(String message);
    void onSalesLoaded(String str, SalesVO salesVO);
    void showErrorCode(int code, String errorMessage);

    void onError(ErrorVO errorVO);
}
