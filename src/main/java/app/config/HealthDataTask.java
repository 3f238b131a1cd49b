/*
 * Task bound to an outer HealthDataService that, when run, sends its tag and payload to that
 * service's logger through logHealthData, with level argument 5 and two empty wrappers.
 */
package app.config;

import wrapper.ObjectWrapper;

public final class HealthDataTask extends HealthDataService.Task {
    public final String tag;
    public final Object payload;

    public final HealthDataService outer;

    public HealthDataTask(final HealthDataService service, String tag, Object payload) {
        // The qualified super call binds the inner Task to this service.
        service.super(false);
        this.outer = service;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final void run() {
        outer.logger.logHealthData(5, this.tag, new ObjectWrapper<>(this.payload),
            new ObjectWrapper<>(null), new ObjectWrapper<>(null));
    }
}
