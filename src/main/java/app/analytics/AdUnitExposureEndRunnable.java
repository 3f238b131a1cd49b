/*
 * Ends one exposure of an ad unit on the tracker's worker thread. It undoes
 * AdUnitExposureStartRunnable through the tracker's shared per-unit counts, start times and
 * adExposureStart. Only the end that brings a unit's count to zero logs that unit's duration. The
 * total ad exposure is logged only when no units remain.
 */
package app.analytics;

import checks.Checks;

public final class AdUnitExposureEndRunnable implements Runnable {
    public final AdUnitExposureTracker tracker;
    public final String adUnitId;
    public final long timestamp;

    public AdUnitExposureEndRunnable(AdUnitExposureTracker adUnitExposureTracker, String str, long j) {
        this.tracker = adUnitExposureTracker;
        this.adUnitId = str;
        this.timestamp = j;
    }

    @Override 
    public final void run() {
        tracker.checkWorkerThread();
        tracker.checkState();
        Checks.checkNotEmpty(adUnitId);
        Integer count = (Integer) tracker.adUnitCounts.getOrDefault(adUnitId, null);
        if (count != null) {
            ScreenContext screen = tracker.screens().currentScreen();
            // Example: a unit started twice has count 2, so the first end stores 1 and logs
            // nothing, and the second end reaches 0 and logs the unit.
            int remaining = count.intValue() - 1;
            if (remaining == 0) {
                tracker.adUnitCounts.remove(adUnitId);
                Long startTime = (Long) tracker.adUnitStartTimes.getOrDefault(adUnitId, null);
                if (startTime == null) {
                    tracker.logs().error.log("First ad unit exposure time was never set");
                } else {
                    // The duration is this end's timestamp minus the first start's timestamp, e.g.
                    // 1500 - 1000 = 500.
                    long duration = timestamp - startTime;
                    tracker.adUnitStartTimes.remove(adUnitId);
                    tracker.logAdUnitExposure(adUnitId, duration, screen);
                }
                if (tracker.adUnitCounts.isEmpty()) {
                    long adStart = tracker.adExposureStart;
                    // Zero marks the overall start as unset. Resetting it to zero below lets the
                    // next first start set it again.
                    if (adStart == 0L) {
                        tracker.logs().error.log("First ad exposure time was never set");
                    } else {
                        tracker.logAdExposure(timestamp - adStart, screen);
                        tracker.adExposureStart = 0L;
                    }
                }
            } else {
                tracker.adUnitCounts.put(adUnitId, remaining);
            }
        } else {
            tracker.logs().error.logValue(adUnitId, "Call to endAdUnitExposure for unknown ad unit id");
        }
    }
}
