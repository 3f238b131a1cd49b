/*
 * Handles one broadcast intent and exposes the receiver's PendingResult so the work can end
 * asynchronously.
 */
package app.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public interface ReceiverCallback {
    BroadcastReceiver.PendingResult getPendingResult();

    void onReceive(Context context, Intent intent);
}
