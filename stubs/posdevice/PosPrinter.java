// Stand-in for the receipt printer of the POS terminal (served by the terminal's system service, not by any
// registry). It implements the app's printer interface (printer.AidlPrinter) and writes each printed line, as
// sent, to a text file: the system property "printer.out" (default target/printer-out.txt). The system property
// "printer.status" stands for the printer's state: unset or 0 prints; "nopaper" reports no paper; any other number
// is reported as that printer error code.
package posdevice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import printer.AidlPrinter;
import printer.AidlPrinterStateChangeListener;
import printer.PrintText;

public class PosPrinter extends AidlPrinter.Stub {
    private static final String DESCRIPTOR = "com.centerm.smartpos.aidl.printer.AidlPrinter";
    private static final String LISTENER_DESCRIPTOR = "com.centerm.smartpos.aidl.printer.AidlPrinterStateChangeListener";
    private static final int TRANSACTION_PRINT_LIST = 2;
    private static final int TRANSACTION_FEED = 5;
    private static final int TRANSACTION_CUT_PAPER = 7;
    private static final int TRANSACTION_SET_WORK_MODE = 13;

    public PosPrinter() {
        attachInterface(this, DESCRIPTOR);
    }

    public static File outputFile() {
        return new File(System.getProperty("printer.out", "target/printer-out.txt"));
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void printList(ArrayList<PrintText> list, AidlPrinterStateChangeListener.Stub listener) throws RemoteException {
        String status = System.getProperty("printer.status", "0");
        if (status.equals("nopaper")) {
            if (listener != null) {
                listener.onPrinterNoPaper();
            }
            return;
        }
        int code = Integer.parseInt(status);
        if (code != 0) {
            if (listener != null) {
                listener.onPrintError(code);
            }
            return;
        }
        File out = outputFile();
        File dir = out.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(out, true), StandardCharsets.UTF_8)) {
            for (PrintText line : list) {
                writer.write(line.text);
                writer.write('\n');
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + out, e);
        }
        if (listener != null) {
            listener.onPrintFinish();
        }
    }

    /**
     * Empty in this stub, so fed lines leave no trace in the output file, whereas the terminal's
     * printer advances the paper.
     */
    @Override
    public void feed(int lineNumber) {
    }

    /**
     * Empty in this stub, so receipts follow one another in the output file with no cut, whereas
     * the terminal's printer cuts the paper.
     */
    @Override
    public void cutPaper() {
    }

    @Override
    public boolean setWorkMode(boolean isSync) {
        return true;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case TRANSACTION_PRINT_LIST: {
                data.enforceInterface(DESCRIPTOR);
                ArrayList<PrintText> list = data.createTypedArrayList(PrintText.CREATOR);
                IBinder binder = data.readStrongBinder();
                IInterface listener = binder == null ? null : binder.queryLocalInterface(LISTENER_DESCRIPTOR);
                printList(list, (AidlPrinterStateChangeListener.Stub) listener);
                reply.writeNoException();
                return true;
            }
            case TRANSACTION_FEED:
                data.enforceInterface(DESCRIPTOR);
                feed(data.readInt());
                reply.writeNoException();
                return true;
            case TRANSACTION_CUT_PAPER:
                data.enforceInterface(DESCRIPTOR);
                cutPaper();
                reply.writeNoException();
                return true;
            case TRANSACTION_SET_WORK_MODE: {
                data.enforceInterface(DESCRIPTOR);
                boolean result = setWorkMode(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(result ? 1 : 0);
                return true;
            }
        }
        return super.onTransact(code, data, reply, flags);
    }
}
