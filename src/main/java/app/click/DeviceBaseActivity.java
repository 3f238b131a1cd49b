/*
 * Applies the app's locale to the activity's context and keeps a connection to a device manager
 * service while the activity is in the foreground. onResume binds to it by explicit package and
 * action, and the connection stores the returned interface in deviceManager and hands it to the
 * subclass through onDeviceManagerReady. onPause unbinds it. deviceManager is shared state that is
 * set on connect and cleared on disconnect.
 */
package app.click;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.widget.Toast;

import com.welrera.merchant.R;
import com.welrera.merchant.ShweGoalAgentApp;

import app.locale.LocaleManager;
import api.ApiClient;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import kotlin.jvm.internal.Intrinsics;

// Binds to the smart POS device manager service each time the activity resumes.
public abstract class DeviceBaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Null before the first connection and again after a disconnect; subclasses get a non-null
     * value through onDeviceManagerReady.
     */
    public AidlDeviceManager deviceManager;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(service, "service");

            // A binder from the same process returns its local object here and is used directly;
            // otherwise Stub.asInterface wraps the binder in a proxy.
            IInterface iface = service.queryLocalInterface("com.centerm.smartpos.aidl.sys.AidlDeviceManager");
            deviceManager = (iface != null && iface instanceof AidlDeviceManager)
                    ? (AidlDeviceManager) iface
                    : AidlDeviceManager.Stub.asInterface(service);

            ApiClient.log(getResources().getString(R.string.bind_service_success));
            Intrinsics.checkNotNull(deviceManager);
            ApiClient.log("manager = " + deviceManager);
            if (deviceManager != null) {
                onDeviceManagerReady(deviceManager);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Cleared on disconnect so readers of the field see no stale proxy; the platform may
            // reconnect later through this same connection.
            deviceManager = null;
            ApiClient.log(getResources().getString(R.string.bind_service_fail));
            ApiClient.log("manager = " + deviceManager);
        }
    };

    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleManager localizeManager = ShweGoalAgentApp.localizeManager;
        // The application-wide locale manager must be set before any activity attaches, otherwise
        // this throws UninitializedPropertyAccessException and the activity cannot be created.
        if (localizeManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localizeManager");
            throw null;
        }
        Intrinsics.checkNotNull(newBase);
        // The localized context replaces newBase, so resources loaded afterwards follow the app's
        // chosen locale.
        super.attachBaseContext(localizeManager.localize(newBase));
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            Intent intent = new Intent();
            intent.setPackage("com.centerm.smartposservice");
            intent.setAction("com.centerm.smartpos.service.MANAGER_SERVICE");
            // Binding happens on every resume and onPause unbinds, so onDeviceManagerReady runs
            // again after each resume; a bind that throws is ignored and leaves deviceManager
            // unchanged.
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception ignored) {}
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // A bind that failed left nothing to unbind.
            unbindService(serviceConnection);
        } catch (Exception ignored) {}
    }

    /** sub-classes get notified when service is ready */
    public abstract void onDeviceManagerReady(AidlDeviceManager manager);

    /**
     * Shows msg as a short toast on this activity; a null msg throws before anything is shown.
     */
    public final void showToast(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
