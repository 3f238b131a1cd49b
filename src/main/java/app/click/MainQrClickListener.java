/*
 * Handles clicks on the main screen: action 0 closes the drawers and opens the profile, and any
 * other action shows the activity's QR image in QrImageActivity.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.QrImageActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainQrClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainQrClickListener(MainActivity mainActivity, int action) {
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
                // checkNotNullParameter on the next line throws if the activity has no QR path, so
                // QrImageActivity is never started with a null URL.
                String qrImagePath = activity.qrImagePath;
                Intrinsics.checkNotNullParameter(qrImagePath, "qrImagePath");
                // The path is handed over through the static QrImageActivity.imageUrl, not an
                // intent extra, so it has to be assigned before startActivity, and a later launch
                // overwrites it.
                QrImageActivity.imageUrl = qrImagePath;
                activity.startActivity(new Intent(activity, QrImageActivity.class));
                return;
            }
        }
    }
}
