/*
 * Handles clicks on the contact-edit screen: action 0 finishes the activity, and any other action
 * sends the edited contact. The contact is built from the static contactId, the activity's
 * imageBase64 and the current name and phone text. It is sent through the API service's
 * updateContact, and AddContactCallback3 passes the result to the activity's AddContactViewModel.
 * Once the call is queued, the form is hidden and the loading view shown.
 */
package app.click;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.UpdateContactActivity;
import com.welrera.merchant.data.vos.MyContactVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import api.ApiClient;
import app.merchant.viewmodel.AddContactViewModel;
import app.merchant.viewmodel.AddContactCallback3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateContactClickListener implements View.OnClickListener {
    public final int action;
    public final UpdateContactActivity activity;

    public UpdateContactClickListener(UpdateContactActivity updateContactActivity, int action) {
        this.action = action;
        this.activity = updateContactActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                UpdateContactActivity activity = this.activity;
                // The local copy of contactId is not used again; the contact below reads
                // UpdateContactActivity.contactId directly.
                int id = UpdateContactActivity.contactId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                UpdateContactActivity activity = this.activity;
                int id = UpdateContactActivity.contactId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The name and phone fields are read at click time, so the values sent are those
                // on screen now. The id comes from the static contactId, which is shared by every
                // instance of the activity.
                MyContactVO myContactVO = new MyContactVO(Integer.valueOf(UpdateContactActivity.contactId), activity.imageBase64, String.valueOf(((TextInputEditText) activity.findCachedView(R.id.et_name)).getText()), String.valueOf(((TextInputEditText) activity.findCachedView(R.id.et_phone)).getText()));
                AddContactViewModel addContactViewModel = activity.updateViewModel;
                // A null updateViewModel skips the request and reaches the throw below, whose
                // message names mUpdateViewModel.
                if (addContactViewModel != null) {
                    UserAgentDataVO userAgentDataVO = activity.userAgentData;
                    // checkNotNull throws if the activity has no user agent data, before any
                    // request is made.
                    Intrinsics.checkNotNull(userAgentDataVO);
                    long agentId = userAgentDataVO.getAgentId();
                    String sessionId = activity.userAgentData.getSessionId();
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    ApiClient.getApiService(Boolean.FALSE).updateContact(agentId, sessionId, myContactVO).enqueue(new AddContactCallback3(addContactViewModel));
                    // The loading view is shown and the form hidden only after enqueue, so the
                    // screen switches only when a request was actually queued.
                    activity.findCachedView(R.id.vp_Loading).setVisibility(0);
                    ((ConstraintLayout) activity.findCachedView(R.id.cl_addContactView)).setVisibility(8);
                    return;
                }
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mUpdateViewModel");
                throw null;
            }
        }
    }
}
