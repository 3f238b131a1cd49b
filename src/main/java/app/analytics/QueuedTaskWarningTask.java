/*
 * A scheduled task that, when it fires, only logs a warning through the app context that tasks
 * have stayed queued too long.
 */
package app.analytics;

public final class QueuedTaskWarningTask extends ScheduledTask {
    public final AppContext service;

    public QueuedTaskWarningTask(AppContext appContext, ServiceContext serviceContext) {
        super(serviceContext);
        this.service = appContext;
    }

    @Override
    public final void execute() {
        this.service.log().warning.log("Tasks have been queued for a long time");
    }
}
