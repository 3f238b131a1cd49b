/*
 * Delivers a merchant-list reply to the ClickListener stored in MerchantListViewModel.view, and
 * every error it reports carries a numeric code with the message. A missing body passes the HTTP
 * status, a flagged failure passes the body's code, a field error passes its field error code, and
 * the remaining fallbacks pass 500. Session-expiry code 1001 is checked before the fail flag. The
 * listener must be set for any reply with a body, because requireNonNull throws on null there.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.MerchantDataVO;
import com.welrera.merchant.network.responses.MerchantListByAgentResponse;

import java.net.HttpURLConnection;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import app.callback.ClickListener;

public final class MerchantListByAgentCallback implements Callback<MerchantListByAgentResponse> {
    /**
     * Its view field is read on every reply and failure, so a listener set after the call starts
     * still receives the result.
     */
    public final MerchantListViewModel viewModel;

    public MerchantListByAgentCallback(MerchantListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<MerchantListByAgentResponse> call,
            Response<MerchantListByAgentResponse> response
    ) {
        // Non-2xx replies have no body and are reported with the HTTP status.
        if (response.body() == null) {
            ClickListener view = viewModel.view;
            if (view != null) {
                view.showError(response.code(), response.message());
            }
            return;
        }
        if (Objects.requireNonNull(response.body()).isResponseSuccess()) {
            ClickListener view = Objects.requireNonNull(viewModel.view);
            String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
            // Message and merchant data must both be present, or requireNonNull throws before the
            // list is shown.
            MerchantDataVO data = Objects.requireNonNull(Objects.requireNonNull(response.body()).getData());
            view.showMerchantList(message, data);
        } else {
            Integer code = Objects.requireNonNull(response.body()).getCode();
            // Checked before the fail flag, so a failed body carrying 1001 ends the session.
            if (code != null && code == 1001) {
                ClickListener view = Objects.requireNonNull(viewModel.view);
                String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                view.onSessionExpired(message);
            } else {
                if (Objects.requireNonNull(response.body()).isResponseFail()) {
                    ClickListener view = Objects.requireNonNull(viewModel.view);
                    String message = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                    // The body's own code is forwarded. For example, a failed body with code 2 is
                    // shown as showError(2, message).
                    Integer errorCode = Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode());
                    view.showError(errorCode, message);
                } else {
                    try {
                        if (Objects.requireNonNull(response.body()).getErrors().size() > 0) {
                            ErrorVO error = Objects.requireNonNull(response.body()).getErrors().get(0);
                            ClickListener view = Objects.requireNonNull(viewModel.view);
                            String errorMessage = error.getErrorMessage();
                            // Only the first error is reported, and its field error code becomes
                            // the code argument.
                            view.showError(error.getFieldErrorCode(), errorMessage);
                        } else {
                            ClickListener view = Objects.requireNonNull(viewModel.view);
                            // HttpURLConnection.HTTP_INTERNAL_ERROR is 500, and it is used here in
                            // place of a body or field code.
                            view.showError(
                                    HttpURLConnection.HTTP_INTERNAL_ERROR,
                                    Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage())
                            );
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Call<MerchantListByAgentResponse> call, Throwable values) {
        ClickListener view = viewModel.view;
        if (view != null) {
            view.showError(HttpURLConnection.HTTP_INTERNAL_ERROR, Objects.toString(values.getMessage(), values.toString()));
        }
    }
}
