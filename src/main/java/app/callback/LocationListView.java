package app.callback;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProfileVO;
import com.welrera.merchant.network.responses.CityListResponse;
import com.welrera.merchant.network.responses.StateListResponse;
import com.welrera.merchant.network.responses.TownshipListResponse;

/**
 * Cities, states and townships each load through their own callback.
 */
public interface LocationListView extends BaseView{
    void onCitiesLoaded(CityListResponse cityListResponse);
    void onStatesLoaded(StateListResponse stateListResponse);
    void onTownshipsLoaded(TownshipListResponse townshipListResponse);
    void onProfileLoaded(String message, ProfileVO profileVO);

    /**
     * Unlike onMessage, this callback carries a numeric code together with the text.
     */
    void onStatusMessage(int code, String message);

    void onMessage(String str);
    void onErrorResponse(ErrorVO errorVO);

}
