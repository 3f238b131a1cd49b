/*
 * Wraps a NearByMerchantVO as a clustering item: its latitude and longitude give the position, the
 * shop name the title and the phone number the snippet.
 */
package clustering;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;
import com.welrera.merchant.data.vos.NearByMerchantVO;

public final class MerchantClusterItem implements ClusterItem {
    public final NearByMerchantVO merchant;

    public MerchantClusterItem(NearByMerchantVO merchant) {
        this.merchant = merchant;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built from the merchant on every call.
        return new LatLng(merchant.getLatitude(), merchant.getLongitude());
    }

    @Override
    public String getTitle() {
        return merchant.getShopName();
    }

    @Override
    public String getSnippet() {
        return merchant.getPhoneNo();
    }
}
