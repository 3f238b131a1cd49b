package app.callback;

import com.welrera.merchant.network.responses.BaseResponse;
import com.welrera.merchant.network.responses.NRCRegionResponse;
import com.welrera.merchant.network.responses.NRCTownshipResponse;

/**
 * Text-only callbacks cover errors, info and plain messages, and onBaseResponse receives a bare
 * response object.
 */
public interface NrcTownshipView extends BaseView{
    void showMessage(String str);
    void onNrcRegionsLoaded(NRCRegionResponse nrcRegionResponse);
    void onNrcTownshipsLoaded(NRCTownshipResponse nrcTownshipResponse);

    void onRequestError(String str);
    void onInfoMessage(String str);

    void onBaseResponse(BaseResponse baseResponse);
    void onShowMessage(String str);
}
