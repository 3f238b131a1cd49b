/*
 * Reports the township-list reply started by AgentProfileViewModel.fetchTownship to two views on
 * that view model. Township lists, missing bodies, flagged failures and transport errors go to
 * townshipView. Session expiry and the field-error and message fallbacks go to messageView. Its
 * first test combines isSuccessful() with the success flag, then it handles a missing body, then
 * code 1001 ahead of the fail flag.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.TownshipListResponse;

import java.net.HttpURLConnection;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.callback.ErrorMessageView;
import app.callback.LocationListView;

public final class TownshipListCallback implements Callback<TownshipListResponse> {
    /**
     * Both of its view fields are read only when a reply or failure arrives.
     */
    public final AgentProfileViewModel viewModel;

    public TownshipListCallback(AgentProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<TownshipListResponse> call, Throwable values) {
        // A transport failure has no HTTP status, so 500 is passed as the code.
        LocationListView townshipView = viewModel.townshipView;
        if (townshipView != null) {
            townshipView.showError(
                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                    values.getMessage() != null ? values.getMessage() : values.toString()
            );
        }
    }

    @Override
    public final void onResponse(Call<TownshipListResponse> call, Response<TownshipListResponse> response) {
        // On a non-2xx response Retrofit leaves body() null, so that case is reported to the
        // township view with the HTTP status before the body is read.
        if (response.isSuccessful() && response.body().isResponseSuccess()) {
            // A 2xx reply flagged success needs townshipView set, or requireNonNull throws.
            LocationListView townshipView = Objects.requireNonNull(viewModel.townshipView);
            townshipView.showTownshipList(Objects.requireNonNull(response.body()));
        } else if (response.body() == null) {
            LocationListView townshipView = viewModel.townshipView;
            if (townshipView != null) {
                townshipView.showError(response.code(), response.message());
            }
        } else {
            Integer code = Objects.requireNonNull(response.body()).getCode();
            if (code != null && code == 1001) {
                // Session expiry goes to messageView, not townshipView, so both fields must be set
                // before the reply.
                ErrorMessageView messageView = Objects.requireNonNull(viewModel.messageView);
                String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                messageView.onSessionExpired(message);
            } else {
                if (Objects.requireNonNull(response.body()).isResponseFail()) {
                    LocationListView townshipView = Objects.requireNonNull(viewModel.townshipView);
                    // A flagged failure is shown with the fixed code 100, not the body's own code.
                    townshipView.showError(100, Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage()));
                } else {
                    // Exceptions in this block are caught and dropped, so a null errors list or
                    // message ends with no view call.
                    try {
                        if (Objects.requireNonNull(response.body()).getErrors().size() > 0) {
                            ErrorVO error = Objects.requireNonNull(response.body()).getErrors().get(0);
                            // Only the first error's message reaches messageView, and no code goes
                            // with it.
                            ErrorMessageView messageView = Objects.requireNonNull(viewModel.messageView);
                            String errorMessage = error.getErrorMessage();
                            error.getFieldErrorCode();
                            messageView.showError(errorMessage);
                        } else {
                            ErrorMessageView messageView = Objects.requireNonNull(viewModel.messageView);
                            String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                            Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                            messageView.showError(message);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }
}
