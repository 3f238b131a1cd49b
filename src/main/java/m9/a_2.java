/*
 * Helpers for reactive scheduling and error reporting. a runs a Callable once to obtain a
 * Scheduler. b routes an error that has nowhere else to go to the current thread's
 * uncaught-exception handler. c rejects a null Runnable with a NullPointerException.
 */
package m9;

import io.reactivex.Scheduler;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class a_2 {

    /**
     * Calls the supplier once; a null result and any thrown error, including that null check, go
     * through ExceptionHelper.wrapOrThrow.
     */
    public static Scheduler a(final Callable<Scheduler> defaultScheduler) {
        try {
            final Scheduler scheduler = defaultScheduler.call();
            if (scheduler == null) {
                throw new NullPointerException("Scheduler Callable result can't be null");
            } else {
                return scheduler;
            }
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    // wraps unexpected errors and hands them to the current thread's uncaught-exception handler
    public static void b(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof OnErrorNotImplementedException || error instanceof IllegalStateException || error instanceof NullPointerException || error instanceof IllegalArgumentException || error instanceof CompositeException)) {
            error = new UndeliverableException(error);
        }
        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        // With no handler set on the thread, Thread.getUncaughtExceptionHandler returns the
        // thread's ThreadGroup, so this call always has a target.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }

    public static void c(final Runnable run) {
        if (run == null) {
            throw new NullPointerException("run is null");
        }
    }
}
