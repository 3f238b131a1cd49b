/*
 * Bundles a task with its request code and its ApiInstance, all held in final fields.
 */
package api.internal;

import api.ApiInstance;

public final class PendingRequest {
    public final BaseTask request;
    public final int requestCode;
    public final ApiInstance<?> callback;

    public PendingRequest(BaseTask baseTask, int i, ApiInstance<?> instance) {
        this.request = baseTask;
        this.requestCode = i;
        this.callback = instance;
    }
}
