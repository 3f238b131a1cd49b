/*
 * Wraps a client-bound method object as a queued task. doExecute runs it on the record's client.
 * Remote and runtime failures are reported to the method as a Status through j. notifyCompletion
 * records the method in the tracker's clientResults and attaches a StatusCallback that carries the
 * tracker and the method.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.Api;
import api.Result;
import com.google.android.gms.common.api.Status;
import common.internal.LegacyClient;

public final class ClientMethodTask<A extends com.google.android.gms.common.api.internal.a_2<? extends Result, Object>> extends BaseTask {

    public final A method;

    public ClientMethodTask(int i10, A a10) {
        super(i10);
        this.method = a10;
    }

    @Override
    public final void onFailure(Status status) {
        this.method.j(status);
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        // A runtime error becomes status code 10 with the message "SimpleName: message".
        String simpleName = runtimeException.getClass().getSimpleName();
        String localizedMessage = runtimeException.getLocalizedMessage();
        StringBuilder sb2 = new StringBuilder(simpleName.length() + 2 + String.valueOf(localizedMessage).length());
        sb2.append(simpleName);
        sb2.append(": ");
        sb2.append(localizedMessage);
        this.method.j(new Status(10, sb2.toString()));
    }

    @Override
    public final void doExecute(GoogleApiManager.ClientRecord<?> task) throws DeadObjectException {
        try {
            A a10 = this.method;
            Api.Client client = task.client;
            // A LegacyClient is rejected with NoSuchMethodError, an Error, so the RuntimeException
            // handler below lets it escape.
            if (client instanceof LegacyClient) {
                throw new NoSuchMethodError();
            }
            try {
                a10.i(client);
            } catch (DeadObjectException e) {
                a10.j(new Status(1, 8, null, e.getLocalizedMessage()));
                throw e;
            } catch (RemoteException e) {
                a10.j(new Status(1, 8, null, e.getLocalizedMessage()));
            }
        } catch (RuntimeException runtimeException) {
            onException(runtimeException);
        }
    }

    @Override
    public final void notifyCompletion(CompletionTracker task, boolean z10) {
        A a10 = this.method;
        task.clientResults.put(a10, Boolean.valueOf(z10));
        a10.a(new StatusCallback(task, a10));
    }
}
