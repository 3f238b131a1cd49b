/*
 * A successful version check delivers the full response object, while session expiry and failure
 * carry text only.
 */
package app.callback;

import com.welrera.merchant.network.responses.CheckVersionUpdateResponse;

public interface CheckVersionUpdateView extends BaseView{
    void onSessionExpired(String str);
    void onVersionChecked(CheckVersionUpdateResponse checkVersionUpdateResponse);
    void onVersionCheckFailed(String str);
}
