/*
 * Task that forwards an activity-created callback to the owner's service, wrapping the activity
 * and passing the saved state and the task's elapsedTime.
 */
package app.config;

import android.app.Activity;
import android.os.Bundle;
import wrapper.Wrapper;

public final class ActivityCreatedAction extends MeasurementClient.Task {
  public final Activity activity;
  public final Bundle savedState;
  public final MeasurementClient.ActivityCallbacks callbacks;

  public ActivityCreatedAction(MeasurementClient.ActivityCallbacks callbacks, Activity activity, Bundle savedState) {
    // Task is an inner class, so its enclosing client is given here as the callbacks' owner.
    callbacks.owner.super(true);
    this.callbacks = callbacks;
    this.activity = activity;
    this.savedState = savedState;
  }

  @Override
  public final void execute() {
    this.callbacks.owner.service.onActivityCreated(new Wrapper<>(this.activity), this.savedState, this.elapsedTime);
  }
}
