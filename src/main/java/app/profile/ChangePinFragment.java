package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ba.i_2;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import app.dialog.InfoDialog;
import app.dialog.MessageDialog;
import app.merchant.viewmodel.ChangePinViewModel;
import views.ChangePinView;
import y9.c_2;

import java.util.LinkedHashMap;

/**
 * This screen changes the PIN and acts as the view that ChangePinViewModel reports results back to
 * through showSuccess, showError and showWarning.
 */
public final class ChangePinFragment extends androidx.fragment.app.n_2 implements ChangePinView {
    /**
     * These static values are shared by every instance and are read when the PIN change request is
     * built. userId must hold a numeric string before confirm is pressed.
     */
    public static String userId = "";
    public static String sessionId = "";
    public ChangePinViewModel changePinViewModel;
    public MainActivity activity;
    public MessageDialog successDialog;
    public ConstraintLayout progressLayout;
    public EditText currentPinField;
    public EditText newPinField;
    public EditText confirmPinField;
    public ImageView clearCurrentPinIcon;
    public ImageView clearNewPinIcon;
    public ImageView clearConfirmPinIcon;
    public Button confirmButton;
    public Button cancelButton;
    /**
     * This cache is cleared when the view is destroyed, so no stale views stay referenced after
     * that point.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    public InfoDialog warningDialog = new InfoDialog("Warning", "");

    @Override // androidx.fragment.app.n_2
    public final void c2() {
        // This sets the base class flag before the local cache is cleared.
        this.L = true;
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.n_2
    public final void Y1(Context context) {
        c_2.f(context, "context");
        super.Y1(context);
        // The cast means this fragment can only be attached to a MainActivity; any other host
        // throws ClassCastException here.
        this.activity = (MainActivity) context;
    }

    /**
     * Exceptions in this method, including a missing progress layout, are swallowed, so a failed
     * success dialog is silent.
     */
    @Override // views.ChangePinView
    public final void showSuccess(String message) {
        try {
            ConstraintLayout constraintLayout = this.progressLayout;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(8);
                androidx.fragment.app.n_2 currentDialog = this.successDialog;
                // successDialog must not be null here; the view setup creates a placeholder dialog
                // to guarantee that.
                c_2.c(currentDialog);
                // If the previous dialog is still added, the method returns so that two dialogs
                // are never stacked.
                if (currentDialog.U1()) {
                    return;
                }
                MainActivity mainActivity = this.activity;
                if (mainActivity != null) {
                    String title = K1(R.string.str_success);
                    c_2.e(title, "getString(R.string.str_success)");
                    // Each success result builds a new dialog with the server message. The dialog
                    // cannot be dismissed by cancelling.
                    this.successDialog = new MessageDialog(mainActivity, title, message);
                    this.successDialog.I2(b1(), "Dialog");
                    androidx.fragment.app.m dialog = this.successDialog;
                    c_2.c(dialog);
                    dialog.H2(false);
                    return;
                }
                c_2.l("activity");
                throw null;
            }
            c_2.l("vpProgress");
            throw null;
        } catch (Exception ignored) {
        }
    }

    /**
     * This only hides the progress overlay; the message passed in is not shown.
     */
    @Override // views.ChangePinView
    public final void showError(String message) {
        ConstraintLayout constraintLayout = this.progressLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(8);
        } else {
            c_2.l("vpProgress");
            throw null;
        }
    }

    @Override // views.ChangePinView
    public final void showWarning(String message) {
        c_2.f(message, "message");
        ConstraintLayout constraintLayout = this.progressLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(8);
            try {
                // The first warningDialog is created at field initialisation, so this check has a
                // dialog to test even before any warning has been shown.
                if (this.warningDialog.U1()) {
                    return;
                }
                String title = K1(R.string.str_warning);
                c_2.e(title, "getString(R.string.str_warning)");
                // The replacement dialog is created only after the old one is no longer added. If
                // showing it fails, the exception is ignored.
                this.warningDialog = new InfoDialog(title, message);
                this.warningDialog.I2(b1(), "Dialog");
                this.warningDialog.H2(false);
            } catch (Exception ignored) {
            }
        } else {
            c_2.l("vpProgress");
            throw null;
        }
    }

    @Override // androidx.fragment.app.n_2
    public final View a2(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        c_2.f(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_change_pin, viewGroup, false);
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            // This is a placeholder so showSuccess always has a dialog to check with U1 before any
            // real result arrives.
            this.successDialog = new MessageDialog(mainActivity, "Successfully", "");
            MainActivity hostActivity = this.activity;
            if (hostActivity != null) {
                // The ViewModel is scoped to the host activity, so it outlives this fragment.
                // Setting its view to this fragment rebinds callbacks to the newest instance.
                androidx.lifecycle.w viewModelInstance = new androidx.lifecycle.x_2(hostActivity).a(ChangePinViewModel.class);
                c_2.e(viewModelInstance, "ViewModelProvider(activi\u2026PinViewModel::class.java)");
                ChangePinViewModel viewModel = (ChangePinViewModel) viewModelInstance;
                this.changePinViewModel = viewModel;
                viewModel.view = this;
                View newPinView = view.findViewById(R.id.et_new_pin);
                c_2.e(newPinView, "view.findViewById(R.id.et_new_pin)");
                this.newPinField = (EditText) newPinView;
                View currentPinView = view.findViewById(R.id.et_current_pin);
                c_2.e(currentPinView, "view.findViewById(R.id.et_current_pin)");
                this.currentPinField = (EditText) currentPinView;
                View confirmPinView = view.findViewById(R.id.et_confirm_pin);
                c_2.e(confirmPinView, "view.findViewById(R.id.et_confirm_pin)");
                this.confirmPinField = (EditText) confirmPinView;
                View clearCurrentPinView = view.findViewById(R.id.iv_clear_current_pin);
                c_2.e(clearCurrentPinView, "view.findViewById(R.id.iv_clear_current_pin)");
                this.clearCurrentPinIcon = (ImageView) clearCurrentPinView;
                View clearNewPinView = view.findViewById(R.id.iv_clear_new_pin);
                c_2.e(clearNewPinView, "view.findViewById(R.id.iv_clear_new_pin)");
                this.clearNewPinIcon = (ImageView) clearNewPinView;
                View clearConfirmPinView = view.findViewById(R.id.iv_clear_confirm_pin);
                c_2.e(clearConfirmPinView, "view.findViewById(R.id.iv_clear_confirm_pin)");
                this.clearConfirmPinIcon = (ImageView) clearConfirmPinView;
                View loadingView = view.findViewById(R.id.vpLoading);
                c_2.e(loadingView, "view.findViewById(R.id.vpLoading)");
                this.progressLayout = (ConstraintLayout) loadingView;
                View confirmView = view.findViewById(R.id.bt_confirm);
                c_2.e(confirmView, "view.findViewById(R.id.bt_confirm)");
                this.confirmButton = (Button) confirmView;
                View cancelView = view.findViewById(R.id.bt_cancel);
                c_2.e(cancelView, "view.findViewById(R.id.bt_cancel)");
                this.cancelButton = (Button) cancelView;
                // Each text watcher toggles its clear icon: hidden when the field is empty or
                // blank according to i_2.z, and shown otherwise.
                EditText currentPin = this.currentPinField;
                if (currentPin != null) {
                    currentPin.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            c_2.f(s, "s");
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            c_2.f(s, "s");
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            c_2.f(s, "s");
                            EditText pinField = ChangePinFragment.this.currentPinField;
                            if (pinField == null) {
                                c_2.l("etCurrentPin");
                                throw null;
                            }
                            Editable text = pinField.getText();
                            boolean hasText = true;
                            if (text == null || i_2.z(text)) {
                                hasText = false;
                            }
                            if (!hasText) {
                                ImageView clearIcon = ChangePinFragment.this.clearCurrentPinIcon;
                                if (clearIcon == null) {
                                    c_2.l("ivClearCurrentPin");
                                    throw null;
                                }
                                clearIcon.setVisibility(8);
                            } else {
                                ImageView clearIcon = ChangePinFragment.this.clearCurrentPinIcon;
                                if (clearIcon == null) {
                                    c_2.l("ivClearCurrentPin");
                                    throw null;
                                }
                                clearIcon.setVisibility(0);
                            }
                        }
                    });
                    EditText newPin = this.newPinField;
                    if (newPin != null) {
                        newPin.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                c_2.f(s, "s");
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                c_2.f(s, "s");
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                c_2.f(s, "s");
                                EditText pinField = ChangePinFragment.this.newPinField;
                                if (pinField == null) {
                                    c_2.l("etNewPin");
                                    throw null;
                                }
                                Editable text = pinField.getText();
                                boolean hasText = true;
                                if (text == null || i_2.z(text)) {
                                    hasText = false;
                                }
                                if (!hasText) {
                                    ImageView clearIcon = ChangePinFragment.this.clearNewPinIcon;
                                    if (clearIcon == null) {
                                        c_2.l("ivClearNewPin");
                                        throw null;
                                    }
                                    clearIcon.setVisibility(8);
                                } else {
                                    ImageView clearIcon = ChangePinFragment.this.clearNewPinIcon;
                                    if (clearIcon == null) {
                                        c_2.l("ivClearNewPin");
                                        throw null;
                                    }
                                    clearIcon.setVisibility(0);
                                }
                            }
                        });
                        EditText confirmPin = this.confirmPinField;
                        if (confirmPin != null) {
                            confirmPin.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    c_2.f(s, "s");
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    c_2.f(s, "s");
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    c_2.f(s, "s");
                                    EditText pinField = ChangePinFragment.this.confirmPinField;
                                    if (pinField == null) {
                                        c_2.l("etConfirmPin");
                                        throw null;
                                    }
                                    Editable text = pinField.getText();
                                    boolean hasText = true;
                                    if (text == null || i_2.z(text)) {
                                        hasText = false;
                                    }
                                    if (!hasText) {
                                        ImageView clearIcon = ChangePinFragment.this.clearConfirmPinIcon;
                                        if (clearIcon == null) {
                                            c_2.l("ivClearConfirmPin");
                                            throw null;
                                        }
                                        clearIcon.setVisibility(8);
                                    } else {
                                        ImageView clearIcon = ChangePinFragment.this.clearConfirmPinIcon;
                                        if (clearIcon == null) {
                                            c_2.l("ivClearConfirmPin");
                                            throw null;
                                        }
                                        clearIcon.setVisibility(0);
                                    }
                                }
                            });
                            // Action 0 submits the form. Action 1 on the confirm clear icon
                            // empties the confirm field. The other listeners are set up with
                            // numeric actions whose handling is defined in their own classes.
                            Button confirm = this.confirmButton;
                            if (confirm != null) {
                                confirm.setOnClickListener(new PinClickListener(this, 0));
                                Button cancel = this.cancelButton;
                                if (cancel != null) {
                                    cancel.setOnClickListener(new FragmentClickListener(1, this));
                                    ImageView clearNewPin = this.clearNewPinIcon;
                                    if (clearNewPin != null) {
                                        clearNewPin.setOnClickListener(new ClickActionListener(27, this));
                                        ImageView clearCurrentPin = this.clearCurrentPinIcon;
                                        if (clearCurrentPin != null) {
                                            clearCurrentPin.setOnClickListener(new ClickDispatcher(29, this));
                                            ImageView clearConfirmPin = this.clearConfirmPinIcon;
                                            if (clearConfirmPin != null) {
                                                clearConfirmPin.setOnClickListener(new PinClickListener(this, 1));
                                                return view;
                                            }
                                            c_2.l("ivClearConfirmPin");
                                            throw null;
                                        }
                                        c_2.l("ivClearCurrentPin");
                                        throw null;
                                    }
                                    c_2.l("ivClearNewPin");
                                    throw null;
                                }
                                c_2.l("btCancel");
                                throw null;
                            }
                            c_2.l("btConfirm");
                            throw null;
                        }
                        c_2.l("etConfirmPin");
                        throw null;
                    }
                    c_2.l("etNewPin");
                    throw null;
                }
                c_2.l("etCurrentPin");
                throw null;
            }
            c_2.l("activity");
            throw null;
        }
        c_2.l("activity");
        throw null;
    }
}
