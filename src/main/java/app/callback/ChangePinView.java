package app.callback;

/**
 * Status and error results both reach the implementer as plain text only.
 */
public interface ChangePinView extends BaseView{
    void showProgress(String str);
    void onStatusMessage(String str);
    void onStatusError(String str);
}
