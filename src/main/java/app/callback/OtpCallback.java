package app.callback;

import com.welrera.merchant.data.vos.OTPDataVO;
import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.ForgetPasswordVerifyDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Success callbacks pass the message together with the data. The error callbacks hand lists back
 * as raw List or ArrayList types, so the implementer must cast their elements.
 */
public interface OtpCallback extends BaseView{
    void showProgress(String message);
    void onOtpDataRefreshed(String message, OTPDataVO otpDataVO);
    void onOtpStatusLoaded(String message, OTPStatusVO otpStatusVO);
    void onOtpListError(List otpDataVOS, String str);
    void onOtpDataLoaded(String message, OTPDataVO otpDataVOS);
    void onListError(List otpDataVOS, String str);
    void onArrayListError(ArrayList otpDataVOSWithSenderList, String str);
    void onForgetPasswordMessage(String str);
    void onForgetPasswordVerified(ForgetPasswordVerifyDataResponse forgetPasswordVerifyDataResponse);
    void onForgetPasswordError(String str);
    void onUserAgentFetched(String message, UserAgentDataVO userAgentDataVO);
    void onUserAgentSaved(String message, UserAgentDataVO userAgentDataVO);
}
