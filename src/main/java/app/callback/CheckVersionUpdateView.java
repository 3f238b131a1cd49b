package app.callback;

import com.welrera.merchant.network.responses.CheckVersionUpdateResponse;

/**
 * The version check result arrives as a response object, and failures arrive as text.
 */
public interface CheckVersionUpdateView extends BaseView{
    void showMessage(String str);
    void onVersionChecked(CheckVersionUpdateResponse checkVersionUpdateResponse);
    void onVersionCheckError(String str);
}
