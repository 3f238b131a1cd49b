/*
 * Task that reports, for a given client record, the features it needs and whether auto-resolve
 * applies.
 */
package api.internal;

import common.Feature;

public abstract class FeatureTask extends BaseTask {
    public FeatureTask(int i10) {
        super(i10);
    }

    public abstract Feature[] getRequiredFeatures(GoogleApiManager.ClientRecord<?> task);

    public abstract boolean isAutoResolve(GoogleApiManager.ClientRecord<?> task);
}
