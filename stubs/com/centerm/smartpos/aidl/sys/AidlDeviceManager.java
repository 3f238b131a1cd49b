// Stand-in for the POS terminal's device manager interface (AIDL, package com.centerm.smartpos.aidl.sys), which the
// terminal's system service "com.centerm.smartposservice" serves and no package registry provides. Written in the
// shape AIDL generates, with the one call the app makes: the binder of the receipt printer.
package com.centerm.smartpos.aidl.sys;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AidlDeviceManager extends IInterface {

    IBinder getPrinterBinder() throws RemoteException;

    abstract class Stub extends Binder implements AidlDeviceManager {
        private static final String DESCRIPTOR = "com.centerm.smartpos.aidl.sys.AidlDeviceManager";
        static final int TRANSACTION_getPrinterBinder = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AidlDeviceManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof AidlDeviceManager) {
                return (AidlDeviceManager) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_getPrinterBinder: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder result = getPrinterBinder();
                    reply.writeNoException();
                    reply.writeStrongBinder(result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements AidlDeviceManager {
            private final IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IBinder getPrinterBinder() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(TRANSACTION_getPrinterBinder, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
