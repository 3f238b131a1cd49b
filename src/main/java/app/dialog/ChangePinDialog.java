package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.w;
import androidx.lifecycle.x_2;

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

/**
 * PIN change dialog that registers itself as the view of a ChangePinViewModel.
 */
public final class ChangePinDialog extends androidx.fragment.app.m implements ChangePinView {

    public LinkedHashMap viewCache;


    public MainActivity activity;
    public InfoDialog warningDialog;
    public MessageDialog successDialog;
    public View rootView;
    public UserAgentDataVO userAgent;
    public ChangePinViewModel pinViewModel;



    /**
     * Throws until a2 has inflated and stored the root view.
     */
    public final View getRootView() {
        View view = this.rootView;
        if (view == null) {
            y9.c_2.l("mView");
            throw null;
        }

        return view;
    }

    @Override
    public final void Y1(Context context) {
        y9.c_2.f(context, "context");
        super.Y1(context);
        // The host must be a MainActivity, otherwise this cast throws ClassCastException.
        this.activity = (MainActivity)context;
    }


    @Override
    public final View a2(LayoutInflater inflater, ViewGroup containerParent, Bundle bundle) {
        y9.c_2.f(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_change_pin_code, containerParent, false);
        y9.c_2.e(view, "view");
        this.rootView = view;
        MainActivity currentActivity = this.activity;
        if (currentActivity == null) {
            y9.c_2.l("mActivity");
            throw null;
        }

        // Placeholder dialog, so successDialog is non-null before any status arrives.
        // onStatusError replaces it.
        this.successDialog = new MessageDialog(currentActivity, "Successfully", "");
        currentActivity = this.activity;
        if (currentActivity == null) {
            y9.c_2.l("mActivity");
            throw null;
        }

        // The view model is obtained through the activity, not this fragment.
        w viewModel = (new x_2(currentActivity)).a(ChangePinViewModel.class);
        y9.c_2.e(viewModel, "ViewModelProvider(mActiv\u2026PinViewModel::class.java)");
        this.pinViewModel = (ChangePinViewModel)viewModel;
        // Pointed back at this dialog on every a2, so results reach the current instance.
        this.pinViewModel.view = this;
        ((MaterialButton)this.getRootView().findViewById(R.id.btn_save)).setOnClickListener(new ClickActionListener(12, this));
        ((MaterialButton)this.getRootView().findViewById(R.id.btn_cancel)).setOnClickListener(new ClickDispatcher(14, this));
        return view;
    }

    @Override
    public final void l2() {
        super.l2();
        Dialog dialog = this.n0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            y9.c_2.c(window);
            Context context = this.d1();
            y9.c_2.c(context);
            window.setBackgroundDrawable(new ColorDrawable(y.a_2.b(context, android.R.color.transparent)));
            window = dialog.getWindow();
            y9.c_2.c(window);
            window.setLayout(-1, -2);
        }

    }

    @Override
    public final void showProgress(String progressTitle) {
        // 8 is View.GONE.
        this.getRootView().findViewById(R.id.vpLoading).setVisibility(8);
    }

    @Override
    public final void onStatusError(String status) {
        try {
            // The loading view is hidden before any dialog is shown.
            this.getRootView().findViewById(R.id.vpLoading).setVisibility(8);
            MessageDialog currentDialog = this.successDialog;
            y9.c_2.c(currentDialog);
            // A new dialog is built and shown only when U1() is false on the current one.
            if (!currentDialog.U1()) {
                MainActivity currentActivity = this.activity;
                if (currentActivity == null) {
                    y9.c_2.l("mActivity");
                    throw null;
                }

                String title = this.K1(R.string.str_success);
                y9.c_2.e(title, "getString(R.string.str_success)");
                // Each status gets a new MessageDialog, whose title is str_success and whose text
                // is the status.
                this.successDialog = new MessageDialog(currentActivity, title, status);
                this.successDialog.I2(this.b1(), "Dialog");
                MessageDialog shownDialog = this.successDialog;
                y9.c_2.c(shownDialog);
                shownDialog.H2(false);
            }

            // Any exception raised in this block is caught and ignored below.
            this.E2(false, false);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onStatusMessage(String message) {
        y9.c_2.f(message, "message");
        this.getRootView().findViewById(R.id.vpLoading).setVisibility(8);

        try {
            // Non-null on the first call because the constructor creates a placeholder.
            if (!this.warningDialog.U1()) {
                String title = this.K1(R.string.str_warning);
                y9.c_2.e(title, "getString(R.string.str_warning)");
                InfoDialog dialog = new InfoDialog(title, message);
                this.warningDialog = dialog;
                dialog.I2(this.b1(), "Dialog");
                this.warningDialog.H2(false);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void c2() {

        super.c2();
        // viewCache is cleared after the superclass has handled the call.
        viewCache.clear();
    }


    public static final int DEFAULT_VALUE = 0;




    public ChangePinDialog() {

        super();
        // Created eagerly so that onStatusMessage can call U1() on it before any warning has been
        // shown.
        this.warningDialog = new InfoDialog("Warning", "");
        // The agent is read once, when the dialog is constructed.
        this.userAgent = UserSessionStore.getAgent();
        this.viewCache = new LinkedHashMap();

    }

}
