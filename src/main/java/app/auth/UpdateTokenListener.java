/*
 * Handles the completion of a Firebase instance-ID task and sends the resulting device token to
 * the server for one user and session. On success it reads the token from the InstanceIdResult,
 * logs it, and wraps it with the user id in an UpdateTokenRequest. It then enqueues
 * updateDeviceToken, and TokenUpdateCallback handles the reply. A failed task sends nothing.
 */
package app.auth;

import handlers.TokenUpdateCallback;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.welrera.merchant.network.requests.UpdateTokenRequest;

import api.ApiClient;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateTokenListener implements OnCompleteListener {
    public final String sessionId;
    public final long userId;

    @Override
    public void onComplete(Task task) {
        String token = null;
        long id = this.userId;
        String sessionId = this.sessionId;
        int code = AgentLoginFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            InstanceIdResult result = (InstanceIdResult) task.getResult();
            if (result != null)
                token = result.getToken();
            // Throws if the result or its token was null, so a request is never built without a
            // token.
            Intrinsics.checkNotNull(token);
            UpdateTokenRequest request = new UpdateTokenRequest(id, token);
            Log.e("Token: ", token);
            ApiClient.getClient(false).updateDeviceToken(id, sessionId, request).enqueue(new TokenUpdateCallback());
        }

    }

    public UpdateTokenListener(long userId, String sessionId) {
        this.userId = userId;
        this.sessionId = sessionId;
    }
}
