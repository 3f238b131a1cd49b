/*
 * Shows a map of nearby merchants around the agent, built from two asynchronous results: the map
 * from getMapAsync, and the merchant list requested through NearbyMerchantViewModel as soon as the
 * view is created. Both arrivals call showNearbyMerchants, which draws only when both are present,
 * so either may come first. Location updates start once fine location permission is known to be
 * granted, either when the map is ready or from the permission result, and are delivered on the
 * main looper. The fragment forwards its lifecycle to the MapView it creates and stops location
 * updates when its view is destroyed.
 */
package app.profile;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.AgentLocationMapActivity;
import com.welrera.merchant.data.vos.NearByMerchantVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.NearByMerchantResponse;

import java.util.List;

import api.ApiClient;
import app.account.CallbackDispatcher;
import app.callback.NearbyMerchantView;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.helpers.MerchantMarkerRenderer;
import app.helpers.UserSessionStore;
import app.merchant.viewmodel.NearbyMerchantCallback;
import app.merchant.viewmodel.NearbyMerchantViewModel;
import clustering.MerchantClusterItem;

/**
 * Map of the agent's surroundings. The camera follows the first location fix (last known location
 * or the first fused update); later fixes only update currentLatLng. The other agents that agent/list
 * answers are kept until the map is ready and then drawn as clustered markers.
 */
public final class AgentLocationMapFragment extends Fragment implements OnMapReadyCallback, NearbyMerchantView {
    /**
     * Matched in onRequestPermissionsResult; results carrying any other code never start location
     * updates.
     */
    public static final int LOCATION_REQUEST_CODE = 103;
    public LatLng currentLatLng;
    public boolean isFirstLocation = true;
    public GoogleMap map;
    public MapView mapView;
    public FusedLocationProviderClient locationClient;
    public LocationUpdateCallback locationCallback;
    public NearbyMerchantViewModel nearbyMerchantViewModel;
    /**
     * Null until the first response arrives; showNearbyMerchants reads null as not loaded yet.
     */
    public List<NearByMerchantVO> nearbyMerchants;
    /**
     * Created once, on the first draw, so the renderer and map listeners are set only once; later
     * loads reuse it.
     */
    public ClusterManager<MerchantClusterItem> clusterManager;
    /**
     * Starts as a dialog that was never shown, so the isAdded check in onError works before the
     * first error.
     */
    public InfoDialog warningDialog = new InfoDialog("Warning", "");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The MapView must get onCreate before getMapAsync; onMapReady then arrives later on its
        // own.
        mapView = new MapView(requireContext());
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        // Runs while the map is still loading; whichever of the two finishes last causes the
        // markers to be drawn.
        loadNearbyMerchants();
        return mapView;
    }

    public final void loadNearbyMerchants() {
        nearbyMerchantViewModel = new ViewModelProvider(this).get(NearbyMerchantViewModel.class);
        nearbyMerchantViewModel.view = this;
        UserAgentDataVO agent = UserSessionStore.getAgent();
        ApiClient.getService(false).getNearByMerchantList((long) agent.getAgentId(), agent.getSessionId())
                .enqueue(new NearbyMerchantCallback(nearbyMerchantViewModel));
    }

    @Override
    public void onNearbyMerchantsLoaded(NearByMerchantResponse nearByMerchantResponse) {
        nearbyMerchants = nearByMerchantResponse.getData().getNearAgentList();
        showNearbyMerchants();
    }

    /** Puts the loaded agents on the map once both the map and the agents are there. */
    public final void showNearbyMerchants() {
        if (map == null || nearbyMerchants == null || !isAdded()) {
            return;
        }
        if (clusterManager == null) {
            clusterManager = new ClusterManager<>(requireContext(), map);
            // The cast requires the host activity to be AgentLocationMapActivity; any other host
            // throws ClassCastException here.
            clusterManager.setRenderer(new MerchantMarkerRenderer((AgentLocationMapActivity) requireActivity(), map, clusterManager));
            // Camera idle lets the cluster manager regroup markers for the new zoom, and marker
            // clicks are routed to it as well.
            map.setOnCameraIdleListener(clusterManager);
            map.setOnMarkerClickListener(clusterManager);
        }
        // Clearing first means a repeated response replaces the markers instead of adding
        // duplicates.
        clusterManager.clearItems();
        for (NearByMerchantVO merchant : nearbyMerchants) {
            clusterManager.addItem(new MerchantClusterItem(merchant));
        }
        clusterManager.cluster();
    }

    @Override
    public void onSessionExpired(String message) {
        // When the fragment is detached there is no activity and the message is dropped.
        if (getActivity() != null) {
            AppConstants.showMessage(getActivity(), message);
        }
    }

    @Override
    public void onError(String message) {
        try {
            // Only one warning is shown at a time; errors arriving while it is up are dropped, as
            // are errors whose dialog fails to show.
            if (!warningDialog.isAdded()) {
                warningDialog = new InfoDialog(getString(R.string.str_warning), message);
                warningDialog.show(getParentFragmentManager(), "Dialog");
                warningDialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is stored before drawing so a list that arrived first gets drawn now.
        map = googleMap;
        showNearbyMerchants();
        // Only fine location is checked, so a grant of coarse location alone leads to asking
        // again.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, which is fine location as ordered in onMapReady;
        // coarse alone does not start updates.
        if (requestCode == LOCATION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationUpdates();
        }
    }

    @SuppressWarnings("MissingPermission")
    public final void startLocationUpdates() {
        map.setMyLocationEnabled(true);
        locationClient = LocationServices.getFusedLocationProviderClient(requireActivity());
        // The last known location goes to CallbackDispatcher with code 1, which holds this
        // fragment.
        locationClient.getLastLocation().addOnSuccessListener(new CallbackDispatcher(1, this));
        locationCallback = new LocationUpdateCallback(this);
        // High accuracy with a 10000 ms (10 s) update interval.
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10000L).build();
        // Delivering on the main looper lets the callback touch the map directly.
        locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
    }

    public final void moveCamera(LatLng latLng) {
        if (map != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Both stay null if permission was never granted; removing updates here keeps the callback
        // from outliving the view.
        if (locationClient != null && locationCallback != null) {
            locationClient.removeLocationUpdates(locationCallback);
        }
        // The MapView is destroyed with the view because it is created in onCreateView.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }
}
