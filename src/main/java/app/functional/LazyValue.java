package app.functional;

import java.io.Serializable;

import y9.Intrinsics;

public final class LazyValue<T> implements Serializable {

    public x9.Function0<? extends T> initializer;
    public final Object lock = this;

    /**
     * Starts at f4.b_2.t, which getValue treats as not yet computed.
     */
    public volatile Object value = f4.b_2.t;

    public LazyValue(x9.Function0 function0) {
        this.initializer = function0;
    }

    public final T getValue() {
        Object result;
        Object current = this.value;
        f4.b_2 uninitialized = f4.b_2.t;
        // The volatile read skips locking after the first computation; the second check under the
        // lock runs the initializer at most once. If it throws, the value stays unset and a later
        // call retries.
        if (current != uninitialized) {
            return (T) current;
        }
        synchronized (this.lock) {
            result = this.value;
            if (result == uninitialized) {
                x9.Function0<? extends T> function0 = this.initializer;
                Intrinsics.c(function0);
                result = function0.b();
                this.value = result;
                // Dropping the initializer releases whatever it captured.
                this.initializer = null;
            }
        }
        return (T) result;
    }

    @Override
    public final String toString() {
        // Never triggers computation; it only reports a value already computed.
        if ((this.value != f4.b_2.t ? 1 : 0) != 0) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
