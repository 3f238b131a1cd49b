/*
 * Defers one EventRecorder.record call. The origin, level, value and timestamp are fixed when the
 * runnable is built and passed unchanged when run() executes, so the recorded time is the one
 * passed in, not the run time.
 */
package app.analytics;

public final class EventDispatchRunnable implements Runnable {
    public final EventRecorder recorder;
    public final String origin;
    public final String level;
    public final Object value;
    public final long timestamp;

    public EventDispatchRunnable(EventRecorder eventRecorder, String str, String str2, Object obj, long j) {
        this.recorder = eventRecorder;
        this.origin = str;
        this.level = str2;
        this.value = obj;
        this.timestamp = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.recorder.record(this.origin, this.level, this.value, this.timestamp);
    }
}
