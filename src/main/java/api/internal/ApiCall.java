/*
 * Base for a remote call that reports required features and an auto-resolve flag; its builder
 * holds the method to invoke.
 */
package api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ApiCall<A, ResultT> {
    public final Feature[] features = null;
    public final boolean autoResolve;

    public ApiCall() {
        // Every call built through this constructor has auto-resolve on.
        autoResolve = true;
    }

    public static final class Builder<A, ResultT> {
        public ApiMethod<A, TaskCompletionSource<ResultT>> method;
    }
}
