package app.callback;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.OTPDataVO;
import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.ForgetPasswordVerifyDataResponse;

import java.util.List;

/**
 * Success callbacks pass the message together with the data. The list error callbacks hand back
 * the server's error list (empty when there is none) with the message to show.
 */
public interface OtpCallback extends BaseView{
    void onLoginSuccess(String message, UserAgentDataVO userAgentDataVO);
    void onLoginFailed(String str);
    void onOtpVerified(String message);
    void onOtpError(List<ErrorVO> errors, String str);
    void onOtpSuccess(ForgetPasswordVerifyDataResponse forgetPasswordVerifyDataResponse);
    void onRequestFailed(List<ErrorVO> errors, String str);
    void onRegisterSuccess(String message, UserAgentDataVO userAgentDataVO);
    void onRegisterFailed(String str);
    void showCheckSignUp(String message, OTPStatusVO otpStatusVO);
    void showCheckSignUpError(String str);
    void showOtpError(List<ErrorVO> errors, String str);
    void showOtpResend(String message, OTPDataVO otpDataVO);
    void showOtpRetry(String message, OTPDataVO otpDataVO);
    void showErrors(List<ErrorVO> errors, String str);
}
