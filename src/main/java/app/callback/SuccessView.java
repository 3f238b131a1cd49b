/*
 * Success delivers a SuccessResponse; other outcomes arrive as plain text or as a numeric code
 * with a message.
 */
package app.callback;

import com.welrera.merchant.network.responses.SuccessResponse;

public interface SuccessView extends BaseView{
    void onSuccess(SuccessResponse successResponse);
    void showMessage(String str);
    void showErrorCode(int code, String message);
}
