/*
 * Sign-up validation reports OTP status with its message on success, or failure text.
 */
package app.callback;

import com.welrera.merchant.data.vos.OTPStatusVO;

public interface SignUpView extends BaseView {
    void onValidationSuccess(String message, OTPStatusVO otpStatusVO);

    void onValidationFail(String str);

}
