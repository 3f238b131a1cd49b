/*
 * A Ycdc payment reports its response on success; other messages and payment errors arrive as
 * text.
 */
package app.callback;

import com.welrera.merchant.network.responses.YcdcPaymentResponse;

public interface YcdcPaymentView extends BaseView {
    void showMessage(String str);
    void onYcdcPaid(YcdcPaymentResponse ycdcPaymentResponse);

    void onYcdcPaymentError(String str);
}
