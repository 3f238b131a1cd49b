/*
 * Feeds the reply to a merchant-list preload request into the MerchantView of a ProfileViewModel.
 * On success the whole response object goes to the view; every error path calls onError with a
 * code and a message. Depending on the path, the code comes from the body, the first error's field
 * code, the HTTP status, or the fixed value 500 for a network failure. The 2xx paths require the
 * view to be set, while the non-2xx and failure paths skip the view when it is null.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.MerchantListPreloadResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.callback.MerchantView;

public final class MerchantListPreloadCallback implements Callback<MerchantListPreloadResponse> {
    /**
     * Only its view field is used, read at the moment each reply arrives.
     */
    public final ProfileViewModel viewModel;

    public MerchantListPreloadCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onResponse(Call<MerchantListPreloadResponse> call, Response<MerchantListPreloadResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            MerchantListPreloadResponse res = (MerchantListPreloadResponse) response.body();
            Intrinsics.checkNotNull(res);
            // The full response object is handed over, so the view reads whatever fields it needs
            // from it.
            if (res.isResponseSuccess()) {
                MerchantView view = this.viewModel.view;
                Intrinsics.checkNotNull(view);
                view.onMerchantListPreloaded(res);
                return;
            }
            if (res.isResponseFail()) {
                MerchantView view2 = this.viewModel.view;
                Intrinsics.checkNotNull(view2);
                String message = res.getMessage();
                Intrinsics.checkNotNull(message);
                Integer code = res.getCode();
                Intrinsics.checkNotNull(code);
                // Both the body's code and message must be non-null; the view receives them in
                // code, message order.
                view2.onError(code, message);
                return;
            }
            Integer code2 = res.getCode();
            // The 1001 check runs only after both flags are clear, and a null code skips it
            // instead of throwing.
            if (code2 != null && code2.intValue() == 1001) {
                MerchantView view3 = this.viewModel.view;
                Intrinsics.checkNotNull(view3);
                String message2 = res.getMessage();
                Intrinsics.checkNotNull(message2);
                Integer code3 = res.getCode();
                Intrinsics.checkNotNull(code3);
                view3.onSessionExpired(message2);
                return;
            }
            try {
                MerchantListPreloadResponse errorRes = (MerchantListPreloadResponse) response.body();
                Intrinsics.checkNotNull(errorRes);
                if (errorRes.getErrors().size() > 0) {
                    MerchantListPreloadResponse errorRes2 = (MerchantListPreloadResponse) response.body();
                    Intrinsics.checkNotNull(errorRes2);
                    ErrorVO error = errorRes2.getErrors().get(0);
                    MerchantView view4 = this.viewModel.view;
                    Intrinsics.checkNotNull(view4);
                    String message3 = error.getErrorMessage();
                    // Uses the first error's field code, not the body code: with errors holding
                    // field codes 7 and 9, the view gets 7 and the first message.
                    view4.onError(error.getFieldErrorCode(), message3);
                    return;
                }
                MerchantView view5 = this.viewModel.view;
                Intrinsics.checkNotNull(view5);
                String message4 = res.getMessage();
                Intrinsics.checkNotNull(message4);
                Integer code4 = res.getCode();
                Intrinsics.checkNotNull(code4);
                // With an empty error list, the body's own code and message are sent.
                view5.onError(code4, message4);
            } catch (Exception unused) {
            }
        } else {
            // Unlike the 2xx paths, a missing view is skipped here, and the code passed is the
            // HTTP status, for example 404.
            MerchantView view6 = this.viewModel.view;
            if (view6 != null) {
                view6.onError(response.code(), response.message());
            }
        }
    }

    public void onFailure(Call<MerchantListPreloadResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        MerchantView view = this.viewModel.view;
        if (view != null) {
            // A throwable without a message is reported by its string form, always under code 500,
            // since there is no HTTP status to pass.
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            view.onError(500, message);
        }
    }
}
