/*
 * Receives location updates for AgentLocationMapFragment. Every reported location overwrites the
 * fragment's currentLatLng, so in a batch the last one wins. The camera moves only for the first
 * location ever received; clearing isFirstLocation stops later updates from recentering the map.
 */
package app.profile;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

public final class LocationUpdateCallback extends LocationCallback {
    public final AgentLocationMapFragment owner;

    public LocationUpdateCallback(AgentLocationMapFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onLocationResult(LocationResult result) {
        if (result != null) {
            for (Location it : result.getLocations()) {
                LatLng pos = new LatLng(it.getLatitude(), it.getLongitude());
                this.owner.currentLatLng = pos;
                if (this.owner.isFirstLocation) {
                    this.owner.moveCamera(pos);
                    this.owner.isFirstLocation = false;
                }
            }
        }
    }
}
