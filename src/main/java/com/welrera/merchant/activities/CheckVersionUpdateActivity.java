/*
 * Shows the app's version and lets the agent ask whether a newer one exists. onCreate gets
 * VersionUpdateViewModel from ViewModelProvider, sets this activity as its view and attaches
 * listeners to the toolbar and the check button. Each result callback first hides vp_Loading and
 * then shows one outcome: a non-cancelable VersionUpdateDialog when a newer version exists, an
 * info dialog with the server's message when none does, a warning dialog on failure, or a message
 * on session expiry. Exceptions thrown while showing a dialog are caught and ignored.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.CheckVersionUpdateVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.CheckVersionUpdateResponse;

import java.util.LinkedHashMap;

import app.callback.CheckVersionUpdateView;
import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;
import app.click.ViewClickListener;
import app.config.AppConstants;
import com.centerm.smartpos.aidl.sys.AidlDeviceManager;
import app.dialog.InfoDialog;
import app.dialog.VersionUpdateDialog;
import app.helpers.UserSessionStore;
import app.merchant.viewmodel.VersionUpdateViewModel;
import app.delegate.UpdateCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CheckVersionUpdateActivity extends DeviceBaseActivity implements UpdateCallback, CheckVersionUpdateView {
    public static final int DEFAULT_STATE = 0;
    public VersionUpdateDialog updateDialog;
    /**
     * Built empty so that isAdded can be called before the first result arrives; the result then
     * replaces it with a dialog that carries the real message.
     */
    public InfoDialog versionCheckDialog = new InfoDialog("Version Checking", "");
    /**
     * A fixed label, shown on screen as "Version : 1.2".
     */
    public final String versionName = "1.2";
    public InfoDialog warningDialog = new InfoDialog("Information", "");
    public VersionUpdateViewModel viewModel;
    public LinkedHashMap viewCache = new LinkedHashMap();
    public final UserAgentDataVO userAgentData = UserSessionStore.getAgent();

    public final View getCachedView(int i) {
        LinkedHashMap map = viewCache;
        View view = (View) map.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                map.put(i, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_check_version_update);
        ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(new ViewClickListener(0, this));
        ViewModel model = new ViewModelProvider(this).get(VersionUpdateViewModel.class);
        Intrinsics.checkNotNullExpressionValue(model, "ViewModelProvider(this).\u2026ateViewModel::class.java)");
        VersionUpdateViewModel versionUpdateViewModel = (VersionUpdateViewModel) model;
        this.viewModel = versionUpdateViewModel;
        // Setting the view after every get keeps the retained view-model pointed at the current
        // activity after the activity is recreated.
        versionUpdateViewModel.view = this;
        ((AppCompatTextView) getCachedView(R.id.tvVersionName)).setText("Version : " + this.versionName);
        ((MaterialButton) getCachedView(R.id.btCheckUpdate)).setOnClickListener(new ScreenClickListener(3, this));
    }

    @Override
    public final void onVersionChecked(CheckVersionUpdateResponse response) {

        // 8 is View.GONE, so the loading view is hidden before any dialog appears.
        getCachedView(R.id.vp_Loading).setVisibility(8);

        CheckVersionUpdateVO data = response.getData();
        // A response with no data, or with no newVersionAvailable flag, throws here before any
        // dialog is shown.
        Intrinsics.checkNotNull(data);
        Boolean isNewVersionAvailable = data.getNewVersionAvailable();
        Intrinsics.checkNotNull(isNewVersionAvailable);

        if (isNewVersionAvailable.booleanValue()) {
            CheckVersionUpdateVO updateData = response.getData();
            // The dialog built here is never added, so the check below always passes, and a second
            // VersionUpdateDialog is built, shown and made non-cancelable.
            VersionUpdateDialog versionUpdateDialog = new VersionUpdateDialog(this, updateData);
            this.updateDialog = versionUpdateDialog;
            try {
                if (!versionUpdateDialog.isAdded()) {
                    updateDialog = new VersionUpdateDialog(this, updateData);
                    updateDialog.show(getSupportFragmentManager(), "Dialog");
                    DialogFragment dialog = updateDialog;
                    if (dialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mUpdateDialog");
                        throw null;
                    }
                    dialog.setCancelable(false);
                }
            } catch (Exception unused) {
            }
        } else {
            // The server message must be present; a null one throws before the dialog is built.
            String versionCheckMessage = response.getData().getVersionCheckMessage();
            Intrinsics.checkNotNull(versionCheckMessage);
            try {
                // isAdded keeps a second info dialog from stacking on top while the previous one
                // is still attached.
                if (!versionCheckDialog.isAdded()) {
                    String string = getString(R.string.str_version_check);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_version_check)");
                    InfoDialog infoDialog = new InfoDialog(string, versionCheckMessage);
                    versionCheckDialog = infoDialog;
                    infoDialog.show(getSupportFragmentManager(), "Dialog");
                    versionCheckDialog.setCancelable(false);
                }
            } catch (Exception unused2) {
            }
        }
    }

    @Override
    public final void onVersionCheckFailed(String message) {
        getCachedView(R.id.vp_Loading).setVisibility(8);
        try {
            // The same guard as above: a warning already on screen is not shown twice.
            if (!warningDialog.isAdded()) {
                String string = getString(R.string.str_warning);
                // The failure message goes directly into a warning dialog under the str_warning
                // title.
                warningDialog = new InfoDialog(string, message);
                warningDialog.show(getSupportFragmentManager(), "Dialog");
                warningDialog.setCancelable(false);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onSessionExpired(String str) {
        getCachedView(R.id.vp_Loading).setVisibility(8);
        // Session expiry is reported through AppConstants.showMessage instead of a dialog.
        AppConstants.showMessage(this, str);
    }

    @Override
    public final void onDeviceManagerReady(AidlDeviceManager device) {}
}
