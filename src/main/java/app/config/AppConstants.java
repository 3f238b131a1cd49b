/*
 * Holds process-wide mutable state that screens share through static fields, such as agent and
 * session ids, date filters and counters. It also offers toast, alert and map camera helpers. The
 * static values last only as long as the process and return to their initial values when it
 * restarts.
 */
package app.config;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

public final class AppConstants {

    public static final String FILTER_ALL = "";

    public static String agentId = "";

    public static String sessionId = "";

    public static String selectedMonth = FILTER_ALL;

    public static String startDate = "";

    public static String endDate = "";

    public static int currentTab;

    public static int retryCount;

    public static int selectedItemIndex;

    private AppConstants() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * showMessage, showAlert and displayMessage all show the same OK-only alert.
     */
    public static void showMessage(Context context, String message) {
        showAlertDialog(context, message);
    }

    public static void showAlert(Context context, String message) {
        showAlertDialog(context, message);
    }

    public static void displayMessage(Context context, String message) {
        showAlertDialog(context, message);
    }

    public static void showAlertDialog(Context context, String message) {
        // The androidx AlertDialog needs a context with an AppCompat theme. With cancelable set to
        // false, only the OK button closes it.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // CameraUpdateFactory works only after Maps has been initialized, for example once a map
        // is ready.
        return CameraUpdateFactory.newLatLngZoom(latLng, zoom);
    }
}
