/*
 * Adds three change-password outcomes on top of BaseView's members.
 */
package app.callback;

/**
 * Success, error and session expiry all reach the implementer as plain text only.
 */
public interface ChangePasswordView extends BaseView {
    void onChangePasswordSuccess(String message);
    void onError(String str);
    void onSessionExpired(String str);
}
