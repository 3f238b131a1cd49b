/*
 * Shows a change-PIN form as a full-width dialog and reports the outcome. onAttach keeps the
 * hosting MainActivity and must run first, since onCreateView throws while it is unset.
 * onCreateView inflates the form, builds a placeholder success dialog, registers itself as the
 * view of an activity-scoped ChangePinViewModel and wires the save and cancel buttons. The view
 * model then calls back through the ChangePinView methods. Each callback hides the vpLoading
 * indicator, and the success and error callbacks show a MessageDialog or InfoDialog on the parent
 * fragment manager.
 */
package app.dialog;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import java.util.LinkedHashMap;

import app.click.ClickActionListener;
import app.click.ClickDispatcher;

import app.helpers.UserSessionStore;

import app.merchant.viewmodel.ChangePinViewModel;

import app.callback.ChangePinView;

public final class ChangePinDialog extends androidx.fragment.app.DialogFragment implements ChangePinView {

    public LinkedHashMap viewCache;


    public MainActivity activity;
    /**
     * Replaced by a fresh InfoDialog each time a warning is shown; its isAdded() state decides
     * whether onError shows another.
     */
    public InfoDialog warningDialog;
    /**
     * Holds the latest success MessageDialog; onCreateView puts in a placeholder so
     * onChangePinSuccess always has one to test.
     */
    public MessageDialog successDialog;
    public View rootView;
    public UserAgentDataVO userAgent;
    public ChangePinViewModel pinViewModel;



    /**
     * Throws an uninitialized-property exception named mView if called before onCreateView has
     * stored the inflated view.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
            throw null;
        }

        return view;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast fails with ClassCastException when the dialog is attached to any context other
        // than a MainActivity.
        this.activity = (MainActivity)context;
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup containerParent, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false; the fragment adds the view to its dialog itself.
        View view = inflater.inflate(R.layout.dialog_change_pin_code, containerParent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        this.rootView = view;
        MainActivity currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }

        // This placeholder is replaced before anything is shown, and its isAdded() is false, so
        // the first success builds the real dialog.
        this.successDialog = new MessageDialog(currentActivity, "Successfully", "");
        currentActivity = this.activity;
        if (currentActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }

        // Scoped to the activity, so the same view model outlives this dialog and is shared with
        // anything else that asks the same activity for it.
        ViewModel viewModel = (new ViewModelProvider(currentActivity)).get(ChangePinViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(mActiv\u2026PinViewModel::class.java)");
        this.pinViewModel = (ChangePinViewModel)viewModel;
        // Pointed back at this dialog on every onCreateView, so results reach the current instance.
        this.pinViewModel.view = this;
        ((MaterialButton)this.getRootView().findViewById(R.id.btn_save)).setOnClickListener(new ClickActionListener(12, this));
        ((MaterialButton)this.getRootView().findViewById(R.id.btn_cancel)).setOnClickListener(new ClickDispatcher(14, this));
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            Context context = this.getContext();
            Intrinsics.checkNotNull(context);
            // A transparent window background lets the layout's own shape show; width -1 is
            // MATCH_PARENT and height -2 is WRAP_CONTENT.
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(-1, -2);
        }

    }

    @Override
    public final void onSessionExpired(String progressTitle) {
        // 8 is View.GONE; this callback only hides the loading indicator and shows nothing else.
        this.getRootView().findViewById(R.id.vpLoading).setVisibility(8);
    }

    @Override
    public final void onChangePinSuccess(String status) {
        try {
            this.getRootView().findViewById(R.id.vpLoading).setVisibility(8);
            MessageDialog currentDialog = this.successDialog;
            Intrinsics.checkNotNull(currentDialog);
            // A new dialog is built and shown only when isAdded() is false on the current one.
            if (!currentDialog.isAdded()) {
                MainActivity currentActivity = this.activity;
                if (currentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                    throw null;
                }

                String title = this.getString(R.string.str_success);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_success)");
                this.successDialog = new MessageDialog(currentActivity, title, status);
                // Shown on the parent fragment manager, so it stays up after this dialog is
                // dismissed below; cancelable is turned off after show is called.
                this.successDialog.show(this.getParentFragmentManager(), "Dialog");
                MessageDialog shownDialog = this.successDialog;
                Intrinsics.checkNotNull(shownDialog);
                shownDialog.setCancelable(false);
            }

            // Runs whether or not a new success dialog was shown; any exception in the block is
            // dropped and the steps after it are skipped.
            this.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.getRootView().findViewById(R.id.vpLoading).setVisibility(8);

        try {
            // While an earlier warning is still added, this message is dropped rather than queued.
            if (!this.warningDialog.isAdded()) {
                String title = this.getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_warning)");
                InfoDialog dialog = new InfoDialog(title, message);
                this.warningDialog = dialog;
                dialog.show(this.getParentFragmentManager(), "Dialog");
                this.warningDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void onDestroyView() {

        super.onDestroyView();
        // super.onDestroyView runs first, and then the cache is emptied so no views of the
        // destroyed hierarchy are kept.
        viewCache.clear();
    }


    public static final int DEFAULT_VALUE = 0;




    public ChangePinDialog() {

        super();
        // Created eagerly so that onStatusMessage can call isAdded() on it before any warning has been
        // shown.
        this.warningDialog = new InfoDialog("Warning", "");
        // The agent is read once from UserSessionStore, when the dialog is constructed.
        this.userAgent = UserSessionStore.getAgent();
        this.viewCache = new LinkedHashMap();

    }

}
