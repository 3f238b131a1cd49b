/*
 * Receives the YCDCPayerVO chosen as the payer.
 */
package app.delegate;

import com.welrera.merchant.data.vos.YCDCPayerVO;

public interface YcdcPaymentDelegate {
    void onPayerSelected(YCDCPayerVO payer);
}
