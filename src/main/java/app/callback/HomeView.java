/*
 * Home screen data arrives as a HomeV2Response; messages and errors arrive as plain text.
 */
package app.callback;

import com.welrera.merchant.network.responses.HomeV2Response;

public interface HomeView extends BaseView {
    void showMessage(String message);
    void showHome(HomeV2Response homeV2Response);
    void showError(String str);
}
