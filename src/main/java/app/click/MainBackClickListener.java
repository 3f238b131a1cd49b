/*
 * Handles the main screen's toolbar buttons: action 0 acts as back while a sub-screen title is
 * shown and opens the navigation drawer otherwise, and any other action opens the profile.
 */
package app.click;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainBackClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainBackClickListener(MainActivity mainActivity, int action) {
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
                // The flag is cleared before onBackPressed, so the next click on this button opens
                // the drawer unless something sets the flag again.
                if (activity.isSubScreenTitled) {
                    activity.isSubScreenTitled = false;
                    activity.onBackPressed();
                    return;
                }
                ((DrawerLayout) activity.findCachedView(R.id.main_drawer_layout)).openDrawer(GravityCompat.START);
                return;
            }
            default: {
                MainActivity activity = this.activity;
                int mode = MainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.openProfile();
                return;
            }
        }
    }
}
