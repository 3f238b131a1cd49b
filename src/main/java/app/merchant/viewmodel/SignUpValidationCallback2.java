/*
 * Handles the reply to a sign-up validation check made from a SettingsViewModel. On success it
 * passes an OTPStatusVO to the owner's view; otherwise it passes a message string to that view's
 * showError. Non-success bodies are sorted by the fail flag, then the first listed error, then the
 * body's own message. The view must be attached even when the call fails in transport.
 */
package app.merchant.viewmodel;

import java.util.Objects;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.network.responses.CheckSignUpValidationResponse;

import app.config.ErrorResponseParser;
import app.callback.ForgetPasswordCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignUpValidationCallback2 implements Callback<CheckSignUpValidationResponse> {
    /**
     * Its view field is looked up each time a callback runs.
     */
    public final SettingsViewModel owner;

    @Override
    public void onFailure(Call<CheckSignUpValidationResponse> call, Throwable t) {
        ForgetPasswordCallback view = owner.view;
        // A missing view throws NullPointerException rather than the failure being skipped.
        Objects.requireNonNull(view);
        String message = t.getMessage();
        // A Throwable without a message is shown by its string form, which names its class by
        // default.
        if (message == null) message = t.toString();
        view.showError(message);
    }

    @Override
    public void onResponse(Call<CheckSignUpValidationResponse> call,
            Response<CheckSignUpValidationResponse> response) {
        // The body must be present before the success flag is read, so non-2xx replies without a
        // body show the HTTP status message instead.
        CheckSignUpValidationResponse body = response.body();
        if (body == null) {
            ForgetPasswordCallback view = owner.view;
            Objects.requireNonNull(view);
            view.showError(response.message());
            // Returning keeps the later requireNonNull checks from throwing on a missing body.
            return;
        }
        if (body.isResponseSuccess()) {
            ForgetPasswordCallback view = owner.view;
            Objects.requireNonNull(view);
            CheckSignUpValidationResponse dataBody = response.body();
            Objects.requireNonNull(dataBody);
            // The data must be non-null and an OTPStatusVO; otherwise NullPointerException or
            // ClassCastException is thrown before the view is called.
            Object data = dataBody.getData();
            Objects.requireNonNull(data);
            view.onOtpStatusReceived((OTPStatusVO) data);
        } else {
            CheckSignUpValidationResponse failBody = response.body();
            Objects.requireNonNull(failBody);
            // A failed body is shown by its own message; the object from parseError matters only
            // in that its code must be non-null.
            if (failBody.isResponseFail()) {
                ForgetPasswordCallback view = owner.view;
                Objects.requireNonNull(view);
                CheckSignUpValidationResponse messageBody = response.body();
                Objects.requireNonNull(messageBody);
                String message = messageBody.getMessage();
                Integer code = ((CheckSignUpValidationResponse) ErrorResponseParser.parseError(message, response)).getCode();
                Objects.requireNonNull(code);
                code.intValue();
                view.showError(message);
            } else {
                // Exceptions in this block are caught, and the view is then left without a report.
                try {
                    CheckSignUpValidationResponse errorsBody = response.body();
                    Objects.requireNonNull(errorsBody);
                    if (errorsBody.getErrors().size() > 0) {
                        CheckSignUpValidationResponse errorBody = response.body();
                        Objects.requireNonNull(errorBody);
                        // Only the first listed error's message is shown.
                        ErrorVO error = (ErrorVO) errorBody.getErrors().get(0);
                        ForgetPasswordCallback view = owner.view;
                        Objects.requireNonNull(view);
                        String errorMessage = error.getErrorMessage();
                        error.getFieldErrorCode();
                        view.showError(errorMessage);
                    } else {
                        // Example: with an empty error list, message "m" and code 5, the view gets
                        // showError("m") and the code is checked but not shown.
                        ForgetPasswordCallback view = owner.view;
                        Objects.requireNonNull(view);
                        CheckSignUpValidationResponse messageBody = response.body();
                        Objects.requireNonNull(messageBody);
                        String message = messageBody.getMessage();
                        Objects.requireNonNull(message);
                        CheckSignUpValidationResponse codeBody = response.body();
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
     * The owner is stored without a check and is first read when a callback runs.
     */
    public SignUpValidationCallback2(SettingsViewModel owner) {
        this.owner = owner;
    }
}
