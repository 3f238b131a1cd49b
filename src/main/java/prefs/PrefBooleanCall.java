/*
 * Callable that reads one boolean from the given SharedPreferences when called, falling back to
 * the stored default, and returns it boxed.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PrefBooleanCall
  implements Callable
{
  public final SharedPreferences preferences;
  public final String key;
  public final Boolean defaultValue;

  public PrefBooleanCall(SharedPreferences paramSharedPreferences, String paramString, Boolean paramBoolean)
  {
    this.preferences = paramSharedPreferences;
    this.key = paramString;
    this.defaultValue = paramBoolean;
  }

  public final Object call()
  {
    // The default is unboxed only here, so a null default fails when the call runs, not at
    // construction.
    return Boolean.valueOf(this.preferences.getBoolean(this.key, this.defaultValue.booleanValue()));
  }
}
