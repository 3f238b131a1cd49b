/*
 * Loads the categories for a merchant through ApiClient and reports the outcome to an attached
 * PermissionListener. loadCategoriesByMerchantId enqueues the call, so the result arrives later in
 * the anonymous callback, which reads the view field at that moment. Every error path passes a
 * numeric code with its message: the HTTP status for a missing body, the first error's field code,
 * or a fixed 500.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.GetCategoryByMerchantIdRequest;
import com.welrera.merchant.network.responses.GetCategoryByMerchantIdResponse;

import api.ApiClient;
import app.callback.PermissionListener;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryViewModel extends AndroidViewModel {
    public PermissionListener view;

    public CategoryViewModel(Application application) {
        super(application);
    }

    /**
     * sessionId must be non-null or checkNotNullParameter throws before any request is sent;
     * productCategoryId and the request object are passed through unchecked.
     */
    public final void loadCategoriesByMerchantId(Long productCategoryId, String sessionId,
                                                 GetCategoryByMerchantIdRequest categoryByMerchantIdRequest) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        ApiClient.createService(Boolean.FALSE).getCategoryByMerchantId(productCategoryId, sessionId, categoryByMerchantIdRequest).enqueue(new Callback<GetCategoryByMerchantIdResponse>() {
            @Override
            public void onResponse(Call<GetCategoryByMerchantIdResponse> call, Response<GetCategoryByMerchantIdResponse> response) {
                if (response.body() == null) {
                    PermissionListener view = CategoryViewModel.this.view;
                    if (view != null) {
                        view.onCategoriesError(response.code(), response.message());
                    }
                    return;
                }
                if (response.body().isResponseSuccess()) {
                    PermissionListener view = CategoryViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onCategoriesLoaded(response.body().getMessage(),
                            response.body().getData());

                } else {

                    // Any non-success body lands here, with no fail-flag or code 1001 branch. This
                    // step has no try/catch, so a null error list or a null view throws out of
                    // onResponse.
                    if (response.body().getErrors().size() > 0) {
                        ErrorVO fieldError = response.body().getErrors().get(0);
                        PermissionListener view = CategoryViewModel.this.view;
                        Intrinsics.checkNotNull(view);
                        view.onCategoriesError(fieldError.getFieldErrorCode(), fieldError.getErrorMessage());

                    } else {
                        PermissionListener view = CategoryViewModel.this.view;
                        Intrinsics.checkNotNull(view);
                        // With no listed errors, a fixed 500 is paired with the body's own
                        // message.
                        view.onCategoriesError(500, response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCategoryByMerchantIdResponse> call, Throwable t) {
                PermissionListener view = CategoryViewModel.this.view;
                if (view != null) {
                    // A transport failure also reports a fixed 500, with the throwable's message,
                    // which may be null.
                    view.onCategoriesError(500, t.getMessage());
                }
            }
        });
    }
}
