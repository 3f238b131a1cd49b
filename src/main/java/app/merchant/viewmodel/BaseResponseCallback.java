/*
 * Handles the result of a Retrofit call that returns a BaseResponse and reports it to the
 * ContactListView held by a ContactListViewModel. onResponse sorts each reply into at most one
 * view call: a success flag goes to onRequestSuccess, code 1001 to onSessionExpired, and an empty
 * body or any failure path to onRequestFailed. onFailure sends transport errors to showError.
 * Every branch reaches the view through getView, so the view model's view must be set before the
 * reply arrives or getView throws. The checks run in a fixed order: empty body, success flag, code
 * 1001, fail flag, then the error list.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.BaseResponse;

import app.config.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.UrlBuilder;
import app.callback.ContactListView;
import kotlin.jvm.internal.Intrinsics;

public final class BaseResponseCallback implements Callback<BaseResponse> {
    /**
     * The view model is shared, and this class only ever calls its getView, once in each branch.
     */
    public final ContactListViewModel viewModel;

    public BaseResponseCallback(ContactListViewModel contactListViewModel) {
        this.viewModel = contactListViewModel;
    }

    @Override
    public final void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // Retrofit leaves body() null for non-2xx replies or an empty body, so only the HTTP
        // status message is available here.
        if (response.body() == null) {
            this.viewModel.getView().onRequestFailed(response.message());
            return;
        }
        // UrlBuilder.bodyOf is given the call and the response with their parameter names. Its
        // result is cast to BaseResponse, and its success flag picks this branch.
        if (((BaseResponse) UrlBuilder.bodyOf(call, "call", response, "response")).isResponseSuccess()) {
            ContactListView view = this.viewModel.getView();
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            view.onRequestSuccess((BaseResponse) body);
            return;
        }

        Object body = response.body();
        Intrinsics.checkNotNull(body);
        Integer code = ((BaseResponse) body).getCode();
        // Code 1001 is checked before the fail flag, so a body that has both goes to
        // onSessionExpired, not onRequestFailed.
        if (code != null && code.intValue() == 1001) {
            ContactListView view = this.viewModel.getView();
            Object body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String message = ((BaseResponse) body2).getMessage();
            Integer code2 = ((BaseResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
            Intrinsics.checkNotNull(code2);
            code2.intValue();
            view.onSessionExpired(message);
        } else {
            Object body3 = response.body();
            Intrinsics.checkNotNull(body3);
            if (((BaseResponse) body3).isResponseFail()) {
                ContactListView view = this.viewModel.getView();
                Object body4 = response.body();
                Intrinsics.checkNotNull(body4);
                String message = ((BaseResponse) body4).getMessage();
                Integer code2 = ((BaseResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
                Intrinsics.checkNotNull(code2);
                code2.intValue();
                view.onRequestFailed(message);
            } else {
                // Any exception thrown in this block, such as a failed checkNotNull on a null
                // message or code, is caught and dropped, and the view then gets no call at all.
                try {
                    Object body5 = response.body();
                    Intrinsics.checkNotNull(body5);
                    // When the body carries an error list, the first entry's message wins over the
                    // top-level message, and later entries are ignored.
                    if (((BaseResponse) body5).getErrors().size() > 0) {
                        Object body6 = response.body();
                        Intrinsics.checkNotNull(body6);
                        ErrorVO errorVO = (ErrorVO) ((BaseResponse) body6).getErrors().get(0);
                        ContactListView view = this.viewModel.getView();
                        String errorMessage = errorVO.getErrorMessage();
                        errorVO.getFieldErrorCode();
                        view.onRequestFailed(errorMessage);
                        return;
                    }
                    ContactListView view2 = this.viewModel.getView();
                    Object body7 = response.body();
                    Intrinsics.checkNotNull(body7);
                    String message = ((BaseResponse) body7).getMessage();
                    Intrinsics.checkNotNull(message);
                    Object body8 = response.body();
                    Intrinsics.checkNotNull(body8);
                    Integer code2 = ((BaseResponse) body8).getCode();
                    Intrinsics.checkNotNull(code2);
                    code2.intValue();
                    view2.onRequestFailed(message);
                } catch (Exception ignored) {
                }

            }
        }
    }

    @Override
    public final void onFailure(Call<BaseResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        ContactListView view = this.viewModel.getView();
        // A Throwable with no message falls back to its toString, so the view is handed a string
        // rather than null.
        String message = th.getMessage() != null ? th.getMessage() : th.toString();
        Intrinsics.checkNotNull(message);
        view.showError(message);
    }
}
