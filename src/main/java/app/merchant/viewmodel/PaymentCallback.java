/*
 * Retrofit callback that turns a payment reply into one call on the PaymentView held by a
 * PaymentViewModel. onResponse checks, in order, a missing body, the success flag, code 1001, and
 * then the first listed error or the body's message. onFailure reports the throwable. Unlike the
 * fee callback, the missing-body and failure paths also call checkNotNull on the view, so a null
 * view throws everywhere except inside the error-list try.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.YcdcPaymentResponse;

import app.callback.PaymentView;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback<YcdcPaymentResponse> {
    public final PaymentViewModel viewModel;

    public PaymentCallback(PaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<YcdcPaymentResponse> call, Response<YcdcPaymentResponse> response) {
        // A response with no body is reported as a payment error.
        if (response.body() == null) {
            PaymentView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            view.onPaymentError(response.message());
            return;
        }
        if (response.body().isResponseSuccess()) {

            PaymentView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            // Success hands the whole response body to the view, not just its message and data.
            view.onPaymentSuccess(response.body());

        } else if (response.body().getCode() != null && response.body().getCode() == 1001) {

            PaymentView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            view.onSessionExpired(response.body().getMessage());

        } else if (response.body().getCode() != null && response.body().getCode() == 1001) {

            PaymentView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            view.onSessionExpired(response.body().getMessage());

        } else {
            // Only the first error's message is shown. An exception in here, such as a null error
            // list or checkNotNull on a null view, is caught and dropped, and no callback fires.
            try {
                if (response.body().getErrors().size() > 0) {
                    ErrorVO fieldError = response.body().getErrors().get(0);

                    PaymentView view = viewModel.view;
                    Intrinsics.checkNotNull(view);

                    view.onPaymentError(fieldError.getErrorMessage());

                } else {

                    PaymentView view = viewModel.view;
                    Intrinsics.checkNotNull(view);
                    view.onPaymentError(response.body().getMessage());
                }

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onFailure(Call<YcdcPaymentResponse> call, Throwable t) {

        PaymentView view = viewModel.view;
        Intrinsics.checkNotNull(view);
        // Falls back to toString when the throwable has no message, so the view never receives a
        // null string from this path.
        view.onPaymentError(t.getMessage() != null ? t.getMessage() : t.toString());
    }
}
