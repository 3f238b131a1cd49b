/*
 * State, city and township lists each arrive as their own response type, and a loaded profile
 * comes with its message. Failures can come as a coded error, a plain message, a field-level
 * ErrorVO or session expiry text.
 */
package app.callback;

import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProfileVO;
import com.welrera.merchant.network.responses.CityListResponse;
import com.welrera.merchant.network.responses.StateListResponse;
import com.welrera.merchant.network.responses.TownshipListResponse;

public interface LocationListView extends BaseView{
    void showCityList(CityListResponse cityListResponse);
    void showStateList(StateListResponse stateListResponse);
    void showTownshipList(TownshipListResponse townshipListResponse);
    void onProfileLoaded(String message, ProfileVO profileVO);

    /**
     * Unlike showMessage, this callback carries a numeric code together with the text.
     */
    void showError(int code, String message);

    void showMessage(String str);
    void showFieldError(ErrorVO errorVO);
    void onSessionExpired(String str);

}
