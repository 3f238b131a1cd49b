/*
 * Routes the reply to a nearby-merchant request into the NearbyMerchantView of a
 * NearbyMerchantViewModel. A success passes the whole response to the view; every other outcome
 * becomes onSessionExpired or onError, with a message only and no code. In a 2xx body the success
 * flag is checked first, then code 1001, then the fail flag, then the error list, so session
 * expiry outranks the fail flag here. The non-2xx and network-failure paths skip a null view,
 * while the 2xx paths throw on one.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.NearByMerchantResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.callback.NearbyMerchantView;

public final class NearbyMerchantCallback implements Callback<NearByMerchantResponse> {
    /**
     * Read on each callback, so the view in place when the reply arrives is the one that is told.
     */
    public final NearbyMerchantViewModel viewModel;

    public NearbyMerchantCallback(NearbyMerchantViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<NearByMerchantResponse> call, Response<NearByMerchantResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            NearByMerchantResponse res = response.body();
            Intrinsics.checkNotNull(res);
            if (res.isResponseSuccess()) {
                NearbyMerchantView view = this.viewModel.view;
                Intrinsics.checkNotNull(view);
                view.onNearbyMerchantsLoaded(res);
                return;
            }
            Integer code = res.getCode();
            // Checked before the fail flag: a body with the fail flag set and code 1001 goes to
            // onSessionExpired, not onError.
            if (code != null && code.intValue() == 1001) {
                NearbyMerchantView view2 = this.viewModel.view;
                Intrinsics.checkNotNull(view2);
                String message = res.getMessage();
                Intrinsics.checkNotNull(message);
                Integer code2 = res.getCode();
                Intrinsics.checkNotNull(code2);
                view2.onSessionExpired(message);
                return;
            }
            // Reached only when the code is null or not 1001.
            if (res.isResponseFail()) {
                NearbyMerchantView view3 = this.viewModel.view;
                Intrinsics.checkNotNull(view3);
                String message2 = res.getMessage();
                Intrinsics.checkNotNull(message2);
                Integer code3 = res.getCode();
                Intrinsics.checkNotNull(code3);
                view3.onError(message2);
                return;
            }
            try {
                NearByMerchantResponse errorRes = response.body();
                Intrinsics.checkNotNull(errorRes);
                // Only the first error's message reaches the view, since this view's onError takes
                // no code.
                if (errorRes.getErrors().size() > 0) {
                    NearByMerchantResponse errorRes2 = response.body();
                    Intrinsics.checkNotNull(errorRes2);
                    ErrorVO error = errorRes2.getErrors().get(0);
                    NearbyMerchantView view4 = this.viewModel.view;
                    Intrinsics.checkNotNull(view4);
                    String message3 = error.getErrorMessage();
                    Integer code4 = error.getFieldErrorCode();
                    view4.onError(message3);
                    return;
                }
                // With no errors, the message of the same body read above is sent and must be
                // non-null.
                NearbyMerchantView view5 = this.viewModel.view;
                Intrinsics.checkNotNull(view5);
                NearByMerchantResponse res2 = response.body();
                Intrinsics.checkNotNull(res2);
                String message4 = res2.getMessage();
                Intrinsics.checkNotNull(message4);
                view5.onError(message4);
            } catch (Exception unused) {
            }
        } else {
            // For a non-2xx reply the body is not read, a null view is tolerated, and the HTTP
            // reason text is shown.
            NearbyMerchantView view6 = this.viewModel.view;
            if (view6 != null) {
                view6.onError(response.message());
            }
        }
    }

    @Override
    public void onFailure(Call<NearByMerchantResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        NearbyMerchantView view = this.viewModel.view;
        if (view != null) {
            // A throwable with no message is described by its string form instead.
            String message = t.getMessage();
            if (message == null) {
                message = t.toString();
            }
            Intrinsics.checkNotNull(message);
            view.onError(message);
        }
    }
}
