/*
 * Sends the device's Firebase instance-id token to the server for one agent once the token fetch
 * completes. Agent id and session id are fixed at construction; on a successful task onComplete
 * builds an UpdateTokenRequest and enqueues updateDeviceToken, with TokenUpdateCallback handling
 * the reply. A failed task sends nothing.
 */
package app.auth;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.welrera.merchant.network.requests.UpdateTokenRequest;

import handlers.TokenUpdateCallback;

import kotlin.jvm.internal.Intrinsics;

import api.ApiClient;

public final class TokenUpdateListener implements OnCompleteListener<InstanceIdResult> {
    public final long $agentId;
    public final String $sessionId;

    public TokenUpdateListener(long agentId, String sessionId) {
        this.$agentId = agentId;
        this.$sessionId = sessionId;
    }

    @Override
    public final void onComplete(Task<InstanceIdResult> task) {
        long agentId = this.$agentId;
        String sessionId = this.$sessionId;
        String str = OtpFragment.phoneNumber;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            InstanceIdResult result = (InstanceIdResult) task.getResult();
            String token = result != null ? result.getToken() : null;
            // A successful task with no result or no token makes checkNotNull throw here, so no
            // request is sent.
            Intrinsics.checkNotNull(token);
            UpdateTokenRequest request = new UpdateTokenRequest(agentId, token);
            ApiClient.getService(Boolean.FALSE).updateDeviceToken(agentId, sessionId, request).enqueue(new TokenUpdateCallback());
        }
    }
}
