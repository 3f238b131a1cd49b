/*
 * Carries one notification from a bound row and, on click, hands it to the owning adapter's
 * MessageListener delegate.
 */
package app.adapter;

import android.view.View;

import com.welrera.merchant.data.vos.NotificatonVO;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationAdapter adapter;
    public final NotificatonVO notification;

    public NotificationClickListener(NotificationAdapter adapter2, int $position, NotificatonVO data) {
        this.adapter = adapter2;
        this.notification = data;
    }

    @Override
    public final void onClick(View v) {
        NotificationAdapter this$0 = this.adapter;
        NotificatonVO $notiListData = this.notification;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($notiListData, "$notiListData");
        // The delegate is read from the adapter at click time; it is the same final instance the
        // adapter was built with.
        this$0.delegate.onNotificationClicked($notiListData);
    }
}
