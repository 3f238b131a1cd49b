/*
 * Hands the clicked NotificatonVO to the implementer to act on.
 */
package app.delegate;

import com.welrera.merchant.data.vos.NotificatonVO;

public interface MessageListener {
    void onNotificationClicked(NotificatonVO notification);
}
