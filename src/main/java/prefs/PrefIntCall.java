/*
 * Callable that reads one int preference by key when called and returns it boxed, using the stored
 * default when the key is absent.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PrefIntCall
  implements Callable
{
  public final SharedPreferences preferences;
  public final String key;
  public final Integer defaultValue;

  public PrefIntCall(SharedPreferences paramSharedPreferences, String paramString, Integer paramInteger)
  {
    this.preferences = paramSharedPreferences;
    this.key = paramString;
    this.defaultValue = paramInteger;
  }

  public final Object call()
  {
    // A null default passes construction but throws NullPointerException here on unboxing.
    return Integer.valueOf(this.preferences.getInt(this.key, this.defaultValue.intValue()));
  }
}
