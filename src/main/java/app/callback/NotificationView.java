package app.callback;

import com.welrera.merchant.data.vos.NotificationListVO;

/**
 * The list arrives with its message, and failures arrive as text only.
 */
public interface NotificationView extends BaseView{
    void showMessage(String str);
    void onNotificationsLoaded(String message, NotificationListVO notificationVOList);
    void onError(String str);
}
