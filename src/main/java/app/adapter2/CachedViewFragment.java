/*
 * Base fragment holding a LinkedHashMap view cache that lives with the fragment instance and is
 * emptied in onDestroyView, so cached entries are dropped along with the view they came from.
 */
package app.adapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CachedViewFragment extends Fragment {
    public LinkedHashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so the next view created for this same fragment instance
        // starts with an empty cache.
        this.clearViewCache();
    }

    public CachedViewFragment() {
        super();
        this.viewCache = new LinkedHashMap();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState){
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
