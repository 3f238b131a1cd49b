/*
 * Begins an exposure of an ad unit on the tracker's worker thread by raising its count in the
 * state that AdUnitExposureEndRunnable later lowers.
 */
package app.analytics;

import checks.Checks;
import collection.BoundedCountMap;

public final class AdUnitExposureStartRunnable implements Runnable {
    public final AdUnitExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;

    public AdUnitExposureStartRunnable(AdUnitExposureTracker adUnitExposureTracker, String str, long j) {
        this.tracker = adUnitExposureTracker;
        this.adUnitId = str;
        this.timestamp = j;
    }

    @Override 
    public final void run() {
        tracker.checkWorkerThread();
        tracker.checkState();
        Checks.checkNotEmpty(adUnitId);
        // This check runs before the count is added, so the overall start is taken only when this
        // is the first visible unit.
        if (tracker.adUnitCounts.isEmpty()) {
            tracker.adExposureStart = timestamp;
        }
        Integer count = (Integer) tracker.adUnitCounts.getOrDefault(adUnitId, null);
        if (count != null) {
            tracker.adUnitCounts.put(adUnitId, count.intValue() + 1);
        } else {
            BoundedCountMap counts = tracker.adUnitCounts;
            // New ids are refused once 100 distinct units are counted. Ids already counted still
            // increment, and a repeated start keeps the unit's first timestamp.
            if (counts.size >= 100) {
                tracker.logs().warning.log("Too many ads visible");
            } else {
                counts.put(adUnitId, 1);
                tracker.adUnitStartTimes.put(adUnitId, timestamp);
            }
        }
    }
}
