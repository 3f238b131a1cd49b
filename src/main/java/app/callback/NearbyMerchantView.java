/*
 * Nearby merchant lookups return a NearByMerchantResponse on success, or text on session expiry or
 * error.
 */
package app.callback;

import com.welrera.merchant.network.responses.NearByMerchantResponse;

public interface NearbyMerchantView extends BaseView {
    void onSessionExpired(String message);
    void onNearbyMerchantsLoaded(NearByMerchantResponse nearByMerchantResponse);
    void onError(String str);
}
