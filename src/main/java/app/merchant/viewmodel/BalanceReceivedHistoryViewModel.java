/*
 * Fetches a sub-merchant's balance-received history and reports the outcome to the view held in
 * the public field. The anonymous callback sorts each reply by a fixed order of tests: missing
 * body, success flag, fail flag, code 1001, then the first field error or the body message. Each
 * outcome ends in at most one view call. The view is read only when the reply or failure arrives,
 * so it can be set after the fetch starts. It must be set by then on the success, fail and expiry
 * paths, where requireNonNull throws on null.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.BalanceReceivedHistoryVO;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.BalanceReceivedRequest;
import com.welrera.merchant.network.responses.BalanceReceivedHistoryResponse;

import java.util.Objects;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.callback.BalanceReceivedView;

public final class BalanceReceivedHistoryViewModel extends AndroidViewModel {
    /**
     * Null-checked on the missing-body, field-error, message-fallback and transport-failure paths,
     * but required non-null on the success, fail and session-expiry paths.
     */
    public BalanceReceivedView view;

    public BalanceReceivedHistoryViewModel(Application application) {
        super(application);
    }

    public final void fetchBalanceReceivedHistory(
            Long subMerchantId,
            String sessionId,
            BalanceReceivedRequest request
    ) {
        // enqueue returns at once, and the callback below then receives either a response or a
        // transport failure, never both.
        ApiClient.getService(Boolean.FALSE).getBalanceReceivedHistory(subMerchantId, sessionId, request)
                .enqueue(new Callback<BalanceReceivedHistoryResponse>() {
            @Override
            public final void onResponse(
                    Call<BalanceReceivedHistoryResponse> call,
                    Response<BalanceReceivedHistoryResponse> response
            ) {
                // The body is read even when the HTTP status is not 2xx. A missing body is
                // reported to the view with the HTTP status message.
                if (response.body() == null) {
                    BalanceReceivedView view = BalanceReceivedHistoryViewModel.this.view;
                    if (view != null) {
                        view.showError(response.message());
                    }
                    return;
                }
                // Success is tested first, so a body flagged both success and fail counts as
                // success. Message and data must both be non-null, or requireNonNull throws before
                // showBalanceReceivedHistory runs.
                if (Objects.requireNonNull(response.body()).isResponseSuccess()) {
                    BalanceReceivedView view = Objects.requireNonNull(BalanceReceivedHistoryViewModel.this.view);
                    String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                    BalanceReceivedHistoryVO data = Objects.requireNonNull(Objects.requireNonNull(response.body()).getData());
                    view.showBalanceReceivedHistory(message, data);
                } else {
                    // The fail flag is tested before code 1001 here, so a failed body carrying
                    // 1001 shows an error instead of ending the session.
                    if (Objects.requireNonNull(response.body()).isResponseFail()) {
                        BalanceReceivedView view = Objects.requireNonNull(BalanceReceivedHistoryViewModel.this.view);
                        String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                        // The result is discarded but the check still matters: a null code throws
                        // here, so the message is shown only when the body has a code.
                        Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                        view.showError(message);
                    } else {
                        Integer code = Objects.requireNonNull(response.body()).getCode();
                        // The null check keeps a body without a code from unboxing null, so such a
                        // body goes on to the error list.
                        if (code != null && code == 1001) {
                            BalanceReceivedView view = Objects.requireNonNull(BalanceReceivedHistoryViewModel.this.view);
                            String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                            Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                            view.onSessionExpired(message);
                        } else {
                            // Anything thrown in this block, such as from a null error list, is
                            // caught and dropped, and the view then gets no call.
                            try {
                                if (Objects.requireNonNull(response.body()).getErrors().size() > 0) {
                                    // Only the first error is shown. With errors [A, B] the view
                                    // gets A's message and B is ignored.
                                    ErrorVO error = Objects.requireNonNull(response.body()).getErrors().get(0);
                                    BalanceReceivedView view = BalanceReceivedHistoryViewModel.this.view;
                                    if (view != null) {
                                        String errorMessage = error.getErrorMessage();
                                        error.getFieldErrorCode();
                                        view.showError(errorMessage);
                                    }
                                } else {
                                    BalanceReceivedView view = BalanceReceivedHistoryViewModel.this.view;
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
            public final void onFailure(Call<BalanceReceivedHistoryResponse> call, Throwable t) {
                // Transport failures show the throwable's message. A message-less throwable shows
                // its string form instead.
                BalanceReceivedView view = BalanceReceivedHistoryViewModel.this.view;
                if (view != null) {
                    view.showError(t.getMessage() != null ? t.getMessage() : t.toString());
                }
            }
        });
    }
}
