/*
 * Password recovery callbacks: an OTPStatusVO when OTP status arrives, a ResetPasswordResponse
 * when the reset succeeds, and error text otherwise.
 */
package app.callback;

import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.network.responses.ResetPasswordResponse;

public interface ForgetPasswordCallback extends BaseView{
    void onOtpStatusReceived(OTPStatusVO otpStatusVO);
    void onResetPasswordSuccess(ResetPasswordResponse resetPasswordResponse);
    void showError(String str);
}
