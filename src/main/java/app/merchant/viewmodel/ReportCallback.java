/*
 * Routes the reply to a report request into the MerchantView of a ProfileViewModel. A success
 * passes the whole ReportResponse to onReportLoaded; errors call onError with a code and a
 * message, and code 1001 calls onSessionExpired. A 2xx body is checked for its success flag, its
 * fail flag, code 1001, then its error list, and the first match returns. The 2xx paths require a
 * view, while the non-2xx and network-failure paths skip a null one.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.ReportResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.callback.MerchantView;

public final class ReportCallback implements Callback<ReportResponse> {
    /**
     * Read on each reply, so the view set at that moment is the one notified.
     */
    public final ProfileViewModel viewModel;

    public ReportCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ReportResponse> call, Response<ReportResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            ReportResponse res = response.body();
            Intrinsics.checkNotNull(res);
            if (res.isResponseSuccess()) {
                MerchantView view = this.viewModel.view;
                Intrinsics.checkNotNull(view);
                view.onReportLoaded(res);
                return;
            }
            // The body's code and message are both required to be non-null and are sent in code,
            // message order.
            if (res.isResponseFail()) {
                MerchantView view2 = this.viewModel.view;
                Intrinsics.checkNotNull(view2);
                String message = res.getMessage();
                Intrinsics.checkNotNull(message);
                Integer code = res.getCode();
                Intrinsics.checkNotNull(code);
                view2.onError(code, message);
                return;
            }
            Integer code2 = res.getCode();
            // Only reached with both flags clear; a null code moves on to the error list.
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
                ReportResponse errorRes = response.body();
                Intrinsics.checkNotNull(errorRes);
                // The first error supplies both the field code and the message: for errors with
                // field codes 4 and 8, the view gets 4.
                if (errorRes.getErrors().size() > 0) {
                    ReportResponse errorRes2 = response.body();
                    Intrinsics.checkNotNull(errorRes2);
                    ErrorVO error = errorRes2.getErrors().get(0);
                    MerchantView view4 = this.viewModel.view;
                    Intrinsics.checkNotNull(view4);
                    String message3 = error.getErrorMessage();
                    view4.onError(error.getFieldErrorCode(), message3);
                    return;
                }
                // An empty error list sends the body's own code and message.
                MerchantView view5 = this.viewModel.view;
                Intrinsics.checkNotNull(view5);
                String message4 = res.getMessage();
                Intrinsics.checkNotNull(message4);
                Integer code4 = res.getCode();
                Intrinsics.checkNotNull(code4);
                view5.onError(code4, message4);
            } catch (Exception unused) {
            }
        } else {
            // The HTTP status, such as 404, and its reason text are sent, skipping a null view.
            MerchantView view6 = this.viewModel.view;
            if (view6 != null) {
                view6.onError(response.code(), response.message());
            }
        }
    }

    @Override
    public void onFailure(Call<ReportResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        MerchantView view = this.viewModel.view;
        if (view != null) {
            // With no HTTP status available the code is always 500, and a throwable without a
            // message is shown by its string form.
            String message = t.getMessage();
            if (message == null) {
                message = t.toString();
            }
            Intrinsics.checkNotNull(message);
            view.onError(500, message);
        }
    }
}
