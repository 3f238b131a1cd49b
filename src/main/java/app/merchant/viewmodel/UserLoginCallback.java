/*
 * Reports the result of a login request to the OtpCallback held by LoginViewModel. onResponse
 * tests, in order, a missing body, isResponseSuccess, isResponseFail and the body's error list.
 * Every outcome other than success that reaches the view goes to onLoginFailed with a single
 * message, and onFailure does the same for transport failures. The missing-body and failure paths
 * skip an unset view, while the others throw through checkNotNull.
 */
package app.merchant.viewmodel;

import app.config.ErrorResponseParser;
import kotlin.jvm.internal.Intrinsics;
import app.callback.OtpCallback;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.UserLoginResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UserLoginCallback implements Callback<UserLoginResponse> {
   /**
    * Source of the view, which LoginViewModel.setLoginView sets; it is read when each reply
    * arrives.
    */
   public final LoginViewModel viewModel;

   @Override
   public void onResponse(Call<UserLoginResponse> call, Response<UserLoginResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A missing body is reported as a login failure.
      if (response.body() == null) {
         OtpCallback view = this.viewModel.view;
         if (view != null) {
            view.onLoginFailed(response.message());
         }
         return;
      }
      if (((UserLoginResponse)response.body()).isResponseSuccess()) {
         OtpCallback view = this.viewModel.view;
         Intrinsics.checkNotNull(view);

         Object body = response.body();
         Intrinsics.checkNotNull(body);

         String message = ((UserLoginResponse)body).getMessage();
         // On success the UserAgentDataVO comes from the object ErrorResponseParser.parse returns
         // and must be non-null; the body's message is passed alongside it.
         Object data = ((UserLoginResponse)ErrorResponseParser.parse(message, response)).getData();
         Intrinsics.checkNotNull(data);

         view.onLoginSuccess(message, (UserAgentDataVO)data);
      } else {
         Object body = response.body();
         Intrinsics.checkNotNull(body);

         if (((UserLoginResponse)body).isResponseFail()) {
            OtpCallback view = this.viewModel.view;
            Intrinsics.checkNotNull(view);

            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);

            String message = ((UserLoginResponse)body1).getMessage();
            // Only the parsed code is required non-null; the message shown is the body's own.
            Integer code = ((UserLoginResponse)ErrorResponseParser.parse(message, response)).getCode();
            Intrinsics.checkNotNull(code);

            code.intValue();
            view.onLoginFailed(message);
         } else {
            // A reply that is neither success nor fail, whatever its code, is handled by this
            // block; any exception from it ends in the catch below, which calls no view method.
            try {
               Object body1 = response.body();
               Intrinsics.checkNotNull(body1);

               // For example, a body with two errors shows only the first one's message. With
               // none, the body's message and code must both be non-null or checkNotNull throws.
               if (((UserLoginResponse)body1).getErrors().size() > 0) {
                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  ErrorVO errorVO = (ErrorVO)((UserLoginResponse)body2).getErrors().get(0);
                  OtpCallback view = this.viewModel.view;
                  Intrinsics.checkNotNull(view);

                  String errorMessage = errorVO.getErrorMessage();
                  errorVO.getFieldErrorCode();
                  view.onLoginFailed(errorMessage);
               } else {
                  OtpCallback view = this.viewModel.view;
                  Intrinsics.checkNotNull(view);

                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  String message = ((UserLoginResponse)body2).getMessage();
                  Intrinsics.checkNotNull(message);

                  Object body3 = response.body();
                  Intrinsics.checkNotNull(body3);

                  Integer code = ((UserLoginResponse)body3).getCode();
                  Intrinsics.checkNotNull(code);

                  code.intValue();
                  view.onLoginFailed(message);
               }
            } catch (Exception e) {
            }
         }
      }

   }

   @Override
   public void onFailure(Call<UserLoginResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      OtpCallback view = this.viewModel.view;
      if (view != null) {
         // Falls back to toString when the throwable has no message.
         String message = t.getMessage() != null ? t.getMessage() : t.toString();
         Intrinsics.checkNotNull(message);

         view.onLoginFailed(message);
      }

   }

   public UserLoginCallback(LoginViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
