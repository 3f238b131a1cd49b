/*
 * Task that asks the client's service to set the current screen, wrapping the activity and passing
 * the screen name, screen class and the task's timestamp.
 */
package app.config;

import android.app.Activity;
import wrapper.Wrapper;

public final class SetScreenAction extends MeasurementClient.Task {
  public final Activity activity;
  public final String screenName;
  public final String screenClass;
  public final MeasurementClient client;

  public SetScreenAction(MeasurementClient client, Activity activity, String screenName, String screenClass) {
    // Task is an inner class, so the client is given here as its enclosing instance.
    client.super(true);
    this.client = client;
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
  }

  @Override
  public final void execute() {
    this.client.service.setCurrentScreen(new Wrapper<>(this.activity), this.screenName, this.screenClass, this.timestamp);
  }
}
