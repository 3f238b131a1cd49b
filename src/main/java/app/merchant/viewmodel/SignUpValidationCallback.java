/*
 * Handles the reply to a sign-up validation request and reports it to the SignUpView in
 * SignUpViewModel.view. A successful body passes its message and its data, as an OTPStatusVO, to
 * onValidationSuccess. A missing or failed body reaches onValidationFail with the most specific
 * message found, and onFailure reports the throwable's message. The null-body and onFailure paths
 * skip a null view, while the body-handling paths require the view to be set.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.network.responses.CheckSignUpValidationResponse;

import util.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.config.ErrorResponseParser;
import app.callback.SignUpView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SignUpValidationCallback implements Callback<CheckSignUpValidationResponse> {
    /**
     * Supplies the view on every callback, read at the time the reply is handled rather than when
     * the request was made.
     */
    public final SignUpViewModel viewModel;

    public SignUpValidationCallback(SignUpViewModel signUpViewModel) {
        this.viewModel = signUpViewModel;
    }

    @Override
    public void onResponse(Call<CheckSignUpValidationResponse> call, Response<CheckSignUpValidationResponse> response) {
        // A missing body, as on a non-2xx reply, is reported to the view as a failure.
        if (response.body() == null) {
            SignUpView signUpView = this.viewModel.view;
            if (signUpView != null) {
                signUpView.onValidationFail(response.message());
            }
            return;
        }
        // The body is already known to be present here, so the result of checkedBody is used
        // directly for the success flag.
        if (((CheckSignUpValidationResponse) UrlBuilder.checkedBody(call, "call", response, "response")).isResponseSuccess()) {
            SignUpView signUpView = this.viewModel.view;
            Intrinsics.checkNotNull(signUpView);
            CheckSignUpValidationResponse body = response.body();
            Intrinsics.checkNotNull(body);
            // String.valueOf turns a null message into the text "null" instead of throwing.
            String messageToTheUser = String.valueOf(body.getMessage());
            CheckSignUpValidationResponse body2 = response.body();
            Intrinsics.checkNotNull(body2);
            Object data = body2.getData();
            // The data must be non-null and an OTPStatusVO, or this path throws before
            // onValidationSuccess runs.
            Intrinsics.checkNotNull(data);
            signUpView.onValidationSuccess(messageToTheUser, (OTPStatusVO) data);
        } else {
            CheckSignUpValidationResponse body3 = response.body();
            Intrinsics.checkNotNull(body3);
            // A body flagged by isResponseFail reports its own message without looking at the
            // error list.
            if (body3.isResponseFail()) {
                SignUpView signUpView2 = this.viewModel.view;
                Intrinsics.checkNotNull(signUpView2);
                CheckSignUpValidationResponse body4 = response.body();
                Intrinsics.checkNotNull(body4);
                String message = body4.getMessage();
                // requireBody gets the message and the response, and the code of its result must
                // be non-null before the view is told.
                Integer code4 = ((CheckSignUpValidationResponse) ErrorResponseParser.requireBody(message, response)).getCode();
                Intrinsics.checkNotNull(code4);
                code4.intValue();
                signUpView2.onValidationFail(message);
                return;
            }
            try {
                CheckSignUpValidationResponse body5 = response.body();
                Intrinsics.checkNotNull(body5);
                // A non-empty error list reports the first error's message and returns, ignoring
                // any later entries.
                if (body5.getErrors().size() > 0) {
                    CheckSignUpValidationResponse body6 = response.body();
                    Intrinsics.checkNotNull(body6);
                    ErrorVO errorVO = (ErrorVO) body6.getErrors().get(0);
                    SignUpView signUpView3 = this.viewModel.view;
                    Intrinsics.checkNotNull(signUpView3);
                    String errorMessage = errorVO.getErrorMessage();
                    errorVO.getFieldErrorCode();
                    signUpView3.onValidationFail(errorMessage);
                    return;
                }
                // With no errors, both the body's message and its code must be non-null for
                // onValidationFail to be called.
                SignUpView signUpView4 = this.viewModel.view;
                Intrinsics.checkNotNull(signUpView4);
                CheckSignUpValidationResponse body7 = response.body();
                Intrinsics.checkNotNull(body7);
                String message2 = body7.getMessage();
                Intrinsics.checkNotNull(message2);
                CheckSignUpValidationResponse body8 = response.body();
                Intrinsics.checkNotNull(body8);
                Integer code = body8.getCode();
                Intrinsics.checkNotNull(code);
                code.intValue();
                signUpView4.onValidationFail(message2);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onFailure(Call<CheckSignUpValidationResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // A null view is tolerated here, so the failure is dropped when no view is assigned.
        SignUpView signUpView = this.viewModel.view;
        if (signUpView != null) {
            String message = t.getMessage() != null ? t.getMessage() : t.toString();
            Intrinsics.checkNotNull(message);
            signUpView.onValidationFail(message);
        }
    }
}
