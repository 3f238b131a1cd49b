/*
 * Forwards the result of an OTP resend request to LoginViewModel's view. Success sends the
 * stringified message and the data to showOtpResend. Every other outcome calls showErrors, which
 * takes a list of errors plus a message. Only a body that reports errors passes its full list. A
 * null body, the fail flag, an empty list and transport failures each pass a new empty list.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.OTPResendResponse;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OtpResendCallback implements Callback<OTPResendResponse> {
    public final LoginViewModel viewModel;

    public OtpResendCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(Call<OTPResendResponse> call, Response<OTPResendResponse> response) {
        if (response.body() == null) {
            viewModel.view.showErrors(new ArrayList<>(), response.message());
            return;
        }
        if (response.body().isResponseSuccess()) {
            // String.valueOf turns a null message into the text "null" instead of passing null.
            this.viewModel.view.showOtpResend(String.valueOf(response.body().getMessage()), response.body().getData());
        } else if (response.body().isResponseFail()) {
            viewModel.view.showErrors(new ArrayList<>(), response.body().getMessage());
        } else if (response.body().getErrors().size() > 0) {
            try {
                if (response.body().getErrors().size() > 0) {
                    ErrorVO errorVO = response.body().getErrors().get(0);
                    viewModel.view.showErrors(response.body().getErrors(),errorVO.getErrorMessage());
                } else {
                    viewModel.view.showErrors(new ArrayList<>(), response.body().getMessage());
                }

            } catch (Exception ignored) {
            }
        } else {
            // Reached when the body is neither success nor fail and lists no errors.
            viewModel.view.showErrors(new ArrayList<>(), response.body().getMessage());
        }
    }


    @Override
    public final void onFailure(Call<OTPResendResponse> call, Throwable t) {
        if (viewModel.view != null) {
            // Falls back to toString() when the throwable has no message.
            viewModel.view.showErrors(new ArrayList<>(), t.getMessage() != null ? t.getMessage() : t.toString());
        }
    }
}
