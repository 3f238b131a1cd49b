/*
 * A fragment that stores its host activity and child fragment manager in public fields when
 * attached; DEFAULT_VALUE is a static int that starts at zero.
 */
package app.account;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class CallPermissionFragment extends Fragment {
    public static int DEFAULT_VALUE;
    public FragmentActivity activity;
    public FragmentManager fragmentManager;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both fields stay null until attach. At this point the host is already set, so
        // requireActivity returns it.
        this.activity = requireActivity();
        this.fragmentManager = getChildFragmentManager();
    }
}
