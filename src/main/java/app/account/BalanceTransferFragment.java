/*
 * Runs the transfer form. onCreateView copies the static parameters into the form and wires its
 * buttons, and CashFlowViewModel reports back through the CashFlowView methods. Both success
 * callbacks meet in onTransferDone, which updates the stored agent balance and resets the form.
 * Failures and session expiry meet in showError. The parameters are static, so every instance
 * shares them, and they keep the last values written until initialize runs again.
 */
package app.account;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.CashFlowVO;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.responses.CashFlowResponse;

import java.util.ArrayList;

import app.adapter.MultiClickListener2;
import app.callback.CashFlowView;
import app.click.ScreenClickListener;
import app.click.ViewClickListener;
import app.delegate.ContactSelectionDelegate;
import app.dialog.ContactPickerDialog;
import app.dialog.InfoDialog;
import app.dialog.MessageDialog;
import app.helpers.UserSessionStore;
import app.merchant.viewmodel.CashFlowViewModel;

/**
 * Cash-in / cash-out form for the agent found by the QR or phone check: amount and PIN are sent
 * for the counter-party agent pendingRequestCode. The parameters arrive through Companion.initialize
 * before the fragment is created.
 */
public final class BalanceTransferFragment extends Fragment implements CashFlowView, ContactSelectionDelegate {
    /**
     * Call Companion.initialize before the fragment is added, because onCreateView reads the
     * static fields it writes.
     */
    public static final Companion Companion = new Companion();
    public static String agentId = "";
    public static String sessionId = "";
    public static String phoneNo = "";
    public static String agentName = "";
    public static String title = "";
    public static boolean isPinRequired;
    public static Integer pendingRequestCode = -1;

    public CashFlowViewModel mCashFlowViewModel;
    public ArrayList<PhoneContactVO> contactList = new ArrayList<>();
    /**
     * Field initializers run in declaration order, so contactList already exists here and the
     * dialog is given that same list object.
     */
    public ContactPickerDialog contactDialog = new ContactPickerDialog(contactList, this);
    public String transferDescription = "";
    /**
     * A placeholder, so the isAdded check in showError has a dialog to test before any error has
     * been shown.
     */
    public InfoDialog infoDialog = new InfoDialog("Information", "");
    public MessageDialog successDialog;
    /**
     * Set in onCreateView. Every callback looks up views through it, so callbacks must arrive
     * after the view has been created.
     */
    public View rootView;

    public static final class Companion {
        public final void initialize(String agentId, String sessionId, String phoneNo, String agentName, String title, boolean isCashIn, int receiverAgentId) {
            BalanceTransferFragment.agentId = agentId;
            BalanceTransferFragment.sessionId = sessionId;
            BalanceTransferFragment.phoneNo = phoneNo;
            BalanceTransferFragment.agentName = agentName;
            BalanceTransferFragment.title = title;
            BalanceTransferFragment.isPinRequired = isCashIn;
            BalanceTransferFragment.pendingRequestCode = receiverAgentId;
        }
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached, rather than
     * returning null.
     */
    public final Activity getActivityOrThrow() {
        return requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_transfer, container, false);
        rootView = view;
        mCashFlowViewModel = new ViewModelProvider(this).get(CashFlowViewModel.class);
        // The ViewModel is scoped to this fragment. Its view is reassigned on every view creation
        // so that results reach the current fragment.
        mCashFlowViewModel.view = this;
        ((TextView) view.findViewById(R.id.tv_transfer_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_agent_name)).setText(agentName);
        ((TextInputEditText) view.findViewById(R.id.edittxtPhoneNo)).setText(phoneNo);
        ((MaterialButton) view.findViewById(R.id.bt_transfer)).setText(title);
        view.findViewById(R.id.iv_contact_list).setOnClickListener(new ScreenClickListener(24, this));
        view.findViewById(R.id.bt_cancel).setOnClickListener(new ViewClickListener(19, this));
        view.findViewById(R.id.bt_transfer).setOnClickListener(new MultiClickListener2(4, view, this));
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 with the first permission granted counts. A denial, or an empty
        // result from a cancelled request, does nothing.
        if (requestCode == 102 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Replays the contact-list icon's click, using the same listener type and arguments,
            // now that permission has been granted.
            new ScreenClickListener(24, this).onClick(rootView);
        }
    }

    @Override
    public void onContactSelected(PhoneContactVO item) {
        ((TextInputEditText) rootView.findViewById(R.id.edittxtPhoneNo)).setText(String.valueOf(item.getPhoneNumber()));
    }

    @Override
    public void showCashFlow(CashFlowResponse response) {
        // Both success callbacks share onTransferDone, so either one updates the balance and
        // clears the amount and PIN.
        onTransferDone(response);
    }

    @Override
    public void onCashFlowSuccess(CashFlowResponse response) {
        onTransferDone(response);
    }

    @Override
    public void onCashFlowFail(String message) {
        showError(message);
    }

    @Override
    public void onSessionExpired(String message) {
        // Session expiry only shows the warning dialog; nothing here leaves the screen.
        showError(message);
    }

    @Override
    public void showError(String message) {
        rootView.findViewById(R.id.vpLoading).setVisibility(View.GONE);
        // If a warning is already showing, the new message is dropped, so rapid failures show one
        // dialog. An exception while creating or showing the dialog is swallowed, and no warning
        // appears.
        try {
            if (!infoDialog.isAdded()) {
                infoDialog = new InfoDialog(getString(R.string.str_warning), message);
                infoDialog.show(getParentFragmentManager(), "Dialog");
                infoDialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the agent's new balance, clears amount and PIN and shows the server message.
     */
    public final void onTransferDone(CashFlowResponse response) {
        rootView.findViewById(R.id.vpLoading).setVisibility(View.GONE);
        CashFlowVO data = response.getData();
        UserAgentDataVO agent = UserSessionStore.getUserAgentData();
        // The balance is saved only when the response has data and a stored agent exists. If
        // either is null, the form is still cleared and the success dialog still shown.
        if (data != null && agent != null) {
            agent.setRemainingBalance(data.getTransferAgentRemainingBalance());
            agent.setRemainingBalanceDesc(data.getTransferAgentRemainingBalanceTextDesc());
            UserSessionStore.saveUserAgentData(agent);
        }
        ((TextInputEditText) rootView.findViewById(R.id.crd_amount_confirm)).setText("");
        ((TextInputEditText) rootView.findViewById(R.id.pin_edittxt)).setText("");
        // requireActivity throws if the fragment was detached before the result arrived.
        successDialog = new MessageDialog(requireActivity(), getString(R.string.str_success_title), response.getMessage());
        successDialog.show(getParentFragmentManager(), "Dialog");
        // With cancelable set to false, back presses and outside taps do not close it.
        successDialog.setCancelable(false);
    }
}
