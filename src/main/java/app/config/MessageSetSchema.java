/*
 * Extension schema for messages that extend GeneratedMessage.Extendable: it detects such messages,
 * returns their extension FieldSet for reading or as a mutable set, freezes that set, and looks
 * extensions up in a registry by field number and message.
 */
package app.config;

import java.util.Map;

public final class MessageSetSchema extends ExtensionSchema<Object> {

    @Override
    public final boolean hasExtensions(MessageLite message) {
        // Any other MessageLite reports no extensions; the Object-typed methods below cast without
        // checking, so they need an Extendable.
        return message instanceof GeneratedMessage.Extendable;
    }

    @Override
    public final FieldSet<Object> getExtensions(Object message) {
        return ((GeneratedMessage.Extendable) message).extensions;
    }

    @Override
    public final FieldSet<Object> getMutableExtensions(Object message) {
        return ((GeneratedMessage.Extendable) message).mutableExtensions();
    }

    @Override
    public final void makeImmutable(Object message) {
        FieldSet fs = ((GeneratedMessage.Extendable) message).extensions;
        // Freezing happens once; a set already marked immutable is left untouched, so repeated
        // calls change nothing.
        if (!fs.isImmutable) {
            fs.fields.makeImmutable();
            fs.isImmutable = true;
        }
    }

    @Override
    public final int entryNumber(Map.Entry<?, ?> entry) {
        entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final GeneratedMessage.GeneratedExtension findExtension(ExtensionRegistry registry, MessageLite message, int number) {
        // The registry matches the containing message by identity, so only extensions registered
        // against this same object are found.
        return registry.getExtension(number, message);
    }

    @Override
    public final Object readValue() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void writeEntry(Map.Entry entry) {
        entry.getKey();
        throw new NoSuchMethodError();
    }

    @Override
    public final void readItem() {
        throw new NoSuchMethodError();
    }

    @Override
    public final void readPrefixedItem() {
        throw new NoSuchMethodError();
    }
}
