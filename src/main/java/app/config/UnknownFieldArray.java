/*
 * Stores UnknownFieldSet values against int keys in two parallel arrays, with size counting the
 * used slots. Cloning, equality and hashing walk slots 0 to size-1 in order.
 */
package app.config;

public final class UnknownFieldArray implements Cloneable {

    public static final UnknownFieldSet EMPTY = new UnknownFieldSet();

    public int[] keys;
    public UnknownFieldSet[] values;
    public int size;

    public UnknownFieldArray() {
        this(10);
    }

    public UnknownFieldArray(int initialCapacity) {
        // Capacity is four times the request, rounded up to the first value of the form 2^i minus
        // 12 with i from 4, then divided by four. The default 10 gives 40, which rounds up to 52,
        // so 13 slots; a request of 0 gives 4, so 1 slot.
        int capacity = initialCapacity << 2;
        for (int i = 4; i < 32; i++) {
            if (capacity <= (1 << i) - 12) {
                capacity = (1 << i) - 12;
                break;
            }
        }

        int arraySize = capacity / 4;
        keys = new int[arraySize];
        values = new UnknownFieldSet[arraySize];
        size = 0;
    }

    @Override
    public final Object clone() {
        int size = this.size;
        // Values are cloned one by one, so the copy shares no UnknownFieldSet with this array;
        // null slots stay null.
        UnknownFieldArray clone = new UnknownFieldArray(size);
        System.arraycopy(keys, 0, clone.keys, 0, size);
        for (int i = 0; i < size; i++) {
            if (values[i] != null) {
                clone.values[i] = (UnknownFieldSet) values[i].clone();
            }
        }
        clone.size = size;
        return clone;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UnknownFieldArray)) {
            return false;
        }

        UnknownFieldArray o = (UnknownFieldArray) other;
        if (size != o.size) {
            return false;
        }

        boolean match;

        int[] thisKeys = this.keys;
        int[] otherKeys = o.keys;
        match = true;
        // Keys and values must match slot for slot, so the same pairs stored in another order are
        // unequal.
        for (int i = 0; i < size; i++) {
            if (thisKeys[i] != otherKeys[i] ) {
                match = false;
                break;
            }
        }

        if (!match) {
            return false;
        }

        UnknownFieldSet[] thisValues = this.values;
        UnknownFieldSet[] otherValues = o.values;
        match = true;
        for (int i = 0; i < size; i++) {
            if (!thisValues[i].equals(otherValues[i])) {
                match = false;
                break;
            }
        }

        return match;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final int hashCode() {
        int hash = 17;
        for (int i = 0; i < size; i++) {
            hash = 31 * hash + keys[i];
            // Hashes keys and values in slot order, the same order equals compares them in.
            hash = 31 * hash + values[i].hashCode();
        }
        return hash;
    }
}
