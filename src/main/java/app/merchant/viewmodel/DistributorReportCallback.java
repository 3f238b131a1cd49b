/*
 * Delivers the result of a distributor report request to the DistributorReportView held by
 * YcdcPaymentViewModel, passing a numeric code with every error. For a 2xx reply, onResponse
 * tests, in order, isResponseSuccess, isResponseFail, code 1001 and the body's error list.
 * onFailure covers transport failures. Success paths require a set view, while the non-2xx and
 * failure paths skip an unset one.
 */
package app.merchant.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import app.callback.DistributorReportView;
import com.welrera.merchant.data.vos.DistributorReportListDataVO;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.network.responses.BaseObjectResponse;
import com.welrera.merchant.network.responses.DistributorReportListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles a distributor report reply. Only replies where isSuccessful is true are processed, so
 * other HTTP statuses go straight to the view as errors with their HTTP code.
 */
public final class DistributorReportCallback implements Callback<DistributorReportListResponse> {
   /**
    * Source of the view; its view field is read when each reply arrives.
    */
   public final YcdcPaymentViewModel viewModel;

   @Override
   public void onResponse(Call<DistributorReportListResponse> call, Response<DistributorReportListResponse> response) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(response, "response");
      if (response.isSuccessful()) {
         Object body = response.body();
         // A 2xx reply must carry a body; checkNotNull throws on an empty one before any branch
         // runs.
         Intrinsics.checkNotNull(body);

         BaseObjectResponse response1 = (DistributorReportListResponse)body;
         if (response1.isResponseSuccess()) {
            DistributorReportView view = this.viewModel.view;
            Intrinsics.checkNotNull(view);

            // The report data must be non-null to reach showReport.
            Object data = response1.getData();
            Intrinsics.checkNotNull(data);

            view.showReport((DistributorReportListDataVO)data);
         } else if (response1.isResponseFail()) {
            DistributorReportView view = this.viewModel.view;
            Intrinsics.checkNotNull(view);

            String requestMessage = response1.getMessage();
            Intrinsics.checkNotNull(requestMessage);

            // Fail replies pass the body's own code with the message, both required non-null.
            Integer code = response1.getCode();
            Intrinsics.checkNotNull(code);

            view.showError(code, requestMessage);
         } else {
            Integer code = response1.getCode();
            // Reached only when the body is neither success nor fail; a null code skips to the
            // error list. For example, code 1001 calls showMessage, while code 7 with an empty
            // errors list calls showError(7, message).
            if (code != null && code == 1001) {
               DistributorReportView view = this.viewModel.view;
               Intrinsics.checkNotNull(view);

               String message = response1.getMessage();
               Intrinsics.checkNotNull(message);

               Integer code1 = response1.getCode();
               Intrinsics.checkNotNull(code1);

               code1.intValue();
               view.showMessage(message);
            } else {
               // Any exception from this block ends in the catch below, which calls no view
               // method.
               try {
                  Object body1 = response.body();
                  Intrinsics.checkNotNull(body1);

                  if (((DistributorReportListResponse)body1).getErrors().size() > 0) {
                     Object body2 = response.body();
                     Intrinsics.checkNotNull(body2);

                     // Only the first error is used, and its field error code goes to the view as
                     // the code.
                     ErrorVO errorVO = (ErrorVO)((DistributorReportListResponse)body2).getErrors().get(0);
                     DistributorReportView view = this.viewModel.view;
                     Intrinsics.checkNotNull(view);

                     String errorMessage = errorVO.getErrorMessage();
                     view.showError(errorVO.getFieldErrorCode(), errorMessage);
                  } else {
                     DistributorReportView view = this.viewModel.view;
                     Intrinsics.checkNotNull(view);

                     String message = response1.getMessage();
                     Intrinsics.checkNotNull(message);

                     Integer code1 = response1.getCode();
                     Intrinsics.checkNotNull(code1);

                     view.showError(code1, message);
                  }
               } catch (Exception e) {
               }
            }
         }
      } else {
         DistributorReportView view = this.viewModel.view;
         if (view != null) {
            view.showError(response.code(), response.message());
         }
      }

   }

   @Override
   public void onFailure(Call<DistributorReportListResponse> call, Throwable t) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(t, "t");
      DistributorReportView view = this.viewModel.view;
      if (view != null) {
         String message = t.getMessage();
         if (message == null) {
            message = t.toString();
         }
         Intrinsics.checkNotNull(message);

         // A transport failure has no HTTP status, so the fixed code 500 is sent with the
         // throwable's message, or its toString when the message is null.
         view.showError(500, message);
      }

   }

   public DistributorReportCallback(YcdcPaymentViewModel viewModel) {
      this.viewModel = viewModel;
   }
}
