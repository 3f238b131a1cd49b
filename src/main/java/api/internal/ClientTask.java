/*
 * Runs one of three deferred jobs picked by kind, reading its inputs from three untyped slots.
 * Kind 0 replays, onto a LifecycleCallback, the lifecycle steps a SupportLifecycleFragment has
 * already passed. Kind 1 fetches the app instance id from the measurement service into a shared
 * AtomicReference and then wakes any thread waiting on that reference. Every other kind fetches
 * the id and hands it, or null, to a ResultCallback through the result dispatcher. Both fetch
 * paths cache a non-null id in event state and storage.
 */
package api.internal;

import app.config.ResultCallback;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.analytics.AppContext;
import app.analytics.MeasurementService;
import app.analytics.AppMetadata;

import java.util.concurrent.atomic.AtomicReference;

public final class ClientTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The meaning of each slot depends on kind. For kind 0 they are the fragment, the callback and
     * the saved-state key. For kind 1 they are the AppContext, the AtomicReference and the
     * AppMetadata. For other kinds they are the AppContext, the AppMetadata and the
     * ResultCallback.
     */
    public ClientTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Object lifecycleFragment;
                lifecycleFragment = this.first;
                // Replay the lifecycle states the fragment has already passed through
                if (((SupportLifecycleFragment)lifecycleFragment).lifecycleState > 0) {
                    LifecycleCallback callback = (LifecycleCallback)this.second;
                    Bundle bundle = ((SupportLifecycleFragment)this.first).savedState;
                    // The callback gets the sub-bundle stored under the key in third, or null when
                    // the fragment has no saved state.
                    callback.onCreate(bundle != null ? bundle.getBundle((String)this.third) : null);
                }
                // Each threshold adds one more step. For example, lifecycleState 3 replays
                // onCreate, onStart and onResume, but not onStop.
                if (((SupportLifecycleFragment)this.first).lifecycleState >= 2) {
                    ((LifecycleCallback)this.second).onStart();
                }
                if (((SupportLifecycleFragment)this.first).lifecycleState >= 3) {
                    ((LifecycleCallback)this.second).onResume();
                }
                if (((SupportLifecycleFragment)this.first).lifecycleState >= 4) {
                    ((LifecycleCallback)this.second).onStop();
                }
                // At state 5 or above, nothing further is called on the callback except getClass.
                if (((SupportLifecycleFragment)this.first).lifecycleState >= 5) {
                    ((LifecycleCallback)this.second).getClass();
                }
                break;
            case 1:
                AtomicReference atomicReference = (AtomicReference)this.second;
                // notify requires holding the reference's monitor. The finally block wakes a
                // waiter on every exit: after success, after the missing-service return, and after
                // a RemoteException.
                synchronized (atomicReference) {
                    try {
                        AppContext appContext = (AppContext)this.first;
                        MeasurementService service = appContext.service;
                        // With no bound service, the error is logged and the reference is left as
                        // it was, but the waiter is still notified.
                        if (service == null) {
                            appContext.log().error.log("Failed to get app instance id");
                            return;
                        }
                        ((AtomicReference)this.second).set(service.getAppInstanceId((AppMetadata)this.third));
                        final String appInstanceId = (String)((AtomicReference)this.second).get();
                        // Only a non-null id is written to the event-state cache and to storage,
                        // so a null reply never overwrites a cached id.
                        if (appInstanceId != null) {
                            ((AppContext)this.first).eventState().cachedAppInstanceId.set(appInstanceId);
                            ((AppContext)this.first).storage().appInstanceId.set(appInstanceId);
                        }
                        ((AppContext)this.first).onServiceCallCompleted();
                    }
                    catch (RemoteException ex) {
                        ((AppContext)this.first).log().error.logValue(ex, "Failed to get app instance id");
                        return;
                    }
                    finally {
                        ((AtomicReference)this.second).notify();
                    }
                }
                break;
            default:
                // Starts as null so that deliverResult in the finally block sends null when the
                // service is missing or the call throws.
                String appInstanceId = null;
                // deliverResult runs on every exit path, including the early return, so the
                // callback receives either the fetched id or null.
                try {
                    AppContext appContext = (AppContext)this.first;
                    final MeasurementService service = appContext.service;
                    if (service == null) {
                        appContext.log().error.log("Failed to get app instance id");
                        return;
                    }
                    appInstanceId = service.getAppInstanceId((AppMetadata) this.second);
                    if (appInstanceId != null) {
                        ((AppContext)this.first).eventState().cachedAppInstanceId.set(appInstanceId);
                        ((AppContext)this.first).storage().appInstanceId.set(appInstanceId);
                    }
                    ((AppContext)this.first).onServiceCallCompleted();
                }
                catch (RemoteException ex) {
                    ((AppContext)this.first).log().error.logValue(ex, "Failed to get app instance id");
                }
                finally {
                    ((AppContext)this.first).resultDispatcher().deliverResult(appInstanceId, (ResultCallback)this.third);
                }
                break;
        }
    }
}
