package app.callback;

/**
 * Success, error and session expiry all reach the implementer as plain text only.
 */
public interface ChangePinView extends BaseView{
    void onSessionExpired(String str);
    void onChangePinSuccess(String str);
    void onError(String str);
}
