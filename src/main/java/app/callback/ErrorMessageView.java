package app.callback;

import com.welrera.merchant.network.responses.AreaCdoeCheckResponse;

/**
 * Area code checks report progress and failure as plain text, and success as a response object.
 */
public interface ErrorMessageView extends BaseView {
    void showMessage(String message);
    void showAreaCodeProgress(String message);
    void onAreaCodeChecked(AreaCdoeCheckResponse response);
    void onAreaCodeError(String str);
}
