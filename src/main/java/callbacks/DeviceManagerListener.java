/*
 * Callback that receives an AidlDeviceManager once it becomes ready.
 */
package callbacks;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

public interface DeviceManagerListener {
    void onDeviceManagerReady(AidlDeviceManager manager);
}
