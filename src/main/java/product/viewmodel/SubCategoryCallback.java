/*
 * Passes the result of a Retrofit subcategory request to the ProductView of the ProductViewModel
 * supplied at construction. onResponse checks, in order, for a missing body, a success flag, code
 * 1001, a failure flag, and then a field error or body message, sending each case to one view
 * method. onFailure handles requests that yielded no response. Messages from the server body take
 * priority, with the HTTP status text or the throwable's text as fallbacks. getView throws if no
 * view has been set, so the view must be assigned before replies arrive.
 */
package product.viewmodel;

import java.util.Objects;

import com.welrera.merchant.products.models.ErrorVO;
import com.welrera.merchant.products.responses.GetSubCategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SubCategoryCallback implements Callback<GetSubCategoryResponse> {
    /**
     * Holds the view model whose view receives every result.
     */
    public final ProductViewModel viewModel;

    @Override
    public void onResponse(Call<GetSubCategoryResponse> call, Response<GetSubCategoryResponse> response) {
        // A null body, as Retrofit gives for non-2xx replies, is reported to the view as a failure.
        if (response.body() == null) {
            viewModel.getView().onSubCategoriesFailed(response.message());
            return;
        }
        if (Objects.requireNonNull(response.body()).isResponseSuccess()) {
            viewModel.getView().onSubCategoriesLoaded(response.body());

        } else {
            //failed responseCode
            if ("1001".equals(Objects.requireNonNull(response.body()).getCode())) {
                // Code "1001" is matched as a string before isResponseFail runs, so it always
                // takes this branch rather than the generic failure one.
                String responseBodyString = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                Integer.parseInt(Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode()));
                viewModel.getView().onErrorCode1001(responseBodyString);
            } else if (Objects.requireNonNull(response.body()).isResponseFail()) {
                String responseBodyString = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                Integer.parseInt(Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode()));
                viewModel.getView().onSubCategoriesFailed(responseBodyString);
            } else {
                // Any exception in this branch, including a bad field code or a null message, is
                // caught and reported to the view as a failure with the server's message.
                try {
                    // Only the first field error is shown; an empty list, e.g. a failed body with
                    // no errors, reports the body message instead.
                    if (Objects.requireNonNull(response.body()).getErrors().size() > 0) {
                        ErrorVO error = Objects.requireNonNull(response.body()).getErrors().get(0);
                        String responseBodyString = error.getErrorMessage();
                        // With fieldCode "x" this throws NumberFormatException, sending control to
                        // the catch below.
                        Integer.parseInt(error.getFieldCode());
                        viewModel.getView().onSubCategoriesFailed(responseBodyString);
                    } else {
                        String responseBodyString = Objects.requireNonNull(Objects.requireNonNull(response.body()).getMessage());
                        Integer.parseInt(Objects.requireNonNull(Objects.requireNonNull(response.body()).getCode()));
                        viewModel.getView().onSubCategoriesFailed(responseBodyString);
                    }
                } catch (Exception ignored) {
                    String message = Objects.requireNonNull(response.body()).getMessage();
                    // Uses the HTTP status text when the body message is null.
                    viewModel.getView().onSubCategoriesFailed(message != null ? message : response.message());

                }
            }
        }
    }

    public SubCategoryCallback(ProductViewModel productViewModel) {
        viewModel = productViewModel;
    }

    @Override
    public void onFailure(Call<GetSubCategoryResponse> call, Throwable throwable) {
        // A throwable with a null message is reported by its string form instead.
        viewModel.getView().onSubCategoriesFailed(throwable.getMessage() != null ? throwable.getMessage() : throwable.toString());
    }
}
