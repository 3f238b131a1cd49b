/*
 * Binder callback through which a printer service reports print outcomes. A subclass supplies the
 * three handlers. The Stub registers itself under its descriptor, and onTransact checks the token
 * of each incoming request and then calls the handler that matches the code.
 */
package printer;

import android.os.Binder;
import android.os.IInterface;

/**
 * a listener which is to be notified if printer status is changed
 *
 */
public interface AidlPrinterStateChangeListener extends IInterface {
    public static abstract class Stub extends Binder implements AidlPrinterStateChangeListener {
        private static final java.lang.String DESCRIPTOR = "com.centerm.smartpos.aidl.printer.AidlPrinterStateChangeListener";
        static final int TRANSACTION_onPrintFinish = 1;
        static final int TRANSACTION_onPrintError = 2;
        static final int TRANSACTION_onPrinterNoPaper = 3;

        public Stub() {
            // attachInterface lets queryLocalInterface with this descriptor return this object
            // directly when caller and listener share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        @Override
        public final android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // The interface query is answered with the descriptor and needs no token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onPrintFinish: {
                    // enforceInterface throws SecurityException when the request's token differs
                    // from this descriptor.
                    data.enforceInterface(DESCRIPTOR);
                    this.onPrintFinish();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPrintError: {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    // The error code is the only argument and is read as a single int.
                    _arg0 = data.readInt();
                    this.onPrintError(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPrinterNoPaper: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onPrinterNoPaper();
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not matched above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * called when print is finished.
     *
     */
    public void onPrintFinish();

    /**
     * called when printer error.
     *
     * @param errcode error code.
     */
    public void onPrintError(int errcode);


    /**
     * called when printer has no paper.
     *
     */
    public void onPrinterNoPaper();

}
