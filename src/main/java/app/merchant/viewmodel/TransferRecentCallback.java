/*
 * Feeds the recent-transfers response to TransferRecentViewModel's view. It tests
 * response.isSuccessful() first, so a non-2xx reply shows a fixed server-error text without
 * reading the body. Within a 2xx reply, the success flag sends the whole body to
 * showTransferRecent, and code 1001 sends its message to showMessage. Everything else shows the
 * first listed error or the body message.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.TransferRecentResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TransferRecentCallback implements Callback<TransferRecentResponse> {
    public final TransferRecentViewModel viewModel;

    public TransferRecentCallback(TransferRecentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<TransferRecentResponse> call, Response<TransferRecentResponse> response) {
        if (response.isSuccessful()) {
            if (response.body().isResponseSuccess()) {
                this.viewModel.view.showTransferRecent(response.body());

            } else if (Objects.equals(response.body().getCode(), 1001)
                    || Objects.equals(response.body().getCode(), 1001)) {
                this.viewModel.view.showMessage(response.body().getMessage());

            } else {
                try {
                    if (response.body().getErrors().size() > 0) {
                        ErrorVO errorVO = response.body().getErrors().get(0);
                        viewModel.view.showError(errorVO.getErrorMessage());

                    } else {
                        viewModel.view.showError(response.body().getMessage());
                    }
                } catch (Exception ignored) {

                }
            }
        } else {
            // Fixed text for non-2xx replies; the HTTP status message is not used.
            viewModel.view.showError("Internal server error, try again later");
        }
    }


    @Override
    public final void onFailure(Call<TransferRecentResponse> call, Throwable t) {
        // Every transport failure is reported as a missing connection, whatever the throwable
        // says.
        viewModel.view.showError("No Internet connection");
    }
}
