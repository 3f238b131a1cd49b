package app.helpers;

import app.config.d2_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import clustering.MerchantClusterItem;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.AgentLocationMapActivity;
import com.welrera.merchant.data.vos.NearByMerchantVO;

import f3.n_2;

import y9.Intrinsics;

/**
 * Merchants with a map icon get it loaded asynchronously; all others get a descriptor built at
 * once from the shared factory.
 */
public final class MerchantMarkerRenderer extends e6.b_2 {
    public final Context context;

    public MerchantMarkerRenderer(AgentLocationMapActivity agentLocationMapActivity, f4.a_2 googleMap, c6.c_2 clusterManager) {
        super(agentLocationMapActivity, googleMap, clusterManager);
        this.context = agentLocationMapActivity;
    }

    @Override
    public final void k(c6.b_2 clusterItem, h4.b_2 marker) {
        NearByMerchantVO merchant;
        MerchantClusterItem item = (MerchantClusterItem) clusterItem;
        String noIcon = null;
        // A null item, merchant or icon all lead to the synchronous branch.
        String mapIcon = (item == null || (merchant = item.merchant) == null) ? null : merchant.getMapIcon();
        if (mapIcon != null) {
            try {
                n1.RequestManager requestManager = n1.Glide.e(this.context);
                // The icon loads as a Bitmap, and MarkerIconTarget applies it later, so this
                // method returns before the marker changes.
                n1.RequestBuilder builder = new n1.RequestBuilder<>(requestManager.a, requestManager, Bitmap.class, requestManager.b).w(n1.RequestManager.l);
                NearByMerchantVO currentMerchant = item.merchant;
                builder.N = currentMerchant != null ? currentMerchant.getMapIcon() : noIcon;
                builder.P = true;
                builder.z(new MarkerIconTarget(marker, this), builder, n2.e_2.a);
                return;
            } catch (Exception ignored) {
                return;
            }
        } else {
            try {
                z3.d factory = d2_2.p;
                n_2.i(factory, "IBitmapDescriptorFactory is not initialized");
                m3.b_2 descriptor = factory.a();
                n_2.h(descriptor);
                marker.a.G0(descriptor);
            } catch (RemoteException e) {
                // A RemoteException is wrapped and rethrown, not swallowed.
                throw new e1.c_2(e);
            }
        }
    }

    @Override
    public final int j(int i) {
        // Every cluster gets colorPrimaryDark whatever the argument.
        return y.a_2.b(this.context, R.color.colorPrimaryDark);
    }

    @Override
    public final boolean l(c6.a_2 cluster) {
        Intrinsics.c(cluster);
        // The test is strict: a() must exceed 3, so a value of 3 returns false and 4 returns true.
        return cluster.a() > 3;
    }
}
