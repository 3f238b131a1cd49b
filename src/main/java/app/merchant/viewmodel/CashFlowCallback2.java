/*
 * Passes the Retrofit reply to a cash-flow request on to the CashFlowView held by
 * CashFlowViewModel. onResponse picks the view method from the body: a success flag goes to
 * onCashFlowSuccess, code 1001 goes to onSessionExpired, and other outcomes go to onCashFlowFail
 * with the most specific message found. onFailure handles transport errors. The view model's view
 * must be set before a reply arrives, because getView throws while it is unset.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.CashFlowResponse;

import util.UrlBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.config.ErrorResponseParser;
import app.callback.CashFlowView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CashFlowCallback2 implements Callback<CashFlowResponse> {
    /**
     * The view is fetched through this view model on each callback, so a view assigned after the
     * request was sent still receives the result.
     */
    public final CashFlowViewModel viewModel;

    public CashFlowCallback2(CashFlowViewModel cashFlowViewModel) {
        this.viewModel = cashFlowViewModel;
    }

    @Override
    public void onResponse(Call<CashFlowResponse> call, Response<CashFlowResponse> response) {
        // checkedBody validates the arguments and returns the body; a missing body is reported
        // to the view as a failure.
        CashFlowResponse checkedBody = (CashFlowResponse) UrlBuilder.checkedBody(call, "call", response, "response");
        if (checkedBody == null) {
            this.viewModel.getView().onCashFlowFail(response.message());
            return;
        }
        // The success flag is tested before the code, so a successful body carrying code 1001
        // still goes to onCashFlowSuccess.
        if (checkedBody.isResponseSuccess()) {
            CashFlowView view = this.viewModel.getView();
            CashFlowResponse body = response.body();
            Intrinsics.checkNotNull(body);
            view.onCashFlowSuccess(body);
        } else {
            CashFlowResponse body2 = response.body();
            Intrinsics.checkNotNull(body2);
            Integer code = body2.getCode();
            // A null code or any value other than 1001 takes the failure handling below. Only 1001
            // reaches the onSessionExpired branch.
            if (code == null || code.intValue() != 1001) {
                CashFlowResponse body3 = response.body();
                Intrinsics.checkNotNull(body3);
                // A body flagged by isResponseFail reports its own message, and its error list is
                // not consulted.
                if (body3.isResponseFail()) {
                    CashFlowView view2 = this.viewModel.getView();
                    CashFlowResponse body4 = response.body();
                    Intrinsics.checkNotNull(body4);
                    String message = body4.getMessage();
                    // requireBody gets the message and the response. The code of its result must
                    // be non-null, or checkNotNull throws before the view is called.
                    Integer code4 = ((CashFlowResponse) ErrorResponseParser.requireBody(message, response)).getCode();
                    Intrinsics.checkNotNull(code4);
                    code4.intValue();
                    view2.onCashFlowFail(message);
                    return;
                }
                try {
                    CashFlowResponse body5 = response.body();
                    Intrinsics.checkNotNull(body5);
                    // When errors exist, only the first entry's message is shown. For example,
                    // errors [A, B] report A's message and return.
                    if (body5.getErrors().size() > 0) {
                        CashFlowResponse body6 = response.body();
                        Intrinsics.checkNotNull(body6);
                        ErrorVO errorVO = (ErrorVO) body6.getErrors().get(0);
                        CashFlowView view3 = this.viewModel.getView();
                        String errorMessage = errorVO.getErrorMessage();
                        errorVO.getFieldErrorCode();
                        view3.onCashFlowFail(errorMessage);
                        return;
                    }
                    // With an empty error list, the body's message is used, and both the message
                    // and the code must be non-null for the view to be called.
                    CashFlowView view4 = this.viewModel.getView();
                    CashFlowResponse body7 = response.body();
                    Intrinsics.checkNotNull(body7);
                    String message2 = body7.getMessage();
                    Intrinsics.checkNotNull(message2);
                    CashFlowResponse body8 = response.body();
                    Intrinsics.checkNotNull(body8);
                    Integer code2 = body8.getCode();
                    Intrinsics.checkNotNull(code2);
                    code2.intValue();
                    view4.onCashFlowFail(message2);
                } catch (Exception e) {
                }
            } else {
                // Code 1001 sends the body's message to onSessionExpired instead of
                // onCashFlowFail.
                CashFlowView view5 = this.viewModel.getView();
                CashFlowResponse body9 = response.body();
                Intrinsics.checkNotNull(body9);
                String message3 = body9.getMessage();
                Integer code5 = ((CashFlowResponse) ErrorResponseParser.requireBody(message3, response)).getCode();
                Intrinsics.checkNotNull(code5);
                code5.intValue();
                view5.onSessionExpired(message3);
            }
        }
    }

    @Override
    public void onFailure(Call<CashFlowResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Transport failures arrive here instead of in onResponse and reach the same
        // onCashFlowFail used for server-side failures.
        CashFlowView view = this.viewModel.getView();
        // A null exception message falls back to the throwable's string form.
        String message = t.getMessage();
        if (message == null) {
            message = t.toString();
        }
        Intrinsics.checkNotNull(message);
        view.onCashFlowFail(message);
    }
}
