/*
 * Handles the two buttons of the add-contact screen: variant 0 closes the activity, and any other
 * variant submits the typed name and phone as a new contact. The request goes through the
 * ApiClient service, and an AddContactCallback wrapping the activity's view model receives the
 * reply. The form is then hidden behind a loading view until that callback reacts.
 */
package app.click;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.AddNewContactActivity;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.AddContactRequest;

import api.ApiClient;
import app.merchant.viewmodel.AddContactCallback;
import app.merchant.viewmodel.ContactViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ContactFormClickListener implements View.OnClickListener {

    public final AddNewContactActivity activity;
    /**
     * Only 0 is special in onClick; every other value submits the form.
     */
    public final int variant;

    public ContactFormClickListener(AddNewContactActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            default:
                AddNewContactActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The request takes the agent id from the activity's agentId field, while the call
                // below takes it from userAgentData; name and phone are the et_name and et_phone
                // texts as entered.
                AddContactRequest addContactRequest = new AddContactRequest(activity.agentId, String.valueOf(((TextInputEditText) activity.findCachedView(R.id.et_name)).getText()), String.valueOf(((TextInputEditText) activity.findCachedView(R.id.et_phone)).getText()));
                ContactViewModel contactViewModel = activity.addViewModel;
                // A null addViewModel throws UninitializedPropertyAccessException, so nothing is
                // sent and the form stays on screen.
                if (contactViewModel != null) {
                    UserAgentDataVO userAgentDataVO = activity.userAgentData;
                    // Throws NullPointerException when no user data is loaded, before any call is
                    // enqueued.
                    Intrinsics.checkNotNull(userAgentDataVO);
                    long agentId = userAgentDataVO.getAgentId();
                    String sessionId = activity.userAgentData.getSessionId();
                    Intrinsics.checkNotNullParameter(sessionId, "sessionId");
                    ApiClient.getService(Boolean.FALSE).addNewContact(agentId, sessionId, addContactRequest).enqueue(new AddContactCallback(contactViewModel));
                    // Visibility 0 shows the loading view and 8 hides the form (View.VISIBLE and
                    // View.GONE); both happen only after the call is queued.
                    activity.findCachedView(R.id.vp_Loading).setVisibility(0);
                    ((ConstraintLayout) activity.findCachedView(R.id.cl_addContactView)).setVisibility(8);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAddViewModel");
                    throw null;
                }
        }
    }
}
