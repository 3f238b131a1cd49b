/*
 * Reports the result of verifying a sign-up OTP to the OtpCallback held by LoginViewModel.
 * onResponse branches on getResponseCode: 1 calls onOtpVerified with the response message, and -1
 * calls onOtpError with no errors. Any other code passes the body's error list, when it has
 * entries, to onOtpError. A missing body and transport failures also go to onOtpError with an
 * empty list, and are skipped when the view is unset.
 */
package app.merchant.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.OtpCallback;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.VerifyOTPSuccessResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class VerifyOtpCallback implements Callback<VerifyOTPSuccessResponse> {
   /**
    * Source of the view, read when each reply arrives;
    * LoginViewModel.apiCallRequestForSignUpVerifyOtp creates this callback.
    */
   public final LoginViewModel viewModel;

   @Override
   public void onResponse(Call<VerifyOTPSuccessResponse> call, Response<VerifyOTPSuccessResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A reply without a body is reported as an OTP error.
      if (response.body() == null) {
         OtpCallback view = this.viewModel.view;
         if (view != null) {
            view.onOtpError(new ArrayList<>(), response.message());
         }
         return;
      }
      // On code 1 only the response message reaches the view, through onOtpVerified; the view must
      // be set or checkNotNull throws.
      if (((VerifyOTPSuccessResponse)response.body()).getResponseCode() == 1) {
         OtpCallback view = this.viewModel.view;
         Intrinsics.checkNotNull(view);

         Object body = response.body();
         Intrinsics.checkNotNull(body);

         view.onOtpVerified(((VerifyOTPSuccessResponse)body).getResponseMessage());
      } else {
         Object body = response.body();
         Intrinsics.checkNotNull(body);

         if (((VerifyOTPSuccessResponse)body).getResponseCode() == -1) {
            OtpCallback view = this.viewModel.view;
            Intrinsics.checkNotNull(view);

            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);

            String responseMessage = ((VerifyOTPSuccessResponse)body1).getResponseMessage();
            view.onOtpError(new ArrayList<>(), responseMessage);
         } else {
            // Any exception from this block ends in the catch below, which calls no view method.
            try {
               Object body1 = response.body();
               Intrinsics.checkNotNull(body1);

               // For example, code 0 with two errors calls onOtpError with both errors and the
               // first one's message; with an empty list it calls onOtpError with no errors and
               // the response message.
               if (((VerifyOTPSuccessResponse)body1).getErrors().size() > 0) {
                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  ErrorVO errorVO = (ErrorVO)((VerifyOTPSuccessResponse)body2).getErrors().get(0);
                  OtpCallback view = this.viewModel.view;
                  Intrinsics.checkNotNull(view);

                  String errorMessage = errorVO.getErrorMessage();

                  Object body3 = response.body();
                  Intrinsics.checkNotNull(body3);

                  view.onOtpError(((VerifyOTPSuccessResponse)body3).getErrors(), errorMessage);
               } else {
                  OtpCallback view = this.viewModel.view;
                  Intrinsics.checkNotNull(view);

                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  String responseMessage = ((VerifyOTPSuccessResponse)body2).getResponseMessage();
                  view.onOtpError(new ArrayList<>(), responseMessage);
               }
            } catch (Exception e) {
            }
         }
      }

   }

   @Override
   public void onFailure(Call<VerifyOTPSuccessResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      OtpCallback view = this.viewModel.view;
      if (view != null) {
         // Falls back to toString when the throwable has no message.
         String message = t.getMessage() != null ? t.getMessage() : t.toString();
         Intrinsics.checkNotNull(message);

         view.onOtpError(new ArrayList<>(), message);
      }

   }

   public VerifyOtpCallback(LoginViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
