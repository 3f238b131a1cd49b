/*
 * Reports the result of verifying a forgot-password OTP to the OtpCallback held by LoginViewModel.
 * onResponse branches on the body's numeric code rather than on success or fail flags. A code of 1
 * passes the whole response to onOtpSuccess, -1 goes to onRequestFailed, and anything else,
 * including a null code, goes to onOtpError. A missing body and transport failures also go to
 * onRequestFailed, each with an empty error list.
 */
package app.merchant.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.OtpCallback;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.ForgetPasswordVerifyDataResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ForgetPasswordVerifyCallback implements Callback<ForgetPasswordVerifyDataResponse> {
   /**
    * Source of the view, which LoginViewModel.setLoginView sets; it is read when each reply
    * arrives.
    */
   public final LoginViewModel viewModel;

   @Override
   public void onResponse(Call<ForgetPasswordVerifyDataResponse> call, Response<ForgetPasswordVerifyDataResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.body() == null) {
         OtpCallback view = this.viewModel.view;
         if (view != null) {
            view.onRequestFailed(new ArrayList<>(), response.message());
         }
         return;
      }
      Integer code = ((ForgetPasswordVerifyDataResponse)response.body()).getCode();
      // The boxed code is compared with 1 only after the null test, so a null code takes the else
      // branch without throwing.
      if (code != null && code == 1) {
         OtpCallback view = this.viewModel.view;
         Intrinsics.checkNotNull(view);

         Object body = response.body();
         Intrinsics.checkNotNull(body);

         ForgetPasswordVerifyDataResponse verifyResponse = (ForgetPasswordVerifyDataResponse)body;
         view.onOtpSuccess(verifyResponse);
      } else {
         Object body = response.body();
         Intrinsics.checkNotNull(body);
         // The code is read again from the same body; a -1 code is passed on as a request failure
         // with the body's message and no errors.
         code = ((ForgetPasswordVerifyDataResponse)body).getCode();
         if (code != null && code == -1) {
            OtpCallback view = this.viewModel.view;
            Intrinsics.checkNotNull(view);

            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);

            String requestMessage = ((ForgetPasswordVerifyDataResponse)body1).getMessage();
            Intrinsics.checkNotNull(requestMessage);
            view.onRequestFailed(new ArrayList<>(), requestMessage);
         } else {
            // Any exception from this block ends in the catch below, which calls no view method.
            try {
               Object body1 = response.body();
               Intrinsics.checkNotNull(body1);

               // For example, a code of 0 with two errors calls onOtpError with both errors and
               // the first one's message; with no errors it calls onOtpError with an empty list
               // and the body's message.
               if (((ForgetPasswordVerifyDataResponse)body1).getErrors().size() > 0) {
                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  ErrorVO errorVO = (ErrorVO)((ForgetPasswordVerifyDataResponse)body2).getErrors().get(0);
                  OtpCallback view = this.viewModel.view;
                  Intrinsics.checkNotNull(view);

                  String errorMessage = errorVO.getErrorMessage();
                  Object body3 = response.body();
                  Intrinsics.checkNotNull(body3);

                  view.onOtpError(((ForgetPasswordVerifyDataResponse)body3).getErrors(), errorMessage);
               } else {
                  OtpCallback view = this.viewModel.view;
                  Intrinsics.checkNotNull(view);

                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  String message = ((ForgetPasswordVerifyDataResponse)body2).getMessage();
                  Intrinsics.checkNotNull(message);

                  view.onOtpError(new ArrayList<>(), message);
               }
            } catch (Exception e) {
            }
         }
      }

   }

   /**
    * Transport failures reuse onRequestFailed with an empty error list, using the throwable's
    * message or, if that is null, its toString; an unset view is skipped.
    */
   @Override
   public void onFailure(Call<ForgetPasswordVerifyDataResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      OtpCallback view = this.viewModel.view;
      if (view != null) {
         String requestMessage = t.getMessage();
         if (requestMessage == null) {
            requestMessage = t.toString();
         }
         Intrinsics.checkNotNull(requestMessage);

         view.onRequestFailed(new ArrayList<>(), requestMessage);
      }

   }

   public ForgetPasswordVerifyCallback(LoginViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
