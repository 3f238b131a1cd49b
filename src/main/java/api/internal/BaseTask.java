/*
 * Base for queued work run against a connected client. code tags the kind of task, doExecute runs
 * it, onFailure and onException report errors, and notifyCompletion registers the task with a
 * completion tracker.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class BaseTask {

    public final int code;

    public BaseTask(int i10) {
        this.code = i10;
    }

    /**
     * Builds status code 19 with a message like "SimpleName: message". A null message is written
     * as "null", and the String.valueOf in the capacity sum counts those four characters too.
     */
    public static Status toStatus(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        StringBuilder sb2 = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb2.append(simpleName);
        sb2.append(": ");
        sb2.append(localizedMessage);
        return new Status(19, sb2.toString());
    }

    public abstract void doExecute(GoogleApiManager.ClientRecord<?> task) throws DeadObjectException;

    public abstract void notifyCompletion(CompletionTracker task, boolean z10);

    public abstract void onException(RuntimeException runtimeException);

    public abstract void onFailure(Status status);
}
