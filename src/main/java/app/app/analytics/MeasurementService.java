/*
 * Binder interface of the measurement service, through which callers log events, set and query
 * user properties and conditional user properties, record launches and fetch an app instance id.
 * Most calls carry an AppMetadata for the calling app, and a few take a plain appId instead.
 */
package app.analytics;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public interface MeasurementService extends IInterface {
    ArrayList getUserPropertiesForApp(AppMetadata appMetadata, boolean flag);

    List<ConditionalUserProperty> getConditionalUserProperties(String origin, String name, AppMetadata appMetadata);

    List<UserAttributeParcel> findUserProperties(String appId, String origin, String name, boolean flag);

    void setConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata);

    void setUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata);

    void logEvent(EventParcel eventParcel, AppMetadata appMetadata);

    /**
     * Returns a byte array for the event; the stub writes it back to the caller with
     * writeByteArray.
     */
    byte[] computeEventBytes(EventParcel eventParcel, String appId);

    List<UserAttributeParcel> queryUserProperties(String origin, String name, boolean flag, AppMetadata appMetadata);

    /**
     * recordAppLaunch is the only method here declared to throw RemoteException, and
     * AppLaunchRunnable catches it.
     */
    void recordAppLaunch(AppMetadata appMetadata) throws RemoteException;

    void processAppMetadata(AppMetadata appMetadata);

    void recordTimestampedEvent(long timestamp, String name, String value, String appId);

    String getAppInstanceId(AppMetadata appMetadata);

    void handleAppMetadata(AppMetadata appMetadata);

    List<ConditionalUserProperty> findConditionalUserProperties(String appId, String origin, String name);
}
