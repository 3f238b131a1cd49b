/*
 * One remote operation, run on a connected client with a listener receiving its outcome.
 */
package api.internal;

import com.google.android.gms.common.api.Api;

public interface ApiMethod<T, U> {
    void invoke(Api.Client client, Object listener);
}
