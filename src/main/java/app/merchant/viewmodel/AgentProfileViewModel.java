/*
 * Starts three asynchronous Retrofit calls, for profile, city and township data, and hands each
 * one to a callback built around this view model. TownshipListCallback reads messageView and
 * townshipView when its reply arrives, not when the call starts, so those fields only need to be
 * set by then.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.network.requests.AgentProfileRequest;
import com.welrera.merchant.network.requests.CityIdRequest;
import com.welrera.merchant.network.requests.StateIdRequest;

import api.ApiClient;
import app.callback.ErrorMessageView;
import app.callback.LocationListView;

/**
 * Holds the two views that AgentProfileCallback, CityListCallback, TownshipListCallback and
 * ValidationSuccessCallback report into. They are public fields set by callers.
 */
public final class AgentProfileViewModel extends AndroidViewModel {
    public ErrorMessageView messageView;
    public LocationListView townshipView;

    public AgentProfileViewModel(Application application) {
        super(application);
    }

    /**
     * Returns as soon as the call is queued, and AgentProfileCallback handles the reply.
     */
    public final void fetchAgentProfile(
            long id,
            String sessionId,
            AgentProfileRequest request
    ) {
        ApiClient.getService(Boolean.FALSE).getProfileData(id, sessionId, "1.2", 1, request)
                .enqueue(new AgentProfileCallback(this));
    }

    public final void getCityList(long id, String sessionId, StateIdRequest request) {
        ApiClient.getService(Boolean.FALSE).getCityListByState(id, sessionId, request)
                .enqueue(new CityListCallback(this));
    }

    public final void fetchTownship(long id, String sessionId, CityIdRequest request) {
        // TownshipListCallback sends lists and most failures to townshipView, and sends session
        // expiry and body errors to messageView.
        ApiClient.getService(Boolean.FALSE).getTownshipListByCity(id, sessionId, request)
                .enqueue(new TownshipListCallback(this));
    }
}
