/*
 * Task that forwards an activity-paused callback to the owner's service, wrapping the activity and
 * passing the task's elapsedTime.
 */
package app.config;

import android.app.Activity;
import wrapper.Wrapper;

public final class ActivityPausedAction extends MeasurementClient.Task {
  public final Activity activity;
  public final MeasurementClient.ActivityCallbacks callbacks;

  public ActivityPausedAction(MeasurementClient.ActivityCallbacks callbacks, Activity activity) {
    // Binds the inner Task to the callbacks' owning client as its enclosing instance.
    callbacks.owner.super(true);
    this.callbacks = callbacks;
    this.activity = activity;
  }

  @Override
  public final void execute() {
    this.callbacks.owner.service.onActivityPaused(new Wrapper<>(this.activity), this.elapsedTime);
  }
}
