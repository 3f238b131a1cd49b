/*
 * Retrofit callback for the state list request that reports to AgentProfileViewModel's
 * townshipView and messageView. Transport failures and responses without a body go to the township
 * view, and only when it is attached. A body reporting success goes to showStateList. Otherwise
 * code 1001 and bodies flagged as failed use the township view, while error-list text uses
 * messageView. Unlike CityListCallback, success is judged from the body alone, without checking
 * the HTTP status.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.StateListResponse;

import app.config.ErrorResponseParser;
import util.UrlBuilder;
import app.callback.ErrorMessageView;
import app.callback.LocationListView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  final class StateListCallback implements Callback<StateListResponse> {
        public final AgentProfileViewModel presenter;

        @Override
        public void onFailure(@NotNull Call<StateListResponse> call, @NotNull Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            LocationListView townshipView = this.presenter.townshipView;
            // With no township view attached the failure is dropped; otherwise it is passed with
            // code 500 and the text.
            if (townshipView != null) {
                String message = t.getMessage();
                if (message == null) {
                    message = t.toString();
                }
                Intrinsics.checkNotNull(message);
                townshipView.showError(500, message);
            }

        }

        @Override
        public void onResponse(@NotNull Call<StateListResponse> call, @NotNull Response<StateListResponse> response) {
            // A missing body, which Retrofit gives for non-2xx statuses, is reported with the HTTP
            // status code and status message; returning here keeps the later body reads non-null.
            if (response.body() == null) {
                LocationListView townshipView = this.presenter.townshipView;
                if (townshipView != null) {
                    townshipView.showError(response.code(), response.message());
                }
                return;
            }
            // The body is read through UrlBuilder.requireBody, and its isResponseSuccess flag
            // alone decides whether the list is shown.
            if (((StateListResponse) UrlBuilder.requireBody(call, "call", response, "response")).isResponseSuccess()) {
                LocationListView townshipView = this.presenter.townshipView;
                // The township view must be set on this path; checkNotNull throws if it is null.
                Intrinsics.checkNotNull(townshipView);
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                townshipView.showStateList((StateListResponse) body);
            } else {
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                Integer code = ((StateListResponse) body).getCode();
                // Any code other than 1001, or none, goes through the fail flag and the error
                // list; code 1001 goes to showMessage on the township view in the else branch.
                if (code == null || code.intValue() != 1001) {
                    Object failBody = response.body();
                    Intrinsics.checkNotNull(failBody);
                    if (((StateListResponse) failBody).isResponseFail()) {
                        LocationListView townshipView = this.presenter.townshipView;
                        Intrinsics.checkNotNull(townshipView);
                        Object messageBody = response.body();
                        Intrinsics.checkNotNull(messageBody);
                        String message = ((StateListResponse) messageBody).getMessage();
                        Intrinsics.checkNotNull(message);
                        // Failed bodies reach the township view with code 100 and the body's
                        // message, which must be non-null.
                        townshipView.showError(100, message);
                    } else {
                        // Exceptions in this block, including those from the null checks on
                        // messageView, the message and the code, are caught and leave both views
                        // without a call.
                        try {
                            Object errorsBody = response.body();
                            Intrinsics.checkNotNull(errorsBody);
                            // Only the first error entry's message is shown; an empty list shows
                            // the body's own message instead.
                            if (((StateListResponse) errorsBody).getErrors().size() > 0) {
                                Object errorBody = response.body();
                                Intrinsics.checkNotNull(errorBody);
                                ErrorVO error = (ErrorVO) ((StateListResponse) errorBody).getErrors().get(0);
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
                                String message = ((StateListResponse) messageBody).getMessage();
                                Intrinsics.checkNotNull(message);
                                Object codeBody = response.body();
                                Intrinsics.checkNotNull(codeBody);
                                Integer errorCode = ((StateListResponse) codeBody).getCode();
                                Intrinsics.checkNotNull(errorCode);
                                errorCode.intValue();
                                messageView.showError(message);
                            }
                        } catch (Exception e) {
                        }
                    }
                } else {
                    LocationListView townshipView = this.presenter.townshipView;
                    Intrinsics.checkNotNull(townshipView);
                    Object messageBody = response.body();
                    Intrinsics.checkNotNull(messageBody);
                    String message = ((StateListResponse) messageBody).getMessage();
                    // A null code from ErrorResponseParser.parse throws here, before showMessage
                    // runs.
                    Integer parsedCode = ((StateListResponse) ErrorResponseParser.parse(message, response)).getCode();
                    Intrinsics.checkNotNull(parsedCode);
                    parsedCode.intValue();
                    townshipView.showMessage(message);
                }
            }

        }

        /**
         * Keeps the presenter, so its view fields are read when the response arrives rather than
         * when the call is made.
         */
        public StateListCallback(@NotNull AgentProfileViewModel presenter) {
            this.presenter = presenter;
        }
}
