/*
 * Delivers merchant list data with its message, errors with a numeric code, and session expiry as
 * text.
 */
package app.callback;

import com.welrera.merchant.data.vos.MerchantDataVO;

public interface ClickListener extends BaseView {
    void onSessionExpired(String message);
    void showError(int code, String errorMessage);
    void showMerchantList(String message, MerchantDataVO merchantDataVO);
}
