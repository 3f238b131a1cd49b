/*
 * Draws clustered merchant markers on a map. A single item gets the merchant's map icon, loaded
 * through Glide, or the default pin when there is no icon. Groups of more than three items are
 * drawn as clusters, all in one fixed colour. The icon arrives later through MarkerIconTarget,
 * which resizes it and sets it on the marker.
 */
package app.helpers;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.content.ContextCompat;

import clustering.MerchantClusterItem;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.AgentLocationMapActivity;
import com.welrera.merchant.data.vos.NearByMerchantVO;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantMarkerRenderer extends DefaultClusterRenderer<MerchantClusterItem> {
    public final Context context;

    public MerchantMarkerRenderer(AgentLocationMapActivity agentLocationMapActivity, GoogleMap googleMap, ClusterManager<MerchantClusterItem> clusterManager) {
        super(agentLocationMapActivity, googleMap, clusterManager);
        // The activity also serves as the Context for Glide and for the colour lookup.
        this.context = agentLocationMapActivity;
    }

    @Override
    public final void onClusterItemRendered(MerchantClusterItem clusterItem, Marker marker) {
        NearByMerchantVO merchant;
        MerchantClusterItem item = (MerchantClusterItem) clusterItem;
        String noIcon = null;
        // A null item, a null merchant or a null icon all fall through to the default marker.
        String mapIcon = (item == null || (merchant = item.merchant) == null) ? null : merchant.getMapIcon();
        if (mapIcon != null) {
            try {
                NearByMerchantVO currentMerchant = item.merchant;
                // The load runs asynchronously, so this method returns before the icon is set; the
                // marker changes only when the target receives the bitmap.
                Glide.with(this.context).asBitmap().load(currentMerchant != null ? currentMerchant.getMapIcon() : noIcon).into(new MarkerIconTarget(marker, this));
                return;
            } catch (Exception ignored) {
                return;
            }
        } else {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.defaultMarker();
            marker.setIcon(descriptor);
        }
    }

    @Override
    public final int getColor(int i) {
        // The cluster size i is ignored, so every cluster bubble uses the same colour.
        return ContextCompat.getColor(this.context, R.color.colorPrimaryDark);
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster<MerchantClusterItem> cluster) {
        Intrinsics.checkNotNull(cluster);
        // The test is strict: getSize() must exceed 3, so a value of 3 returns false and 4 returns true.
        return cluster.getSize() > 3;
    }
}
