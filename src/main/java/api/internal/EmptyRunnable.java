/*
 * Supplies one shared Runnable whose run does nothing, for callers that need a no-op task.
 */
package api.internal;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE;

    @Override
    public final void run() {
    }

    static {
        INSTANCE = new EmptyRunnable();
    }
}
