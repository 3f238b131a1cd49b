/*
 * Turns the reply to a change-password request into at most one call on the ChangePasswordView
 * held by a ChangePasswordViewModel. The view model's public view field is the only shared state.
 * It must be set before the reply lands, since every branch here checks it and throws when it is
 * null. A 2xx body is tested in a fixed order (success flag, fail flag, code 1001, then its error
 * list), and the first match returns. Network failures reach the view through onFailure.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.ChangePasswordResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ChangePasswordView;

public final class ChangePasswordCallback implements Callback<ChangePasswordResponse> {
    /**
     * The view is read from this view model each time a reply arrives, not copied here, so a view
     * set after the request was sent still gets the result.
     */
    public final ChangePasswordViewModel viewModel;

    public ChangePasswordCallback(ChangePasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A non-2xx reply passes its status message to the view. Only the body of a 2xx reply is
        // read.
        if (response.isSuccessful()) {
            ChangePasswordResponse res = response.body();
            Intrinsics.checkNotNull(res);
            // Tested first, so a body whose success flag is set counts as a success even if it
            // also carries code 1001 or errors.
            if (res.isResponseSuccess()) {
                ChangePasswordView view = this.viewModel.view;
                Intrinsics.checkNotNull(view);
                String message = res.getMessage();
                Intrinsics.checkNotNull(message);
                Integer code = res.getCode();
                Intrinsics.checkNotNull(code);
                view.onChangePasswordSuccess(message);
                return;
            }
            if (res.isResponseFail()) {
                ChangePasswordView view2 = this.viewModel.view;
                Intrinsics.checkNotNull(view2);
                String message2 = res.getMessage();
                Intrinsics.checkNotNull(message2);
                Integer code2 = res.getCode();
                Intrinsics.checkNotNull(code2);
                view2.onError(message2);
                return;
            }
            // Reached only when neither flag is set. The null test comes before unboxing, so a
            // body with no code moves on to the error list instead of throwing.
            Integer code3 = res.getCode();
            if (code3 != null && code3.intValue() == 1001) {
                ChangePasswordView view3 = this.viewModel.view;
                Intrinsics.checkNotNull(view3);
                String message3 = res.getMessage();
                Intrinsics.checkNotNull(message3);
                Integer code4 = res.getCode();
                Intrinsics.checkNotNull(code4);
                view3.onSessionExpired(message3);
                return;
            }
            try {
                ChangePasswordResponse errorRes = response.body();
                Intrinsics.checkNotNull(errorRes);
                // Only the first entry is shown: a list holding messages A and B sends just A to
                // the view.
                if (errorRes.getErrors().size() > 0) {
                    ChangePasswordResponse errorRes2 = response.body();
                    Intrinsics.checkNotNull(errorRes2);
                    ErrorVO error = errorRes2.getErrors().get(0);
                    ChangePasswordView view4 = this.viewModel.view;
                    Intrinsics.checkNotNull(view4);
                    String msg = error.getErrorMessage();
                    Integer code5 = error.getFieldErrorCode();
                    view4.onError(msg);
                    return;
                }
                // An empty error list falls back to the body's message, so a body with no flags, a
                // code other than 1001 and no errors still ends in onError.
                ChangePasswordView view5 = this.viewModel.view;
                Intrinsics.checkNotNull(view5);
                String message4 = res.getMessage();
                Intrinsics.checkNotNull(message4);
                Integer code6 = res.getCode();
                Intrinsics.checkNotNull(code6);
                view5.onError(message4);
            } catch (Exception unused) {
            }
        } else {
            // The body of a non-2xx reply is never read; the view gets the HTTP reason text, such
            // as the phrase sent with a 404.
            ChangePasswordView view6 = this.viewModel.view;
            Intrinsics.checkNotNull(view6);
            view6.onError(response.message());
        }
    }

    /**
     * The network failure text goes straight to the view. A throwable with no message sends its
     * string form instead.
     */
    @Override
    public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        ChangePasswordView view = this.viewModel.view;
        Intrinsics.checkNotNull(view);
        String message = t.getMessage();
        if (message == null) {
            message = t.toString();
        }
        Intrinsics.checkNotNull(message);
        view.onError(message);
    }
}
