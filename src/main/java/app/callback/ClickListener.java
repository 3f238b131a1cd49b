package app.callback;

import com.welrera.merchant.data.vos.MerchantDataVO;

/**
 * Merchant data arrives with its message, and errors carry a numeric code.
 */
public interface ClickListener extends BaseView {
    void showMessage(String message);
    void showErrorCode(int code, String errorMessage);
    void onMerchantDataLoaded(String message, MerchantDataVO merchantDataVO);
}
