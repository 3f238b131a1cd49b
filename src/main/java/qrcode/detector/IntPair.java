/*
 * An immutable pair of ints compared by value, used as the base class for pattern candidates.
 */
package qrcode.detector;

/** A pair of integers. */
public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntPair)) {
            return false;
        }
        IntPair pair = (IntPair)other;
        return first == pair.first && second == pair.second;
    }

    @Override
    public final int hashCode() {
        int value = first;
        // XOR hash: swapped pairs such as (3,5) and (5,3) share hash 6 but are still unequal.
        return value ^ second;
    }

    @Override
    public final String toString() {
        return first + "(" + second + ")";
    }
}
