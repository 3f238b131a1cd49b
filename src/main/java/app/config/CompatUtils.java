/*
 * Static helpers that clear a view's exit transition and report whether this app holds the
 * UPDATE_DEVICE_STATS permission.
 */
package app.config;

import android.content.Context;
import androidx.appcompat.widget.q_2;

public final class CompatUtils {

  public static void clearExitTransition(q_2 view) {
    view.setExitTransition(null);
  }

  public static int getSelfPermission(Context context) {
    return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
  }
}
