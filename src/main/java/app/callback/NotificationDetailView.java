/*
 * One notification's detail arrives with its message; session expiry and errors arrive as text
 * only.
 */
package app.callback;

import com.welrera.merchant.data.vos.NotificationDetailVO;

public interface NotificationDetailView extends BaseView{
    void onSessionExpired(String str);
    void onNotificationDetailLoaded(String message, NotificationDetailVO notificationDetailVO);

    void onError(String str);
}
