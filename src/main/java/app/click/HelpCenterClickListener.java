/*
 * Handles clicks on the help-center screen, with the branch fixed by the action code given at
 * construction: 0 finishes the activity, and any other value opens a Facebook page. The page name
 * is read from the tvFb text view and passed to the activity's buildFacebookUrl. The resulting URL
 * is sent as an ACTION_VIEW intent. If any step of that throws, only a short toast is shown.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.V2HelpCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterClickListener implements View.OnClickListener {
    /**
     * Only 0 is tested; every other value, for example 1 or 7, takes the Facebook branch.
     */
    public final int action;
    public final V2HelpCenterActivity activity;

    public HelpCenterClickListener(V2HelpCenterActivity v2HelpCenterActivity, int action) {
        this.action = action;
        this.activity = v2HelpCenterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                V2HelpCenterActivity activity = this.activity;
                int flag = V2HelpCenterActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            default: {
                V2HelpCenterActivity activity = this.activity;
                int flag = V2HelpCenterActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Read at click time, so the current text of tvFb is used, not a value captured
                // when the listener was built.
                String pageName = ((AppCompatTextView) activity.findViewCached(R.id.tvFb)).getText().toString();
                try {
                    Uri parse = Uri.parse(activity.buildFacebookUrl(activity, String.valueOf(pageName)));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(parse);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    Toast.makeText(applicationContext, "Please check url ", 0).show();
                    return;
                }
            }
        }
    }
}
