/*
 * Turns the reply to an area code check into calls on the two views of an AgentProfileViewModel.
 * The message view handles success, transport failures, missing bodies, listed errors and code
 * 1001 replies. The township view is used only for bodies flagged as failed. Success needs both a
 * 2xx HTTP status and the body's success flag, and the whole response body is handed to
 * onAreaCodeCheckSuccess. Other bodies are sorted in a fixed order: code 1001 first, then the fail
 * flag, then the first listed error, then the body's own message.
 */
package app.merchant.viewmodel;

import java.util.Objects;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.AreaCdoeCheckResponse;

import app.config.ErrorResponseParser;
import app.callback.ErrorMessageView;
import app.callback.LocationListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the area code check, reporting through the owning AgentProfileViewModel's
 * views. Every branch but the missing-body one throws NullPointerException if the view or body it
 * reads is null.
 */
public final class AreaCodeCheckCallback implements Callback<AreaCdoeCheckResponse> {
    /**
     * Its messageView and townshipView fields are read at the moment each callback runs, not
     * captured in advance.
     */
    public final AgentProfileViewModel owner;

    @Override
    public void onFailure(Call<AreaCdoeCheckResponse> call, Throwable t) {
        // A failed call is dropped quietly when no message view is attached; a Throwable with a
        // null message is shown by its string form.
        ErrorMessageView messageView = owner.messageView;
        if (messageView != null) {
            String message = t.getMessage();
            if (message == null) {
                message = t.toString();
            }
            Objects.requireNonNull(message);
            messageView.showError(message);
        }
    }

    @Override
    public void onResponse(Call<AreaCdoeCheckResponse> call, Response<AreaCdoeCheckResponse> response) {
        // Success reports through the message view. Every other status reads response.body(),
        // which Retrofit leaves null for non-2xx replies; a missing body is reported with the
        // HTTP status message instead.
        if (response.isSuccessful() && response.body().isResponseSuccess()) {
            ErrorMessageView messageView = owner.messageView;
            Objects.requireNonNull(messageView);
            AreaCdoeCheckResponse body = response.body();
            Objects.requireNonNull(body);
            // The whole response object is passed, so the view reads the fields it needs from it.
            messageView.onAreaCodeCheckSuccess(body);
        } else {
            AreaCdoeCheckResponse body = response.body();
            if (body == null) {
                ErrorMessageView messageView = owner.messageView;
                if (messageView != null) {
                    messageView.showError(response.message());
                }
                // Returning here keeps the requireNonNull checks below from throwing on a reply
                // that has no body.
                return;
            }
            Integer code = body.getCode();
            // A null code counts as not 1001. Example: code 1001 with message "ok" ends in
            // messageView.showMessage("ok"), while code 4 with the fail flag set ends in
            // townshipView.showError(100, message).
            if (code == null || code.intValue() != 1001) {
                AreaCdoeCheckResponse failBody = response.body();
                Objects.requireNonNull(failBody);
                if (failBody.isResponseFail()) {
                    // A failed body goes to the township view rather than the message view, with
                    // the fixed code 100.
                    LocationListView townshipView = owner.townshipView;
                    Objects.requireNonNull(townshipView);
                    AreaCdoeCheckResponse messageBody = response.body();
                    Objects.requireNonNull(messageBody);
                    String message = messageBody.getMessage();
                    Objects.requireNonNull(message);
                    townshipView.showError(100, message);
                } else {
                    // Exceptions in this block are caught, and the callback then ends with no
                    // report to either view.
                    try {
                        AreaCdoeCheckResponse errorsBody = response.body();
                        Objects.requireNonNull(errorsBody);
                        if (errorsBody.getErrors().size() > 0) {
                            AreaCdoeCheckResponse errorBody = response.body();
                            Objects.requireNonNull(errorBody);
                            // Only the first error's message is shown; its field code plays no
                            // part in what the view receives.
                            ErrorVO error = (ErrorVO) errorBody.getErrors().get(0);
                            ErrorMessageView messageView = owner.messageView;
                            Objects.requireNonNull(messageView);
                            String errorMessage = error.getErrorMessage();
                            error.getFieldErrorCode();
                            messageView.showError(errorMessage);
                        } else {
                            // An empty error list falls back to the body's message. If the message
                            // or the code is null, the callback ends through the catch with
                            // nothing shown.
                            ErrorMessageView messageView = owner.messageView;
                            Objects.requireNonNull(messageView);
                            AreaCdoeCheckResponse messageBody = response.body();
                            Objects.requireNonNull(messageBody);
                            String message = messageBody.getMessage();
                            Objects.requireNonNull(message);
                            AreaCdoeCheckResponse codeBody = response.body();
                            Objects.requireNonNull(codeBody);
                            Integer resultCode = codeBody.getCode();
                            Objects.requireNonNull(resultCode);
                            resultCode.intValue();
                            messageView.showError(message);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                ErrorMessageView messageView = owner.messageView;
                Objects.requireNonNull(messageView);
                AreaCdoeCheckResponse messageBody = response.body();
                Objects.requireNonNull(messageBody);
                String message = messageBody.getMessage();
                // The view gets the body's own message; the object from parseError matters only in
                // that its code must be non-null.
                Integer resultCode = ((AreaCdoeCheckResponse) ErrorResponseParser.parseError(message, response)).getCode();
                Objects.requireNonNull(resultCode);
                resultCode.intValue();
                messageView.showMessage(message);
            }
        }
    }

    /**
     * The owner is kept as given, and nothing is read from it until a callback runs.
     */
    public AreaCodeCheckCallback(AgentProfileViewModel owner) {
        this.owner = owner;
    }
}
