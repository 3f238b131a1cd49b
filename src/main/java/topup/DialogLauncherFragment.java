/*
 * Inflates the layout id given to its constructor and puts a ScreenClickListener on the root view
 * once that view exists; the dialog to open is kept in a public field.
 */
package topup;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.click.ScreenClickListener;

/**
 * Shows the given layout and opens its dialog when the layout is tapped, unless the dialog is
 * already showing.
 */
public final class DialogLauncherFragment extends Fragment {
    public DialogFragment dialog;

    /**
     * The fragment manager rebuilds fragments through this constructor, so a recreated instance
     * has no layout id and a null dialog.
     */
    public DialogLauncherFragment() {
        super();
    }

    public DialogLauncherFragment(int layoutId, DialogFragment dialog) {
        super(layoutId);
        this.dialog = dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only when a view was created, which needs the layout id from the other constructor.
        view.setOnClickListener(new ScreenClickListener(22, this));
    }
}
