/*
 * Extends BaseView with payment outcomes, reporting session expiry separately from other errors.
 */
package app.callback;

import com.welrera.merchant.network.responses.YcdcPaymentResponse;

/**
 * A payment result arrives as a response object, and failures arrive as text.
 */
public interface PaymentView extends BaseView {
    void onPaymentSuccess(YcdcPaymentResponse ycdcPaymentResponse);
    void onPaymentError(String str);
    void onSessionExpired(String str);
}
