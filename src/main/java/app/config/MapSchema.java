/*
 * Adapts ProtoMap to the MapSchemaOps operations: creating maps, checking and clearing their
 * mutable flag, and merging. The conversions only cast, so toImmutable and toMutable return the
 * same instance they were given, and makeImmutable flips the flag in place.
 */
package app.config;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public final class MapSchema implements MapSchemaOps {
    @Override
    public final ProtoMap newEmptyMap() {
        AbstractMap emptyMap = ProtoMap.EMPTY;
        // Copies ProtoMap.EMPTY only when it holds entries; otherwise a fresh map is returned.
        return emptyMap.isEmpty()
            ? new ProtoMap<Object, Object>()
            : new ProtoMap<Object, Object>(emptyMap);
    }

    @Override
    public final ProtoMap toImmutable(Object map) {
        return (ProtoMap) map;
    }

    @Override
    public final ProtoMap toMutable(Object map) {
        return (ProtoMap) map;
    }

    @Override
    public final boolean isImmutable(Object map) {
        return !((ProtoMap) map).mutable;
    }

    @Override
    public final Object makeImmutable(Object map) {
        ((ProtoMap) map).mutable = false;
        return map;
    }

    @Override
    public final ProtoMap merge(Object destination, Object source) {
        ProtoMap destinationMap = (ProtoMap) destination;
        AbstractMap sourceMap = (ProtoMap) source;
        if (!sourceMap.isEmpty()) {
            // A frozen destination is replaced by a mutable copy rather than changed, so callers
            // must keep the returned map. With an empty source the destination comes back
            // untouched, even if it is frozen.
            if (!destinationMap.mutable) {
                destinationMap = destinationMap.isEmpty()
                    ? new ProtoMap<Object, Object>()
                    : new ProtoMap<Object, Object>(destinationMap);
            }
            // Runs after any copy, so it sees the mutable replacement.
            destinationMap.ensureMutable();
            if (!sourceMap.isEmpty()) {
                destinationMap.putAll(sourceMap);
            }
        }
        return destinationMap;
    }

    @Override
    public final void validate(Object map) {
        final ProtoMap<?, ?> self = (ProtoMap<?, ?>) map;
        if (self.isEmpty()) {
            return;
        }
        final Iterator<?> i = self.entrySet().iterator();
        if (i.hasNext()) {
            Map.Entry next = (Map.Entry) i.next();
            next.getKey();
            next.getValue();
            throw new NoSuchMethodError();
        }
    }

    @Override
    public final void unsupported() {
        throw new NoSuchMethodError();
    }
}
