/*
 * Handles the change-PIN screen's submit and clear-confirm clicks for a ChangePinFragment, reading
 * and writing that fragment's public fields directly. On submit, the request goes out only when
 * the current, new and confirm PIN fields all hold text; it is built from their strings plus the
 * fragment's static userId and sessionId, and the progress overlay is shown afterwards for the
 * fragment's callbacks to hide. When any field is empty, each empty field is marked Required
 * instead and nothing is sent.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrera.merchant.network.requests.ChangePinRequest;

import app.merchant.viewmodel.ChangePinViewModel;
import kotlin.jvm.internal.Intrinsics;

// Action 0 submits the PIN change, action 1 clears the confirm PIN field.
public final class PinClickListener implements View.OnClickListener {
    /**
     * 0 submits; any other value runs the clear branch, not only 1.
     */
    public final int action;
    /**
     * Must have been through onCreateView, since every branch throws
     * UninitializedPropertyAccessException on an unbound view.
     */
    public final ChangePinFragment fragment;

    public PinClickListener(ChangePinFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ChangePinFragment changePinFragment = this.fragment;
        switch (this.action) {
            case 0: {
                String currentUserId = ChangePinFragment.userId;
                Intrinsics.checkNotNullParameter(changePinFragment, "this$0");
                // Each field is read behind a null check that throws
                // UninitializedPropertyAccessException naming the field, so a click before
                // onCreateView fails with that name rather than a bare NullPointerException.
                EditText newPin = changePinFragment.newPinField;
                if (newPin == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etNewPin");
                    throw null;
                }
                CharSequence newPinText = newPin.getText();
                Intrinsics.checkNotNullExpressionValue(newPinText, "etNewPin.text");
                // Length tests, not blank tests: a field holding only spaces counts as filled and
                // is sent as typed, so a new PIN of one space passes this check.
                if (newPinText.length() != 0) {
                    EditText currentPin = changePinFragment.currentPinField;
                    if (currentPin == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etCurrentPin");
                        throw null;
                    }
                    CharSequence currentPinText = currentPin.getText();
                    Intrinsics.checkNotNullExpressionValue(currentPinText, "etCurrentPin.text");
                    if (currentPinText.length() != 0) {
                        EditText confirmPin = changePinFragment.confirmPinField;
                        if (confirmPin == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("etConfirmPin");
                            throw null;
                        }
                        CharSequence confirmPinText = confirmPin.getText();
                        Intrinsics.checkNotNullExpressionValue(confirmPinText, "etConfirmPin.text");
                        if (confirmPinText.length() != 0) {
                            EditText currentPinCheck = changePinFragment.currentPinField;
                            if (currentPinCheck == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etCurrentPin");
                                throw null;
                            }
                            CharSequence currentPinCheckText = currentPinCheck.getText();
                            Intrinsics.checkNotNullExpressionValue(currentPinCheckText, "etCurrentPin.text");
                            if (currentPinCheckText.length() == 0) {
                                TextView currentPinError = changePinFragment.currentPinField;
                                if (currentPinError == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("etCurrentPin");
                                    throw null;
                                }
                                currentPinError.setError("Required");
                            }
                            EditText currentPinInput = changePinFragment.currentPinField;
                            if (currentPinInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etCurrentPin");
                                throw null;
                            }
                            // toString takes the text as it is now, so edits after the click do
                            // not change the request.
                            String currentPinValue = currentPinInput.getText().toString();
                            EditText newPinInput = changePinFragment.newPinField;
                            if (newPinInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etNewPin");
                                throw null;
                            }
                            String newPinValue = newPinInput.getText().toString();
                            EditText confirmPinInput = changePinFragment.confirmPinField;
                            if (confirmPinInput == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("etConfirmPin");
                                throw null;
                            }
                            String confirmPinValue = confirmPinInput.getText().toString();
                            // The three strings go into the request unchanged, in the order
                            // current, new, confirm.
                            ChangePinRequest changePinRequest = new ChangePinRequest(currentPinValue, newPinValue, confirmPinValue);
                            ChangePinViewModel changePinViewModel = changePinFragment.changePinViewModel;
                            if (changePinViewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("changePinViewModel");
                                throw null;
                            }
                            // userId must parse as a long; the empty default throws
                            // NumberFormatException here, after the request object is built and
                            // before the overlay is shown.
                            changePinViewModel.changePin(Long.parseLong(ChangePinFragment.userId), ChangePinFragment.sessionId, changePinRequest);
                            View progressLayout = changePinFragment.progressLayout;
                            if (progressLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vpProgress");
                                throw null;
                            }
                            // The overlay appears after changePin returns; onChangePinSuccess,
                            // onError and onSessionExpired on the fragment set it back to GONE.
                            progressLayout.setVisibility(0);
                            return;
                        }
                    }
                }
                // Reached when any of the three fields is empty; each field is checked on its own,
                // so every empty one gets its error. With current 1234 and new and confirm empty,
                // new and confirm are flagged and current is left unmarked.
                EditText currentPinField = changePinFragment.currentPinField;
                if (currentPinField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etCurrentPin");
                    throw null;
                }
                if (currentPinField.getText().length() == 0) {
                    currentPinField.setError("Required");
                }
                EditText newPinField = changePinFragment.newPinField;
                if (newPinField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etNewPin");
                    throw null;
                }
                CharSequence newPinFieldText = newPinField.getText();
                Intrinsics.checkNotNullExpressionValue(newPinFieldText, "etNewPin.text");
                if (newPinFieldText.length() == 0) {
                    TextView newPinError = changePinFragment.newPinField;
                    if (newPinError == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etNewPin");
                        throw null;
                    }
                    newPinError.setError("Required");
                }
                EditText confirmPinField = changePinFragment.confirmPinField;
                if (confirmPinField == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etConfirmPin");
                    throw null;
                }
                CharSequence confirmPinFieldText = confirmPinField.getText();
                Intrinsics.checkNotNullExpressionValue(confirmPinFieldText, "etConfirmPin.text");
                if (confirmPinFieldText.length() == 0) {
                    TextView confirmPinError = changePinFragment.confirmPinField;
                    if (confirmPinError == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("etConfirmPin");
                        throw null;
                    }
                    confirmPinError.setError("Required");
                }
                return;
            }
            default: {
                String currentUserId = ChangePinFragment.userId;
                Intrinsics.checkNotNullParameter(changePinFragment, "this$0");
                // Clearing the text fires the confirm field's watcher, which already hides the
                // icon for blank text; the explicit hide gives the same result even without the
                // watcher.
                TextView textView = changePinFragment.confirmPinField;
                if (textView != null) {
                    textView.setText("");
                    ImageView imageView = changePinFragment.clearConfirmPinIcon;
                    if (imageView != null) {
                        imageView.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ivClearConfirmPin");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("etConfirmPin");
                throw null;
            }
        }
    }
}
