/*
 * Runs the change-PIN screen: it collects the current, new and confirm PIN, sends them through an
 * activity-scoped ChangePinViewModel and shows the outcome. onAttach must run before onCreateView,
 * since onCreateView needs the host MainActivity to build the placeholder success dialog and to
 * get the view model. onCreateView binds the views, registers this fragment as the view model's
 * view so results come back through onChangePinSuccess, onError and onSessionExpired, and wires
 * the buttons and clear icons to click listeners. PinClickListener reads the fields and the static
 * userId and sessionId, starts the request and shows the progress overlay, which each callback
 * then hides.
 */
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

import kotlin.text.StringsKt;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import app.dialog.InfoDialog;
import app.dialog.MessageDialog;
import app.merchant.viewmodel.ChangePinViewModel;
import app.callback.ChangePinView;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

/**
 * Fields are public so the click listeners in this package can read and change them directly; the
 * views and view model stay null until onCreateView runs, and each access path throws
 * UninitializedPropertyAccessException naming the field when it finds one still null.
 */
public final class ChangePinFragment extends androidx.fragment.app.Fragment implements ChangePinView {
    /**
     * Static, so every instance shares it; PinClickListener parses it with Long.parseLong, so the
     * empty default makes a submit throw NumberFormatException until a numeric id is stored.
     */
    public static String userId = "";
    /**
     * Static and shared like userId; passed unchanged as the session argument of changePin.
     */
    public static String sessionId = "";
    /**
     * Taken from the host activity's ViewModelProvider, so a fragment recreated in the same
     * activity gets the same instance.
     */
    public ChangePinViewModel changePinViewModel;
    public MainActivity activity;
    /**
     * Replaced with a new dialog on each success; its isAdded check stops a second dialog while
     * one is showing.
     */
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
     * Emptied in onDestroyView so no entry outlives the view hierarchy it came from.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Starts as a placeholder with an empty message so onError can call isAdded before any real
     * warning exists; each error replaces it.
     */
    public InfoDialog warningDialog = new InfoDialog("Warning", "");

