package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.OTPDataVO;
import com.welrera.merchant.network.requests.ForgetPasswordSendOtpRequest;
import com.welrera.merchant.network.requests.ForgetPasswordVerifyRequest;
import com.welrera.merchant.network.requests.OTPResendRequest;
import com.welrera.merchant.network.requests.OTPVerifyRequest;
import com.welrera.merchant.network.requests.PhoneNoReqest;
import com.welrera.merchant.network.requests.PhoneNumberRequest;

import api.ApiClient;
import app.auth.OtpFragment;
import kotlin.jvm.internal.Intrinsics;
import app.callback.OtpCallback;

/**
 * This view is shared by the login, OTP verify, and forget-password callbacks, and it may be null.
 */
public final class LoginViewModel extends AndroidViewModel {
   public OtpCallback view;

   public LoginViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }

   public final void setLoginView(OtpCallback view) {
      Intrinsics.checkNotNullParameter(view, "view");
      this.view = view;
   }

   /**
    * Sends a new sign-up OTP to the phone; the reply goes to showOtpRetry or showOtpError.
    */
   public final void apiCallRequestForSignUPOtp(PhoneNumberRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      ApiClient.getService(false).resendOTP(new OTPResendRequest(request.getPhoneNo())).enqueue(new OtpResendRetryCallback(this));
   }

   /**
    * Sends a new forgot-password OTP; the reply goes to showCheckSignUp or showCheckSignUpError.
    */
   public final void apiCallForRequestForgetPasswordOtp(ForgetPasswordSendOtpRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      ApiClient.getService(false).getOTPForgetPassword(new PhoneNoReqest(request.getPhoneNo())).enqueue(new CheckSignUpCallback(this));
   }

   /**
    * Verifies a sign-up OTP: the code travels as the message, with the token and phone of the
    * OTP that was sent.
    */
   public final void apiCallRequestForSignUpVerifyOtp(OTPDataVO otpData) {
      Intrinsics.checkNotNullParameter(otpData, "otpData");
      OTPVerifyRequest request = new OTPVerifyRequest(otpData.getMessage(), otpData.getToken(), otpData.getDestPhone());
      ApiClient.getService(false).verifyOTP(request).enqueue(new VerifyOtpCallback(this));
   }

   /**
    * Verifies a forgot-password OTP against the token of the OTP last sent to the OTP screen.
    */
   public final void apiCallForRequestForgetPasswordOtpVerify(ForgetPasswordVerifyRequest request) {
      Intrinsics.checkNotNullParameter(request, "request");
      OTPVerifyRequest verifyRequest = new OTPVerifyRequest(request.getOtpCode(), OtpFragment.otpToken, request.getPhoneNo());
      ApiClient.getDefaultApi().verifyOTPForgetPassword(verifyRequest).enqueue(new ForgetPasswordVerifyCallback(this));
   }
}
