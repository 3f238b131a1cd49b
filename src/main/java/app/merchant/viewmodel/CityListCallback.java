/*
 * Retrofit callback for the city list request that reports to the two views held by
 * AgentProfileViewModel. townshipView receives the list, transport failures, responses without a
 * body and bodies flagged as failed. messageView receives the error-list text and the code 1001
 * message. The list is shown only when both the HTTP status is 2xx and the body reports success.
 * Both views are read from the presenter's fields when the response arrives, so assigning or
 * clearing them later affects calls still pending.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.CityListResponse;

import app.config.ErrorResponseParser;
import app.callback.ErrorMessageView;
import app.callback.LocationListView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  final class CityListCallback implements Callback<CityListResponse> {
        public final AgentProfileViewModel presenter;

        @Override
        public void onFailure(@NotNull Call<CityListResponse> call, @NotNull Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            LocationListView townshipView = this.presenter.townshipView;
            // With no township view attached the failure is dropped; otherwise it is passed with
            // code 500 and the text.
            if (townshipView != null) {
                String message = t.getMessage();
                // A throwable without a message falls back to its string form.
                if (message == null) {
                    message = t.toString();
                }
                Intrinsics.checkNotNull(message);
                townshipView.showError(500, message);
            }

        }

        @Override
        public void onResponse(@NotNull Call<CityListResponse> call, @NotNull Response<CityListResponse> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // Both conditions must hold for the list to be shown; a 2xx response whose body
            // reports no success falls through to the error branches.
            if (response.isSuccessful() && response.body().isResponseSuccess()) {
                LocationListView townshipView = this.presenter.townshipView;
                // The township view must be set on this path; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(townshipView);
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                townshipView.showCityList((CityListResponse) body);
            } else {
                // Error responses usually have no parsed body; those are reported to the township
                // view with the HTTP status, and the branches below run only when a body was parsed.
                Object body = response.body();
                if (body == null) {
                    LocationListView townshipView = this.presenter.townshipView;
                    if (townshipView != null) {
                        townshipView.showError(response.code(), response.message());
                    }
                    return;
                }
                Intrinsics.checkNotNull(body);
                Integer code = ((CityListResponse) body).getCode();
                // Any code other than 1001, or none, goes through the fail flag and the error
                // list; code 1001 shows the body's message through messageView.showMessage in the
                // else branch.
                if (code == null || code.intValue() != 1001) {
                    Object failBody = response.body();
                    Intrinsics.checkNotNull(failBody);
                    if (((CityListResponse) failBody).isResponseFail()) {
                        LocationListView townshipView = this.presenter.townshipView;
                        Intrinsics.checkNotNull(townshipView);
                        Object messageBody = response.body();
                        Intrinsics.checkNotNull(messageBody);
                        String message = ((CityListResponse) messageBody).getMessage();
                        Intrinsics.checkNotNull(message);
                        // Failed bodies reach the township view with code 100 and the body's
                        // message, which must not be null.
                        townshipView.showError(100, message);
                    } else {
                        // Exceptions in this block, including those from the null checks on
                        // messageView, the message and the code, are caught and nothing is shown.
                        try {
                            Object errorsBody = response.body();
                            Intrinsics.checkNotNull(errorsBody);
                            // Only the first error entry's message is shown; an empty list falls
                            // back to the body's own message.
                            if (((CityListResponse) errorsBody).getErrors().size() > 0) {
                                Object errorBody = response.body();
                                Intrinsics.checkNotNull(errorBody);
                                ErrorVO error = (ErrorVO) ((CityListResponse) errorBody).getErrors().get(0);
                                // Error-list text goes to messageView rather than the township
                                // view, so that view must be set too.
                                ErrorMessageView messageView = this.presenter.messageView;
                                Intrinsics.checkNotNull(messageView);
                                String errorMessage = error.getErrorMessage();
                                error.getFieldErrorCode();
                                messageView.showError(errorMessage);
                            } else {
                                ErrorMessageView messageView = this.presenter.messageView;
                                Intrinsics.checkNotNull(messageView);
                                Object messageBody = response.body();
                                Intrinsics.checkNotNull(messageBody);
                                String message = ((CityListResponse) messageBody).getMessage();
                                Intrinsics.checkNotNull(message);
                                Object codeBody = response.body();
                                Intrinsics.checkNotNull(codeBody);
                                Integer errorCode = ((CityListResponse) codeBody).getCode();
                                Intrinsics.checkNotNull(errorCode);
                                errorCode.intValue();
                                messageView.showError(message);
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    ErrorMessageView messageView = this.presenter.messageView;
                    Intrinsics.checkNotNull(messageView);
                    Object messageBody = response.body();
                    Intrinsics.checkNotNull(messageBody);
                    String message = ((CityListResponse) messageBody).getMessage();
                    // A null code from ErrorResponseParser.parse throws here, before messageView
                    // is called.
                    Integer parsedCode = ((CityListResponse) ErrorResponseParser.parse(message, response)).getCode();
                    Intrinsics.checkNotNull(parsedCode);
                    parsedCode.intValue();
                    messageView.showMessage(message);
                }
            }
        }

        /**
         * Keeps the presenter, so its view fields are read on each callback rather than captured
         * at construction.
         */
        public CityListCallback(@NotNull AgentProfileViewModel presenter) {
            this.presenter = presenter;
        }
}
