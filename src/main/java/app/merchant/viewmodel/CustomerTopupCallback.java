/*
 * Routes the result of a customer top-up request to the MessageView held by
 * CustomerTopupViewModel. onResponse tests, in order, a missing body, isResponseSuccess,
 * isResponseFail, code 1001 and the body's error list, and calls one view method. onFailure
 * reports transport failures. The missing-body and failure paths skip the view when it is null,
 * while the other paths require it and throw through checkNotNull if it is unset.
 */
package app.merchant.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.config.ErrorResponseParser;
import app.callback.MessageView;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.TransactionSuccessVO;
import com.welrera.merchant.network.responses.CustomerTopupResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CustomerTopupCallback implements Callback<CustomerTopupResponse> {
   /**
    * The view model's public view field is read afresh on each branch, so a view set after the
    * request was sent is still used.
    */
   public final CustomerTopupViewModel viewModel;

   /**
    * For example, a body with isResponseSuccess and isResponseFail both false and code 1001 ends
    * at showMessage. With code 1001 but isResponseFail true it ends at showError instead, because
    * the fail test comes first.
    */
   @Override
   public void onResponse(Call<CustomerTopupResponse> call, Response<CustomerTopupResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A reply without a body is reported as an error before the body is used.
      if (response.body() == null) {
         MessageView view = this.viewModel.view;
         if (view != null) {
            view.showError(response.message());
         }
         return;
      }
      if (((CustomerTopupResponse)response.body()).isResponseSuccess()) {
         MessageView view = this.viewModel.view;
         Intrinsics.checkNotNull(view);

         Object body = response.body();
         Intrinsics.checkNotNull(body);

         String message = ((CustomerTopupResponse)body).getMessage();
         // On success the TransactionSuccessVO comes from the object ErrorResponseParser.parse
         // returns, not from the body directly, and must be non-null; the body's message goes with
         // it to showTopupSuccess.
         Object data = ((CustomerTopupResponse)ErrorResponseParser.parse(message, response)).getData();
         Intrinsics.checkNotNull(data);

         view.showTopupSuccess(message, (TransactionSuccessVO)data);
      } else {
         Object body = response.body();
         Intrinsics.checkNotNull(body);

         if (((CustomerTopupResponse)body).isResponseFail()) {
            MessageView view = this.viewModel.view;
            Intrinsics.checkNotNull(view);

            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);

            String message = ((CustomerTopupResponse)body1).getMessage();
            // Only the code is taken from the parsed object and must be non-null; the view is
            // given the body's message.
            Integer code = ((CustomerTopupResponse)ErrorResponseParser.parse(message, response)).getCode();
            Intrinsics.checkNotNull(code);
            code.intValue();
            view.showError(message);
         } else {
            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);

            Integer code = ((CustomerTopupResponse)body1).getCode();
            // A null code fails this test and falls through to the error-list handling.
            if (code != null && code == 1001) {
               MessageView view = this.viewModel.view;
               Intrinsics.checkNotNull(view);

               Object body2 = response.body();
               Intrinsics.checkNotNull(body2);

               String message = ((CustomerTopupResponse)body2).getMessage();
               Integer code1 = ((CustomerTopupResponse)ErrorResponseParser.parse(message, response)).getCode();
               Intrinsics.checkNotNull(code1);

               code1.intValue();
               view.showMessage(message);
            } else {
               // Exceptions in the error-list handling are shown as the answer's status.
               try {
                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  if (((CustomerTopupResponse)body2).getErrors().size() > 0) {
                     Object body3 = response.body();
                     Intrinsics.checkNotNull(body3);

                     // Only the first error's message is shown.
                     ErrorVO errorVO = (ErrorVO)((CustomerTopupResponse)body3).getErrors().get(0);
                     MessageView view = this.viewModel.view;
                     Intrinsics.checkNotNull(view);

                     String errorMessage = errorVO.getErrorMessage();
                     errorVO.getFieldErrorCode();
                     view.showError(errorMessage);
                  } else {
                     MessageView view = this.viewModel.view;
                     Intrinsics.checkNotNull(view);

                     Object body3 = response.body();
                     Intrinsics.checkNotNull(body3);

                     String message = ((CustomerTopupResponse)body3).getMessage();
                     // A null message or code makes checkNotNull throw into the catch below.
                     Intrinsics.checkNotNull(message);

                     Object body4 = response.body();
                     Intrinsics.checkNotNull(body4);

                     Integer code1 = ((CustomerTopupResponse)body4).getCode();
                     Intrinsics.checkNotNull(code1);

                     code1.intValue();
                     view.showError(message);
                  }
               } catch (Exception e) {
                  this.viewModel.view.showError(response.message());
               }
            }
         }
      }

   }

   /**
    * Prefers the throwable's message and falls back to its toString when the message is null;
    * nothing is shown if the view is unset.
    */
   @Override
   public void onFailure(Call<CustomerTopupResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      MessageView view = this.viewModel.view;
      if (view != null) {
         String message = t.getMessage();
         if (message == null) {
            message = t.toString();
         }
         Intrinsics.checkNotNull(message);

         view.showError(message);
      }

   }

   public CustomerTopupCallback(CustomerTopupViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
