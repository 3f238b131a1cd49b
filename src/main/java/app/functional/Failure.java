/*
 * Serializable value that wraps a non-null Throwable, with equality, hash code and text all taken
 * from that exception, so two Failures are equal exactly when their exceptions are.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable th) {
        // Construction throws if th is null.
        Intrinsics.checkNotNullParameter(th, "exception");
        this.exception = th;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Failure(").append(this.exception).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }
}
