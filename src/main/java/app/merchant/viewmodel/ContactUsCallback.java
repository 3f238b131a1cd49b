/*
 * Delivers the outcome of a contact-us request to the ContactUsView held by ContactUsViewModel.
 * After an early return for a null body, the success flag sends the message and data to
 * showContactUs. The fail flag sends the body message to showError, and code 1001 sends it to
 * showMessage. Anything else shows the first listed error or the body message. Because the fail
 * flag is tested before the code, a failed body with code 1001 is shown as an error.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.ContactUsResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ContactUsCallback implements Callback<ContactUsResponse> {
    public final ContactUsViewModel viewModel;

    public ContactUsCallback(ContactUsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {
        if (response.body() == null) {
            viewModel.view.showError(response.message());
            // The early return keeps the later branches from reading a null body.
            return;
        }
        if (response.body().isResponseSuccess()) {
            ContactUsResponse coreResponse = response.body();
            // Checked only when the runtime has assertions enabled.
            assert coreResponse.getData() != null;
            this.viewModel.view.showContactUs(response.body().getMessage(),
                    coreResponse.getData());

        } else if (response.body().isResponseFail()) {
            viewModel.view.showError(response.body().getMessage());

        } else if (Objects.equals(response.body().getCode(), 1001)) {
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
    }


    @Override
    public final void onFailure(Call<ContactUsResponse> call, Throwable t) {
        // The failure is ignored when no view is set.
        if (viewModel.view != null) {
            viewModel.view.showError(t.getMessage());
        }
    }
}
