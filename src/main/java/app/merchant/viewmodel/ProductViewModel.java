/*
 * Each of the three load methods checks its string arguments, enqueues one request through
 * ApiClient, and maps the reply in an anonymous callback onto that request's pair of listener
 * methods plus the shared onSessionExpired. All three callbacks branch in the same order: missing
 * body, success flag, fail flag, code 1001, then the first listed error or the body's message.
 * Only the product-list path singles out an error field code of 9000. Results are delivered
 * whenever the request finishes, to whatever listener is in the view field at that time.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.requests.GetAgentProductItemsSalesRequest;
import com.welrera.merchant.network.requests.GetProductItemsByProductIdRequest;
import com.welrera.merchant.network.requests.GetProductListByProductCategoryIdRequest;
import com.welrera.merchant.network.responses.GetAgentProductItemsSalesResponse;
import com.welrera.merchant.network.responses.GetProductItemByProductIdResponse;
import com.welrera.merchant.network.responses.GetProductListByProductCategoryIdResponse;

import api.ApiClient;
import app.callback.ContactPickerListener;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads product lists, product items and agent sales, and reports each result to the attached
 * ContactPickerListener. Every onResponse expects the view to be non-null; every onFailure skips a
 * null view.
 */
public final class ProductViewModel extends AndroidViewModel {
    /**
     * The callbacks read this field when the reply arrives, so a listener swapped in meanwhile
     * gets the result. If it is null, checkNotNull throws, and that exception is caught only
     * inside the error-list try blocks.
     */
    public ContactPickerListener view;

    public ProductViewModel(Application application) {
        super(application);
    }

