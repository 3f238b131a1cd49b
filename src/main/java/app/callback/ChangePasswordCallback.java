/*
 * Progress, information and errors for a password change all reach the implementer as plain text.
 */
package app.callback;

public interface ChangePasswordCallback extends BaseView{
    void showProgress(String message);
    void onInfoMessage(String str);
    void onErrorMessage(String str);
}
