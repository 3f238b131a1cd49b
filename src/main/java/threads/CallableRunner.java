/*
 * Runs a callable with StrictMode disk reads allowed on the current thread, and restores the
 * previous policy in finally even when the callable throws.
 */
package threads;

import android.os.StrictMode;

import java.util.concurrent.Callable;

public final class CallableRunner {
    public static <T> T run(Callable<T> callable) throws Exception {
        StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
        try {
            return callable.call();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
