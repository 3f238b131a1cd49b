/*
 * Computes a value on the first request and caches it, using double-checked locking over a
 * volatile field so that it is safe across threads. getValue is the only path that runs the
 * initializer, and toString never triggers it.
 */
package app.functional;

import java.io.Serializable;

import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue<T> implements Serializable {

    /**
     * Set to null after the first successful computation, so the captured function can be
     * released.
     */
    public Function0<? extends T> initializer;
    public final Object lock = this;

    /**
     * Starts at UNINITIALIZED_VALUE, which getValue treats as not yet computed.
     */
    public volatile Object value = UNINITIALIZED_VALUE.INSTANCE;

    public LazyValue(Function0 function0) {
        this.initializer = function0;
    }

    public final T getValue() {
        Object result;
        Object current = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        // This is the fast path with no lock once a value is stored; the volatile read sees a
        // fully assigned value.
        if (current != uninitialized) {
            return (T) current;
        }
        synchronized (this.lock) {
            result = this.value;
            // Checks again under the lock so a thread that was waiting does not run the
            // initializer a second time. If invoke throws, value stays unset and the initializer
            // is kept, so a later call retries.
            if (result == uninitialized) {
                Function0<? extends T> function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                result = function0.invoke();
                this.value = result;
                this.initializer = null;
            }
        }
        return (T) result;
    }

    @Override
    public final String toString() {
        if ((this.value != UNINITIALIZED_VALUE.INSTANCE ? 1 : 0) != 0) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
