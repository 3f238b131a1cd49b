/*
 * Turns a cash-flow reply into a single call on the view returned by CashFlowViewModel.getView().
 * On success the whole response body is handed to showCashFlow instead of a message and data pair.
 * Session-expiry code 1001 is tested before the fail flag. getView() is called on every path
 * without a null check, so it must yield a view by the time the reply arrives.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.CashFlowResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.callback.CashFlowView;

public final class CashFlowCallback implements Callback<CashFlowResponse> {
    /**
     * Used only to look up the view each time a reply or failure arrives.
     */
    public final CashFlowViewModel viewModel;

    public CashFlowCallback(CashFlowViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<CashFlowResponse> call,
            Response<CashFlowResponse> response
    ) {
        // A non-2xx reply has a null body, so the status message is shown instead.
        if (response.body() == null) {
            viewModel.getView().showError(response.message());
            return;
        }
        if (Objects.requireNonNull(response.body()).isResponseSuccess()) {
            CashFlowView view = viewModel.getView();
            // The body's message and data are not required here; only the body itself must be
            // non-null.
            view.showCashFlow(Objects.requireNonNull(response.body()));
        } else {
            Integer code = Objects.requireNonNull(response.body()).getCode();
            // Tested ahead of isResponseFail, so a failed body with code 1001 ends the session
            // rather than showing an error.
            if (code != null && code == 1001) {
                CashFlowView view = viewModel.getView();
                String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                view.onSessionExpired(message);
            } else {
                if (Objects.requireNonNull(response.body()).isResponseFail()) {
                    CashFlowView view = viewModel.getView();
                    String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                    Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                    view.showError(message);
                } else {
                    // A throw in this block, such as from a null errors list or a null message, is
                    // caught and ignored, leaving the view untouched.
                    try {
                        if (Objects.requireNonNull(response.body()).getErrors().size() > 0) {
                            // Only the first field error's message is shown, and its code is not
                            // passed on.
                            ErrorVO error = Objects.requireNonNull(response.body()).getErrors().get(0);
                            CashFlowView view = viewModel.getView();
                            String errorMessage = error.getErrorMessage();
                            error.getFieldErrorCode();
                            view.showError(errorMessage);
                        } else {
                            CashFlowView view = viewModel.getView();
                            String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                            Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                            view.showError(message);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<CashFlowResponse> call, Throwable values) {
        // Like the other paths, this one has no null check on the view; a throwable with no
        // message shows its string form.
        CashFlowView view = viewModel.getView();
        view.showError(
                Objects.toString(values.getMessage(), values.toString())
        );
    }
}
