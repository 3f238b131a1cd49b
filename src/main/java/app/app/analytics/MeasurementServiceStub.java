/*
 * Server side of the measurement binder interface: it turns a transaction code and a Parcel of
 * arguments into a call on MeasurementServiceImpl, then writes the reply. For each code the
 * arguments are read in a fixed order that must match the order the caller wrote them. Then the
 * method runs, a no-exception marker is written, and any result is written after it.
 */
package app.analytics;

import android.os.Parcel;

import measurement.BinderStub;
import app.config.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete subclasses must be MeasurementServiceImpl, because every handled case casts this to
 * that class.
 */
public abstract class MeasurementServiceStub extends BinderStub implements MeasurementService {
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1: {
                // Typed objects are read through their CREATOR in parameter order: the event
                // first, then the metadata.
                EventParcel arg0 = ParcelUtils.createTypedObject(data, EventParcel.CREATOR);
                AppMetadata arg1 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                ((MeasurementServiceImpl) this).logEvent(arg0, arg1);
                reply.writeNoException();
                return true;
            }
            case 2: {
                UserAttributeParcel arg0 = ParcelUtils.createTypedObject(data, UserAttributeParcel.CREATOR);
                AppMetadata arg1 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                ((MeasurementServiceImpl) this).setUserProperty(arg0, arg1);
                reply.writeNoException();
                return true;
            }
            case 4: {
                AppMetadata arg0 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                ((MeasurementServiceImpl) this).recordAppLaunch(arg0);
                reply.writeNoException();
                return true;
            }
            case 5: {
                EventParcel arg0 = ParcelUtils.createTypedObject(data, EventParcel.CREATOR);
                // Case 5 calls logEventForApp, a method of the implementation that
                // MeasurementService does not declare.
                String arg1 = data.readString();
                String arg2 = data.readString();
                ((MeasurementServiceImpl) this).logEventForApp(arg0, arg1, arg2);
                reply.writeNoException();
                return true;
            }
            case 6: {
                AppMetadata arg0 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                ((MeasurementServiceImpl) this).handleAppMetadata(arg0);
                reply.writeNoException();
                return true;
            }
            case 7: {
                AppMetadata arg0 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                // Booleans travel as ints, and any nonzero value reads as true.
                boolean arg1 = data.readInt() != 0;
                ArrayList<UserAttributeParcel> result = ((MeasurementServiceImpl) this).getUserPropertiesForApp(arg0, arg1);
                reply.writeNoException();
                // The list is written only after writeNoException, because the caller reads the
                // exception header before the result.
                reply.writeTypedList(result);
                return true;
            }
            case 9: {
                EventParcel arg0 = ParcelUtils.createTypedObject(data, EventParcel.CREATOR);
                String arg1 = data.readString();
                byte[] result = ((MeasurementServiceImpl) this).computeEventBytes(arg0, arg1);
                reply.writeNoException();
                // The byte array comes from computeEventBytes, with the event and app id read in
                // the order shown.
                reply.writeByteArray(result);
                return true;
            }
            case 10: {
                // The long timestamp must be read before the three strings to keep the parcel
                // position aligned with what the caller wrote.
                long arg0 = data.readLong();
                String arg1 = data.readString();
                String arg2 = data.readString();
                String arg3 = data.readString();
                ((MeasurementServiceImpl) this).recordTimestampedEvent(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                return true;
            }
            case 11: {
                AppMetadata arg0 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                String result = ((MeasurementServiceImpl) this).getAppInstanceId(arg0);
                reply.writeNoException();
                // The app instance id for the given metadata is returned to the caller as a
                // string.
                reply.writeString(result);
                return true;
            }
            case 12: {
                ConditionalUserProperty arg0 = ParcelUtils.createTypedObject(data, ConditionalUserProperty.CREATOR);
                AppMetadata arg1 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                ((MeasurementServiceImpl) this).setConditionalUserProperty(arg0, arg1);
                reply.writeNoException();
                return true;
            }
            case 13: {
                ConditionalUserProperty arg0 = ParcelUtils.createTypedObject(data, ConditionalUserProperty.CREATOR);
                ((MeasurementServiceImpl) this).putConditionalUserProperty(arg0);
                reply.writeNoException();
                return true;
            }
            case 14: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Here the flag comes after the two strings and before the metadata, so the order
                // differs from case 7.
                boolean arg2 = data.readInt() != 0;
                AppMetadata arg3 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                List<UserAttributeParcel> result = ((MeasurementServiceImpl) this).queryUserProperties(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 15: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                String arg2 = data.readString();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Same as case 14 except that the app id is passed as a string in place of
                // metadata, and the flag is read last.
                boolean arg3 = data.readInt() != 0;
                List<UserAttributeParcel> result = ((MeasurementServiceImpl) this).findUserProperties(arg0, arg1, arg2, arg3);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 16: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                AppMetadata arg2 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                // The list of conditional user properties is filtered by origin and name for the
                // app described by the metadata.
                List<ConditionalUserProperty> result = ((MeasurementServiceImpl) this).getConditionalUserProperties(arg0, arg1, arg2);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 17: {
                String arg0 = data.readString();
                String arg1 = data.readString();
                String arg2 = data.readString();
                // The same query as case 16, but the app is given by its id string rather than by
                // metadata.
                List<ConditionalUserProperty> result = ((MeasurementServiceImpl) this).findConditionalUserProperties(arg0, arg1, arg2);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 18: {
                AppMetadata arg0 = ParcelUtils.createTypedObject(data, AppMetadata.CREATOR);
                ((MeasurementServiceImpl) this).processAppMetadata(arg0);
                reply.writeNoException();
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public MeasurementServiceStub() {
        // The descriptor string handed to BinderStub names the binder interface this stub serves.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }
}
