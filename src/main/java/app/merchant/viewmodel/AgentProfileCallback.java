/*
 * Handles the Retrofit reply to an agent profile request and reports it through the townshipView
 * of the owning AgentProfileViewModel. A transport failure or a reply without a body becomes
 * showError with a numeric code. A body flagged as success hands its ProfileVO to onProfileLoaded.
 * Any other body is sorted by its code, fail flag and error list into showMessage, showError or
 * showFieldError. The view field is read anew in each branch, and only the failure and
 * missing-body paths allow it to be null.
 */
package app.merchant.viewmodel;

import java.util.Objects;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProfileVO;
import com.welrera.merchant.network.responses.AgentProfileResponse;

import app.config.ErrorResponseParser;
import app.callback.LocationListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AgentProfileCallback implements Callback<AgentProfileResponse> {
    public final AgentProfileViewModel owner;

    @Override
    public void onFailure(Call<AgentProfileResponse> call, Throwable t) {
        // With no view attached, a failed call is dropped without a report.
        LocationListView townshipView = owner.townshipView;
        if (townshipView != null) {
            String message = t.getMessage();
            // Throwable.getMessage can be null, so the string form is used instead; by default it
            // names the exception class.
            if (message == null) {
                message = t.toString();
            }
            Objects.requireNonNull(message);
            // A transport failure has no HTTP status, so the fixed code 500 is passed.
            townshipView.showError(500, message);
        }
    }

    @Override
    public void onResponse(Call<AgentProfileResponse> call, Response<AgentProfileResponse> response) {
        AgentProfileResponse body = response.body();
        // Retrofit leaves body() null for non-2xx replies, so the HTTP status code and reason are
        // shown. Returning keeps the requireNonNull checks below from throwing.
        if (body == null) {
            LocationListView townshipView = owner.townshipView;
            if (townshipView != null) {
                townshipView.showError(response.code(), response.message());
            }
            return;
        }
        // The success flag lives in the body, so a 2xx reply can still take the error branches.
        if (body.isResponseSuccess()) {
            LocationListView townshipView = owner.townshipView;
            Objects.requireNonNull(townshipView);
            AgentProfileResponse messageBody = response.body();
            Objects.requireNonNull(messageBody);
            String message = messageBody.getMessage();
            // The data comes from the object returned by ErrorResponseParser.parseError, cast back
            // to AgentProfileResponse, not from the body itself. Null data or a non-ProfileVO
            // value throws before the view is told.
            Object data = ((AgentProfileResponse) ErrorResponseParser.parseError(message, response)).getData();
            Objects.requireNonNull(data);
            townshipView.onProfileLoaded(message, (ProfileVO) data);
        } else {
            AgentProfileResponse codeBody = response.body();
            Objects.requireNonNull(codeBody);
            Integer code = codeBody.getCode();
            // A null code counts as not 1001. Example: code 1001 with message "saved" ends in
            // showMessage("saved"), while code 7 with the fail flag set ends in showError(100,
            // message).
            if (code == null || code.intValue() != 1001) {
                AgentProfileResponse failBody = response.body();
                Objects.requireNonNull(failBody);
                if (failBody.isResponseFail()) {
                    LocationListView townshipView = owner.townshipView;
                    Objects.requireNonNull(townshipView);
                    AgentProfileResponse messageBody = response.body();
                    Objects.requireNonNull(messageBody);
                    String message = messageBody.getMessage();
                    Objects.requireNonNull(message);
                    townshipView.showError(100, message);
                } else {
                    // Any exception in this block, such as one from a missing view or a null error
                    // list, is caught and the reply goes unreported.
                    try {
                        AgentProfileResponse errorsBody = response.body();
                        Objects.requireNonNull(errorsBody);
                        if (errorsBody.getErrors().size() > 0) {
                            AgentProfileResponse errorBody = response.body();
                            Objects.requireNonNull(errorBody);
                            ErrorVO error = (ErrorVO) errorBody.getErrors().get(0);
                            // Only the first listed error is used. Field code 9000 sends the whole
                            // ErrorVO to showFieldError; any other code is shown with that error's
                            // message.
                            if (error.getFieldErrorCode() == 9000) {
                                LocationListView townshipView = owner.townshipView;
                                Objects.requireNonNull(townshipView);
                                error.getFieldErrorCode();
                                townshipView.showFieldError(error);
                            } else {
                                LocationListView townshipView = owner.townshipView;
                                Objects.requireNonNull(townshipView);
                                String errorMessage = error.getErrorMessage();
                                townshipView.showError(error.getFieldErrorCode(), errorMessage);
                            }
                        } else {
                            LocationListView townshipView = owner.townshipView;
                            Objects.requireNonNull(townshipView);
                            AgentProfileResponse messageBody = response.body();
                            Objects.requireNonNull(messageBody);
                            String message = messageBody.getMessage();
                            Objects.requireNonNull(message);
                            AgentProfileResponse resultBody = response.body();
                            Objects.requireNonNull(resultBody);
                            // An empty error list shows the body's own code and message; if either
                            // is null, the block ends through the catch.
                            Integer resultCode = resultBody.getCode();
                            Objects.requireNonNull(resultCode);
                            townshipView.showError(resultCode, message);
                        }
                    } catch (Exception e) {
                    }
                }
            } else {
                LocationListView townshipView = owner.townshipView;
                Objects.requireNonNull(townshipView);
                AgentProfileResponse messageBody = response.body();
                Objects.requireNonNull(messageBody);
                String message = messageBody.getMessage();
                // Only the body's message reaches the view; the result of parseError is checked
                // just for a non-null code.
                Integer resultCode = ((AgentProfileResponse) ErrorResponseParser.parseError(message, response)).getCode();
                Objects.requireNonNull(resultCode);
                resultCode.intValue();
                townshipView.showMessage(message);
            }
        }
    }

    /**
     * The owner is stored without a check, and nothing is read from it until a callback runs.
     */
    public AgentProfileCallback(AgentProfileViewModel owner) {
        this.owner = owner;
    }
}
