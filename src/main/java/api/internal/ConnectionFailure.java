/*
 * Pairs a ConnectionResult with an error code; a null result fails the precondition check before
 * any field is set.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;

public final class ConnectionFailure {

    public final ConnectionResult result;
    public final int errorCode;

    public ConnectionFailure(ConnectionResult result, int errorCode) {
        Preconditions.checkNotNull(result);
        this.result = result;
        this.errorCode = errorCode;
    }
}
