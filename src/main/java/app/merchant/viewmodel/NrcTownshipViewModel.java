/*
 * Requests the NRC township list for a region and routes the reply to the NrcTownshipView stored
 * in the view field. getNrcTownship sends id, sessionId and the request through
 * ApiClient.getService(Boolean.FALSE) and enqueues an anonymous callback. The method therefore
 * returns at once, and the view hears the outcome later through onTownshipSuccess, onTownshipFail
 * or onSessionExpired. The view field is read only when a reply arrives, so it must be set by
 * then, and each use checks it non-null.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.NRCTownshipByRegionRequest;
import com.welrera.merchant.network.responses.NRCTownshipResponse;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;
import app.config.ErrorResponseParser;
import app.callback.NrcTownshipView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NrcTownshipViewModel extends AndroidViewModel {
    /**
     * Public and read directly by NrcRegionCallback and NrcTownshipCallback as well. If it is left
     * null, the first callback that uses it throws.
     */
    public NrcTownshipView view;

    /**
     * Only sessionId is checked here. id is a primitive, and request is passed to nrcTownship as
     * received.
     */
    public final void getNrcTownship(long id, String sessionId, NRCTownshipByRegionRequest request) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // enqueue runs the call asynchronously. The anonymous callback refers to
        // NrcTownshipViewModel.this, so it keeps this view model reachable until the reply is
        // handled.
        ApiClient.getService(Boolean.FALSE).nrcTownship(id, sessionId, request).enqueue(new Callback<NRCTownshipResponse>() {

            @Override
            public void onFailure(Call<NRCTownshipResponse> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                NrcTownshipView nrcTownshipView = NrcTownshipViewModel.this.view;
                Intrinsics.checkNotNull(nrcTownshipView);
                // A transport failure always reports this fixed text, without the throwable's
                // details.
                nrcTownshipView.onTownshipFail("Internet Connection Fail");
            }

            @Override
            public void onResponse(Call<NRCTownshipResponse> call, Response<NRCTownshipResponse> response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // A null body, as Retrofit gives for non-2xx replies, is reported with the HTTP
                // status message in the last else.
                if (response.body() != null) {
                    Object body = response.body();
                    Intrinsics.checkNotNull(body);
                    // The body is held as Object and cast at each use. The success flag is tested
                    // before the code, so success wins even with code 1001.
                    if (((NRCTownshipResponse) body).isResponseSuccess()) {
                        NrcTownshipView nrcTownshipView = NrcTownshipViewModel.this.view;
                        Intrinsics.checkNotNull(nrcTownshipView);
                        Object body2 = response.body();
                        Intrinsics.checkNotNull(body2);
                        nrcTownshipView.onTownshipSuccess((NRCTownshipResponse) body2);
                    } else {
                        Object body3 = response.body();
                        Intrinsics.checkNotNull(body3);
                        Integer code = ((NRCTownshipResponse) body3).getCode();
                        // Code 1001 leads to onSessionExpired. A null code or any other value
                        // continues into the try block.
                        if (code == null || code.intValue() != 1001) {
                            Object body4 = response.body();
                            Intrinsics.checkNotNull(body4);
                            Integer code2 = ((NRCTownshipResponse) body4).getCode();
                            if (code2 == null || code2.intValue() != 1001) {
                                // Any exception here, such as a null message, falls back to the
                                // HTTP status message so the view still gets a callback.
                                try {
                                    Object body5 = response.body();
                                    Intrinsics.checkNotNull(body5);
                                    // A null or empty error list falls through to the body's
                                    // message. Otherwise the first error's message is shown, and
                                    // the method returns.
                                    if (((NRCTownshipResponse) body5).getErrors() != null && ((NRCTownshipResponse) body5).getErrors().size() > 0) {
                                        Object body6 = response.body();
                                        Intrinsics.checkNotNull(body6);
                                        ErrorVO errorVO = (ErrorVO) ((NRCTownshipResponse) body6).getErrors().get(0);
                                        NrcTownshipView nrcTownshipView2 = NrcTownshipViewModel.this.view;
                                        Intrinsics.checkNotNull(nrcTownshipView2);
                                        String errorMessage = errorVO.getErrorMessage();
                                        errorVO.getFieldErrorCode();
                                        nrcTownshipView2.onTownshipFail(errorMessage);
                                        return;
                                    }
                                    NrcTownshipView nrcTownshipView3 = NrcTownshipViewModel.this.view;
                                    Intrinsics.checkNotNull(nrcTownshipView3);
                                    Object body7 = response.body();
                                    Intrinsics.checkNotNull(body7);
                                    String message = ((NRCTownshipResponse) body7).getMessage();
                                    // A null message throws at this check and is caught below, so
                                    // onTownshipFail gets the HTTP status message.
                                    Intrinsics.checkNotNull(message);
                                    Object body8 = response.body();
                                    Intrinsics.checkNotNull(body8);
                                    Integer code3 = ((NRCTownshipResponse) body8).getCode();
                                    // A null code is allowed here and does not stop the view
                                    // from being told.
                                    if (code3 != null) {
                                        code3.intValue();
                                    }
                                    nrcTownshipView3.onTownshipFail(message);
                                } catch (Exception e) {
                                    NrcTownshipView nrcTownshipViewFallback = NrcTownshipViewModel.this.view;
                                    Intrinsics.checkNotNull(nrcTownshipViewFallback);
                                    nrcTownshipViewFallback.onTownshipFail(response.message());
                                }
                            } else {
                                NrcTownshipView nrcTownshipView4 = NrcTownshipViewModel.this.view;
                                Intrinsics.checkNotNull(nrcTownshipView4);
                                Object body9 = response.body();
                                Intrinsics.checkNotNull(body9);
                                String message2 = ((NRCTownshipResponse) body9).getMessage();
                                // requireBody receives the message and the response, and the code
                                // of its result must be non-null before onSessionExpired runs.
                                Integer code4 = ((NRCTownshipResponse) ErrorResponseParser.requireBody(message2, response)).getCode();
                                Intrinsics.checkNotNull(code4);
                                code4.intValue();
                                nrcTownshipView4.onSessionExpired(message2);
                            }
                        } else {
                            // Reached when the first test already found code 1001. The body's
                            // message is passed to onSessionExpired.
                            NrcTownshipView nrcTownshipView5 = NrcTownshipViewModel.this.view;
                            Intrinsics.checkNotNull(nrcTownshipView5);
                            Object body10 = response.body();
                            Intrinsics.checkNotNull(body10);
                            String message3 = ((NRCTownshipResponse) body10).getMessage();
                            Integer code5 = ((NRCTownshipResponse) ErrorResponseParser.requireBody(message3, response)).getCode();
                            Intrinsics.checkNotNull(code5);
                            code5.intValue();
                            nrcTownshipView5.onSessionExpired(message3);
                        }
                    }
                } else {
                    NrcTownshipView nrcTownshipView6 = NrcTownshipViewModel.this.view;
                    Intrinsics.checkNotNull(nrcTownshipView6);
                    // The HTTP status text is checked non-null, then reported as the township
                    // failure.
                    String message4 = response.message();
                    Intrinsics.checkNotNullExpressionValue(message4, "response.message()");
                    nrcTownshipView6.onTownshipFail(message4);
                }
            }
        });
    }

    /**
     * Java requires the super call first, so AndroidViewModel receives the application before the
     * null check runs.
     */
    public NrcTownshipViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
