/*
 * Turns the result of an add-contact request into a call on the view that AddContactViewModel
 * returns from requireView(). The body is tested in a fixed order: missing body, success flag,
 * code 1001, fail flag, then the error list. A body that matches an earlier test never reaches a
 * later one.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.AddContactResponse;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AddContactCallback2 implements Callback<AddContactResponse> {
    public final AddContactViewModel viewModel;

    public AddContactCallback2(AddContactViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<AddContactResponse> call, Response<AddContactResponse> response) {
        // Retrofit leaves body() null for non-2xx replies, so the HTTP status message is shown
        // instead.
        if (response.body() == null) {
            viewModel.requireView().showError(response.message());
        } else if (response.body().isResponseSuccess()) {
            this.viewModel.requireView().showAddContact(response.body());
        } else if (Objects.equals(response.body().getCode(), 1001)) {
            viewModel.requireView().showMessage(response.body().getMessage());
        } else if (response.body().isResponseFail()) {
            viewModel.requireView().showError(response.body().getMessage());
        } else {
            // Only the first listed error is shown; with an empty list the body message is shown,
            // and if reading the list throws, nothing is shown.
            try {
                if (response.body().getErrors().size() > 0) {
                    ErrorVO errorVO = response.body().getErrors().get(0);
                    viewModel.requireView().showError(errorVO.getErrorMessage());
                } else {
                    viewModel.requireView().showError(response.body().getMessage());
                }

            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public final void onFailure(Call<AddContactResponse> call, Throwable t) {
        // Shows the throwable's message, or its toString() when the message is null.
        viewModel.requireView().showError(t.getMessage() != null ? t.getMessage() : t.toString());
    }
}
