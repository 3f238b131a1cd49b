/*
 * Extends BaseView with a success callback carrying the full SuccessResponse.
 */
package app.callback;

import com.welrera.merchant.network.responses.SuccessResponse;

/**
 * Errors carry a numeric code with their message, while showMessage carries text only.
 */
public interface SuccessResponseView extends BaseView {
    void showSuccess(SuccessResponse successResponse);
    void showMessage(String str);
    void showError(int code, String message);
}
