/*
 * Sends one app-launch record from a worker to the measurement service held by the host context.
 * With no service bound, the record is dropped and an error is logged. Otherwise the launch is
 * recorded, the launch tracker is told when reportLaunch is set, the metadata goes to
 * sendToService, and the host is told the call is done.
 */
package app.analytics;

import android.os.RemoteException;

public final class AppLaunchRunnable implements Runnable {
    public final AppMetadata appLaunchEvent;
    public final AppContext host;
    public final boolean reportLaunch;

    public AppLaunchRunnable(AppContext appContext, AppMetadata appMetadata, boolean reportLaunch) {
        this.host = appContext;
        this.appLaunchEvent = appMetadata;
        this.reportLaunch = reportLaunch;
    }

    @Override
    public final void run() {
        AppContext appContext = this.host;
        MeasurementService measurementService = appContext.service;
        // The service is read once into a local, so every step below uses the same instance.
        if (measurementService == null) {
            appContext.log().error.write("Discarding data. Failed to send app launch");
            return;
        }
        try {
            measurementService.recordAppLaunch(this.appLaunchEvent);
            if (this.reportLaunch) {
                this.host.launchTracker().onLaunchSent();
            }
            this.host.sendToService(measurementService, null, this.appLaunchEvent);
            this.host.onServiceCallDone();
        } catch (RemoteException e) {
            this.host.log().error.writeWithValue(e, "Failed to send app launch to the service");
        }
    }
}
