/*
 * Reports a reply typed as a plain BaseResponse to the NrcTownshipView in
 * NrcTownshipViewModel.view. onResponse chooses among onRequestSuccess, onRequestFail and
 * onSessionExpired based on whether a body exists, its success flag and whether its code is 1001.
 * onFailure reports a fixed connection message. The branch structure matches NrcRegionCallback,
 * but it calls the view's request methods, and every branch requires the view to be non-null when
 * the reply arrives.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.BaseResponse;

import kotlin.jvm.internal.Intrinsics;
import app.config.ErrorResponseParser;
import app.callback.NrcTownshipView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NrcTownshipCallback implements Callback<BaseResponse> {
    /**
     * The view model's public view field is read fresh in every branch, so it must be assigned
     * before the reply comes back.
     */
    public final NrcTownshipViewModel viewModel;

    public NrcTownshipCallback(NrcTownshipViewModel nrcTownshipViewModel) {
        this.viewModel = nrcTownshipViewModel;
    }

    @Override
    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // A null body, which Retrofit produces for non-2xx replies, skips all body checks and
        // reports the HTTP status message.
        if (response.body() != null) {
            BaseResponse body0 = response.body();
            Intrinsics.checkNotNull(body0);
            // A body with the success flag goes to onRequestSuccess whatever its code holds.
            if (body0.isResponseSuccess()) {
                NrcTownshipView nrcTownshipView = this.viewModel.view;
                Intrinsics.checkNotNull(nrcTownshipView);
                BaseResponse body = response.body();
                Intrinsics.checkNotNull(body);
                nrcTownshipView.onRequestSuccess(body);
            } else {
                BaseResponse body2 = response.body();
                Intrinsics.checkNotNull(body2);
                Integer code = body2.getCode();
                // Only code 1001 leads to onSessionExpired. A null code or any other value
                // continues into the try block.
                if (code == null || code.intValue() != 1001) {
                    BaseResponse body3 = response.body();
                    Intrinsics.checkNotNull(body3);
                    Integer code2 = body3.getCode();
                    if (code2 == null || code2.intValue() != 1001) {
                        // Exceptions such as a null message are reported through onRequestFail
                        // with the HTTP status message.
                        try {
                            BaseResponse body4 = response.body();
                            Intrinsics.checkNotNull(body4);
                            // The first error's message is used when the list is non-empty. A null
                            // or empty list falls back to the body's message.
                            if (body4.getErrors() != null && body4.getErrors().size() > 0) {
                                BaseResponse body5 = response.body();
                                Intrinsics.checkNotNull(body5);
                                ErrorVO errorVO = (ErrorVO) body5.getErrors().get(0);
                                NrcTownshipView nrcTownshipView2 = this.viewModel.view;
                                Intrinsics.checkNotNull(nrcTownshipView2);
                                String errorMessage = errorVO.getErrorMessage();
                                errorVO.getFieldErrorCode();
                                nrcTownshipView2.onRequestFail(errorMessage);
                                return;
                            }
                            NrcTownshipView nrcTownshipView3 = this.viewModel.view;
                            Intrinsics.checkNotNull(nrcTownshipView3);
                            BaseResponse body6 = response.body();
                            Intrinsics.checkNotNull(body6);
                            String message = body6.getMessage();
                            // A null message throws at this check, and the catch below reports the
                            // HTTP status message instead.
                            Intrinsics.checkNotNull(message);
                            BaseResponse body7 = response.body();
                            Intrinsics.checkNotNull(body7);
                            Integer code3 = body7.getCode();
                            // A null code is accepted, so the view is still told with the body's
                            // message.
                            if (code3 != null) {
                                code3.intValue();
                            }
                            nrcTownshipView3.onRequestFail(message);
                        } catch (Exception e) {
                            NrcTownshipView failView = this.viewModel.view;
                            Intrinsics.checkNotNull(failView);
                            failView.onRequestFail(response.message());
                        }
                    } else {
                        NrcTownshipView nrcTownshipView4 = this.viewModel.view;
                        Intrinsics.checkNotNull(nrcTownshipView4);
                        BaseResponse body8 = response.body();
                        Intrinsics.checkNotNull(body8);
                        String message2 = body8.getMessage();
                        // requireBody is given the message and the response, and the code it
                        // yields must be non-null.
                        Integer code4 = ((BaseResponse) ErrorResponseParser.requireBody(message2, response)).getCode();
                        Intrinsics.checkNotNull(code4);
                        code4.intValue();
                        nrcTownshipView4.onSessionExpired(message2);
                    }
                } else {
                    // Code 1001 found on the first test: the body's message goes to
                    // onSessionExpired.
                    NrcTownshipView nrcTownshipView5 = this.viewModel.view;
                    Intrinsics.checkNotNull(nrcTownshipView5);
                    BaseResponse body9 = response.body();
                    Intrinsics.checkNotNull(body9);
                    String message3 = body9.getMessage();
                    Integer code5 = ((BaseResponse) ErrorResponseParser.requireBody(message3, response)).getCode();
                    Intrinsics.checkNotNull(code5);
                    code5.intValue();
                    nrcTownshipView5.onSessionExpired(message3);
                }
            }
        } else {
            // The HTTP status text is required non-null and passed to onRequestFail.
            NrcTownshipView nrcTownshipView6 = this.viewModel.view;
            Intrinsics.checkNotNull(nrcTownshipView6);
            String message4 = response.message();
            Intrinsics.checkNotNullExpressionValue(message4, "response.message()");
            nrcTownshipView6.onRequestFail(message4);
        }
    }

    @Override
    public void onFailure(Call<BaseResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        NrcTownshipView nrcTownshipView = this.viewModel.view;
        Intrinsics.checkNotNull(nrcTownshipView);
        // Transport failures always show this fixed text and never the throwable's message.
        nrcTownshipView.onRequestFail("Internet Connection Fail");
    }
}