    @Override // androidx.fragment.app.n_2
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override // androidx.fragment.app.n_2
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException when the host is not a MainActivity; onCreateView
        // relies on this field being set.
        this.activity = (MainActivity) context;
    }

    @Override // views.ChangePinView
    public final void onChangePinSuccess(String message) {
        // Everything runs inside the try, so any failure, including the
        // UninitializedPropertyAccessException thrown below when the views are not bound yet, is
        // swallowed and the user sees nothing.
        try {
            ConstraintLayout constraintLayout = this.progressLayout;
            if (constraintLayout != null) {
                // 8 is View.GONE; the overlay is hidden before the duplicate check, so it goes
                // away even when no new dialog is shown.
                constraintLayout.setVisibility(8);
                androidx.fragment.app.Fragment currentDialog = this.successDialog;
                Intrinsics.checkNotNull(currentDialog);
                // The placeholder from onCreateView keeps this non-null; if a success dialog is
                // still attached, a second one is not stacked on top of it.
                if (currentDialog.isAdded()) {
                    return;
                }
                MainActivity mainActivity = this.activity;
                if (mainActivity != null) {
                    // getString needs an attached fragment and throws IllegalStateException when
                    // detached, which the catch below absorbs.
                    String title = getString(R.string.str_success);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_success)");
                    // A fresh dialog is built each time because the message differs per result;
                    // the field keeps it for the next isAdded check.
                    this.successDialog = new MessageDialog(mainActivity, title, message);
                    this.successDialog.show(getParentFragmentManager(), "Dialog");
                    androidx.fragment.app.DialogFragment dialog = this.successDialog;
                    Intrinsics.checkNotNull(dialog);
                    // Non-cancelable, so a back press or a touch outside does not dismiss it.
                    dialog.setCancelable(false);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vpProgress");
            throw null;
        } catch (Exception ignored) {
        }
    }

    @Override // views.ChangePinView
    public final void onSessionExpired(String message) {
        // Only hides the overlay; unlike onChangePinSuccess, nothing catches the exception when
        // the overlay is not bound, so it reaches the caller.
        ConstraintLayout constraintLayout = this.progressLayout;
        if (constraintLayout != null) {
            constraintLayout.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vpProgress");
            throw null;
        }
    }

    @Override // views.ChangePinView
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ConstraintLayout constraintLayout = this.progressLayout;
        if (constraintLayout != null) {
            // The overlay is hidden outside the try, so it is hidden even if showing the warning
            // fails.
            constraintLayout.setVisibility(8);
            try {
                // While a warning is attached, later errors are dropped rather than queued; two
                // quick failures show only the first message.
                if (this.warningDialog.isAdded()) {
                    return;
                }
                // getString needs an attached fragment; when detached it throws and the catch
                // below drops the warning.
                String title = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_warning)");
                this.warningDialog = new InfoDialog(title, message);
                // Any exception from showing the dialog, such as the IllegalStateException a
                // fragment manager raises after state is saved, is caught and ignored.
                this.warningDialog.show(getParentFragmentManager(), "Dialog");
                this.warningDialog.setCancelable(false);
            } catch (Exception ignored) {
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vpProgress");
            throw null;
        }
    }

    @Override // androidx.fragment.app.n_2
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false; the container attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_change_pin, viewGroup, false);
        // A null activity means onAttach has not run; that path throws
        // UninitializedPropertyAccessException at the bottom of this method.
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            // Placeholder dialog so the checkNotNull in onChangePinSuccess passes and its isAdded
            // check reports false until a real success dialog is shown.
            this.successDialog = new MessageDialog(mainActivity, "Successfully", "");
            MainActivity hostActivity = this.activity;
            if (hostActivity != null) {
                // Scoped to the host activity rather than the fragment, so the view model survives
                // this fragment's view being destroyed.
                androidx.lifecycle.ViewModel viewModelInstance = new androidx.lifecycle.ViewModelProvider(hostActivity).get(ChangePinViewModel.class);
                Intrinsics.checkNotNullExpressionValue(viewModelInstance, "ViewModelProvider(activi\u2026PinViewModel::class.java)");
                ChangePinViewModel viewModel = (ChangePinViewModel) viewModelInstance;
                this.changePinViewModel = viewModel;
                // The view model reports results through this reference; reassigning it on each
                // onCreateView points the callbacks at the current fragment.
                viewModel.view = this;
                // Each lookup is null-checked and then cast, so a missing id fails the null check
                // and a view of the wrong type fails the cast.
                View newPinView = view.findViewById(R.id.et_new_pin);
                Intrinsics.checkNotNullExpressionValue(newPinView, "view.findViewById(R.id.et_new_pin)");
                this.newPinField = (EditText) newPinView;
                View currentPinView = view.findViewById(R.id.et_current_pin);
                Intrinsics.checkNotNullExpressionValue(currentPinView, "view.findViewById(R.id.et_current_pin)");
                this.currentPinField = (EditText) currentPinView;
                View confirmPinView = view.findViewById(R.id.et_confirm_pin);
                Intrinsics.checkNotNullExpressionValue(confirmPinView, "view.findViewById(R.id.et_confirm_pin)");
                this.confirmPinField = (EditText) confirmPinView;
                View clearCurrentPinView = view.findViewById(R.id.iv_clear_current_pin);
                Intrinsics.checkNotNullExpressionValue(clearCurrentPinView, "view.findViewById(R.id.iv_clear_current_pin)");
                this.clearCurrentPinIcon = (ImageView) clearCurrentPinView;
                View clearNewPinView = view.findViewById(R.id.iv_clear_new_pin);
                Intrinsics.checkNotNullExpressionValue(clearNewPinView, "view.findViewById(R.id.iv_clear_new_pin)");
                this.clearNewPinIcon = (ImageView) clearNewPinView;
                View clearConfirmPinView = view.findViewById(R.id.iv_clear_confirm_pin);
                Intrinsics.checkNotNullExpressionValue(clearConfirmPinView, "view.findViewById(R.id.iv_clear_confirm_pin)");
                this.clearConfirmPinIcon = (ImageView) clearConfirmPinView;
                View loadingView = view.findViewById(R.id.vpLoading);
                Intrinsics.checkNotNullExpressionValue(loadingView, "view.findViewById(R.id.vpLoading)");
                this.progressLayout = (ConstraintLayout) loadingView;
                View confirmView = view.findViewById(R.id.bt_confirm);
                Intrinsics.checkNotNullExpressionValue(confirmView, "view.findViewById(R.id.bt_confirm)");
                this.confirmButton = (Button) confirmView;
                View cancelView = view.findViewById(R.id.bt_cancel);
                Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.bt_cancel)");
                this.cancelButton = (Button) cancelView;
                // Each field checked in this chain was assigned just above from a non-null view,
                // so the nested checks pass; each throwing else branch names the field it found
                // null.
                EditText currentPin = this.currentPinField;
                if (currentPin != null) {
                    // The watcher toggles the clear icon from the field's current text on every
                    // change: blank or whitespace-only text hides it (8, GONE), anything else
                    // shows it (0, VISIBLE). Typing a single space keeps it hidden; typing 1 shows
                    // it.
                    currentPin.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Only the parameter check runs here; the icon update happens in
                            // onTextChanged.
                            Intrinsics.checkNotNullParameter(s, "s");
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            Intrinsics.checkNotNullParameter(s, "s");
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            Intrinsics.checkNotNullParameter(s, "s");
                            // Reads the field again rather than using s, which holds the same new
                            // text at this point.
                            EditText pinField = ChangePinFragment.this.currentPinField;
                            if (pinField == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etCurrentPin");
                                throw null;
                            }
                            Editable text = pinField.getText();
                            boolean hasText = true;
                            if (text == null || StringsKt.isBlank(text)) {
                                hasText = false;
                            }
                            if (!hasText) {
                                ImageView clearIcon = ChangePinFragment.this.clearCurrentPinIcon;
                                if (clearIcon == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivClearCurrentPin");
                                    throw null;
                                }
                                clearIcon.setVisibility(8);
                            } else {
                                ImageView clearIcon = ChangePinFragment.this.clearCurrentPinIcon;
                                if (clearIcon == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("ivClearCurrentPin");
                                    throw null;
                                }
                                clearIcon.setVisibility(0);
                            }
                        }
                    });
                    EditText newPin = this.newPinField;
                    if (newPin != null) {
                        // Same show-or-hide rule as the current PIN watcher, applied to the new
                        // PIN field and its clear icon.
                        newPin.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                Intrinsics.checkNotNullParameter(s, "s");
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                Intrinsics.checkNotNullParameter(s, "s");
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                Intrinsics.checkNotNullParameter(s, "s");
                                EditText pinField = ChangePinFragment.this.newPinField;
                                if (pinField == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("etNewPin");
                                    throw null;
                                }
                                Editable text = pinField.getText();
                                boolean hasText = true;
                                if (text == null || StringsKt.isBlank(text)) {
                                    hasText = false;
                                }
                                if (!hasText) {
                                    ImageView clearIcon = ChangePinFragment.this.clearNewPinIcon;
                                    if (clearIcon == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivClearNewPin");
                                        throw null;
                                    }
                                    clearIcon.setVisibility(8);
                                } else {
                                    ImageView clearIcon = ChangePinFragment.this.clearNewPinIcon;
                                    if (clearIcon == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("ivClearNewPin");
                                        throw null;
                                    }
                                    clearIcon.setVisibility(0);
                                }
                            }
                        });
                        EditText confirmPin = this.confirmPinField;
                        if (confirmPin != null) {
                            // Same rule again for the confirm PIN field and its clear icon.
                            confirmPin.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    Intrinsics.checkNotNullParameter(s, "s");
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    Intrinsics.checkNotNullParameter(s, "s");
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    Intrinsics.checkNotNullParameter(s, "s");
                                    EditText pinField = ChangePinFragment.this.confirmPinField;
                                    if (pinField == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("etConfirmPin");
                                        throw null;
                                    }
                                    Editable text = pinField.getText();
                                    boolean hasText = true;
                                    if (text == null || StringsKt.isBlank(text)) {
                                        hasText = false;
                                    }
                                    if (!hasText) {
                                        ImageView clearIcon = ChangePinFragment.this.clearConfirmPinIcon;
                                        if (clearIcon == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("ivClearConfirmPin");
                                            throw null;
                                        }
                                        clearIcon.setVisibility(8);
                                    } else {
                                        ImageView clearIcon = ChangePinFragment.this.clearConfirmPinIcon;
                                        if (clearIcon == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("ivClearConfirmPin");
                                            throw null;
                                        }
                                        clearIcon.setVisibility(0);
                                    }
                                }
                            });
                            Button confirm = this.confirmButton;
                            if (confirm != null) {
                                // Confirm goes to PinClickListener action 0, which checks that the
                                // fields are filled and starts the request.
                                confirm.setOnClickListener(new PinClickListener(this, 0));
                                Button cancel = this.cancelButton;
                                if (cancel != null) {
                                    // Cancel and the new and current PIN clear icons each get a
                                    // listener built with this fragment and a numeric action.
                                    cancel.setOnClickListener(new FragmentClickListener(1, this));
                                    ImageView clearNewPin = this.clearNewPinIcon;
                                    if (clearNewPin != null) {
                                        clearNewPin.setOnClickListener(new ClickActionListener(27, this));
                                        ImageView clearCurrentPin = this.clearCurrentPinIcon;
                                        if (clearCurrentPin != null) {
                                            clearCurrentPin.setOnClickListener(new ClickDispatcher(29, this));
                                            ImageView clearConfirmPin = this.clearConfirmPinIcon;
                                            if (clearConfirmPin != null) {
                                                // Action 1 clears the confirm field and hides its
                                                // icon; only this fully wired path returns the
                                                // inflated view.
                                                clearConfirmPin.setOnClickListener(new PinClickListener(this, 1));
                                                return view;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("ivClearConfirmPin");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("ivClearCurrentPin");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("ivClearNewPin");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("btCancel");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("btConfirm");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("etConfirmPin");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("etNewPin");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("etCurrentPin");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        // Reached only when onAttach has not stored the activity.
        Intrinsics.throwUninitializedPropertyAccessException("activity");
        throw null;
    }
}
