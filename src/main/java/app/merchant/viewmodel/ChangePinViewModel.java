/*
 * Sends a change-PIN request and routes the reply to a ChangePinView. changePin builds the call
 * through ApiClient.getService with Boolean.FALSE and queues it with Retrofit's enqueue, so it
 * returns at once. An anonymous callback later reads the public view field when the reply lands. A
 * 2xx body is checked for its success flag, its fail flag, code 1001, then its error list, and the
 * first match decides which view method runs. The view must be set before the reply arrives, since
 * each 2xx branch throws on a null view.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.ChangePinRequest;
import com.welrera.merchant.network.responses.ChangePinResponse;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.callback.ChangePinView;

public final class ChangePinViewModel extends AndroidViewModel {
    /**
     * Starts null and must be set by the caller before changePin's reply arrives; every callback
     * branch checks it and throws when it is missing.
     */
    public ChangePinView view;

    public ChangePinViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /**
     * sessionId is rejected when null before any request is sent; countryId and request go into
     * the service call without a check.
     */
    public void changePin(long countryId, String sessionId, ChangePinRequest request) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Retrofit runs this callback after the call completes. As an inner class it keeps a
        // reference to this view model and reads the view field only when the reply lands.
        ApiClient.getService(Boolean.FALSE).changePin(countryId, sessionId, request).enqueue(new Callback<ChangePinResponse>() {
            @Override
            public void onResponse(Call<ChangePinResponse> call, Response<ChangePinResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A non-2xx reply is reported to the view as an error.
                if (response.isSuccessful()) {
                    ChangePinResponse res = response.body();
                    Intrinsics.checkNotNull(res);
                    // The success flag wins over everything else, so a body that also has code
                    // 1001 still reports success.
                    if (res.isResponseSuccess()) {
                        ChangePinView view = ChangePinViewModel.this.view;
                        Intrinsics.checkNotNull(view);
                        String message = res.getMessage();
                        Intrinsics.checkNotNull(message);
                        Integer code = res.getCode();
                        Intrinsics.checkNotNull(code);
                        view.onChangePinSuccess(message);
                        return;
                    }
                    // A set fail flag sends the body's message as an error before code 1001 is
                    // looked at.
                    if (res.isResponseFail()) {
                        ChangePinView view2 = ChangePinViewModel.this.view;
                        Intrinsics.checkNotNull(view2);
                        String message2 = res.getMessage();
                        Intrinsics.checkNotNull(message2);
                        Integer code2 = res.getCode();
                        Intrinsics.checkNotNull(code2);
                        view2.onError(message2);
                        return;
                    }
                    // Only reached with both flags clear. A null code moves on to the error list
                    // rather than failing on unboxing.
                    Integer code3 = res.getCode();
                    if (code3 != null && code3.intValue() == 1001) {
                        ChangePinView view3 = ChangePinViewModel.this.view;
                        Intrinsics.checkNotNull(view3);
                        String message3 = res.getMessage();
                        Intrinsics.checkNotNull(message3);
                        Integer code4 = res.getCode();
                        Intrinsics.checkNotNull(code4);
                        view3.onSessionExpired(message3);
                        return;
                    }
                    try {
                        ChangePinResponse errorRes = response.body();
                        Intrinsics.checkNotNull(errorRes);
                        // With errors present, only the first one's message is shown; with none,
                        // the body's own message is used.
                        if (errorRes.getErrors().size() > 0) {
                            ChangePinResponse errorRes2 = response.body();
                            Intrinsics.checkNotNull(errorRes2);
                            ErrorVO error = errorRes2.getErrors().get(0);
                            ChangePinView view4 = ChangePinViewModel.this.view;
                            Intrinsics.checkNotNull(view4);
                            String msg = error.getErrorMessage();
                            Integer code5 = error.getFieldErrorCode();
                            view4.onError(msg);
                            return;
                        }
                        ChangePinView view5 = ChangePinViewModel.this.view;
                        Intrinsics.checkNotNull(view5);
                        String message4 = res.getMessage();
                        Intrinsics.checkNotNull(message4);
                        Integer code6 = res.getCode();
                        Intrinsics.checkNotNull(code6);
                        view5.onError(message4);
                    } catch (Exception unused) {
                    }
                } else {
                    // For a non-2xx status the body is not parsed and the view gets the HTTP
                    // reason text.
                    ChangePinView view6 = ChangePinViewModel.this.view;
                    Intrinsics.checkNotNull(view6);
                    view6.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ChangePinResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                // A missing view throws here; a null throwable message falls back to its string form.
                ChangePinView view = ChangePinViewModel.this.view;
                Intrinsics.checkNotNull(view);
                String message = t.getMessage();
                if (message == null) {
                    message = t.toString();
                }
                Intrinsics.checkNotNull(message);
                view.onError(message);
            }
        });
    }
}
