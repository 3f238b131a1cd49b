/*
 * Reports the result of a Retrofit call returning RegisterSuccessResponse to the OtpCallback held
 * in a LoginViewModel's view field. Success calls onRegisterSuccess with the body's message and
 * the UserAgentDataVO taken from ErrorResponseParser.bodyOf. Every other outcome calls
 * onRegisterFailed with one string, including an empty body and transport errors. No code is
 * singled out, so code 1001 is handled like any other failure. The empty-body and onFailure paths
 * skip a missing view, while the other paths run checkNotNull on it.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.RegisterSuccessResponse;

import app.config.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.UrlBuilder;
import app.callback.OtpCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterCallback implements Callback<RegisterSuccessResponse> {
    /**
     * Each branch reads the model's public view field, so the view set when the reply arrives is
     * the one notified.
     */
    public final LoginViewModel viewModel;

    public RegisterCallback(LoginViewModel registerViewModel) {
        viewModel = registerViewModel;
    }

    @Override
    public final void onResponse(Call<RegisterSuccessResponse> call, Response<RegisterSuccessResponse> response) {
        // Without a parsed body, only the HTTP status message is available, and a null view drops
        // it.
        if (response.body() == null) {
            OtpCallback view = viewModel.view;
            if (view != null) {
                view.onRegisterFailed(response.message());
            }
            return;
        }
        if (((RegisterSuccessResponse) UrlBuilder.bodyOf(call, "call", response, "response")).isResponseSuccess()) {
            OtpCallback view = viewModel.view;
            Intrinsics.checkNotNull(view);
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            String message = ((RegisterSuccessResponse) body).getMessage();
            Object data = ((RegisterSuccessResponse) ErrorResponseParser.bodyOf(message, response)).getData();
            Intrinsics.checkNotNull(data);
            view.onRegisterSuccess(message, (UserAgentDataVO) data);
            return;
        }
        Object body3 = response.body();
        Intrinsics.checkNotNull(body3);
        // On the fail flag, the body's message is reported. The code from
        // ErrorResponseParser.bodyOf must be non-null, or checkNotNull throws out of onResponse.
        if (((RegisterSuccessResponse) body3).isResponseFail()) {
            OtpCallback view2 = viewModel.view;
            Intrinsics.checkNotNull(view2);
            Object body4 = response.body();
            Intrinsics.checkNotNull(body4);
            String message = ((RegisterSuccessResponse) body4).getMessage();
            Integer code = ((RegisterSuccessResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
            Intrinsics.checkNotNull(code);
            code.intValue();
            view2.onRegisterFailed(message);
            return;
        }
        // With neither flag set, the first ErrorVO's message is preferred over the top-level one.
        // Any exception in this block, such as a null view, message or code, is caught, and
        // nothing reaches the view.
        try {
            Object body6 = response.body();
            Intrinsics.checkNotNull(body6);
            if (((RegisterSuccessResponse) body6).getErrors().size() > 0) {
                Object body7 = response.body();
                Intrinsics.checkNotNull(body7);
                ErrorVO errorVO = (ErrorVO) ((RegisterSuccessResponse) body7).getErrors().get(0);
                OtpCallback view3 = viewModel.view;
                Intrinsics.checkNotNull(view3);
                String errorMessage = errorVO.getErrorMessage();
                errorVO.getFieldErrorCode();
                view3.onRegisterFailed(errorMessage);
                return;
            }

            OtpCallback view4 = viewModel.view;
            Intrinsics.checkNotNull(view4);
            Object body8 = response.body();
            Intrinsics.checkNotNull(body8);
            String message2 = ((RegisterSuccessResponse) body8).getMessage();
            Intrinsics.checkNotNull(message2);
            Object body9 = response.body();
            Intrinsics.checkNotNull(body9);
            Integer code2 = ((RegisterSuccessResponse) body9).getCode();
            Intrinsics.checkNotNull(code2);
            code2.intValue();
            view4.onRegisterFailed(message2);
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onFailure(Call<RegisterSuccessResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        OtpCallback view = viewModel.view;
        if (view != null) {
            String message = th.getMessage();
            // A null message falls back to toString, so an attached view always receives a string.
            if (message == null) {
                message = th.toString();
            }
            Intrinsics.checkNotNull(message);
            view.onRegisterFailed(message);
        }
    }
}
