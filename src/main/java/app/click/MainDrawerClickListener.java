/*
 * Opens the profile from the main screen for either action code; action 0 first closes every open
 * drawer of main_drawer_layout, and any other value leaves the drawer as it is.
 */
package app.click;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainDrawerClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value takes the plain open-profile branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainDrawerClickListener(MainActivity mainActivity, int action) {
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
                ((DrawerLayout) activity.findCachedView(R.id.main_drawer_layout)).closeDrawers();
                activity.openProfile();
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
