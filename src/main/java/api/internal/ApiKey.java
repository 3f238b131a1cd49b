/*
 * Pairs an Api with its options so the pair can serve as a map or set key. Equality compares both
 * parts with ObjectUtils.equal, and the hash is computed once from both parts when the key is
 * built.
 */
package api.internal;

import api.Api;

import common.ObjectUtils;

import java.util.Arrays;

public final class ApiKey<O extends Api.Options> {
    public final Api<O> api;
    public final O options;
    public final int hash;

    public ApiKey(Api<O> api, O options) {
        this.api = api;
        this.options = options;
        // Arrays.hashCode over the same two fields that equals compares, so keys that are equal
        // also share a hash.
        this.hash = Arrays.hashCode(new Object[] { api, options });
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey)o;
        return ObjectUtils.equal(this.api, apiKey.api) && ObjectUtils.equal(this.options, apiKey.options);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
