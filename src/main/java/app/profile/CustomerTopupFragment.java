/*
 * Collects a destination phone, an amount and a password for a customer top-up, sends them to the
 * server and shows the outcome. onCreateView inflates the layout, binds both view models to this
 * fragment, and wires the clear icons and the contact picker. onActivityCreated then wires the
 * confirm and cancel buttons and the amount field's focus listener. submitTopup reads the fields,
 * disables the confirm button and enqueues the API call, and the result methods re-enable the
 * button. sessionId and customerIdText come from the constructor and survive recreation through
 * the saved-instance bundle.
 */
package app.profile;

import app.config.AppConstants;
import app.account.ClearTextClickListener;
import app.click.ClickActionListener;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.CalculateFeeViewModel;
import app.merchant.viewmodel.CustomerTopupCallback;
import app.merchant.viewmodel.CustomerTopupViewModel;
import api.ApiClient;
import app.callback.MessageView;
import app.callback.TopupResultView;
import app.delegate.ContactSelectionDelegate;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.CalculatedFeeVO;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.data.vos.TransactionSuccessVO;
import com.welrera.merchant.network.requests.CustomerTopupRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CustomerTopupFragment extends Fragment implements MessageView, TopupResultView, ContactSelectionDelegate {

    /**
     * These stay null until onCreateView binds them, and the getters at the end throw rather than
     * return null.
     */
    public EditText dest_Phone, amountEditText, password;

    public CustomerTopupViewModel topupViewModel;
    public CalculateFeeViewModel feeViewModel;
    public ImageView phoneClearIcon, amountClearIcon;
    public String sessionId;
    public LinkedHashMap<Long, Long> requestCache = new LinkedHashMap<>();
    public ArrayList<CustomerTopupRequest> pendingItems = new ArrayList<>();
    public Button confirmButton, cancelButton;
    /**
     * This placeholder is never shown; it lets showErrorDialog call isAdded() before any error has
     * occurred, and each error that is shown replaces it.
     */
    public InfoDialog infoDialog = new InfoDialog("Information", "");
    public static final int DEFAULT_VALUE = 0;
    public int amount;
    /**
     * submitTopup fills these from the form; both start as empty strings in the constructor.
     */
    public String destPhone, password_tv;
    public long customerId;
    public String customerIdText;
    /**
     * onAttach sets this, and getMainActivity throws while it is still null.
     */
    public MainActivity activity;
    /**
     * This is bound to the same cphoneNo view as dest_Phone, so a picked contact lands in the
     * destination field and that field's watcher then shows the clear icon.
     */
    public TextInputEditText phoneNoEditText;


    public CustomerTopupFragment(String sessionId, String customerIdText) {
        this.sessionId = sessionId;
        this.customerIdText = customerIdText;
        destPhone = "";
        password_tv = "";

    }

    /** Used by the fragment manager when it recreates the screen; onCreate restores both values. */
    public CustomerTopupFragment() {
        this(null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor leaves both values null, so a recreated instance gets them
        // back here; these keys must match the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            sessionId = savedInstanceState.getString("sessionId");
            customerIdText = savedInstanceState.getString("customerIdText");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sessionId", sessionId);
        outState.putString("customerIdText", customerIdText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.customer_topup, container, false);

        // A ViewModelProvider scoped to this fragment returns the same view model across
        // recreation, so its view field is pointed at the current instance each time the view is
        // built.
        topupViewModel = new ViewModelProvider(this).get(CustomerTopupViewModel.class);
        topupViewModel.view = this;

        feeViewModel = new ViewModelProvider(this).get(CalculateFeeViewModel.class);
        feeViewModel.view = this;

        dest_Phone = view.findViewById(R.id.cphoneNo);
        amountEditText = view.findViewById(R.id.camount);
        password = view.findViewById(R.id.tv_password);
        phoneClearIcon = view.findViewById(R.id.dest_civ);
        amountClearIcon = view.findViewById(R.id.amt_civ);
        confirmButton = view.findViewById(R.id.btn_confirm);
        cancelButton = view.findViewById(R.id.cancelBtn);

        getDestPhoneEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Under isBlank, whitespace counts as blank, so a field holding only spaces keeps
                // the clear icon hidden.
                Editable text = getDestPhoneEditText().getText();
                if (text == null || StringsKt.isBlank(text)) {
                    phoneClearIcon.setVisibility(View.GONE);
                } else {
                    phoneClearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        getAmountEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                Editable text = getAmountEditText().getText();
                if (text == null || StringsKt.isBlank(text)) {
                    amountClearIcon.setVisibility(View.GONE);
                } else {
                    amountClearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Touching the field's clear area empties it and hides its icon.
        getDestPhoneEditText().setOnTouchListener(new DrawableClickListener(() -> {
            getDestPhoneEditText().setText("");
            phoneClearIcon.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }));

        getAmountEditText().setOnTouchListener(new DrawableClickListener(() -> {
            getAmountEditText().setText("");
            amountClearIcon.setVisibility(View.GONE);
            return Unit.INSTANCE;
        }));

        // dest_civ is the same view as phoneClearIcon, so a tap on the visible icon is handled by
        // ClearTextClickListener.
        ImageView dest_civ = view.findViewById(R.id.dest_civ);
        dest_civ.setOnClickListener(new ClearTextClickListener(view, 3));
        ImageView iv_contact_list = view.findViewById(R.id.iv_contact_list);
        // This fragment is handed to the listener; onContactSelected is the
        // ContactSelectionDelegate method that writes a picked number into the phone field.
        iv_contact_list.setOnClickListener(new ClickActionListener(28, this));

        phoneNoEditText = view.findViewById(R.id.cphoneNo);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // These listeners are set here, not in onCreateView, and rely on confirmButton and the
        // fields that onCreateView bound earlier in the lifecycle.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTopup();
            }
        });

        cancelButton.setOnClickListener(view -> {
            if (getMainActivity() != null) {
                getMainActivity().onBackPressed();
            }
        });

        // Fee lookups are tied to focus changes on the amount field, not to submission.
        getAmountEditText().setOnFocusChangeListener(new FeeFocusListener(this));

    }

    public void submitTopup() {

        // customerIdText must hold a decimal long; null or any other text throws
        // NumberFormatException here, before any request is built.
        customerId = Long.parseLong(customerIdText);

        // In each of the three reads below, the stored value ends up as the field's raw text, and
        // an empty field gives an empty string; whitespace is not trimmed.
        if (getDestPhoneEditText().getText().toString().equals("")) {
            Editable text = getDestPhoneEditText().getText();
            if (text == null || StringsKt.isBlank(text)) {
                destPhone = "";
            } else {
                destPhone = getDestPhoneEditText().getText().toString();
            }

        } else {
            destPhone = getDestPhoneEditText().getText().toString();
        }

        // A blank amount becomes 0, and so does a value that Integer.parseInt refuses, such as one
        // above 2147483647, which the server then rejects.
        if (getAmountEditText().getText().toString().equals("")) {

            Editable text = getAmountEditText().getText();
            if (text == null || StringsKt.isBlank(text)) {
                amount = 0;
            } else {
                amount = Integer.parseInt(getAmountEditText().getText().toString());
            }

        } else {
            // Integer.parseInt does not trim, so "150" gives 150, while " 150" with a leading
            // space gives 0.
            try {
                amount = Integer.parseInt(getAmountEditText().getText().toString());
            } catch (NumberFormatException e) {
                amount = 0;
            }
        }

        if (getPasswordEditText().getText().toString().equals("")) {

            Editable text = getPasswordEditText().getText();
            if (text == null || StringsKt.isBlank(text)) {
                password_tv = "";
            } else {
                password_tv = getPasswordEditText().getText().toString();
            }

        } else {
            password_tv = getPasswordEditText().getText().toString();
        }


        // customerId goes both into the request body and, as its own argument, into the API call.
        CustomerTopupRequest customerTopupRequest = new CustomerTopupRequest(customerId, destPhone, amount, password_tv);

        Objects.requireNonNull(topupViewModel);
        // The call runs asynchronously. The button stays disabled until its answer arrives, so a
        // second tap sends no second top-up.
        confirmButton.setEnabled(false);
        // The callback is built around topupViewModel, whose view is this fragment;
        // showTopupSuccess, showError and showMessage each re-enable the confirm button, and
        // onSessionExpired reaches it through showMessage.
        ApiClient.getApiService().customerTopup(customerId, sessionId, customerTopupRequest)
                .enqueue(new CustomerTopupCallback(topupViewModel));

    }

    public MainActivity getMainActivity() {
        // This throws NullPointerException if called before onAttach has run.
        return Objects.requireNonNull(activity);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // The cast requires the host to be a MainActivity; any other host throws
        // ClassCastException on attach.
        activity = (MainActivity) context;
    }

    public void showErrorDialog(String message) {

        // Any exception raised while building or showing the dialog is swallowed, so that message
        // is then never shown.
        try {
            // While an earlier dialog is still added, a new message is dropped rather than stacked
            // on top of it.
            if (!infoDialog.isAdded()) {
                infoDialog = new InfoDialog(
                        getString(R.string.str_warning),
                        message);

                infoDialog.show(getParentFragmentManager(), "Dialog");
                // With setCancelable(false), a back press or an outside tap cannot dismiss the
                // dialog; only its own button can.
                infoDialog.setCancelable(false);

            }

        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // requestCache lives only as long as the view and is emptied when the view is destroyed.
        requestCache.clear();
    }

    @Override
    public void showTopupSuccess(String message, TransactionSuccessVO transactionSuccessVO) {
        confirmButton.setEnabled(true);

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getMainActivity());
        alertDialog.setTitle("Success");
        alertDialog.setMessage("Your Topup process is " + transactionSuccessVO.getTransactionDesc());
        // Pressing OK leaves this screen through the activity's back handling.
        alertDialog.setPositiveButton("OK", (dialog, i) -> {
            if (getMainActivity() != null) {
                getMainActivity().onBackPressed();
            }
        });

        AlertDialog alert = alertDialog.create();
        alert.show();
    }

    @Override
    public void showError(String message) {
        confirmButton.setEnabled(true);
        showErrorDialog(message);
        Log.d("Fail Message....", message);
    }

    @Override
    public void showMessage(String message) {
        confirmButton.setEnabled(true);
        AppConstants.showAlert(getMainActivity(), message);
    }

    @Override
    public void onCalculateFeeError(@NonNull String message) {
        showErrorDialog(message);
    }

    @Override
    public void onSessionExpired(String message) {
        // A session expiry is shown like any plain message, and that path also re-enables the
        // confirm button.
        showMessage(message);
    }

    @Override
    public void onFeeCalculated(String requestId, CalculatedFeeVO calculatedFee) {

    }

    @Override
    public void onContactSelected(PhoneContactVO phoneContactVO) {
        // The number goes through String.valueOf, so a non-string value becomes its text form;
        // setting the text also fires the phone field's watcher.
        phoneNoEditText.setText(String.valueOf(phoneContactVO.getPhoneNumber()));
    }


    public EditText getDestPhoneEditText() {
        // These throw NullPointerException if called before onCreateView has bound the field.
        return Objects.requireNonNull(dest_Phone);
    }

    public EditText getAmountEditText() {
        return Objects.requireNonNull(amountEditText);
    }

    public EditText getPasswordEditText() {
        return Objects.requireNonNull(password);
    }


}
