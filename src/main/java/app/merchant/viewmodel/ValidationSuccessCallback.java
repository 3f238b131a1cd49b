/*
 * Interprets a validation reply by its numeric response code rather than by success or fail flags.
 * Code 1 shows a success message, -1 an error and 1001 a session expiry. Any other code falls back
 * to the first listed error or the response message. Success and errors go to messageView, but
 * session expiry goes to townshipView, so both AgentProfileViewModel fields must be set before the
 * reply arrives.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.ValidationSuccessResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.callback.ErrorMessageView;
import app.callback.LocationListView;

public final class ValidationSuccessCallback implements Callback<ValidationSuccessResponse> {
    public final AgentProfileViewModel viewModel;

    public ValidationSuccessCallback(AgentProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ValidationSuccessResponse> call,
            Response<ValidationSuccessResponse> response
    ) {
        if (response.body() == null) {
            ErrorMessageView messageView = viewModel.messageView;
            if (messageView != null) {
                messageView.showError(response.message());
            }
            return;
        }
        // For example, code 0 matches none of 1, -1 or 1001 and ends in the error-list branch.
        if (Objects.requireNonNull(response.body()).getResponseCode() == 1) {
            ErrorMessageView messageView = Objects.requireNonNull(viewModel.messageView);
            // Only the body is null-checked here, so showSuccess can receive a null message.
            messageView.showSuccess(Objects.requireNonNull(response.body()).getResponseMessage());
        } else {
            if (Objects.requireNonNull(response.body()).getResponseCode() == -1) {
                ErrorMessageView messageView = Objects.requireNonNull(viewModel.messageView);
                String responseMessage = Objects.requireNonNull(response.body()).getResponseMessage();
                Objects.requireNonNull(response.body()).getResponseCode();
                messageView.showError(responseMessage);
            } else {
                if (Objects.requireNonNull(response.body()).getResponseCode() == 1001) {
                    // This is the one outcome reported through townshipView rather than
                    // messageView.
                    LocationListView townshipView = Objects.requireNonNull(viewModel.townshipView);
                    String responseMessage = Objects.requireNonNull(
                            Objects.requireNonNull(response.body()).getResponseMessage());
                    Objects.requireNonNull(response.body()).getResponseCode();
                    townshipView.onSessionExpired(responseMessage);
                } else {
                    // A throw here, such as from a null errors list, is caught and ignored, and no
                    // view call is made.
                    try {
                        if (Objects.requireNonNull(response.body()).getErrors().size() > 0) {
                            // Only the first error's message is shown.
                            ErrorVO error = Objects.requireNonNull(response.body()).getErrors().get(0);
                            ErrorMessageView messageView = Objects.requireNonNull(viewModel.messageView);
                            String errorMessage = error.getErrorMessage();
                            error.getFieldErrorCode();
                            messageView.showError(errorMessage);
                        } else {
                            ErrorMessageView messageView = Objects.requireNonNull(viewModel.messageView);
                            String responseMessage = Objects.requireNonNull(response.body()).getResponseMessage();
                            Objects.requireNonNull(response.body()).getResponseCode();
                            messageView.showError(responseMessage);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<ValidationSuccessResponse> call, Throwable values) {
        // A transport failure is shown on messageView only if that field is set, using the
        // throwable's string form when it has no message.
        ErrorMessageView messageView = viewModel.messageView;
        if (messageView != null) {
            messageView.showError(values.getMessage() != null ? values.getMessage() : values.toString());
        }
    }
}
