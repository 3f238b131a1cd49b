/*
 * A QR check reports success as a QrCheckResponse and failure as text only.
 */
package app.callback;

import com.welrera.merchant.network.responses.QrCheckResponse;

public interface QrCheckCallback extends BaseView {
    void onQrCheckSuccess(QrCheckResponse qrCheckResponse);

    void onQrCheckFail(String str);
}
