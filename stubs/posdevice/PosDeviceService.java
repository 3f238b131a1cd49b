// Stand-in for the POS terminal's device manager service (action com.centerm.smartpos.service.MANAGER_SERVICE in
// package com.centerm.smartposservice, part of the terminal's system image, served by no registry). It answers the
// bind with a com.centerm.smartpos.aidl.sys.AidlDeviceManager that hands out the PosPrinter stand-in.
package posdevice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

public class PosDeviceService extends Service {
    public static final String ACTION = "com.centerm.smartpos.service.MANAGER_SERVICE";
    public static final String PACKAGE = "com.centerm.smartposservice";

    private final IBinder binder = binder();

    public static IBinder binder() {
        final PosPrinter printer = new PosPrinter();
        return new AidlDeviceManager.Stub() {
            @Override
            public IBinder getPrinterBinder() {
                return printer;
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
