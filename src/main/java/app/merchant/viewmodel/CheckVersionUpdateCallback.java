/*
 * Turns the result of the version-check Retrofit call into at most one CheckVersionUpdateView
 * call, made through VersionUpdateViewModel.getView, which throws if no view is attached. A
 * success flag sends the whole response to onVersionChecked, and code 1001 goes to
 * onSessionExpired. Every other outcome ends in onVersionCheckFailed with a message string,
 * including an empty body and, in onFailure, transport errors. Checks run in this order: empty
 * body, success flag, code 1001, fail flag, then the error list.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.CheckVersionUpdateResponse;

import app.config.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.UrlBuilder;
import app.callback.CheckVersionUpdateView;
import kotlin.jvm.internal.Intrinsics;

public final class CheckVersionUpdateCallback implements Callback<CheckVersionUpdateResponse> {
    /**
     * The view comes from this model, and getView is called afresh in each branch rather than
     * cached here.
     */
    public final VersionUpdateViewModel viewModel;

    public CheckVersionUpdateCallback(VersionUpdateViewModel versionUpdateViewModel) {
        this.viewModel = versionUpdateViewModel;
    }

    @Override
    public final void onResponse(Call<CheckVersionUpdateResponse> call, Response<CheckVersionUpdateResponse> response) {
        // There is no parsed body (Retrofit gives null here for non-2xx replies), so the HTTP
        // status message is passed on instead.
        if (response.body() == null) {
            this.viewModel.getView().onVersionCheckFailed(response.message());
            return;
        }
        // The object returned by UrlBuilder.bodyOf supplies the success flag. On success, the raw
        // body, not that object, is handed to the view.
        if (((CheckVersionUpdateResponse) UrlBuilder.bodyOf(call, "call", response, "response")).isResponseSuccess()) {
            CheckVersionUpdateView view = this.viewModel.getView();
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            view.onVersionChecked((CheckVersionUpdateResponse) body);
            return;
        }

        Object body = response.body();
        Intrinsics.checkNotNull(body);
        Integer code = ((CheckVersionUpdateResponse) body).getCode();
        // A null code skips this branch. Only the exact value 1001 returns early through
        // onSessionExpired, before the fail flag is consulted.
        if (code != null && code.intValue() == 1001) {
            CheckVersionUpdateView view = this.viewModel.getView();
            Object body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String message = ((CheckVersionUpdateResponse) body2).getMessage();
            Integer code2 = ((CheckVersionUpdateResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
            Intrinsics.checkNotNull(code2);
            code2.intValue();
            view.onSessionExpired(message);
            return;
        }

        Object body3 = response.body();
        Intrinsics.checkNotNull(body3);
        // With the fail flag set and a code other than 1001, the body's own message is reported.
        // The code from ErrorResponseParser.bodyOf must be non-null, or checkNotNull throws out of
        // onResponse.
        if (((CheckVersionUpdateResponse) body3).isResponseFail()) {
            CheckVersionUpdateView view = this.viewModel.getView();
            Object body4 = response.body();
            Intrinsics.checkNotNull(body4);
            String message = ((CheckVersionUpdateResponse) body4).getMessage();
            Integer code2 = ((CheckVersionUpdateResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
            Intrinsics.checkNotNull(code2);
            code2.intValue();
            view.onVersionCheckFailed(message);
        } else {
            // When neither flag decides, the first ErrorVO's message is used if the error list is
            // non-empty, and otherwise the top-level message. An exception anywhere here is
            // caught, and the view is then not called.
            try {
                Object body5 = response.body();
                Intrinsics.checkNotNull(body5);
                if (((CheckVersionUpdateResponse) body5).getErrors().size() > 0) {
                    Object body6 = response.body();
                    Intrinsics.checkNotNull(body6);
                    ErrorVO errorVO = (ErrorVO) ((CheckVersionUpdateResponse) body6).getErrors().get(0);
                    CheckVersionUpdateView view = this.viewModel.getView();
                    String errorMessage = errorVO.getErrorMessage();
                    errorVO.getFieldErrorCode();
                    view.onVersionCheckFailed(errorMessage);
                    return;
                }
                CheckVersionUpdateView view = this.viewModel.getView();
                Object body7 = response.body();
                Intrinsics.checkNotNull(body7);
                String message = ((CheckVersionUpdateResponse) body7).getMessage();
                // Both the message and the code must be non-null here. If the code is null, for
                // example, checkNotNull throws, the catch swallows it and onVersionCheckFailed
                // never runs.
                Intrinsics.checkNotNull(message);
                Object body8 = response.body();
                Intrinsics.checkNotNull(body8);
                Integer code2 = ((CheckVersionUpdateResponse) body8).getCode();
                Intrinsics.checkNotNull(code2);
                code2.intValue();
                view.onVersionCheckFailed(message);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onFailure(Call<CheckVersionUpdateResponse> call, Throwable th) {
        // onFailure reports the throwable's message; the null check on it runs before the view is
        // called.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        CheckVersionUpdateView view = this.viewModel.getView();
        String message = th.getMessage();
        if (message == null) {
            message = th.toString();
        }
        Intrinsics.checkNotNull(message);
        view.onVersionCheckFailed(message);
    }
}
