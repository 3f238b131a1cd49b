/*
 * The notification list arrives with its server message; session expiry and errors carry text
 * only.
 */
package app.callback;

import com.welrera.merchant.data.vos.NotificationListVO;

public interface NotificationView extends BaseView{
    void onSessionExpired(String str);
    void showNotifications(String message, NotificationListVO notificationVOList);
    void showError(String str);
}
