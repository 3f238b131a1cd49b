/*
 * Handles the reply to a password reset request for a SettingsViewModel and reports it to that
 * owner's view, typed ForgetPasswordCallback. A body whose success flag is set goes whole to
 * onResetPasswordSuccess. Transport failures, missing bodies and non-success bodies end in
 * showError with a single message string. Even the failure and missing-body paths require
 * owner.view to be non-null and throw NullPointerException otherwise.
 */
package app.merchant.viewmodel;

import java.util.Objects;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.ResetPasswordResponse;

import app.config.ErrorResponseParser;
import app.callback.ForgetPasswordCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResetPasswordCallback implements Callback<ResetPasswordResponse> {
    /**
     * Its view field is read anew for each callback.
     */
    public final SettingsViewModel owner;

    @Override
    public void onFailure(Call<ResetPasswordResponse> call, Throwable t) {
        ForgetPasswordCallback view = owner.view;
        // A missing view throws here instead of the failure being dropped quietly.
        Objects.requireNonNull(view);
        String message = t.getMessage();
        if (message == null) {
            // getMessage may be null, so the Throwable's string form stands in for it.
            message = t.toString();
        }
        Objects.requireNonNull(message);
        view.showError(message);
    }

    @Override
    public void onResponse(Call<ResetPasswordResponse> call, Response<ResetPasswordResponse> response) {
        // The body is required before the success flag is checked. A non-2xx reply with no body
        // is reported to the view with the HTTP status message.
        ResetPasswordResponse body = response.body();
        if (body == null) {
            ForgetPasswordCallback view = owner.view;
            Objects.requireNonNull(view);
            view.showError(response.message());
            return;
        }
        Objects.requireNonNull(body);
        // The success flag lives in the body, so a 2xx reply may still reach the error branches.
        if (body.isResponseSuccess()) {
            ForgetPasswordCallback view = owner.view;
            Objects.requireNonNull(view);
            ResetPasswordResponse successBody = response.body();
            Objects.requireNonNull(successBody);
            view.onResetPasswordSuccess(successBody);
        } else {
            ResetPasswordResponse failBody = response.body();
            Objects.requireNonNull(failBody);
            // Checks run in order: the fail flag, then the first listed error, then the body's
            // message. No branch tests the body's code for a particular value.
            if (failBody.isResponseFail()) {
                ForgetPasswordCallback view = owner.view;
                Objects.requireNonNull(view);
                ResetPasswordResponse messageBody = response.body();
                Objects.requireNonNull(messageBody);
                String message = messageBody.getMessage();
                // The view gets the body's unchecked message; the result of parseError is used
                // only to require a non-null code.
                Integer code = ((ResetPasswordResponse) ErrorResponseParser.parseError(message, response)).getCode();
                Objects.requireNonNull(code);
                code.intValue();
                view.showError(message);
            } else {
                // Exceptions in this block are caught, and the view then gets no report.
                try {
                    ResetPasswordResponse errorsBody = response.body();
                    Objects.requireNonNull(errorsBody);
                    if (errorsBody.getErrors().size() > 0) {
                        ResetPasswordResponse errorBody = response.body();
                        Objects.requireNonNull(errorBody);
                        // Only the first listed error's message is shown.
                        ErrorVO error = (ErrorVO) errorBody.getErrors().get(0);
                        ForgetPasswordCallback view = owner.view;
                        Objects.requireNonNull(view);
                        String errorMessage = error.getErrorMessage();
                        error.getFieldErrorCode();
                        view.showError(errorMessage);
                    } else {
                        // An empty error list shows the body's message; if the message or the code
                        // is null, the block ends through the catch.
                        ForgetPasswordCallback view = owner.view;
                        Objects.requireNonNull(view);
                        ResetPasswordResponse messageBody = response.body();
                        Objects.requireNonNull(messageBody);
                        String message = messageBody.getMessage();
                        Objects.requireNonNull(message);
                        ResetPasswordResponse codeBody = response.body();
                        Objects.requireNonNull(codeBody);
                        Integer code = codeBody.getCode();
                        Objects.requireNonNull(code);
                        code.intValue();
                        view.showError(message);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The owner is kept without a check; its view is read only when a callback runs.
     */
    public ResetPasswordCallback(SettingsViewModel owner) {
        this.owner = owner;
    }
}
