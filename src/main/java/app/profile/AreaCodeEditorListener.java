/*
 * Checks the pin code typed into ProfileEditFragment against the server when the user confirms the
 * field. onEditorAction reacts only to the IME "next" action (5) or an Enter key-down (action 0,
 * key 66). It then builds an AreaCodeCheckRequest from the typed text and the agent id, and
 * enqueues checkAreaCode with the stored agent id and session id. The response is handed to
 * AreaCodeCheckCallback, which wraps the fragment's AgentProfileViewModel.
 */
package app.profile;

import android.view.KeyEvent;
import android.widget.TextView;

import app.merchant.viewmodel.AgentProfileViewModel;
import app.merchant.viewmodel.AreaCodeCheckCallback;
import api.ApiClient;

import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.AreaCodeCheckRequest;

import kotlin.jvm.internal.Intrinsics;

public final class AreaCodeEditorListener implements TextView.OnEditorActionListener {
    public final ProfileEditFragment owner;

    public AreaCodeEditorListener(ProfileEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        ProfileEditFragment fragment = owner;
        int defaultCode = ProfileEditFragment.defaultCode;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Any other action or key, including Enter key-up, is ignored so the check is not sent
        // twice.
        if (i != 5 && (keyEvent == null || keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 66)) {
            return false;
        }
        String pinCode = fragment.getPinCodeEdit().getText().toString();
        UserAgentDataVO userAgentData = fragment.userAgentData;
        // userAgentData and profileViewModel must already be set on the fragment, or these checks
        // throw.
        Intrinsics.checkNotNull(userAgentData);
        AreaCodeCheckRequest req = new AreaCodeCheckRequest(pinCode, userAgentData.getAgentId());
        AgentProfileViewModel vm = fragment.profileViewModel;
        Intrinsics.checkNotNull(vm);
        Long agentId = (long) fragment.userAgentData.getAgentId();
        String sessionId = fragment.userAgentData.getSessionId();
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        ApiClient.getApiService(Boolean.FALSE).checkAreaCode(agentId, sessionId, req).enqueue(new AreaCodeCheckCallback(vm));
        // Always returns false, so the event is never consumed and the framework's default
        // handling still runs.
        return false;
    }
}
