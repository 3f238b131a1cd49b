/*
 * Runnable that holds a logger, an event code and an event, and when run hands the code and event
 * to zzb on the object that zza returns for that logger.
 */
package clearcut;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

import logging.LogEvent;

public final class ClearcutLogTask implements Runnable {
    public ClearcutLogTask(DynamiteClearcutLogger logger, int eventCode, LogEvent event) {
        this.logger = logger;
        this.eventCode = eventCode;
        this.event = event;
    }

    @Override
    public final void run() {
        DynamiteClearcutLogger.zza(logger).zzb(eventCode, event);
    }

    public final DynamiteClearcutLogger logger;
    public final int eventCode;
    public final LogEvent event;
}
