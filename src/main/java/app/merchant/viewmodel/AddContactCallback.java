/*
 * Retrofit callback for the add-contact request that sends every outcome to the ContactView held
 * by ContactViewModel. Transport failures and responses without a body become error text, and a
 * body reporting success goes to showContactAdded. Other bodies are sorted by code 1001, by
 * isResponseFail and by their error list into showMessage or showError. Each branch reads the view
 * through getView, so the view model's view must be assigned before the response arrives.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.AddContactResponse;

import app.config.ErrorResponseParser;
import util.UrlBuilder;
import app.callback.ContactView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  final class AddContactCallback implements Callback<AddContactResponse> {
    public final ContactViewModel presenter;

    @Override
    public void onFailure(@NotNull Call<AddContactResponse> call, @NotNull Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ContactView view = presenter.getView();
        String message = t.getMessage();
        // A throwable without a message falls back to its string form.
        if (message == null) {
            message = t.toString();
        }
        view.showError(message);
    }

    @Override
    public void onResponse(@NotNull Call<AddContactResponse> call, @NotNull Response<AddContactResponse> response) {
        // A missing body, which Retrofit gives for non-2xx statuses, shows the response's status
        // message; returning here keeps the later body reads from seeing null.
        if (response.body() == null) {
            presenter.getView().showError(response.message());
            return;
        }
        if (((AddContactResponse) UrlBuilder.requireBody(call, "call", response, "response")).isResponseSuccess()) {
            ContactView view = presenter.getView();
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            view.showContactAdded((AddContactResponse) body);
        } else {
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            Integer code = ((AddContactResponse) body).getCode();
            // Any code other than 1001, or no code at all, goes through the fail flag and the
            // error list; code 1001 goes to the else branch below.
            if (code == null || code.intValue() != 1001) {
                Object failBody = response.body();
                Intrinsics.checkNotNull(failBody);
                if (((AddContactResponse) failBody).isResponseFail()) {
                    ContactView view = presenter.getView();
                    Object messageBody = response.body();
                    Intrinsics.checkNotNull(messageBody);
                    String message = ((AddContactResponse) messageBody).getMessage();
                    // A null code from ErrorResponseParser.parse throws here, so showError runs
                    // only when parsing yields a code.
                    Integer parsedCode = ((AddContactResponse) ErrorResponseParser.parse(message, response)).getCode();
                    Intrinsics.checkNotNull(parsedCode);
                    parsedCode.intValue();
                    view.showError(message);
                } else {
                    // Exceptions anywhere in this block, including those from the null checks on
                    // the message and code, are caught and leave the view without any call.
                    try {
                        Object errorsBody = response.body();
                        Intrinsics.checkNotNull(errorsBody);
                        // Only the first error entry is shown, by its message; an empty error list
                        // falls back to the body's own message.
                        if (((AddContactResponse) errorsBody).getErrors().size() > 0) {
                            Object errorBody = response.body();
                            Intrinsics.checkNotNull(errorBody);
                            ErrorVO error = (ErrorVO) ((AddContactResponse) errorBody).getErrors().get(0);
                            ContactView view = presenter.getView();
                            String errorMessage = error.getErrorMessage();
                            error.getFieldErrorCode();
                            view.showError(errorMessage);
                        } else {
                            ContactView view = this.presenter.getView();
                            Object messageBody = response.body();
                            Intrinsics.checkNotNull(messageBody);
                            String message = ((AddContactResponse) messageBody).getMessage();
                            Intrinsics.checkNotNull(message);
                            Object codeBody = response.body();
                            Intrinsics.checkNotNull(codeBody);
                            Integer errorCode = ((AddContactResponse) codeBody).getCode();
                            Intrinsics.checkNotNull(errorCode);
                            errorCode.intValue();
                            view.showError(message);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                ContactView view = presenter.getView();
                Object messageBody = response.body();
                Intrinsics.checkNotNull(messageBody);
                String message = ((AddContactResponse) messageBody).getMessage();
                Integer parsedCode = ((AddContactResponse) ErrorResponseParser.parse(message, response)).getCode();
                Intrinsics.checkNotNull(parsedCode);
                parsedCode.intValue();
                // For code 1001 the body's message is shown as a plain message rather than as an
                // error.
                view.showMessage(message);
            }
        }

    }

    public AddContactCallback(@NotNull ContactViewModel presenter) {
        this.presenter = presenter;
    }
}
