/*
 * Handles clicks on the merchant-upgrade screen, with two behaviors chosen by the action code.
 * Action 0 checks that the NRC front, NRC back and face images are set. It then shows the loading
 * view and sends all four image strings, the business license included, through the API service's
 * uploadKYCData. The reply goes to the activity's SuccessResponseViewModel through
 * SuccessResponseCallback. Any other action sets image slot 4 and starts the camera permission
 * check, so the next image that comes back is stored as the business license.
 */
package app.click;

import android.view.View;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.UpgradeMerchantActivity;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.UploadKYCRequest;

import api.ApiClient;
import app.merchant.viewmodel.SuccessResponseCallback;
import app.merchant.viewmodel.SuccessResponseViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class KycUploadClickListener implements View.OnClickListener {
    public final int action;
    public final UpgradeMerchantActivity activity;

    public KycUploadClickListener(UpgradeMerchantActivity upgradeMerchantActivity, int action) {
        this.action = action;
        this.activity = upgradeMerchantActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                UpgradeMerchantActivity activity = this.activity;
                boolean canEdit = UpgradeMerchantActivity.canEdit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean isValid = true;
                // Each check runs on its own, so every missing image gets its own toast; for
                // example, with only the front photo chosen, two toasts appear (back and face) and
                // nothing is sent.
                if (activity.nrcFrontPath.length() == 0) {
                    activity.showToast("Please select NRC Front Photo!");
                    isValid = false;
                }
                if (activity.nrcBackPath.length() == 0) {
                    activity.showToast("Please select NRC Back Photo!");
                    isValid = false;
                }
                if (activity.facePath.length() == 0) {
                    activity.showToast("Please select Face Photo!");
                    isValid = false;
                }
                // licensePath is not checked, so the request is built with whatever licensePath
                // holds at this point.
                if (isValid) {
                    activity.findViewCached(R.id.vpLoading).setVisibility(0);
                    UploadKYCRequest uploadKYCRequest = new UploadKYCRequest(activity.nrcFrontPath, activity.nrcBackPath, activity.facePath, activity.licensePath);
                    SuccessResponseViewModel successResponseViewModel = activity.viewModel;
                    // These checkNotNull calls throw a NullPointerException if the view model or
                    // the user agent was never set.
                    Intrinsics.checkNotNull(successResponseViewModel);
                    UserAgentDataVO userAgentDataVO = activity.userAgent;
                    Intrinsics.checkNotNull(userAgentDataVO);
                    long agentId = userAgentDataVO.getAgentId();
                    UserAgentDataVO userAgentDataVO2 = activity.userAgent;
                    Intrinsics.checkNotNull(userAgentDataVO2);
                    String sessionId = userAgentDataVO2.getSessionId();
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    // onClick returns without waiting; the outcome arrives later in the view model
                    // through SuccessResponseCallback.
                    ApiClient.getApiService(Boolean.FALSE).uploadKYCData(agentId, sessionId, uploadKYCRequest).enqueue(new SuccessResponseCallback(successResponseViewModel));
                }
                return;
            }
            default: {
                UpgradeMerchantActivity activity = this.activity;
                boolean canEdit = UpgradeMerchantActivity.canEdit;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // selectedImageSlot is read when a picked image comes back, and 4 falls into the
                // branch that fills licensePath and the business-license view, so it must be set
                // before checkCameraPermission.
                activity.selectedImageSlot = 4;
                activity.checkCameraPermission();
                return;
            }
        }
    }
}
