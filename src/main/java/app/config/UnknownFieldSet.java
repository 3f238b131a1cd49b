/*
 * Keeps raw field data as a list of tag and byte-array entries, plus an optional typed value that
 * writeTo and computeSerializedSize require to be null. computeSerializedSize gives the exact byte
 * count writeTo produces, so equals and hashCode can serialize into exactly sized buffers and
 * compare or hash the bytes. clone copies the entry list and deep-copies a value of any of the
 * array or message types it recognizes.
 */
package app.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds raw tagged entries of a message field and writes them back out unchanged.
 */
public final class UnknownFieldSet implements Cloneable {
    /**
     * Entries are written in list order, so their order affects both the bytes and equality.
     */
    public ArrayList<UnknownFieldEntry> entries;
    public Object value;

    public UnknownFieldSet() {
        this.entries = new ArrayList<>();
    }

    public final void writeTo(ProtoWriter output) throws IOException {
        if (value != null) {
            throw new NoSuchMethodError();
        } else {
            for (final UnknownFieldEntry entry : entries) {
                output.writeTag(entry.tag);
                byte[] rawBytes = entry.bytes;
                int length = rawBytes.length;
                // Space is checked for each entry before its bytes are copied. A short buffer
                // throws OutOfSpaceException with its current position and limit after earlier
                // entries and this entry's tag have been written.
                if (output.buffer.remaining() < length) {
                    throw new OutOfSpaceException(output.buffer.position(), output.buffer.limit());
                } else {
                    output.buffer.put(rawBytes, 0 /* offset */, length);
                }
            }
        }
    }

    public final int computeSerializedSize() {
        int size = 0;
        if (value != null) {
            throw new NoSuchMethodError();
        } else {
            for (final UnknownFieldEntry entry : entries) {
                // Mirrors writeTo: each entry adds its tag's varint size and its byte count, so a
                // one-byte tag with three bytes adds 4.
                size += ProtoWriter.varintSize(entry.tag);
                size += entry.bytes.length;
            }
        }
        return size;
    }

    @Override
    public final Object clone() {
        final UnknownFieldSet clone = new UnknownFieldSet();
        try {
            if (entries == null) {
                clone.entries = null;
            } else {
                // addAll copies references, so the clone gets its own list but shares the same
                // entry objects.
                clone.entries.addAll(entries);
            }
            if (value != null) {
                // Each recognized array type is cloned. byte[][] and MessageValue[] also clone
                // every inner element, while a value of any other type is not copied.
                if (value instanceof MessageValue) {
                    clone.value = ((MessageValue) value).clone();
                } else if (value instanceof byte[]) {
                    clone.value = ((byte[]) value).clone();
                } else if (value instanceof byte[][]) {
                    final byte[][] data = (byte[][]) value;
                    final byte[][] copy = new byte[data.length][];
                    clone.value = copy;
                    for (int i = 0; i < data.length; i++) {
                        copy[i] = data[i].clone();
                    }
                } else if (value instanceof boolean[]) {
                    clone.value = ((boolean[]) value).clone();
                } else if (value instanceof int[]) {
                    clone.value = ((int[]) value).clone();
                } else if (value instanceof long[]) {
                    clone.value = ((long[]) value).clone();
                } else if (value instanceof float[]) {
                    clone.value = ((float[]) value).clone();
                } else if (value instanceof double[]) {
                    clone.value = ((double[]) value).clone();
                } else if (value instanceof MessageValue[]) {
                    final MessageValue[] data = (MessageValue[]) value;
                    final MessageValue[] copy = new MessageValue[data.length];
                    clone.value = copy;
                    for (int i = 0; i < data.length; i++) {
                        copy[i] = (MessageValue) data[i].clone();
                    }
                }
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof UnknownFieldSet)) {
            return false;
        }

        final UnknownFieldSet otherSet = (UnknownFieldSet) other;
        if ((value != null) && (otherSet.value != null)) {
            throw null;
        }

        // When both sides have entry lists they are compared element by element; otherwise both
        // sides are serialized and their bytes compared.
        if ((entries != null) && (otherSet.entries != null)) {
            return entries.equals(otherSet.entries);
        }

        try {
            // The buffers are sized by computeSerializedSize, so writeTo fills them exactly.
            byte[] data = new byte[computeSerializedSize()];
            ProtoWriter output = new ProtoWriter(data, data.length);
            writeTo(output);

            byte[] otherData = new byte[otherSet.computeSerializedSize()];
            ProtoWriter otherOutput = new ProtoWriter(otherData, otherData.length);
            otherSet.writeTo(otherOutput);
            return Arrays.equals(data, otherData);
        } catch (IOException e) {
            // Serialization failures are rethrown unchecked, since equals cannot declare
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = 17;
        try {
            byte[] data = new byte[computeSerializedSize()];
            ProtoWriter output = new ProtoWriter(data, data.length);
            writeTo(output);
            // The hash comes from the serialized bytes, combined once with the seed 17.
            hashCode = 31 * hashCode + Arrays.hashCode(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return hashCode;
    }
}
