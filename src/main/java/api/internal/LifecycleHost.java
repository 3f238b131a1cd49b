/*
 * Contract for an object that can start an activity for a result, store and find lifecycle
 * callbacks by class, and supply its host activity.
 */
package api.internal;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface LifecycleHost {
    void startActivityForResult(Intent intent, int i);

    LifecycleCallback findLifecycleCallback(Class c);

    void registerLifecycleCallback(LifecycleCallback callback);

    Activity requireHostActivity();
}
