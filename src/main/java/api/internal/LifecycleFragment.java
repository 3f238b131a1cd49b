/*
 * Fragment that keeps at most one LifecycleCallback per concrete class. Registering a second
 * callback of the same class replaces the first. A lookup for an unregistered class returns null.
 * The host activity is whatever getActivity returns, and Fragment's own startActivityForResult
 * fulfils that interface method.
 */
package api.internal;

import android.app.Activity;
import android.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.HashMap;
import java.util.Map;

public final class LifecycleFragment extends Fragment implements LifecycleHost {
    private final Map<Class, LifecycleCallback> callbacks = new HashMap<>();

    @Override
    public LifecycleCallback findLifecycleCallback(Class c) {
        return callbacks.get(c);
    }

    @Override
    public void registerLifecycleCallback(LifecycleCallback callback) {
        callbacks.put(callback.getClass(), callback);
    }

    @Override
    public Activity requireHostActivity() {
        return getActivity();
    }
}
