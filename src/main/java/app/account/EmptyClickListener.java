/*
 * Click listener whose handler does nothing, for views that need a listener but no action.
 */
package app.account;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    public EmptyClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // No action on click
    }
}
