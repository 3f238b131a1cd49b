/*
 * Retrofit callback for the home request that reports every outcome to the HomeView held by
 * HomeViewModel. A transport failure and a non-2xx status each show fixed error text. A 2xx body
 * reporting success goes to showHome, and code 1001 shows the body's message through showMessage.
 * Any other body shows the first error entry's message, or the body's own message, through
 * showError. The view field is read on each call and must be set, or checkNotNull throws.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.HomeV2Response;

import app.config.ErrorResponseParser;
import app.callback.HomeView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public  final class HomeCallback implements Callback<HomeV2Response> {
        public final  HomeViewModel presenter;


        @Override
        public void onFailure(@NotNull Call<HomeV2Response> call, @NotNull Throwable t) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(t, "t");
            HomeView view = this.presenter.view;
            Intrinsics.checkNotNull(view);
            // Every transport failure shows the same fixed text, whatever the throwable was.
            view.showError("No Internet connection");
        }
        @Override
        public void onResponse(@NotNull Call<HomeV2Response> call, @NotNull Response<HomeV2Response> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            // Only 2xx responses reach the body checks; any other status shows the fixed server
            // error text in the else branch.
            if (response.isSuccessful()) {
                Object body = response.body();
                Intrinsics.checkNotNull(body);
                if (((HomeV2Response) body).isResponseSuccess()) {
                    HomeView view = this.presenter.view;
                    Intrinsics.checkNotNull(view);
                    Object homeBody = response.body();
                    Intrinsics.checkNotNull(homeBody);
                    view.showHome((HomeV2Response) homeBody);
                } else {
                    // When the body reports no success, its code decides between a plain message
                    // and an error.
                    Object codeBody = response.body();
                    Intrinsics.checkNotNull(codeBody);
                    Integer code = ((HomeV2Response) codeBody).getCode();
                    // Code 1001 shows the body's message as a plain message rather than as an
                    // error.
                    if (code != null && code == 1001) {
                        HomeView view = this.presenter.view;
                        Intrinsics.checkNotNull(view);
                        Object messageBody = response.body();
                        Intrinsics.checkNotNull(messageBody);
                        String message = ((HomeV2Response) messageBody).getMessage();
                        // A null code from ErrorResponseParser.parse throws here, before
                        // showMessage runs.
                        Integer parsedCode = ((HomeV2Response) ErrorResponseParser.parse(message, response)).getCode();
                        Intrinsics.checkNotNull(parsedCode);
                        parsedCode.intValue();
                        view.showMessage(message);
                    } else {
                        Object recheckBody = response.body();
                        Intrinsics.checkNotNull(recheckBody);
                        code = ((HomeV2Response) recheckBody).getCode();
                        if (code != null && code == 1001) {
                            HomeView view = this.presenter.view;
                            Intrinsics.checkNotNull(view);
                            Object messageBody = response.body();
                            Intrinsics.checkNotNull(messageBody);
                            String  message = ((HomeV2Response) messageBody).getMessage();
                            Integer parsedCode = ((HomeV2Response) ErrorResponseParser.parse(message, response)).getCode();
                            Intrinsics.checkNotNull(parsedCode);
                            parsedCode.intValue();
                            view.showMessage(message);
                        } else {


                                       // Exceptions anywhere in this block, including those from
                                       // the null checks on the view, message and code, are caught
                                       // and nothing is shown.
                                       try {
                                Object errorsBody = response.body();
                                Intrinsics.checkNotNull(errorsBody);
                                // Only the first error entry is shown, by its message; an empty
                                // error list falls back to the body's own message.
                                if (((HomeV2Response) errorsBody).getErrors().size() > 0) {
                                    Object errorBody = response.body();
                                    Intrinsics.checkNotNull(errorBody);
                                    ErrorVO error = (ErrorVO) ((HomeV2Response) errorBody).getErrors().get(0);
                                    HomeView view = this.presenter.view;
                                    Intrinsics.checkNotNull(view);
                                    String errorMessage = error.getErrorMessage();
                                    error.getFieldErrorCode();
                                    view.showError(errorMessage);
                                } else {
                                    HomeView view = this.presenter.view;
                                    Intrinsics.checkNotNull(view);
                                    Object messageBody = response.body();
                                    Intrinsics.checkNotNull(messageBody);
                                    String message = ((HomeV2Response) messageBody).getMessage();
                                    // Both the body's message and its code must be non-null for
                                    // this error to be shown.
                                    Intrinsics.checkNotNull(message);
                                    Object errorCodeBody = response.body();
                                    Intrinsics.checkNotNull(errorCodeBody);
                                    Integer errorCode = ((HomeV2Response) errorCodeBody).getCode();
                                    Intrinsics.checkNotNull(errorCode);
                                    errorCode.intValue();
                                    view.showError(message);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            } else {
                // Neither the HTTP status nor the error body is read here; the user sees only this
                // fixed text.
                HomeView view = this.presenter.view;
                Intrinsics.checkNotNull(view);
                view.showError("Internal server error, try again later");

            }
        }

        /**
         * Keeps the presenter, so its view field is read when each response arrives, not when the
         * call starts.
         */
        public HomeCallback( HomeViewModel presenter) {
            this.presenter = presenter;
        }
}
