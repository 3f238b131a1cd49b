/*
 * Delivers the outcome of an NRC region request to the NrcTownshipView in
 * NrcTownshipViewModel.view. onResponse branches on the body: a missing or failed body produces
 * onRegionFail, a success flag produces onRegionSuccess, and code 1001 produces onSessionExpired.
 * onFailure reports a fixed connection message. The view is read from the view model when each
 * callback runs, and every branch requires it non-null through Intrinsics.checkNotNull.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.NRCRegionResponse;

import kotlin.jvm.internal.Intrinsics;
import app.config.ErrorResponseParser;
import app.callback.NrcTownshipView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NrcRegionCallback implements Callback<NRCRegionResponse> {
    /**
     * The same view field is also read by NrcTownshipCallback and by getNrcTownship, each through
     * different methods of NrcTownshipView.
     */
    public final NrcTownshipViewModel viewModel;

    public NrcRegionCallback(NrcTownshipViewModel nrcTownshipViewModel) {
        this.viewModel = nrcTownshipViewModel;
    }

    @Override
    public void onResponse(Call<NRCRegionResponse> call, Response<NRCRegionResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Retrofit leaves the body null for non-2xx replies. That case is reported in the final
        // else with the HTTP status message.
        if (response.body() != null) {
            NRCRegionResponse body0 = response.body();
            Intrinsics.checkNotNull(body0);
            // The success flag wins before any code is looked at, so a successful body always goes
            // to onRegionSuccess.
            if (body0.isResponseSuccess()) {
                NrcTownshipView nrcTownshipView = this.viewModel.view;
                Intrinsics.checkNotNull(nrcTownshipView);
                NRCRegionResponse body = response.body();
                Intrinsics.checkNotNull(body);
                nrcTownshipView.onRegionSuccess(body);
            } else {
                NRCRegionResponse body2 = response.body();
                Intrinsics.checkNotNull(body2);
                Integer code = body2.getCode();
                // Both this test and the inner one read the body's code. For code 1001 the reply
                // ends in onSessionExpired, and for null or any other value it goes on to the
                // error handling in the try block.
                if (code == null || code.intValue() != 1001) {
                    NRCRegionResponse body3 = response.body();
                    Intrinsics.checkNotNull(body3);
                    Integer code2 = body3.getCode();
                    if (code2 == null || code2.intValue() != 1001) {
                        // Any exception in this block is reported through onRegionFail with the
                        // HTTP status message.
                        try {
                            NRCRegionResponse body4 = response.body();
                            Intrinsics.checkNotNull(body4);
                            // A null or empty error list falls through to the body's message.
                            // Otherwise only the first error's message is shown, and the rest are
                            // ignored.
                            if (body4.getErrors() != null && body4.getErrors().size() > 0) {
                                NRCRegionResponse body5 = response.body();
                                Intrinsics.checkNotNull(body5);
                                ErrorVO errorVO = (ErrorVO) body5.getErrors().get(0);
                                NrcTownshipView nrcTownshipView2 = this.viewModel.view;
                                Intrinsics.checkNotNull(nrcTownshipView2);
                                String errorMessage = errorVO.getErrorMessage();
                                errorVO.getFieldErrorCode();
                                nrcTownshipView2.onRegionFail(errorMessage);
                                return;
                            }
                            NrcTownshipView nrcTownshipView3 = this.viewModel.view;
                            Intrinsics.checkNotNull(nrcTownshipView3);
                            NRCRegionResponse body6 = response.body();
                            Intrinsics.checkNotNull(body6);
                            String message = body6.getMessage();
                            // A null message throws here and is caught below, so the view gets the
                            // HTTP status message instead.
                            Intrinsics.checkNotNull(message);
                            NRCRegionResponse body7 = response.body();
                            Intrinsics.checkNotNull(body7);
                            Integer code3 = body7.getCode();
                            // A null code is tolerated here, so the view is still called.
                            if (code3 != null) {
                                code3.intValue();
                            }
                            nrcTownshipView3.onRegionFail(message);
                        } catch (Exception e) {
                            NrcTownshipView failView = this.viewModel.view;
                            Intrinsics.checkNotNull(failView);
                            failView.onRegionFail(response.message());
                        }
                    } else {
                        NrcTownshipView nrcTownshipView4 = this.viewModel.view;
                        Intrinsics.checkNotNull(nrcTownshipView4);
                        NRCRegionResponse body8 = response.body();
                        Intrinsics.checkNotNull(body8);
                        String message2 = body8.getMessage();
                        // requireBody takes the message and the response, and the code of its
                        // result must be non-null before the view is told.
                        Integer code4 = ((NRCRegionResponse) ErrorResponseParser.requireBody(message2, response)).getCode();
                        Intrinsics.checkNotNull(code4);
                        code4.intValue();
                        nrcTownshipView4.onSessionExpired(message2);
                    }
                } else {
                    // Reached when the first test finds code 1001. The body's message goes to
                    // onSessionExpired.
                    NrcTownshipView nrcTownshipView5 = this.viewModel.view;
                    Intrinsics.checkNotNull(nrcTownshipView5);
                    NRCRegionResponse body9 = response.body();
                    Intrinsics.checkNotNull(body9);
                    String message3 = body9.getMessage();
                    Integer code5 = ((NRCRegionResponse) ErrorResponseParser.requireBody(message3, response)).getCode();
                    Intrinsics.checkNotNull(code5);
                    code5.intValue();
                    nrcTownshipView5.onSessionExpired(message3);
                }
            }
        } else {
            // No body: the HTTP status text from response.message() is checked non-null and passed
            // to onRegionFail.
            NrcTownshipView nrcTownshipView6 = this.viewModel.view;
            Intrinsics.checkNotNull(nrcTownshipView6);
            String message4 = response.message();
            Intrinsics.checkNotNullExpressionValue(message4, "response.message()");
            nrcTownshipView6.onRegionFail(message4);
        }
    }

    @Override
    public void onFailure(Call<NRCRegionResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // Every transport failure shows the same fixed text. The throwable's own message is not
        // used here.
        NrcTownshipView nrcTownshipView = this.viewModel.view;
        Intrinsics.checkNotNull(nrcTownshipView);
        nrcTownshipView.onRegionFail("Internet Connection Fail");
    }
}
