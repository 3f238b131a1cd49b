/*
 * Opens the profile, the nearby-agent map or the bus-ticket web view from the home fragment, for
 * action 0, action 1 and any other value.
 */
package app.account;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.AgentLocationMapActivity;
import com.welrera.merchant.activities.BusTicketWebviewActivity;
import com.welrera.merchant.activities.ProfileActivity;
import com.welrera.merchant.fragments.HomeNewV2Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class HomeProfileClickListener implements View.OnClickListener {
    public final int action;
    public final HomeNewV2Fragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Action 0 skips the isActionAllowed check that the other cases apply, so the
                // profile always opens.
                this.fragment.startActivity(new Intent(this.fragment.requireContext(), ProfileActivity.class));
                return;
            case 1:
                if (this.fragment.isActionAllowed()) {
                    Context context = this.fragment.requireContext();
                    // The map screen's title is passed through a static field that is set just
                    // before the launch.
                    AgentLocationMapActivity.title = this.fragment.getResources().getString(R.string.lbl_near_by);
                    this.fragment.startActivity(new Intent(context, AgentLocationMapActivity.class));
                }
                return;
            default:
                if (this.fragment.isActionAllowed()) {
                    // The ticket page needs a sales agent id: when saleAgentId prints as an empty
                    // string, a toast is shown instead of opening the page.
                    if (!Intrinsics.areEqual(HomeNewV2Fragment.saleAgentId.toString(), "")) {
                        Intent intent = new Intent(this.fragment.getActivity(), BusTicketWebviewActivity.class);
                        // The URL carries saleAgentId as a query parameter and a fixed
                        // saleAgentUserId of 1.
                        intent.putExtra("url",
                                "https://ticket.bus-booking.example/b2b_mobile_web/home.html?saleAgentId="
                                        + HomeNewV2Fragment.saleAgentId + "&saleAgentUserId=1");
                        this.fragment.startActivity(intent);
                    } else {
                        Toast.makeText(this.fragment.getActivity(), "Please check agent data ", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }

    public HomeProfileClickListener(HomeNewV2Fragment homeNewV2Fragment, int i) {
        this.action = i;
        this.fragment = homeNewV2Fragment;
    }
}