    /**
     * sessionId and versionCode must be non-null or checkNotNullParameter throws before anything
     * is sent; pageIndex, productCategoryId and the request are passed through unchecked.
     */
    public final void loadProductListByCategoryId(Long productCategoryId, String sessionId,
                                                  String versionCode, int pageIndex, GetProductListByProductCategoryIdRequest productListByProductCategoryIdRequest) {

        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(versionCode, "versionCode");
        // Uses createService(Boolean.FALSE), whereas the item and sales loaders use
        // createDefaultService().
        ApiClient.createService(Boolean.FALSE).getProductListByProductCategoryId(productCategoryId, sessionId, versionCode, pageIndex, productListByProductCategoryIdRequest).enqueue(new Callback<GetProductListByProductCategoryIdResponse>() {
            @Override
            public void onResponse(Call<GetProductListByProductCategoryIdResponse> call, Response<GetProductListByProductCategoryIdResponse> response) {
                // A missing body reports the HTTP status message and, unlike the later branches,
                // skips a null view.
                if (response.body() == null) {
                    ContactPickerListener view = ProductViewModel.this.view;
                    if (view != null) {
                        view.onProductListError(response.message());
                    }
                    return;
                }
                if (response.body().isResponseSuccess()) {

                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onProductListLoaded(response.body().getMessage(),
                            response.body().getData());

                } else if (response.body().isResponseFail()) {

                    // Checked before code 1001, so a fail-flagged reply is reported as a list
                    // error even if it also carries code 1001.
                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onProductListError(response.body().getMessage());

                } else if (response.body().getCode() != null && response.body().getCode() == 1001) {

                    // Reached only when neither flag is set; code 1001 goes to onSessionExpired
                    // instead of the list error callback.
                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onSessionExpired(response.body().getMessage());

                } else {

                    // An exception thrown in here, including one from a null error list or from
                    // checkNotNull on a null view, is caught and dropped, so the listener hears
                    // nothing for that reply.
                    try {
                        if (response.body().getErrors().size() > 0) {
                            ErrorVO fieldError = response.body().getErrors().get(0);

                            // Only the first error is examined. Field code 9000 hands the whole
                            // ErrorVO to onProductListFieldError, and any other code sends just
                            // its message to onProductListError. For errors with codes 9000 then
                            // 42, only the 9000 entry is seen.
                            if (fieldError.getFieldErrorCode() == 9000) {
                                ContactPickerListener view = ProductViewModel.this.view;
                                Intrinsics.checkNotNull(view);
                                view.onProductListFieldError(fieldError);

                            } else {
                                ContactPickerListener view = ProductViewModel.this.view;
                                Intrinsics.checkNotNull(view);
                                view.onProductListError(fieldError.getErrorMessage());
                            }

                        } else {

                            // No listed errors, so the body's own message is reported.
                            ContactPickerListener view = ProductViewModel.this.view;
                            Intrinsics.checkNotNull(view);
                            view.onProductListError(response.body().getMessage());
                        }

                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<GetProductListByProductCategoryIdResponse> call, Throwable t) {

                // Transport failure: the throwable's message may be null and is passed on as it
                // is.
                ContactPickerListener view = ProductViewModel.this.view;
                if (view != null) {
                    view.onProductListError(t.getMessage());
                }
            }
        });
    }


    /**
     * Only sessionId is checked for null; productId and the request go straight to the service.
     */
    public final void loadProductItemsByProductId(Long productId, String sessionId,
                                                  GetProductItemsByProductIdRequest payTVProductItemsRequest) {

        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        ApiClient.createDefaultService().getProductItemsByProductId(productId, sessionId, payTVProductItemsRequest).enqueue(new Callback<GetProductItemByProductIdResponse>() {
            @Override
            public void onResponse(Call<GetProductItemByProductIdResponse> call, Response<GetProductItemByProductIdResponse> response) {
                // Same missing-body handling as the list loader, reported through
                // onProductItemsError.
                if (response.body() == null) {
                    ContactPickerListener view = ProductViewModel.this.view;
                    if (view != null) {
                        view.onProductItemsError(response.message());
                    }
                    return;
                }
                if (response.body().isResponseSuccess()) {

                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onProductItemsLoaded(response.body().getMessage(),
                            response.body().getData());

                } else if (response.body().isResponseFail()) {

                    // The fail flag takes precedence over code 1001, as in the list loader.
                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onProductItemsError(response.body().getMessage());

                } else if (response.body().getCode() != null && response.body().getCode() == 1001) {

                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onSessionExpired(response.body().getMessage());
                } else {

                    // Unlike the list loader there is no 9000 check, so the first error's message
                    // goes to onProductItemsError whatever its field code. Exceptions are caught
                    // and produce no callback.
                    try {
                        if (response.body().getErrors().size() > 0) {

                            ErrorVO fieldError = response.body().getErrors().get(0);

                            ContactPickerListener view = ProductViewModel.this.view;
                            Intrinsics.checkNotNull(view);
                            view.onProductItemsError(fieldError.getErrorMessage());

                        } else {

                            ContactPickerListener view = ProductViewModel.this.view;
                            Intrinsics.checkNotNull(view);
                            view.onProductItemsError(response.body().getMessage());
                        }

                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<GetProductItemByProductIdResponse> call, Throwable t) {

                // A null view is skipped, and the throwable's message may be null.
                ContactPickerListener view = ProductViewModel.this.view;
                if (view != null) {
                    view.onProductItemsError(t.getMessage());
                }
            }
        });
    }


    /**
     * Agent sales for one product item follow the same pattern: sessionId is checked and the other
     * arguments are passed through.
     */
    public final void loadAgentProductItemsSales(Long productItemid, String sessionId,
                                                 GetAgentProductItemsSalesRequest agentProductItemsSalesRequest) {

        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // Shares createDefaultService with loadProductItemsByProductId.
        ApiClient.createDefaultService().getAgentProductItemsSales(productItemid, sessionId, agentProductItemsSalesRequest).enqueue(new Callback<GetAgentProductItemsSalesResponse>() {
            @Override
            public void onResponse(Call<GetAgentProductItemsSalesResponse> call, Response<GetAgentProductItemsSalesResponse> response) {
                if (response.body() == null) {
                    ContactPickerListener view = ProductViewModel.this.view;
                    if (view != null) {
                        view.onAgentProductItemsSalesError(response.message());
                    }
                    return;
                }
                // Success forwards the body's message and data together to
                // onAgentProductItemsSalesLoaded.
                if (response.body().isResponseSuccess()) {

                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onAgentProductItemsSalesLoaded(response.body().getMessage(),
                            response.body().getData());

                } else if (response.body().isResponseFail()) {

                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onAgentProductItemsSalesError(response.body().getMessage());

                } else if (response.body().getCode() != null && response.body().getCode() == 1001) {

                    // Code 1001 goes to the same onSessionExpired used by the other two loaders,
                    // so the listener cannot tell which request triggered it.
                    ContactPickerListener view = ProductViewModel.this.view;
                    Intrinsics.checkNotNull(view);
                    view.onSessionExpired(response.body().getMessage());

                } else {

                    // Only the first error is used, with no 9000 check; a thrown exception is
                    // caught and leads to no callback.
                    try {
                        if (response.body().getErrors().size() > 0) {
                            ErrorVO fieldError = response.body().getErrors().get(0);

                            ContactPickerListener view = ProductViewModel.this.view;
                            Intrinsics.checkNotNull(view);
                            view.onAgentProductItemsSalesError(fieldError.getErrorMessage());

                        } else {

                            ContactPickerListener view = ProductViewModel.this.view;
                            Intrinsics.checkNotNull(view);
                            view.onAgentProductItemsSalesError(response.body().getMessage());
                        }

                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onFailure(Call<GetAgentProductItemsSalesResponse> call, Throwable t) {

                // A null view is skipped; a null message from the throwable is passed on
                // unchanged.
                ContactPickerListener view = ProductViewModel.this.view;
                if (view != null) {
                    view.onAgentProductItemsSalesError(t.getMessage());
                }
            }
        });
    }
}
