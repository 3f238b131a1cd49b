/*
 * Fetches the balance-send history for an id and passes the result or an error to the public view.
 * Its anonymous callback tests, in order, for a missing body, the success flag, the fail flag and
 * session-expiry code 1001. Otherwise it falls back to the first listed error or the body message.
 * A transport failure skips all of that and shows the throwable's text. The view field is read at
 * reply time; success, fail and expiry replies require it and throw NullPointerException when it
 * is still null.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.BalanceSendHistoryVO;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.BalanceSendRequest;
import com.welrera.merchant.network.responses.BalanceSendHistoryResponse;

import java.util.Objects;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.callback.BalanceSendView;

public final class BalanceSendHistoryViewModel extends AndroidViewModel {
    /**
     * Assign this before the reply arrives, because only the missing-body, fallback and failure
     * paths tolerate null.
     */
    public BalanceSendView view;

    public BalanceSendHistoryViewModel(Application application) {
        super(application);
    }

    public final void fetchBalanceSendHistory(
            Long balanceSendId,
            String sessionId,
            BalanceSendRequest request
    ) {
        // The call is queued, not run, so this method returns before either callback method is
        // invoked.
        ApiClient.getService(Boolean.FALSE).getBalanceSendHistory(balanceSendId, sessionId, request)
                .enqueue(new Callback<BalanceSendHistoryResponse>() {
            @Override
            public final void onResponse(
                    Call<BalanceSendHistoryResponse> call,
                    Response<BalanceSendHistoryResponse> response
            ) {
                // A non-2xx reply has a null body, so it is reported from the HTTP status message
                // before the branches below.
                if (response.body() == null) {
                    BalanceSendView view = BalanceSendHistoryViewModel.this.view;
                    if (view != null) {
                        view.showError(response.message());
                    }
                    return;
                }
                // Both the message and the history data must be non-null for
                // showBalanceSendHistory to be called, and either being null throws.
                if (Objects.requireNonNull(response.body()).isResponseSuccess()) {
                    BalanceSendView view = Objects.requireNonNull(BalanceSendHistoryViewModel.this.view);
                    String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                    BalanceSendHistoryVO data = Objects.requireNonNull(Objects.requireNonNull(response.body()).getData());
                    view.showBalanceSendHistory(message, data);
                } else {
                    // Because this flag is checked ahead of code 1001, a failed body whose code is
                    // 1001 is shown as an error, not a session expiry.
                    if (Objects.requireNonNull(response.body()).isResponseFail()) {
                        BalanceSendView view = Objects.requireNonNull(BalanceSendHistoryViewModel.this.view);
                        String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                        // Throws if the body has no code, which stops showError below from
                        // running.
                        Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                        view.showError(message);
                    } else {
                        Integer code = Objects.requireNonNull(response.body()).getCode();
                        // Reached only when neither flag is set. With both flags false, code 1001
                        // ends the session, while a null code drops to the error list.
                        if (code != null && code == 1001) {
                            BalanceSendView view = Objects.requireNonNull(BalanceSendHistoryViewModel.this.view);
                            String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                            Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                            view.onSessionExpired(message);
                        } else {
                            // Exceptions here, for example from a null errors list or a null
                            // message, are swallowed and leave the view without any call.
                            try {
                                if (Objects.requireNonNull(response.body()).getErrors().size() > 0) {
                                    // Only index 0 is read, so later errors never reach the view.
                                    ErrorVO error = Objects.requireNonNull(response.body()).getErrors().get(0);
                                    BalanceSendView view = BalanceSendHistoryViewModel.this.view;
                                    if (view != null) {
                                        String errorMessage = error.getErrorMessage();
                                        error.getFieldErrorCode();
                                        view.showError(errorMessage);
                                    }
                                } else {
                                    BalanceSendView view = BalanceSendHistoryViewModel.this.view;
                                    if (view != null) {
                                        String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                                        Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                                        view.showError(message);
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }

            @Override
            public final void onFailure(Call<BalanceSendHistoryResponse> call, Throwable t) {
                // Reports transport failures if a view is attached, with the throwable's string form
                // when getMessage() is null.
                BalanceSendView view = BalanceSendHistoryViewModel.this.view;
                if (view != null) {
                    view.showError(t.getMessage() != null ? t.getMessage() : t.toString());
                }
            }
        });
    }
}
