/*
 * Task that, when run, asks the client's service to clear a conditional user property, passing the
 * property name, event name and bundle unchanged.
 */
package app.config;

import android.os.Bundle;

public final class ClearConditionalPropertyAction extends MeasurementClient.Task {
  public final String propertyName;
  public final String eventName;
  public final Bundle params;
  public final MeasurementClient client;

  public ClearConditionalPropertyAction(MeasurementClient client, String propertyName, String eventName, Bundle params) {
    // Task is an inner class, so the client is given here as its enclosing instance.
    client.super(true);
    this.client = client;
    this.propertyName = propertyName;
    this.eventName = eventName;
    this.params = params;
  }

  @Override
  public final void execute() {
    this.client.service.clearConditionalUserProperty(this.propertyName, this.eventName, this.params);
  }
}
