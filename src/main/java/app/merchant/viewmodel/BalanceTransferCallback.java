/*
 * Routes a balance-transfer response to the view held in ContactListViewModel2's view field. A
 * successful body passes its message and data to showBalanceTransfer, and code 1001 passes the
 * message to showMessage. Every other body shows the first listed error, or the body message when
 * the list is empty. There is no separate fail-flag branch, so failed bodies fall through to the
 * error-list handling.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.BalanceTransferResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class BalanceTransferCallback implements Callback<BalanceTransferResponse> {
    public final ContactListViewModel2 viewModel;

    public BalanceTransferCallback(ContactListViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<BalanceTransferResponse> call, Response<BalanceTransferResponse> response) {
        // A null body, as with a non-2xx reply, shows the HTTP response message through
        // showErrorMessage.
        if (response.body() == null) {
            viewModel.view.showErrorMessage(response.message());
        } else if (response.body().isResponseSuccess()) {
            BalanceTransferResponse coreResponse = response.body();
            // The assert is only checked when assertions are enabled at runtime.
            assert coreResponse.getData() != null;
            this.viewModel.view.showBalanceTransfer(response.body().getMessage(), coreResponse.getData());
        } else if (Objects.equals(response.body().getCode(), 1001) || Objects.equals(response.body().getCode(), 1001)) {
            viewModel.view.showMessage(response.body().getMessage());
        } else {
            try {
                if (response.body().getErrors().size() > 0) {
                    ErrorVO errorVO = response.body().getErrors().get(0);
                    viewModel.view.showErrorMessage(errorVO.getErrorMessage());
                } else {
                    viewModel.view.showErrorMessage(response.body().getMessage());
                }

            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public final void onFailure(Call<BalanceTransferResponse> call, Throwable t) {
        // Nothing is shown when no view is set; transport failures go to showError rather than
        // showErrorMessage.
        if (viewModel.view != null) {
            viewModel.view.showError(t.getMessage());
        }
    }
}
