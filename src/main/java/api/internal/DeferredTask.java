/*
 * Runs one of two deferred actions picked by kind. Kind 0 reports a fresh ConnectionResult(4)
 * failure to a ClientConnectionHelper's listener, which must be an
 * ApiManager.ConnectionFailureHandler. Any other kind clears the owning AppContext's service and
 * then calls its disconnect handler.
 */
package api.internal;

import app.analytics.MeasurementServiceConnection;
import app.analytics.AppContext;

import connection.ConnectionResult;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ConnectionListener listener = ((ClientConnectionHelper)this.target).listener;
                ConnectionResult result = new ConnectionResult(4);
                ((ApiManager.ConnectionFailureHandler)listener).handleFailure(result);
                break;
            default:
                AppContext owner = ((MeasurementServiceConnection)this.target).owner;
                // The service is cleared before handleDisconnect runs, so the owner already sees
                // no bound service while it handles the disconnect.
                owner.service = null;
                owner.handleDisconnect();
        }
    }
}
