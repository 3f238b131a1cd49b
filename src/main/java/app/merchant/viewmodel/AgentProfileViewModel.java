package app.merchant.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.welrera.merchant.network.requests.AgentProfileRequest;

import api.ApiClient;
import views.ErrorMessageView;
import views.LocationListView;

/**
 * Holds the two views that AgentProfileCallback, TownshipListCallback and
 * ValidationSuccessCallback report into. They are public fields set by callers.
 */
public final class AgentProfileViewModel extends AndroidViewModel {
    public ErrorMessageView messageView;
    public LocationListView townshipView;

    public AgentProfileViewModel(Application application) {
        super(application);
    }

    public final void fetchAgentProfile(
            Long id,
            String sessionId,
            AgentProfileRequest request
    ) {
        // "1.2" and 1 are sent as fixed arguments with every profile request.
        ApiClient.getService(Boolean.FALSE).getProfileData(id, sessionId, "1.2", 1, request)
                .enqueue(new AgentProfileCallback(this));
    }
}
