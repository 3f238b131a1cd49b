/*
 * One object serves four listener interfaces, and each callback casts the stored target to the
 * type it needs. Only onRefresh reads kind: 0 refreshes the home fragment, and any other value
 * reloads the sales history from its first page. The other three callbacks ignore kind, so
 * register an instance only for the callback whose target type it holds, or the cast throws
 * ClassCastException. Both fields are set once in the constructor.
 */
package app.account;

import android.content.Context;
import android.location.Location;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.welrera.merchant.fragments.HomeNewV2Fragment;
import app.profile.AgentLocationMapFragment;
import sales.SalesHistoryFragment;

public final class CallbackDispatcher implements SwipeRefreshLayout.OnRefreshListener, Observer, OnSuccessListener, PermissionRequestErrorListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Observed values must be Strings; a null value reaches setText, which shows it as empty
        // text.
        TextView textView = (TextView) this.target;
        textView.setText((String) obj);
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 0: {
                HomeNewV2Fragment fragment = (HomeNewV2Fragment) this.target;
                fragment.refreshData();
                return;
            }
            default: {
                SalesHistoryFragment fragment = (SalesHistoryFragment) this.target;
                // Restart paging from the first page
                SalesHistoryFragment.Companion.setPageCount(1);
                // Both counters are reset before loadSalesPage is called, and the current keyword
                // is passed so a refresh keeps the active search.
                SalesHistoryFragment.Companion.setRequestPage(2);
                fragment.loadSalesPage(SalesHistoryFragment.Companion.getKeyword());
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        AgentLocationMapFragment fragment = (AgentLocationMapFragment) this.target;
        Location location = (Location) obj;
        // A null fix is ignored, and the previous currentLatLng stays in place.
        if (location != null) {
            LatLng latLng = fragment.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // isFirstLocation makes the camera follow only the first fix; later fixes update
            // currentLatLng without moving the map.
            if (fragment.isFirstLocation) {
                fragment.moveCamera(latLng);
                fragment.isFirstLocation = false;
            }
        }
    }

    @Override
    public final void onError(DexterError dexterError) {
        Context context = (Context) this.target;
        Toast.makeText(context, "Error occurred! " + dexterError.name(), Toast.LENGTH_SHORT).show();
    }

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
