/*
 * Reports login OTP data with its message, or a list error with a code, a message and an untyped
 * List.
 */
package app.callback;

import com.welrera.merchant.data.vos.LoginOtpVO;

import java.util.List;

public interface ErrorCallback extends BaseView{
    void onLoginOtp(String message, LoginOtpVO loginOtpVO);
    void onLoginListError(int code, String message, List list);
}
