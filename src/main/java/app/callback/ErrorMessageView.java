package app.callback;

import com.welrera.merchant.network.responses.AreaCdoeCheckResponse;

/**
 * Area code checks report success as a response object; other results arrive as plain text.
 */
public interface ErrorMessageView extends BaseView {
    void showMessage(String message);
    void showSuccess(String message);
    void onAreaCodeCheckSuccess(AreaCdoeCheckResponse response);
    void showError(String str);
    void onSessionExpired(String str);
}
