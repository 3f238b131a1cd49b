/*
 * An empty Fragment subclass whose only member is the TAG name constant.
 */
package app.account;

import androidx.fragment.app.Fragment;

public final class AgentDataFragment extends Fragment {
    public static final String TAG = "AgentDataFragment";
}
