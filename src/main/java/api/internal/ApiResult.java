/*
 * Pending result tied to an API client; b makes a failure Status the result by returning it
 * unchanged.
 */
package api.internal;

import api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ApiResult extends BasePendingResult {
    public ApiResult(ApiClientImpl apiClient) {
        super(apiClient);
    }

    @Override
    public final Result b(Status r12) {
        return r12;
    }
}
