/*
 * Handles clicks on the main screen, with three behaviors chosen by the action code. Action 0
 * returns to the home screen and refreshes the user header. It then asks AgentProfileViewModel to
 * fetch the profile of the agent kept in UserSessionStore. Action 1 opens the profile, and any
 * other value replaces the ads frame with the main content and user header.
 */
package app.click;

import android.view.View;
import android.widget.FrameLayout;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.AgentProfileRequest;

import app.helpers.UserSessionStore;
import app.merchant.viewmodel.AgentProfileViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * 0 goes home and fetches the profile again, 1 opens the profile, and any other value leaves
     * the ads view.
     */
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                MainActivity activity = this.activity;
                int mode = MainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.showHomeScreen();
                activity.refreshUserHeader();
                // The agent comes from the session store, not from the activity; checkNotNull
                // throws if no agent is stored, after the home screen and header have already been
                // updated.
                UserAgentDataVO userAgent = UserSessionStore.getUserAgent();
                Intrinsics.checkNotNull(userAgent);
                int agentId = userAgent.getAgentId();
                AgentProfileRequest agentProfileRequest = new AgentProfileRequest(agentId);
                AgentProfileViewModel agentProfileViewModel = activity.viewModel;
                Intrinsics.checkNotNull(agentProfileViewModel);
                // The same agent id goes into the request body and is passed again as the first
                // argument, together with the session id.
                agentProfileViewModel.fetchAgentProfile(userAgent.getAgentId(), userAgent.getSessionId(), agentProfileRequest);
                return;
            }
            case 1: {
                MainActivity activity = this.activity;
                int mode = MainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openProfile();
                return;
            }
            default: {
                MainActivity activity = this.activity;
                int mode = MainActivity.DEFAULT_MODE;
                // In the calls below, visibility 8 is View.GONE and 0 is View.VISIBLE: the ads
                // frame leaves the layout while the main content and the user header are shown.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((FrameLayout) activity.findCachedView(R.id.fl_pvAds)).setVisibility(8);
                ((FrameLayout) activity.findCachedView(R.id.content_main)).setVisibility(0);
                activity.findCachedView(R.id.user_header_view).setVisibility(0);
                return;
            }
        }
    }
}
