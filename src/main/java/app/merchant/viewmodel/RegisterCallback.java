package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.RegisterSuccessResponse;

import app.config.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.UrlBuilder;
import views.OtpCallback;
import y9.c_2;

/**
 * Reports registration results to the OtpCallback; the fail flag is checked first, and code 1001
 * gets no separate handling.
 */
public final class RegisterCallback implements Callback<RegisterSuccessResponse> {
    public final RegisterViewModel viewModel;

    public RegisterCallback(RegisterViewModel registerViewModel) {
        viewModel = registerViewModel;
    }

    @Override
    public final void onResponse(Call<RegisterSuccessResponse> call, Response<RegisterSuccessResponse> response) {
        if (((RegisterSuccessResponse) UrlBuilder.bodyOf(call, "call", response, "response")).isResponseSuccess()) {
            OtpCallback view = viewModel.view;
            c_2.c(view);
            Object body = response.body();
            c_2.c(body);
            String message = ((RegisterSuccessResponse) body).getMessage();
            // The registration data comes from the object that ErrorResponseParser.bodyOf returns
            // for the message and response.
            Object data = ((RegisterSuccessResponse) ErrorResponseParser.bodyOf(message, response)).getData();
            c_2.c(data);
            view.onRegisterSuccess(message, (UserAgentDataVO) data);
            return;
        }
        Object body3 = response.body();
        c_2.c(body3);
        // Failed bodies report only the message; the code is unboxed only so that a null code
        // throws.
        if (((RegisterSuccessResponse) body3).isResponseFail()) {
            OtpCallback view2 = viewModel.view;
            c_2.c(view2);
            Object body4 = response.body();
            c_2.c(body4);
            String message = ((RegisterSuccessResponse) body4).getMessage();
            Integer code = ((RegisterSuccessResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
            c_2.c(code);
            code.intValue();
            view2.onRegisterFailed(message);
            return;
        }
        // Exceptions here are swallowed, so a malformed body can leave registration with no
        // outcome reported.
        try {
            Object body6 = response.body();
            c_2.c(body6);
            if (((RegisterSuccessResponse) body6).getErrors().size() > 0) {
                Object body7 = response.body();
                c_2.c(body7);
                // Only the first error's message is passed to onRegisterFailed.
                ErrorVO errorVO = (ErrorVO) ((RegisterSuccessResponse) body7).getErrors().get(0);
                OtpCallback view3 = viewModel.view;
                c_2.c(view3);
                String errorMessage = errorVO.getErrorMessage();
                errorVO.getFieldErrorCode();
                view3.onRegisterFailed(errorMessage);
                return;
            }

            OtpCallback view4 = viewModel.view;
            c_2.c(view4);
            Object body8 = response.body();
            c_2.c(body8);
            String message2 = ((RegisterSuccessResponse) body8).getMessage();
            c_2.c(message2);
            Object body9 = response.body();
            c_2.c(body9);
            Integer code2 = ((RegisterSuccessResponse) body9).getCode();
            c_2.c(code2);
            code2.intValue();
            view4.onRegisterFailed(message2);
        } catch (Exception ignored) {
        }

    }

    @Override
    public final void onFailure(Call<RegisterSuccessResponse> call, Throwable th) {
        c_2.f(call, "call");
        c_2.f(th, "t");
        OtpCallback view = viewModel.view;
        // A network failure after the view is detached is dropped.
        if (view != null) {
            String message = th.getMessage();
            c_2.c(message);
            view.onRegisterFailed(message);
        }
    }
}
