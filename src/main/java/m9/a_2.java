package m9;

import c9.b_2;
import c9.d;

import java.util.concurrent.Callable;

import z8.g_2;

public final class a_2 {

    /**
     * Calls the supplier once; a null result and any thrown error, including that null check, go
     * through l9.a_2.a.
     */
    public static g_2 a(final Callable<g_2> defaultScheduler) {
        try {
            final g_2 scheduler = defaultScheduler.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            } else {
                return scheduler;
            }
        } catch (Throwable e) {
            throw l9.a_2.a(e);
        }
    }

    // wraps unexpected errors and hands them to the current thread's uncaught-exception handler
    public static void b(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof b_2 || error instanceof IllegalStateException || error instanceof NullPointerException || error instanceof IllegalArgumentException || error instanceof c9.a_2)) {
            error = new d(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    /**
     * Only null-checks run; it is not executed here.
     */
    public static void c(final Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
    }
}
