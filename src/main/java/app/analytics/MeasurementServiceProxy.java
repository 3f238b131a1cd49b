/*
 * Client-side binder proxy for the measurement service. Each method writes its arguments into a
 * request parcel from BaseProxy and sends it under a fixed transaction code. Calls with a result
 * read the reply and then recycle it. The argument order and codes must match what the service
 * side reads, because parcels carry no field names. Methods that return nothing use
 * transactNoReply, and those that return strings, byte arrays or typed lists use transactForReply.
 */
package app.analytics;

import android.os.IBinder;
import android.os.Parcel;

import app.config.ParcelUtils;
import binder.BaseProxy;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseProxy implements MeasurementService {

    public MeasurementServiceProxy(IBinder binder) {
        // The descriptor string names the remote interface and must equal the one the service
        // checks. The third argument is passed through to BaseProxy.
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService", 1);
    }

    @Override 
    public final void recordTimestampedEvent(long j, String str, String str2, String str3) {
        Parcel data = obtainRequest();
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transactNoReply(data, 10);
    }

    @Override 
    public final String getAppInstanceId(AppMetadata metadata) {
        Parcel data = obtainRequest();
        ParcelUtils.writeTyped(data, metadata);
        // The reply is read before recycle(), because reading it afterwards would use a parcel
        // already handed back to the pool.
        Parcel reply = transactForReply(data, 11);
        String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override 
    public final List<ConditionalUserProperty> getConditionalUserProperties(String str, String str2, AppMetadata metadata) {
        Parcel data = obtainRequest();
        data.writeString(str);
        data.writeString(str2);
        ParcelUtils.writeTyped(data, metadata);
        Parcel reply = transactForReply(data, 16);
        // createTypedArrayList rebuilds each element through ConditionalUserProperty.CREATOR, so
        // the element type must match what the service wrote.
        List createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override 
    public final List<ConditionalUserProperty> getConditionalUserPropertiesByOrigin(String str, String str2, String str3) {
        Parcel data = obtainRequest();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactForReply(data, 17);
        List createTypedArrayList = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override 
    public final List<UserAttributeParcel> queryUserPropertiesFiltered(String str, String str2, boolean z, AppMetadata metadata) {
        Parcel data = obtainRequest();
        data.writeString(str);
        data.writeString(str2);
        ClassLoader classLoader = ParcelUtils.classLoader;
        // The boolean travels as an int, 1 for true and 0 for false, and sits between the strings
        // and the metadata in the order the service reads them.
        data.writeInt(z ? 1 : 0);
        ParcelUtils.writeTyped(data, metadata);
        Parcel reply = transactForReply(data, 14);
        List createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override 
    public final List<UserAttributeParcel> getUserPropertiesByOrigin(String str, String str2, String str3, boolean z) {
        Parcel data = obtainRequest();
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        ClassLoader classLoader = ParcelUtils.classLoader;
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactForReply(data, 15);
        List createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override 
    public final void logEvent(EventParcel event, AppMetadata metadata) {
        Parcel data = obtainRequest();
        // The event is written before the metadata. Swapping them would make the service decode
        // each one with the wrong type.
        ParcelUtils.writeTyped(data, event);
        ParcelUtils.writeTyped(data, metadata);
        transactNoReply(data, 1);
    }

    @Override 
    public final void setUserProperty(UserAttributeParcel attribute, AppMetadata metadata) {
        Parcel data = obtainRequest();
        ParcelUtils.writeTyped(data, attribute);
        ParcelUtils.writeTyped(data, metadata);
        transactNoReply(data, 2);
    }

    @Override 
    public final byte[] computeEventBytes(EventParcel event, String str) {
        Parcel data = obtainRequest();
        ParcelUtils.writeTyped(data, event);
        data.writeString(str);
        Parcel reply = transactForReply(data, 9);
        // The result comes back as a byte array built from the reply.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override 
    public final void setConditionalUserProperty(ConditionalUserProperty property, AppMetadata metadata) {
        Parcel data = obtainRequest();
        ParcelUtils.writeTyped(data, property);
        ParcelUtils.writeTyped(data, metadata);
        transactNoReply(data, 12);
    }

    @Override 
    public final ArrayList getUserPropertiesForApp(AppMetadata metadata, boolean z) {
        Parcel data = obtainRequest();
        ParcelUtils.writeTyped(data, metadata);
        // Here the flag follows the metadata, which is the reverse of the order in
        // queryUserPropertiesFiltered.
        data.writeInt(z ? 1 : 0);
        Parcel reply = transactForReply(data, 7);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserAttributeParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override 
    public final void uploadBatches(AppMetadata metadata) {
        Parcel data = obtainRequest();
        ParcelUtils.writeTyped(data, metadata);
        transactNoReply(data, 6);
    }

    @Override 
    public final void recordAppLaunch(AppMetadata metadata) {
        Parcel data = obtainRequest();
        ParcelUtils.writeTyped(data, metadata);
        transactNoReply(data, 4);
    }

    @Override 
    public final void resetAppData(AppMetadata metadata) {
        Parcel data = obtainRequest();
        ParcelUtils.writeTyped(data, metadata);
        transactNoReply(data, 18);
    }
}
