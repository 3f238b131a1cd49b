/*
 * Base for screens that print receipts on a POS terminal. onResume binds to the terminal's device
 * manager service and onPause unbinds. When the connection arrives, serviceConnection wraps the
 * printer binder in an AidlPrinter proxy held in printer. For printer type 1, printReceipt
 * brackets printReceiptLines with work mode and paper feeds; the rows go to the printer with
 * printerCallback, which moves no-paper and error events to the UI thread. printer stays null
 * until the service connects, so a print attempted earlier fails inside the try and ends in the
 * error dialog.
 */
package app.click;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.dialog.InformationDialog;

import com.welrera.merchant.R;
import com.welrera.merchant.ShweGoalAgentApp;
import com.welrera.merchant.data.vos.PrintingVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import api.ApiClient;
import base.BaseActivity;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import kotlin.text.StringsKt;
import app.delegate.BillPaymentListener;
import app.locale.LocaleManager;
import printer.AidlPrinter;
import printer.AidlPrinterStateChangeListener;
import printer.PrintText;
import app.helpers.UserSessionStore;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

public abstract class PrinterBaseActivity extends BaseActivity implements BillPaymentListener{

    /**
     * Device manager proxy, set in onServiceConnected and cleared to null in
     * onServiceDisconnected.
     */
    public AidlDeviceManager deviceManager;
    /**
     * Printer proxy, assigned only in onServiceConnected; null until the first connection.
     */
    public AidlPrinter printer;
    /**
     * Holds the most recently shown error or prompt dialog; printReceipt replaces it each time it
     * reports a problem.
     */
    public InformationDialog dialog=new InformationDialog("",true);

    /**
     * Printer type 1 prints through the bound printer, type 2 takes the branch that throws, and
     * every other value shows a prompt to choose a printer. Failure dialogs and the prompt cannot
     * be cancelled by back or outside taps and get forceClosable passed through; String.valueOf
     * turns a null exception message into the text "null".
     */
    @Override
    public final void printReceipt(PrintingVO printObject,boolean forceClosable) {
        UserAgentDataVO userAgent = UserSessionStore.getUserAgent();
        // Without a stored user agent this throws outside the try, so the caller gets the
        // exception rather than a dialog.
        Objects.requireNonNull(userAgent);
        if (userAgent.getPrinterType() == 2) {
            // baseApp is never initialized, so this printer type always fails
            throw new IllegalStateException("baseApp has not been initialized");
        }else if (userAgent.getPrinterType() == 1) {
            try {
                // The logo asset is only checked for presence; a missing logo file surfaces as an
                // IOException and the error dialog instead of printing.
                getResources().getAssets().open("image/shwe_goal_logo.png").close();
                printer.setWorkMode(true);
                // Feeds before and after the receipt leave margin at the top and room to tear off
                // below; synchronous work mode brackets the whole job.
                printer.feed(10);
                printReceiptLines(printObject);
                printer.feed(80);
                printer.setWorkMode(false);
            } catch (IOException e) {
                e.printStackTrace();
                dialog= new InformationDialog(String.valueOf(e.getMessage()),forceClosable);
                dialog.show(getSupportFragmentManager(), "Dialog");
                dialog.setCancelable(false);
            }catch (Exception e) {
                e.printStackTrace();
               dialog= new InformationDialog(String.valueOf(e.getMessage()),forceClosable);
                dialog.show(getSupportFragmentManager(), "Dialog");
                dialog.setCancelable(false);
            }
        } else {
            dialog= new InformationDialog("Please choose printer type.",forceClosable);
            dialog.show(getSupportFragmentManager(), "Dialog");
            dialog.setCancelable(false);
        }
    }


    /**
     * Receives printer status from the service through AIDL; events that touch the UI are posted
     * with runOnUiThread because binder callbacks do not arrive on the main thread.
     */
    public final class PrinterCallback extends AidlPrinterStateChangeListener.Stub {
        public PrinterCallback() {
        }

        /**
         * Completion needs no action here.
         */
        @Override
        public void onPrintFinish() {

        }

        @Override
        public void onPrinterNoPaper() {
            runOnUiThread(new PrinterNoPaperRunnable(PrinterBaseActivity.this));
        }

        @Override
        public void onPrintError(int errorCode) {
            runOnUiThread(new PrinterStatusRunnable(PrinterBaseActivity.this, errorCode));
        }
    }

    /**
     * One callback instance serves every printList call from this activity.
     */
    public final PrinterCallback printerCallback = new PrinterCallback();

