/*
 * Looks up one config flag for the current app id on another thread and hands the answer to a
 * waiting thread through a shared AtomicReference. Mode 0 reads getFlagValue with the value flag,
 * and any other mode reads getFlagNumber with the number flag. The reference is also the monitor,
 * so the lookup and notify happen while its lock is held.
 */
package app.analytics;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable implements Runnable {
    /**
     * 0 selects the value flag; any other number, for example 1, selects the number flag.
     */
    public final int mode;
    public final EventRecorder owner;
    public final AtomicReference result;

    public SyncResultRunnable(EventRecorder owner, AtomicReference result, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The lock on result must be held here, because notify throws
                // IllegalMonitorStateException without it.
                synchronized (result) {
                    try {
                        AtomicReference atomicReference = result;
                        ConfigRegistry configRegistry = owner.configRegistry();
                        SessionState sessionState = owner.sessionState();
                        sessionState.ensureInitialized();
                        String string = sessionState.appId;
                        atomicReference.set(configRegistry.getFlagValue(string, ConstantsHolder.valueFlag));
                    } finally {
                        // notify runs in finally, so the waiting thread wakes even if the lookup
                        // throws, and then it sees whatever result held before.
                        result.notify();
                    }
                }
                return;
            default:
                synchronized (result) {
                    try {
                        AtomicReference atomicReference2 = result;
                        ConfigRegistry configRegistry2 = owner.configRegistry();
                        SessionState sessionState2 = owner.sessionState();
                        // ensureInitialized is called before appId is read, the same as in the
                        // mode 0 branch.
                        sessionState2.ensureInitialized();
                        String string2 = sessionState2.appId;
                        atomicReference2.set(configRegistry2.getFlagNumber(string2, ConstantsHolder.numberFlag));
                    } finally {
                        result.notify();
                    }
                }
                return;
        }
    }
}
