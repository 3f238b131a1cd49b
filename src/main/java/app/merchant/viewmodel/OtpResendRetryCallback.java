/*
 * Handles the response to a retried OTP resend for LoginViewModel, following the resend flow but
 * reporting through showOtpRetry and showOtpError. A successful body's message, converted with
 * String.valueOf, goes to showOtpRetry with its data. Null bodies, the fail flag, bodies with no
 * listed errors and transport failures call showOtpError with a new empty list and one message.
 * Only a body that lists errors hands over its whole list, paired with the first error's message.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.OTPResendResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpResendRetryCallback implements Callback<OTPResendResponse> {
    public final LoginViewModel viewModel;

    public OtpResendRetryCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<OTPResendResponse> call, Response<OTPResendResponse> response) {
        if (response.body() == null) {
            // A missing body, as with a non-2xx reply, shows the HTTP status message.
            viewModel.view.showOtpError(new ArrayList<>(), response.message());
            return;
        }
        if (response.body().isResponseSuccess()) {
            this.viewModel.view.showOtpRetry(String.valueOf(response.body().getMessage()), response.body().getData());
        } else if (response.body().isResponseFail()) {
            viewModel.view.showOtpError(new ArrayList<>(), response.body().getMessage());
        } else if (response.body().getErrors().size() > 0) {
            try {
                if (response.body().getErrors().size() > 0) {
                    ErrorVO errorVO = response.body().getErrors().get(0);
                    viewModel.view.showOtpError(response.body().getErrors(),errorVO.getErrorMessage());
                } else {
                    viewModel.view.showOtpError(new ArrayList<>(), response.body().getMessage());
                }

            } catch (Exception ignored) {
            }
        } else {
            // Neither flag is set and no errors are listed, so the body message is shown.
            viewModel.view.showOtpError(new ArrayList<>(), response.body().getMessage());
        }
    }


    @Override
    public final void onFailure(Call<OTPResendResponse> call, Throwable t) {
        // Does nothing when no view is set; a null message is replaced by toString().
        if (viewModel.view != null) {
            viewModel.view.showOtpError(new ArrayList<>(), t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }
}
