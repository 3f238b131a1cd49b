/*
 * Each listener instance keeps its own last accepted time, so listeners on separate views never
 * block each other.
 */
package app.adapter;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that ignores repeated taps arriving within a short interval and hands the
 * first one to onMultiClick.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 1000L;

    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onMultiClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Dropped taps do not restart the interval. For example, taps at 0, 600 and 1100 ms accept
        // 0 and 1100.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onMultiClick(v);
    }
}
