/*
 * Passes background-state changes to the manager as handler message 1, with the boolean boxed as
 * its object, so the manager's handler processes them in queue order.
 */
package api.internal;

public final class BackgroundListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final GoogleApiManager owner;

    public BackgroundListener(GoogleApiManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean z10) {
        GoogleApiManager googleApiManager = this.owner;
        googleApiManager.handler.sendMessage(googleApiManager.handler.obtainMessage(1, Boolean.valueOf(z10)));
    }
}
