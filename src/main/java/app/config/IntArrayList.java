/*
 * Growable list of primitive ints held in an array plus a count of used slots, exposed through the
 * boxed List methods and the proto list interfaces. Every mutator calls ensureMutable before it
 * touches the array, and EMPTY has its mutable flag cleared. Structural changes bump modCount.
 * insertAt grows the array when it is full, while addAll sizes it exactly to fit. Indexed reads
 * and writes go through ensureIndexInRange, which reports failures with outOfBoundsMessage.
 */
package app.config;

import util.UrlBuilder;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * An implementation of {@link ProtoList} which uses a primitive array for storage.
 */
public final class IntArrayList
        extends AbstractProtoList
        implements MutableProtoList, ProtoRandomAccess, RandomAccess {

    public static final IntArrayList EMPTY;

    static {
        // Shared zero-length instance; its mutable flag is cleared right after construction.
        EMPTY = new IntArrayList(new int[0], 0);
        EMPTY.mutable = false;
    }

    public int[] elements;
    /**
     * Count of used slots. The constructor takes it as given, so callers must keep it within
     * elements.length.
     */
    public int size;

    public IntArrayList() {
        this(new int[10], 0);
    }

    public IntArrayList(int[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy keeps size and pads or trims the array to capacity, which may not drop below
        // size.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new IntArrayList(Arrays.copyOf(elements, capacity), size);
    }

    public final void insertAt(int index, int element) {
        ensureMutable();
        if ((index < 0) || (index > size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
        // With spare room the tail moves right in place. Otherwise a larger array from
        // UrlBuilder.growSize is filled with two copies, so that the gap opens at index.
        if (size < elements.length) {
            // Shift everything over to make room
            System.arraycopy(elements, index, elements, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int[] newArray = new int[UrlBuilder.growSize(size, 3, 2, 1)];

            // Copy the first part directly
            System.arraycopy(elements, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(elements, index, newArray, index + 1, size - index);
            elements = newArray;
        }
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public final void add(int index, java.lang.Object element) {
        // The cast unboxes, so a non-Integer throws ClassCastException and null throws
        // NullPointerException.
        insertAt(index, (java.lang.Integer) element);
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();

        Charset charset = Internal.CHARSET;
        collection.getClass(); // Null check.

        // Only another IntArrayList gets the bulk array copy; other collections are handed to the
        // superclass.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }

        IntArrayList communion = (IntArrayList) collection;
        int growth = communion.size;
        if (growth == 0) {
            return false;
        }

        // Rejects totals past Integer.MAX_VALUE before adding. For example, size
        // Integer.MAX_VALUE-2 plus growth 5 throws OutOfMemoryError instead of overflowing.
        int freeCapacity = Integer.MAX_VALUE - size;
        if (freeCapacity < growth) {
            throw new OutOfMemoryError();
        }

        int previous = size;
        int next = previous + growth;
        // Grows to exactly the new size with no spare room, so the next insertAt will grow again.
        if (next > elements.length) {
            int[] newArray = Arrays.copyOf(elements, next);
            elements = newArray;
        }

        System.arraycopy(
                communion.elements, 0, elements, size, communion.size);
        size = next;
        modCount++;
        return true;
    }

    @Override
    public final java.lang.Object get(int index) {
        ensureIndexInRange(index);
        return elements[index];
    }

    public final void ensureIndexInRange(int index) {
        if ((index < 0) || (index >= size)) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
        }
    }

    public final String outOfBoundsMessage(int index) {
        return ErrorResponseParser.format(35, "Index:", index, ", Size:", size);
    }

    @Override
    public final boolean equals(java.lang.Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IntArrayList)) {
            return super.equals(object);
        }

        IntArrayList list = (IntArrayList) object;
        if (size != list.size) {
            return false;
        }

        final int[] data = list.elements;
        for (int i = 0; i < size; i++) {
            if (elements[i] != data[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // Uses the same formula as List.hashCode, since an Integer's hash is its value: [1, 2]
            // gives 31*(31*1+1)+2 = 994.
            hash = (31 * hash) + elements[i];
        }
        return hash;
    }

    @Override
    public final java.lang.Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        int value = elements[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        }
        size--;
        modCount++;
        return value;
    }

    @Override
    public final boolean remove(java.lang.Object object) {
        ensureMutable();
        for (int iterator = 0; iterator < size; iterator++) {
            // The int is boxed before comparing, so an Integer with the same value matches but a
            // Long does not. Only the first match is removed.
            if (object.equals(elements[iterator])) {
                System.arraycopy(elements, iterator + 1, elements, iterator, size - iterator - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the two bounds is checked. For example, size 5 with range 1 to 3 moves
        // elements 3 and 4 down to slots 1 and 2 and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
        size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final java.lang.Object set(int index, java.lang.Object object) {
        // Unboxing happens before ensureMutable, so a wrong-typed argument throws
        // ClassCastException even on a frozen list. Replacing a value does not bump modCount.
        int value = (int) object;
        ensureMutable();
        ensureIndexInRange(index);
        int original = elements[index];
        elements[index] = value;
        return original;
    }

    public final void addInt(int element) {
        insertAt(size, element);
    }

    @Override
    public final int size() {
        return size;
    }
}
