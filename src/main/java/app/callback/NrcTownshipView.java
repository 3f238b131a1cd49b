package app.callback;

import com.welrera.merchant.network.responses.BaseResponse;
import com.welrera.merchant.network.responses.NRCRegionResponse;
import com.welrera.merchant.network.responses.NRCTownshipResponse;

/**
 * Regions, townships and the PIN request each have a success and a text-only failure callback;
 * session expiry is shared.
 */
public interface NrcTownshipView extends BaseView{
    void onSessionExpired(String str);
    void onRegionSuccess(NRCRegionResponse nrcRegionResponse);
    void onTownshipSuccess(NRCTownshipResponse nrcTownshipResponse);

    void onRegionFail(String str);
    void onTownshipFail(String str);

    void onRequestSuccess(BaseResponse baseResponse);
    void onRequestFail(String str);
}
