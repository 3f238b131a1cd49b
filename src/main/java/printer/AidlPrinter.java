/*
 * Client side of a Binder printer interface. Proxy wraps a remote IBinder, and each method writes
 * the interface token and its arguments into a pooled Parcel. It then transacts with the method's
 * code and reads back any exception, plus a result where there is one. The descriptor, codes and
 * write order must match the service side. All methods except printList turn a checked
 * RemoteException into an undeclared throw.
 */
package printer;

import android.os.Binder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * an interface for aidl to implement printer service
 *
 */
public interface AidlPrinter extends IInterface {
    public static abstract class Stub extends Binder implements printer.AidlPrinter {
        /**
         * Written as the interface token at the start of every request, so it must equal the
         * descriptor the service enforces.
         */
        private static final java.lang.String DESCRIPTOR = "com.centerm.smartpos.aidl.printer.AidlPrinter";
        /**
         * These codes select the remote method and must equal the service's numbering, gaps
         * included.
         */
        static final int TRANSACTION_printList = 2;
        static final int TRANSACTION_feed = 5;
        static final int TRANSACTION_cutPaper = 7;
        static final int TRANSACTION_setWorkMode = 13;
        public static final int NONE = 0;

        public static final class Proxy implements printer.AidlPrinter {
            public android.os.IBinder mRemote;

            public Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void printList(ArrayList<printer.PrintText> list, printer.AidlPrinterStateChangeListener.Stub listener) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeTypedList writes the element count and then each PrintText through its
                    // writeToParcel, in list order.
                    _data.writeTypedList(list);
                    // A null listener is sent as a null binder, so the service receives no
                    // callback object.
                    _data.writeStrongBinder((((listener != null)) ? (listener.asBinder()) : (null)));
                    // Flags 0 makes a blocking two-way call, so a reply parcel is filled before
                    // transact returns.
                    mRemote.transact(Stub.TRANSACTION_printList, _data, _reply, 0);
                    // Rethrows any exception the service wrote into the reply before anything else
                    // is read from it.
                    _reply.readException();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when the transact
                    // or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void feed(int lineNumber) {
                try {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        _data.writeInt(lineNumber);
                        mRemote.transact(Stub.TRANSACTION_feed, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    // rethrow never returns normally. The throw keyword only satisfies the
                    // compiler, and the original RemoteException is what propagates.
                    throw rethrow(e);
                }
            }

            @Override
            public void cutPaper() {
                try {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        mRemote.transact(Stub.TRANSACTION_cutPaper, _data, _reply, 0);
                        _reply.readException();
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                } catch (RemoteException e) {
                    throw rethrow(e);
                }
            }

            @Override
            public boolean setWorkMode(boolean isSync) {
                try {
                    android.os.Parcel _data = android.os.Parcel.obtain();
                    android.os.Parcel _reply = android.os.Parcel.obtain();
                    boolean _result;
                    try {
                        _data.writeInterfaceToken(DESCRIPTOR);
                        // The boolean travels as an int, 1 for true and 0 for false, because that
                        // is what the service reads.
                        _data.writeInt(((isSync) ? (1) : (0)));
                        mRemote.transact(Stub.TRANSACTION_setWorkMode, _data, _reply, 0);
                        _reply.readException();
                        // Any nonzero int in the reply counts as true, so a reply of 2 also gives
                        // true.
                        _result = (0 != _reply.readInt());
                    } finally {
                        _reply.recycle();
                        _data.recycle();
                    }
                    return _result;
                } catch (RemoteException e) {
                    throw rethrow(e);
                }
            }

            /**
             * rethrows a checked exception unchanged from a method that does not declare it.
             */
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                // The cast is unchecked and erased, so the original exception object is thrown as
                // it is. Callers infer T as RuntimeException, which lets a checked exception
                // escape without a throws clause.
                throw (T) thrown;
            }
        }
    }

    /**
     * prints a list of frame text.
     *
     * @param list     contains a list of frame texts.
     * @param listener listener a listener which is to be notified if needed.
     * @throws RemoteException
     */
    public void printList(ArrayList<printer.PrintText> list, printer.AidlPrinterStateChangeListener.Stub listener) throws android.os.RemoteException;


    /**
     * printer feed paper
     *
     * @param lineNumber line to be fed
     */
    public void feed(int lineNumber);

    /**
     * cutter of printer
     *
     */
    public void cutPaper();

    /**
     * sets the work mode of the printer
     *
     * @param isSync true: synchronous print, false: asynchronous print
     * @return the result reported by the printer service
     */
    public boolean setWorkMode(boolean isSync);

}
