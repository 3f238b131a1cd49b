/*
 * Routes the reply to a product-list request into the MerchantView of a ProfileViewModel. A
 * success passes the whole response to onProductListLoaded; other outcomes call onSessionExpired
 * or onError with a code and a message. In a 2xx body the success flag is checked first, then the
 * fail flag, then code 1001, then the error list. Each check sits in a nested else, so only one
 * branch runs. Every path that reaches the view requires it to be non-null and throws otherwise.
 */
package app.merchant.viewmodel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.ProductListByMerchantResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import app.callback.MerchantView;

public final class ProductListCallback implements Callback<ProductListByMerchantResponse> {

    /**
     * Its view field is read when the reply arrives, not when this callback is built.
     */
    public final ProfileViewModel viewModel;

    public ProductListCallback(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<ProductListByMerchantResponse> call, Response<ProductListByMerchantResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        if (response.isSuccessful()) {
            ProductListByMerchantResponse res = response.body();
            Intrinsics.checkNotNull(res);
            if (res.isResponseSuccess()) {
                MerchantView view = viewModel.view;
                Intrinsics.checkNotNull(view);
                view.onProductListLoaded(res);
                return;
            } else if (res.isResponseFail()) {
                MerchantView view = viewModel.view;
                Intrinsics.checkNotNull(view);
                String message = res.getMessage();
                Intrinsics.checkNotNull(message);
                Integer code = res.getCode();
                Intrinsics.checkNotNull(code);
                view.onError(code, message);
                return;
            } else {
                Integer code2 = res.getCode();
                // The boxed code is compared only after the null test, so a body with no code
                // reaches the error list instead of throwing.
                if (code2 != null && code2 == 1001) {
                    MerchantView view = viewModel.view;
                    Intrinsics.checkNotNull(view);
                    String message = res.getMessage();
                    Intrinsics.checkNotNull(message);
                    Integer code = res.getCode();
                    Intrinsics.checkNotNull(code);
                    view.onSessionExpired(message);
                    return;
                } else {
                    try {
                        ProductListByMerchantResponse errorRes = response.body();
                        Intrinsics.checkNotNull(errorRes);
                        // The first error's field code and message go to the view, so errors with
                        // field codes 3 and 5 report 3. An empty list reports the body's own code
                        // and message.
                        if (errorRes.getErrors().size() > 0) {
                            ProductListByMerchantResponse errorRes2 = response.body();
                            Intrinsics.checkNotNull(errorRes2);
                            ErrorVO error = errorRes2.getErrors().get(0);
                            MerchantView view = viewModel.view;
                            Intrinsics.checkNotNull(view);
                            String message = error.getErrorMessage();
                            Integer code = error.getFieldErrorCode();
                            view.onError(code, message);
                            return;
                        } else {
                            MerchantView view = viewModel.view;
                            Intrinsics.checkNotNull(view);
                            String message = res.getMessage();
                            Intrinsics.checkNotNull(message);
                            Integer code = res.getCode();
                            Intrinsics.checkNotNull(code);
                            view.onError(code, message);
                            return;
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        } else {
            // For a non-2xx reply the HTTP status and reason text are sent, such as 500 with its
            // phrase; a null view throws here.
            MerchantView view = viewModel.view;
            Intrinsics.checkNotNull(view);
            view.onError(response.code(), response.message());
        }
    }

    @Override
    public void onFailure(Call<ProductListByMerchantResponse> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
    }
}
