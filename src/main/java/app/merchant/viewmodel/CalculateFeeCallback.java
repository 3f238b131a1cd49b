/*
 * Retrofit callback that turns a fee-calculation reply into one call on the TopupResultView held
 * by a CalculateFeeViewModel. onResponse checks the body in a fixed order: missing body, success
 * flag, fail flag, code 1001, then the first listed error or the body's message. onFailure reports
 * the throwable's message. The view is read from the view model each time a callback runs, so
 * whichever view is attached when the reply arrives is the one that receives it.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.CalculateFeeResponse;

import app.callback.TopupResultView;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CalculateFeeCallback implements Callback<CalculateFeeResponse> {
    /**
     * Read on every callback rather than cached here; its view field may be null when no view is
     * attached.
     */
    public final CalculateFeeViewModel viewModel;

    public CalculateFeeCallback(CalculateFeeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<CalculateFeeResponse> call, Response<CalculateFeeResponse> response) {
        // With no body, the HTTP status message is reported and a null view is skipped; the
        // branches below instead call checkNotNull, which throws on a null view.
        if (response.body() == null) {
            TopupResultView view = viewModel.view;
            if (view != null) {
                view.onCalculateFeeError(response.message());
            }
            return;
        }
        if (response.body().isResponseSuccess()) {

            TopupResultView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            view.onFeeCalculated(
                    response.body().getMessage(),
                    response.body().getData());

        } else if (response.body().isResponseFail()) {

            TopupResultView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            view.onCalculateFeeError(response.body().getMessage());

        } else if (response.body().getCode() != null && response.body().getCode() == 1001) {
            // Reached only when the body is neither success nor fail, so a reply carrying code
            // 1001 goes to onSessionExpired only if neither flag is set.
            TopupResultView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            view.onSessionExpired(response.body().getMessage());

        } else {

            // Only the first error's message is shown. An exception in here, such as a null error
            // list or checkNotNull on a null view, is caught and dropped, and the view then gets
            // no callback.
            try {
                if (response.body().getErrors().size() > 0) {
                    ErrorVO fieldError = response.body().getErrors().get(0);

                    TopupResultView view = viewModel.view;
                    Intrinsics.checkNotNull(view);
                    view.onCalculateFeeError(fieldError.getErrorMessage());

                } else {

                    TopupResultView view = viewModel.view;
                    Intrinsics.checkNotNull(view);
                    view.onCalculateFeeError(response.body().getMessage());
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFailure(Call<CalculateFeeResponse> call, Throwable t) {

        TopupResultView view = viewModel.view;
        if (view != null) {
            view.onCalculateFeeError(t.getMessage());
        }
    }
}
