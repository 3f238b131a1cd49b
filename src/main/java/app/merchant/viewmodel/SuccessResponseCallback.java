/*
 * Passes the result of a request answered with a SuccessResponse to the SuccessResponseView held
 * by SuccessResponseViewModel, with a numeric code on every error. onResponse tests, in order, a
 * missing body, isResponseSuccess, code 1001, isResponseFail and the error list. onFailure reports
 * transport failures with code 500. Every path fetches the view through requireView, so an unset
 * view makes the callback throw.
 */
package app.merchant.viewmodel;

import app.config.ErrorResponseParser;
import kotlin.jvm.internal.Intrinsics;
import app.callback.SuccessResponseView;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.SuccessResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SuccessResponseCallback implements Callback<SuccessResponse> {
   /**
    * Source of the view, read through requireView when each reply arrives.
    */
   public final SuccessResponseViewModel viewModel;

   @Override
   public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.body() == null) {
         // A missing body sends the HTTP status code and message.
         this.viewModel.requireView().showError(response.code(), response.message());
         return;
      }
      // The body is null-checked before it is read.
      if (((SuccessResponse)response.body()).isResponseSuccess()) {
         SuccessResponseView view = this.viewModel.requireView();
         Object body = response.body();
         Intrinsics.checkNotNull(body);

         view.showSuccess((SuccessResponse)body);
      } else {
         Object body = response.body();
         Intrinsics.checkNotNull(body);

         Integer code = ((SuccessResponse)body).getCode();
         // Code 1001 is checked before isResponseFail, so such a reply reaches showMessage even if
         // it would also count as a failure; a null code skips this branch.
         if (code != null && code == 1001) {
            SuccessResponseView view = this.viewModel.requireView();
            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);

            String message = ((SuccessResponse)body1).getMessage();
            Integer code1 = ((SuccessResponse)ErrorResponseParser.parse(message, response)).getCode();
            Intrinsics.checkNotNull(code1);
            code1.intValue();
            view.showMessage(message);
         } else {
            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);

            if (((SuccessResponse)body1).isResponseFail()) {
               SuccessResponseView view = this.viewModel.requireView();
               Object body2 = response.body();
               Intrinsics.checkNotNull(body2);

               String message = ((SuccessResponse)body2).getMessage();
               // The code sent with a fail reply comes from the object ErrorResponseParser.parse
               // returns and must be non-null, while the message is the body's own.
               Integer code1 = ((SuccessResponse)ErrorResponseParser.parse(message, response)).getCode();
               Intrinsics.checkNotNull(code1);

               view.showError(code1, message);
            } else {
               // Any exception from this block ends in the catch below, which calls no view
               // method.
               try {
                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  // For example, a body with code 3, not marked as fail and holding one error,
                  // ends at showError with that error's field error code and message. With no
                  // errors it ends at showError(3, message).
                  if (((SuccessResponse)body2).getErrors().size() > 0) {
                     Object body3 = response.body();
                     Intrinsics.checkNotNull(body3);

                     ErrorVO errorVO = (ErrorVO)((SuccessResponse)body3).getErrors().get(0);
                     SuccessResponseView view = this.viewModel.requireView();
                     String errorMessage = errorVO.getErrorMessage();
                     view.showError(errorVO.getFieldErrorCode(), errorMessage);
                  } else {
                     SuccessResponseView view = this.viewModel.requireView();
                     Object body3 = response.body();
                     Intrinsics.checkNotNull(body3);
                     String message = ((SuccessResponse)body3).getMessage();
                     Intrinsics.checkNotNull(message);
                     Object body4 = response.body();
                     Intrinsics.checkNotNull(body4);
                     Integer code1 = ((SuccessResponse)body4).getCode();
                     Intrinsics.checkNotNull(code1);
                     view.showError(code1, message);
                  }
               } catch (Exception e) {
               }
            }
         }
      }

   }

   @Override
   public void onFailure(Call<SuccessResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      SuccessResponseView view = this.viewModel.requireView();
      String message = t.getMessage();
      if (message == null) {
         message = t.toString();
      }
      Intrinsics.checkNotNull(message);

      // Transport failures use the fixed code 500 with the throwable's message, or its toString
      // when that is null.
      view.showError(500, message);
   }

   public SuccessResponseCallback(SuccessResponseViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
