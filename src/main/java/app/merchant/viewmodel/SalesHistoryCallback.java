/*
 * Turns the sales-history Retrofit reply into calls on SalesHistoryView, which takes a numeric
 * code with each error. Success calls showSalesHistory with the message and the SalesVO from
 * ErrorResponseParser.bodyOf. The fail flag calls showError with that parser's code, and code 1001
 * calls onSessionExpired. Otherwise the first ErrorVO goes to showFieldError when its field code
 * is 9000, or to showError with that field code. A body without errors sends its own code and
 * message. Empty bodies pass the HTTP status code, and transport failures pass 500.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.SalesVO;
import com.welrera.merchant.network.responses.SalesHistoryResponse;

import app.config.ErrorResponseParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.UrlBuilder;
import app.callback.SalesHistoryView;
import kotlin.jvm.internal.Intrinsics;

public final class SalesHistoryCallback implements Callback<SalesHistoryResponse> {
    /**
     * The model's public view field is read in every branch and never cached here.
     */
    public final SalesHistoryViewModel viewModel;

    public SalesHistoryCallback(SalesHistoryViewModel salesHistoryViewModel) {
        this.viewModel = salesHistoryViewModel;
    }

    @Override
    public final void onResponse(Call<SalesHistoryResponse> call, Response<SalesHistoryResponse> response) {
        if (response.body() == null) {
            SalesHistoryView view = this.viewModel.view;
            if (view != null) {
                // response.code() is the HTTP status, so a 404 reply with no body reaches
                // showError as (404, status message).
                view.showError(response.code(), response.message());
            }
            return;
        }
        if (((SalesHistoryResponse) UrlBuilder.bodyOf(call, "call", response, "response")).isResponseSuccess()) {
            SalesHistoryView view = this.viewModel.view;
            Intrinsics.checkNotNull(view);
            Object body = response.body();
            Intrinsics.checkNotNull(body);
            String message = ((SalesHistoryResponse) body).getMessage();
            Object data = ((SalesHistoryResponse) ErrorResponseParser.bodyOf(message, response)).getData();
            Intrinsics.checkNotNull(data);
            view.showSalesHistory(message, (SalesVO) data);
            return;
        }

        Object body = response.body();
        Intrinsics.checkNotNull(body);
        // The fail flag is checked before code 1001, so a failed body with code 1001 shows an
        // error rather than reaching onSessionExpired.
        if (((SalesHistoryResponse) body).isResponseFail()) {
            SalesHistoryView view = this.viewModel.view;
            Intrinsics.checkNotNull(view);
            Object body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String message = ((SalesHistoryResponse) body2).getMessage();
            Integer code = ((SalesHistoryResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
            Intrinsics.checkNotNull(code);
            // The code passed is the non-null one from ErrorResponseParser.bodyOf, not the HTTP
            // status.
            view.showError(code, message);
        } else {
            Object response2 = response.body();
            Intrinsics.checkNotNull(response2);
            Integer code = ((SalesHistoryResponse) response2).getCode();
            // A null code is treated as not 1001 and goes to the error-list path.
            if (code == null || code.intValue() != 1001) {
                try {
                    Object body4 = response.body();
                    Intrinsics.checkNotNull(body4);
                    if (((SalesHistoryResponse) body4).getErrors().size() > 0) {
                        Object body5 = response.body();
                        Intrinsics.checkNotNull(body5);
                        ErrorVO errorVO = (ErrorVO) ((SalesHistoryResponse) body5).getErrors().get(0);
                        // Field code 9000 is the one case sent to showFieldError with the whole
                        // ErrorVO. Any other code, say 42, goes to showError as (42, error
                        // message).
                        if (errorVO.getFieldErrorCode() == 9000) {
                            SalesHistoryView view = this.viewModel.view;
                            // In this block a detached view is skipped silently, but the
                            // session-expiry path below still null-checks the view.
                            if (view != null) {
                                errorVO.getFieldErrorCode();
                                view.showFieldError(errorVO);
                            }
                        } else {
                            SalesHistoryView view2 = this.viewModel.view;
                            if (view2 != null) {
                                String errorMessage = errorVO.getErrorMessage();
                                view2.showError(errorVO.getFieldErrorCode(), errorMessage);
                            }

                        }
                    } else {
                        // With no error entries, the body's own code and message are shown. If
                        // either is null, checkNotNull throws inside the try, and the catch leaves
                        // the view uncalled.
                        SalesHistoryView view3 = this.viewModel.view;
                        if (view3 != null) {
                            Object body6 = response.body();
                            Intrinsics.checkNotNull(body6);
                            String message2 = ((SalesHistoryResponse) body6).getMessage();
                            Intrinsics.checkNotNull(message2);
                            Object body7 = response.body();
                            Intrinsics.checkNotNull(body7);
                            Integer code2 = ((SalesHistoryResponse) body7).getCode();
                            Intrinsics.checkNotNull(code2);
                            view3.showError(code2, message2);
                        }

                    }
                } catch (Exception ignored) {
                }

            } else {
                SalesHistoryView view4 = this.viewModel.view;
                Intrinsics.checkNotNull(view4);
                Object body8 = response.body();
                Intrinsics.checkNotNull(body8);
                String message = ((SalesHistoryResponse) body8).getMessage();
                Integer code3 = ((SalesHistoryResponse) ErrorResponseParser.bodyOf(message, response)).getCode();
                Intrinsics.checkNotNull(code3);
                code3.intValue();
                view4.onSessionExpired(message);
            }
        }
    }

    @Override
    public final void onFailure(Call<SalesHistoryResponse> call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        SalesHistoryView view = this.viewModel.view;
        if (view != null) {
            String message = th.getMessage();
            if (message == null) {
                message = th.toString();
            }
            Intrinsics.checkNotNull(message);
            // onFailure has no HTTP response, so the fixed code 500 is sent with the message.
            view.showError(500, message);
        }
    }
}
