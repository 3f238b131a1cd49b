/*
 * Immutable, serializable pair of two values, either of which may be null, compared by value. The
 * constructor casts its arguments to the type parameters without checking them.
 */
package app.functional;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(Object first, Serializable second) {
        this.first = (A) first;
        this.second = (B) second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        // areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.first, pair.first) || !Intrinsics.areEqual(this.second, pair.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        // The hash is 31 times the hash of first plus the hash of second, with null counting as 0:
        // if first hashes to 2 and second to 5, the result is 67.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        int secondHash = 0;
        if (b != null) {
            secondHash = b.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
