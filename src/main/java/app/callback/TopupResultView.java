/*
 * Top-up fee calculation returns the calculated fee with its message, or text on error or session
 * expiry.
 */
package app.callback;

import com.welrera.merchant.data.vos.CalculatedFeeVO;

public interface TopupResultView extends BaseView{
    void onSessionExpired(String str);
    void onFeeCalculated(String message, CalculatedFeeVO calculatedFeeVO);
    void onCalculateFeeError(String str);
}
