/*
 * Turns the outcome of an add-contact request into a call on the AddContactView held by
 * AddContactViewModel. onResponse tests, in order, a missing body, isResponseSuccess, code 1001,
 * isResponseFail and the body's error list, and calls one view method for the first test that
 * matches. onFailure handles transport failures. Every path reaches the view through requireView,
 * so the view model's view must be set before the call completes, or the callback throws.
 */
package app.merchant.viewmodel;

import app.config.ErrorResponseParser;
import kotlin.jvm.internal.Intrinsics;
import app.callback.AddContactView;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.AddContactResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddContactCallback3 implements Callback<AddContactResponse> {
   /**
    * View model whose view receives every result; it is set once in the constructor.
    */
   public final AddContactViewModel viewModel;

   /**
    * For example, a body with isResponseSuccess false and code 1001 ends at showMessage with the
    * body's message. With code 2, not marked as fail and holding an errors list of one entry, it
    * ends at showError with that entry's error message.
    */
   @Override
   public void onResponse(Call<AddContactResponse> call, Response<AddContactResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      // A missing body is reported with the HTTP status message. The branches below each read the
      // body again and check it before use.
      if (response.body() == null) {
         AddContactView view = this.viewModel.requireView();
         view.showError(response.message());
         return;
      }
      if (((AddContactResponse)response.body()).isResponseSuccess()) {
         AddContactView view = this.viewModel.requireView();
         Object body = response.body();
         Intrinsics.checkNotNull(body);
         view.showSuccess((AddContactResponse)body);
      } else {
         Object body = response.body();
         Intrinsics.checkNotNull(body);
         Integer code = ((AddContactResponse)body).getCode();
         // Code 1001 is tested before isResponseFail, so a 1001 reply is shown through
         // showMessage, not showError, whatever isResponseFail returns. A null code skips this
         // branch.
         if (code != null && code == 1001) {
            AddContactView view = this.viewModel.requireView();
            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);
            String message = ((AddContactResponse)body1).getMessage();
            // The message shown is the body's own. Only the code is taken from the object
            // ErrorResponseParser.parse returns, and it must be non-null or checkNotNull throws.
            Integer code1 = ((AddContactResponse)ErrorResponseParser.parse(message, response)).getCode();
            Intrinsics.checkNotNull(code1);
            code1.intValue();
            view.showMessage(message);
         } else {
            Object body1 = response.body();
            Intrinsics.checkNotNull(body1);
            if (((AddContactResponse)body1).isResponseFail()) {
               AddContactView view = this.viewModel.requireView();
               Object body2 = response.body();
               Intrinsics.checkNotNull(body2);
               String message = ((AddContactResponse)body2).getMessage();
               Integer code1 = ((AddContactResponse)ErrorResponseParser.parse(message, response)).getCode();
               Intrinsics.checkNotNull(code1);
               code1.intValue();
               view.showError(message);
            } else {
               // Any exception from this block ends in the catch below, which calls no view
               // method.
               try {
                  Object body2 = response.body();
                  Intrinsics.checkNotNull(body2);

                  if (((AddContactResponse)body2).getErrors().size() > 0) {
                     Object body3 = response.body();
                     Intrinsics.checkNotNull(body3);

                     // Only the first entry of the errors list is shown.
                     ErrorVO errorVO = (ErrorVO)((AddContactResponse)body3).getErrors().get(0);
                     AddContactView view = this.viewModel.requireView();
                     String errorMessage = errorVO.getErrorMessage();
                     errorVO.getFieldErrorCode();
                     view.showError(errorMessage);
                  } else {
                     AddContactView view = this.viewModel.requireView();
                     Object body3 = response.body();
                     Intrinsics.checkNotNull(body3);
                     String message = ((AddContactResponse)body3).getMessage();
                     // Both the message and the code must be non-null here; checkNotNull throws
                     // otherwise.
                     Intrinsics.checkNotNull(message);
                     Object body4 = response.body();
                     Intrinsics.checkNotNull(body4);
                     Integer code1 = ((AddContactResponse)body4).getCode();
                     Intrinsics.checkNotNull(code1);
                     code1.intValue();
                     view.showError(message);
                  }
               } catch (Exception e) {
               }
            }
         }
      }

   }

   /**
    * A transport failure goes straight to showError. requireView throws if no view is set, and a
    * throwable with no message is shown by its string form.
    */
   @Override
   public void onFailure(Call<AddContactResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      AddContactView view = this.viewModel.requireView();
      String message = t.getMessage();
      if (message == null) {
         message = t.toString();
      }
      Intrinsics.checkNotNull(message);
      view.showError(message);
   }

   public AddContactCallback3(AddContactViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
