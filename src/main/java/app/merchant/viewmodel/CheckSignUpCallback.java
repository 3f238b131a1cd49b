/*
 * Reports a sign-up validation check back to LoginViewModel's view. A null body returns early with
 * the HTTP message. The success flag leads to showCheckSignUp with the message and data. The fail
 * flag and all remaining cases lead to showCheckSignUpError with the body message or the first
 * listed error. Transport failures instead go through showOtpError with an empty error list.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.CheckSignUpValidationResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CheckSignUpCallback implements Callback<CheckSignUpValidationResponse> {
    public final LoginViewModel viewModel;

    public CheckSignUpCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<CheckSignUpValidationResponse> call, Response<CheckSignUpValidationResponse> response) {
        if (response.body() == null) {
            viewModel.view.showCheckSignUpError(response.message());
            // Returning here lets every later branch read the body without a null test.
            return;
        }
        if (response.body().isResponseSuccess()) {
            this.viewModel.view.showCheckSignUp(response.body().getMessage(), response.body().getData());
        } else if (response.body().isResponseFail()) {
            viewModel.view.showCheckSignUpError(response.body().getMessage());
        } else {
            // When the list holds errors, only the first one's message is displayed.
            try {
                if (response.body().getErrors().size() > 0) {
                    ErrorVO errorVO = response.body().getErrors().get(0);
                    viewModel.view.showCheckSignUpError(errorVO.getErrorMessage());
                } else {
                    viewModel.view.showCheckSignUpError(response.body().getMessage());
                }

            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public final void onFailure(Call<CheckSignUpValidationResponse> call, Throwable t) {
        // Skipped when no view is set; t.getMessage() is passed on even when it is null.
        if (viewModel.view != null) {
            viewModel.view.showOtpError(new ArrayList<>(), t.getMessage());
        }
    }
}
