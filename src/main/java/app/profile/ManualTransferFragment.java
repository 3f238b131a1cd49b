/*
 * Collects the phone number for a cash-in or cash-out transfer, the mode taken from the static
 * cashIn flag, which labels the button and is passed on. The number can be typed, picked from the
 * device contacts through loadContacts and the picker dialog, or returned by another screen under
 * request code 3030. The fragment registers itself as the view of its own QrCheckViewModel;
 * onQrCheckSuccess then launches BalanceTransferActivity with the user id and token held by
 * ScanQrFragment plus the checked phone, agent name and agent id, while onQrCheckFail hides the
 * vpLoading view and shows a warning. The host must be a V2CashFlowActivity.
 */
package app.profile;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.BalanceTransferActivity;
import com.welrera.merchant.activities.V2CashFlowActivity;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.model.QrCheckData;
import com.welrera.merchant.network.responses.QrCheckResponse;

import app.delegate.ContactSelectionDelegate;
import app.dialog.ContactPickerDialog;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.QrCheckViewModel;
import app.callback.QrCheckCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ManualTransferFragment extends androidx.fragment.app.Fragment implements QrCheckCallback, ContactSelectionDelegate {

    /**
     * Static, so every instance shares it; it is read in onCreateView for the button label and in
     * onQrCheckSuccess for the transfer.
     */
    public static boolean cashIn;
    /**
     * Holds the phone number from the last successful check.
     */
    public String phoneNo = "";
    public InfoDialog infoDialog = new InfoDialog("Information", "");

    /**
     * Replaced with a new list on each loadContacts pass; contactDialog is built around whichever
     * list was current.
     */
    public ArrayList<PhoneContactVO> contacts = new ArrayList();
    public QrCheckViewModel viewModel;
    /**
     * Set in onCreateView; each access below goes through a Kotlin null check that throws while it
     * is still null.
     */
    public View rootView;
    public ContactPickerDialog contactDialog;
    public V2CashFlowActivity activity;
    public LinkedHashMap phoneCache;

    @SuppressLint({"Range"})
    public final void loadContacts() {
        try {
            // Result 0 is PackageManager.PERMISSION_GRANTED; without it the permission is
            // requested and onRequestPermissionsResult calls back here once granted.
            if (ContextCompat.checkSelfPermission(getHostActivity().getApplicationContext(), "android.permission.READ_CONTACTS") == 0) {
                Cursor cursor;
                contacts = new ArrayList();
                // Queries every phone number row sorted by display name; a contact with several
                // numbers yields one entry per number.
                cursor = getHostActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, (String[]) null, (String) null,
                        (String[]) null, "display_name ASC");
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phoneNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String photoUri = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI));
                    PhoneContactVO contact = new PhoneContactVO(name, phoneNumber, photoUri);
                    contacts.add(contact);
                }

                cursor.close();

                // contactDialog is only null before onCreateView; a fresh dialog over the new list
                // replaces it only when none is attached, so repeated taps don't stack dialogs.
                if (contactDialog != null) {
                    if (!contactDialog.isAdded()) {
                        contactDialog = new ContactPickerDialog(contacts, ManualTransferFragment.this);
                        contactDialog.show(getParentFragmentManager(), "Dialog");
                    }
                }
            } else {
                requestPermissions(new String[]{"android.permission.READ_CONTACTS"}, 102);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onQrCheckFail(@NonNull String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        View loadingRoot = this.rootView;
        if (loadingRoot == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mView");
        }

        // Hides the vpLoading view before the warning, since the check has finished.
        loadingRoot.findViewById(R.id.vpLoading).setVisibility(8);
        try {
            // While a warning is already attached, further failure messages are dropped.
            if (!infoDialog.isAdded()) {
                String warning = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(warning, "getString(R.string.str_warning)");
                infoDialog = new InfoDialog(warning, message);
                infoDialog.show(getParentFragmentManager(), "Dialog");
                infoDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // phoneCache is created in the constructor and emptied with each destroyed view.
        phoneCache.clear();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only results under request code 3030 are handled; the returned phoneNumber extra fills
        // the field, and a missing Intent clears it.
        if (requestCode == 3030) {
            String phone;
            if (data != null) {
                phone = data.getStringExtra("phoneNumber");
                View root = this.rootView;
                if (root == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                }

                ((TextInputEditText) root.findViewById(R.id.edittxtPhoneNo)).setText(phone);
            } else {
                View root = this.rootView;
                if (root == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                }

                ((TextInputEditText) root.findViewById(R.id.edittxtPhoneNo)).setText("");
            }
        }

    }

    @Override
    public final void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast throws ClassCastException for any other host, and getHostActivity depends on
        // this assignment.
        activity = (V2CashFlowActivity) context;
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_manual_transfer, container, false);
        Intrinsics.checkNotNullExpressionValue(root, "inflater.inflate(R.layou\u2026ansfer, container, false)");
        rootView = root;
        contactDialog = new ContactPickerDialog(contacts, this);
        // Scoped to this fragment, so the view model lives as long as this fragment rather than
        // being shared across the activity.
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(this);
        QrCheckViewModel qrViewModel = provider.get(QrCheckViewModel.class);

        viewModel = qrViewModel;
        Intrinsics.checkNotNull(qrViewModel);
        qrViewModel.view = this;
        // Visibility 8 is View.GONE; the vpLoading view starts hidden.
        root.findViewById(R.id.vpLoading).setVisibility(8);

        (root.findViewById(R.id.bt_transfer)).setOnClickListener(new FragmentClickListener(2, this));
        (root.findViewById(R.id.clearImg)).setOnClickListener(new ButtonClickListener(0, this));
        (root.findViewById(R.id.iv_contact_list)).setOnClickListener(new ActionClickListener2(2, this));

        ((TextInputEditText) root.findViewById(R.id.edittxtPhoneNo)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
            }

            @Override
            public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@NonNull CharSequence phoneno, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(phoneno, "phoneno");
                // Shows the clear icon (visibility 0) whenever the field has text and hides it (8)
                // when empty, including after the clear icon's ButtonClickListener empties the
                // field.
                if (phoneno.length() > 0) {
                    View current = ManualTransferFragment.this.rootView;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                    }

                    ((ImageView) current.findViewById(R.id.clearImg)).setVisibility(0);
                } else {
                    View current = ManualTransferFragment.this.rootView;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mView");
                    }

                    ((ImageView) current.findViewById(R.id.clearImg)).setVisibility(8);
                }

            }
        });

        // Action handed to DrawableClickListener for touches on the field: it empties the number
        // and hides the clear icon, returning Unit as Function0 requires.
        class ClearPhoneAction extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                View current = ManualTransferFragment.this.rootView;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mView");
                }
                ((TextInputEditText) current.findViewById(R.id.edittxtPhoneNo)).setText("");
                ((ImageView) current.findViewById(R.id.clearImg)).setVisibility(8);
                return Unit.INSTANCE;
            }

            ClearPhoneAction() {
                // Lambda's constructor takes the function's arity, zero here.
                super(0);
            }
        }

        ((TextInputEditText) root.findViewById(R.id.edittxtPhoneNo)).setOnTouchListener(new DrawableClickListener(new ClearPhoneAction()));
        // The button text follows cashIn as read at view creation; changing the flag later doesn't
        // relabel a live view.
        if (cashIn) {
            ((MaterialButton) root.findViewById(R.id.bt_transfer)).setText(getString(R.string.lbl_cash_in));

        } else {

            ((MaterialButton) root.findViewById(R.id.bt_transfer)).setText(getString(R.string.lbl_cash_out));
        }

        return root;
    }

    @Override
    public void onQrCheckSuccess(@NonNull QrCheckResponse response) {
        try {
            // Each null from the response trips Intrinsics.checkNotNull, throwing
            // NullPointerException, which the catch below turns into onQrCheckFail.
            QrCheckData phoneData = response.getData();
            Intrinsics.checkNotNull(phoneData);
            String phoneNo = phoneData.getPhoneNo();
            Intrinsics.checkNotNull(phoneNo);
            // Kept in the field; the intent below receives the same value through the local.
            this.phoneNo = phoneNo;
            QrCheckData agentData = response.getData();
            Intrinsics.checkNotNull(agentData);
            String agentName = agentData.getAgentName();
            Intrinsics.checkNotNull(agentName);

            View root = this.rootView;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
            }

            // The vpLoading view is hidden and the input cleared before the next screen starts.
            root.findViewById(R.id.vpLoading).setVisibility(8);
            ((TextInputEditText) root.findViewById(R.id.edittxtPhoneNo)).setText("");
            // The two branches differ only in the label string; both pass the same cashIn value
            // and parse agentId as an int, so a non-numeric id throws NumberFormatException and
            // lands in onQrCheckFail.
            if (cashIn) {
                int transferMode = BalanceTransferActivity.agentId;
                V2CashFlowActivity hostActivity = this.getHostActivity();
                // User id and token come from ScanQrFragment's static fields, read at the moment
                // the check succeeds.
                int userId = ScanQrFragment.userId;
                String authToken = ScanQrFragment.authToken;
                String label = getString(R.string.lbl_cash_in);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.lbl_cash_in)");
                boolean isCashIn = cashIn;
                Intrinsics.checkNotNull(response.getData());
                String agentId = response.getData().getAgentId();
                Intrinsics.checkNotNull(agentId);
                startActivity(
                        BalanceTransferActivity.IntentBuilder.createIntent(hostActivity, userId, authToken, phoneNo, agentName, label, isCashIn, Integer.parseInt(agentId))
                );
            } else {
                int transferMode = BalanceTransferActivity.agentId;
                V2CashFlowActivity hostActivity = this.getHostActivity();
                int userId = ScanQrFragment.userId;
                String authToken = ScanQrFragment.authToken;
                String label = getString(R.string.lbl_cash_out);
                Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.lbl_cash_out)");
                boolean isCashIn = cashIn;
                Intrinsics.checkNotNull(response.getData());
                String agentId = response.getData().getAgentId();
                Intrinsics.checkNotNull(agentId);
                startActivity(
                        BalanceTransferActivity.IntentBuilder.createIntent(hostActivity, userId, authToken, phoneNo, agentName, label, isCashIn, Integer.parseInt(agentId))
                );
            }

        } catch (Exception e) {
            // Falls back to toString when the exception has no message, since onQrCheckFail takes
            // a non-null string.
            onQrCheckFail(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Code 102 matches the request made in loadContacts.
        if (requestCode == 102) {
            if (requestCode == 102) {
                try {
                    // Rechecks the granted state directly instead of reading grantResults.
                    if (ContextCompat.checkSelfPermission(getHostActivity(), "android.permission.READ_CONTACTS") == 0) {
                        loadContacts();
                    }
                } catch (Exception e) {
                }
            }
        }

    }

    @Override
    public void onContactSelected(@NonNull PhoneContactVO item) {
        Intrinsics.checkNotNullParameter(item, "item");
        try {
            // Puts the selected contact's number in the field; the text watcher then shows the
            // clear icon.
            View root = this.rootView;
            if (root == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mView");
            }

            ((TextInputEditText) root.findViewById(R.id.edittxtPhoneNo)).setText((CharSequence) String.valueOf(item.getPhoneNumber()));
        } catch (Exception e) {
        }
    }

    /**
     * Throws through Intrinsics when onAttach has not yet run and activity is still null.
     */
    public final V2CashFlowActivity getHostActivity() {
        V2CashFlowActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
        }
        return activity;
    }

    public ManualTransferFragment() {
        // The map must exist before onDestroyView, which clears it.
        LinkedHashMap phoneCache = new LinkedHashMap();
        this.phoneCache = phoneCache;

    }
}
