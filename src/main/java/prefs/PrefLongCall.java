/*
 * Callable whose behaviour is chosen by the constructor used. The preferences constructor sets
 * mode 0, and call returns the long stored under the key or the given default. The service
 * constructor sets mode 1, and call runs the analytics checks and then throws. The fields target
 * and argument hold different types in each mode.
 */
package prefs;

import android.content.SharedPreferences;

import analytics.AnalyticsController;
import analytics.AnalyticsService;
import analytics.AnalyticsWorker;
import app.analytics.EventParcel;

import java.util.concurrent.Callable;

public final class PrefLongCall
  implements Callable
{
  // 0: reads a long preference; otherwise the analytics call, which is not served on the client
  public final int mode;
  public final Object target;
  public final String key;
  public final Object argument;

  public PrefLongCall(SharedPreferences paramSharedPreferences, String paramString, Long paramLong)
  {
    this.mode = 0;
    this.target = paramSharedPreferences;
    this.key = paramString;
    this.argument = paramLong;
  }

  public final Object call()
  {
    // Each branch casts target and argument to the types that the matching constructor stored, so
    // mode must never disagree with them.
    switch (this.mode) {
      case 0:
        return Long.valueOf(((SharedPreferences) this.target).getLong(this.key, ((Long) this.argument).longValue()));
      // Any mode other than 0 ends in the throw below, after prepare and the two state checks have
      // run.
      default:
        ((AnalyticsService) this.argument).controller.prepare();
        AnalyticsController controller = ((AnalyticsService) this.argument).controller;
        AnalyticsController.checkInitialized(controller.worker);
        AnalyticsWorker worker = controller.worker;
        worker.checkState();
        throw new IllegalStateException("Unexpected call on client side");
    }
  }

  public PrefLongCall(AnalyticsService paramService, EventParcel paramEvent, String paramString)
  {
    this.mode = 1;
    this.argument = paramService;
    this.target = paramEvent;
    this.key = paramString;
  }
}
