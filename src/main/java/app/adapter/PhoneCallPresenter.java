/*
 * Starts a direct phone call to a number through an ACTION_CALL intent; callPhone simply calls
 * makeCall.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PhoneCallPresenter {
    public final Context context;

    public PhoneCallPresenter(Context context) {
        this.context = context;
    }

    public final void makeCall(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // NEW_TASK lets startActivity work even when the context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void callPhone(String phone) {
        makeCall(phone);
    }
}