    /**
     * Rows print top to bottom: shop name, spacer, reference, operator and amount lines, spacer,
     * then either the phone number or the pin, spacer, two message lines and the print time. Any
     * exception is logged and swallowed, so printReceipt still feeds paper and leaves work mode
     * afterwards.
     */
    public final void printReceiptLines(PrintingVO printObject) {
        try {
            Calendar calendar = Calendar.getInstance();
            // 12-hour clock with an AM/PM marker after an extra colon: 14:05 prints as 02:05: PM
            // after the date, with the marker text taken from the default locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm: aa", Locale.getDefault());
            String DateTimeBill = dateFormat.format(calendar.getTime()).toString();
            ArrayList<PrintText> outputData = new ArrayList<>();
            outputData.add(new PrintText(printObject.getShopName(), 40, true, PrintText.Align.CENTER));
            outputData.add(new PrintText(" ", 20, true, PrintText.Align.CENTER));
            outputData.add(new PrintText("Sale No/Ref : " +
                    printObject.getSaleReferenceNo(), 18, false,
                    PrintText.Align.LEFT));
            outputData.add(new PrintText("Operator Name : " +
                    printObject.getMerchantName(), 18, false,
                    PrintText.Align.LEFT));
            outputData.add(new PrintText("Top-up Amount : " +
                    printObject.getProductName(), 18, false,
                    PrintText.Align.LEFT));
            outputData.add(new PrintText(" ", 20, true, PrintText.Align.CENTER));
            // The phone is printed only when it is non-null and not blank: null or "   " both
            // leave printPhoneNo false, so the pin is printed instead.
            boolean printPhoneNo = false;
            if (!Objects.equals(printObject.getPhoneNo(), "")) {
                String s = printObject.getPhoneNo();
                printPhoneNo = s != null && !StringsKt.isBlank(s);
            }
            if (printPhoneNo) {
                    outputData.add(new PrintText("Phone Number : " +
                            printObject.getPhoneNo(),30, true,PrintText.Align.LEFT));

            } else {
                    // The pin goes on its own line in larger centred text under a left-aligned
                    // label.
                    outputData.add(new PrintText("Pin : ",30, true,PrintText.Align.LEFT));
                    outputData.add(new PrintText(printObject.getPinCode(), 40, true, PrintText.Align.CENTER));

            }
            outputData.add(new PrintText(" ", 20, true, PrintText.Align.CENTER));
            outputData.add(new PrintText(printObject.getPrintMessage1(), 18, false, PrintText.Align.CENTER));
            outputData.add(new PrintText(printObject.getPrintMessage2(), 18, false, PrintText.Align.CENTER));
            outputData.add(new PrintText(String.valueOf(DateTimeBill), 24, false, PrintText.Align.CENTER));
            // Status for this job arrives through printerCallback.
            printer.printList(outputData, printerCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    static final public int FLAG_NONE = 0;
    /**
     * bindService and unbindService must receive this same instance for the unbind to match the
     * bind.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            deviceManager = AidlDeviceManager.Stub.asInterface(service);
            ApiClient.log(getResources().getString(R.string.bind_service_success));
            Objects.requireNonNull(deviceManager);
            ApiClient.log("manager = " + deviceManager);
            if (deviceManager != null) {
                try {

                    // Any failure while fetching or wrapping the printer binder is logged and
                    // leaves printer unchanged.
                    IBinder binder = deviceManager.getPrinterBinder();
                    AidlPrinter printer = new AidlPrinter.Stub.Proxy(binder);
                    PrinterBaseActivity.this.printer = printer;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            // Only the device manager reference is cleared; printer keeps the proxy it already
            // had.
            deviceManager = null;
            ApiClient.log(getResources().getString(R.string.bind_service_fail));
            ApiClient.log("manager = " + deviceManager);
        }
    };
    /**
     * The base context is wrapped by the app's locale manager before Activity setup, so resources
     * resolve in the chosen language. The app must have set localizeManager first, or this throws.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleManager localizeManager = ShweGoalAgentApp.localizeManager;
        if (localizeManager == null) {
            throw new IllegalStateException("localizeManager has not been initialized");
        }
        Objects.requireNonNull(newBase);
        super.attachBaseContext(localizeManager.wrapContext(newBase));
    }

    @Override
    public final void onResume(){
        super.onResume();
        try {
            Intent intent = new Intent();
            // Setting the package makes the intent explicit, which bindService requires on current
            // Android.
            intent.setPackage("com.centerm.smartposservice");
            intent.setAction("com.centerm.smartpos.service.MANAGER_SERVICE");
            // Binds again on every resume, and onPause unbinds; a failure to bind is silently
            // ignored and leaves printer unset.
            bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        }catch (Exception ignored) {}

    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // A bind that failed left nothing to unbind.
            unbindService(serviceConnection);
        } catch (Exception ignored) {}
    }


}
