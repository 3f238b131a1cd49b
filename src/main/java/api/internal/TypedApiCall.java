/*
 * Base for a feature call whose outcome completes a CompletionSource. Subclasses supply
 * performCall, and doExecute turns any failure it catches into an exception on the completer. A
 * RemoteException becomes an ApiException wrapping a Status, and a RuntimeException is passed to
 * the completer unchanged.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import api.ApiException;

import com.google.android.gms.common.api.Status;

import tasks.CompletionSource;

public abstract class TypedApiCall<T> extends FeatureTask {
    public final CompletionSource<T> completer;

    public TypedApiCall(int featureId, CompletionSource<T> completer) {
        super(featureId);
        this.completer = completer;
    }

    @Override
    public final void doExecute(ApiManager.ClientConnection<?> client) throws DeadObjectException {
        try {
            performCall(client);
        } catch (DeadObjectException e) {
            onFailure(BaseTask.toStatus(e));
            // A dead remote object is rethrown after the completer fails, so the caller can also
            // react to the lost connection.
            throw e;
        } catch (RemoteException e) {
            onFailure(BaseTask.toStatus(e));
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void onFailure(Status status) {
        completer.setException(new ApiException(status));
    }

    @Override
    public final void onException(RuntimeException e) {
        completer.setException(e);
    }

    public abstract void performCall(ApiManager.ClientConnection<?> client) throws RemoteException;
}
