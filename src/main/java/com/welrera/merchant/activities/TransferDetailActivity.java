/*
 * Confirms a transfer to one recipient. onCreate shows the name and phone number left in the
 * static agentName and phoneNumber fields, binds a ContactListViewModel2 and a QrCheckViewModel
 * whose view is this activity, and fills the header from the session store. A QR scan or a picked
 * phone number returned through onActivityResult goes to the QR check, and a successful check
 * replaces the shown recipient. showBalanceTransfer saves a session object carrying the new
 * remaining balance, clears the inputs, shows a success dialog and redraws the header. The error
 * paths hide the loading overlay and show one warning dialog at a time.
 */
package com.welrera.merchant.activities;

import app.config.AppConstants;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.BalanceTransferVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.model.QrCheckData;
import com.welrera.merchant.network.requests.QrCheckRequest;
import com.welrera.merchant.network.responses.QrCheckResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.Glide;

import ui.AmountWatcher;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;

import app.dialog.InfoDialog;
import app.dialog.MessageDialog;

import app.merchant.viewmodel.ContactListViewModel2;
import app.merchant.viewmodel.QrCheckViewModel;

import app.helpers.UserSessionStore;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import app.callback.BalanceTransferView;
import app.callback.QrCheckCallback;

public final class TransferDetailActivity extends DeviceBaseActivity implements QrCheckCallback, BalanceTransferView {
    /**
     * TransferActivity writes these before starting this screen, and onCreate reads them once.
     * Being static, the values carry over from one instance to the next until they are
     * overwritten.
     */
    public static String agentName = "";
    public static String phoneNumber = "";
    public ContactListViewModel2 popupViewModel;
    public QrCheckViewModel qrCheckViewModel;
    public MessageDialog successDialog;

    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Snapshot taken at construction; the live session is reread in refreshBalance and
     * showBalanceTransfer.
     */
    public final UserAgentDataVO userAgent = UserSessionStore.getUserAgent();
    /**
     * This placeholder is never added, so the first showFailDialog call gets past its isAdded
     * check.
     */
    public InfoDialog dialog = new InfoDialog("Information", "");
    /**
     * onActivityResult uses this code to recognise a returned phone number; a QR scan comes back
     * under 2020.
     */
    public final int requestCode = 3030;

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }

    @Override
    public void showError(String message) {
        findViewCached(R.id.vpLoading).setVisibility(8);
        showFailDialog(message);
    }

    @Override
    public void showBalanceTransfer(String message, BalanceTransferVO data) {
        findViewCached(R.id.vpLoading).setVisibility(8);
        // The live session is read rather than the userAgent snapshot. A null session throws here,
        // before anything is saved or cleared.
        UserAgentDataVO current = UserSessionStore.getUserAgent();
        Objects.requireNonNull(current);
        int agentId = current.getAgentId();
        String name = current.getName();
        // A missing remaining balance or a missing description throws NullPointerException here,
        // and the session stays unchanged.
        Integer transferAgentRemainingBalance = data.getTransferAgentRemainingBalance();
        Objects.requireNonNull(transferAgentRemainingBalance);
        String transferAgentRemainingBalanceTextDesc = data.getTransferAgentRemainingBalanceTextDesc();
        Objects.requireNonNull(transferAgentRemainingBalanceTextDesc);
        // Builds a new session object. It copies the identity, contact, shop, PIN, status, session
        // id, profile image, KYC and account-level fields from the current session and takes the
        // remaining balance and its text from the response. Fields passed as null or zero are not
        // copied. Example: a response balance of 5000 with its description yields a saved object
        // holding 5000 and that text, with the same agent id and session id as before.
        UserAgentDataVO userAgentDataVO = new UserAgentDataVO(agentId, name, current.getPhoneNo(), current.getShopName(), current.getPinCode(), null, transferAgentRemainingBalance.intValue(), transferAgentRemainingBalanceTextDesc, current.getStatus(), current.getSessionId(), current.getProfileImage(), null, null, null, null, null, null, 0, 0, 0L, 0L, 0L, current.isOldAccountFirstTimeLogin(), null, current.getKycDto(), current.getAccountLevel(), current.getAccountLevelDesc(), current.isKycRequired(), null, 0, null, null, null, null, -255854560, 3, null);
        // The session is saved before the dialog is shown, so the refreshBalance call at the end
        // reads the new balance.
        UserSessionStore.saveUserAgent(userAgentDataVO);
        try {
            ((AppCompatEditText) findViewCached(R.id.etAmount)).setText("");
            ((AppCompatEditText) findViewCached(R.id.etPinCode)).setText("");
            ((AppCompatEditText) findViewCached(R.id.etRemark)).setText("");
            String string = getString(R.string.str_success_title);
            this.successDialog = new MessageDialog(this, string, message);
            this.successDialog.show(getSupportFragmentManager(), "Dialog");
            this.successDialog.setCancelable(false);
        } catch (Exception unused) {
        }
        refreshBalance();
    }

    @Override
    public void showErrorMessage(String message) {
        findViewCached(R.id.vpLoading).setVisibility(8);
        showFailDialog(message);
    }

    @Override
    public void onQrCheckFail(String message) {
        findViewCached(R.id.vpLoading).setVisibility(8);
        // Unlike the other error paths, a failed QR check goes through AppConstants.showMessage
        // rather than the fail dialog.
        AppConstants.showMessage(this, message);
    }

    @Override
    public void onQrCheckSuccess(QrCheckResponse response) {
        findViewCached(R.id.vpLoading).setVisibility(8);
        // A null payload leaves the shown recipient unchanged. String.valueOf turns a null phone
        // or name into the text null.
        QrCheckData qrCheckData = response.getData();
        if (qrCheckData != null) {
            qrCheckData.getAgentId();
            ((AppCompatTextView) findViewCached(R.id.tvPhone)).setText(String.valueOf(qrCheckData.getPhoneNo()));
            ((AppCompatTextView) findViewCached(R.id.tvName)).setText(String.valueOf(qrCheckData.getAgentName()));
        }
    }

    @Override
    public void showMessage(String message) {
        findViewCached(R.id.vpLoading).setVisibility(8);
        showFailDialog(message);
    }

    /**
     * Redraws the header from the session store on each call, so it shows whatever
     * showBalanceTransfer last saved. A null session makes the first setText chain throw
     * NullPointerException; it is caught and printed, and the header stays as it was.
     */
    public final void refreshBalance() {
        try {
            // lets the IOException handler compile; the callees may throw it undeclared
            if (false) {
                throw (IOException) null;
            }
            UserAgentDataVO current = UserSessionStore.getUserAgent();
            ((AppCompatTextView) findViewCached(R.id.tvBalance)).setText(current.getRemainingBalanceDesc());
            ((AppCompatTextView) findViewCached(R.id.tv_header_phone)).setText(current.getPhoneNo());
            ((AppCompatTextView) findViewCached(R.id.tv_header_user_name)).setText(current.getName());
            Glide.with(this).load(current.getProfileImage()).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into((CircleImageView) findViewCached(R.id.iv_profile));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        }
    }

    public final void showFailDialog(String message) {
        try {
            // Only one warning is shown at a time; a message that arrives while one is added is
            // dropped. Any exception from building or showing the dialog is swallowed.
            if (this.dialog.isAdded()) {
                return;
            }
            String string = getString(R.string.str_warning);
            this.dialog = new InfoDialog(string, message);
            this.dialog.show(getSupportFragmentManager(), "Fail");
            // Back presses and outside taps do not close the dialog.
            this.dialog.setCancelable(false);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_detail);
        // Hidden at start; onActivityResult shows it while a QR check runs.
        findViewCached(R.id.vpLoading).setVisibility(8);
        ((Toolbar) findViewCached(R.id.tlbTransferDetail)).setNavigationOnClickListener(new ClickDispatcher(9, this));
        ((AppCompatTextView) findViewCached(R.id.tvPhone)).setText(phoneNumber);
        ((AppCompatTextView) findViewCached(R.id.tvName)).setText(agentName);
        ViewModel provided = new ViewModelProvider(this).get(ContactListViewModel2.class);
        ContactListViewModel2 balanceTransferViewModel = (ContactListViewModel2) provided;
        this.popupViewModel = balanceTransferViewModel;
        // Setting view points the view model at this activity, so its results come back here.
        balanceTransferViewModel.view = this;
        ViewModel provided2 = new ViewModelProvider(this).get(QrCheckViewModel.class);
        QrCheckViewModel qrCheckViewModel = (QrCheckViewModel) provided2;
        this.qrCheckViewModel = qrCheckViewModel;
        qrCheckViewModel.view = this;
        // The snapshot only decides whether the header is drawn; refreshBalance itself reads the
        // store again.
        if (this.userAgent != null) {
            refreshBalance();
        }
        ((MaterialButton) findViewCached(R.id.btnScanQr)).setOnClickListener(new ScreenClickListener(10, this));
        ((MaterialButton) findViewCached(R.id.btnTransfer)).setOnClickListener(new ClickActionListener(8, this));
        ((AppCompatEditText) findViewCached(R.id.etAmount)).addTextChangedListener(new AmountWatcher(this));
    }

    /**
     * Caches each non-null lookup by id. A null result is not stored, so a missing id is searched
     * again and returns null on every call.
     */
    public final View findViewCached(int i) {
        Map map = this.viewCache;
        Integer valueOf = Integer.valueOf(i);
        Object obj = map.get(valueOf);
        if (obj == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(valueOf, findViewById);
                return findViewById;
            }
            return null;
        }
        return (View) obj;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This flag value 0 is passed in both QR check requests below.
        Integer noFlag = 0;
        // -1 is Activity.RESULT_OK. A null intent makes requireNonNull throw, and the scan is
        // dropped with the exception swallowed; otherwise the overlay is shown once the request is
        // sent.
        if (requestCode == 2020 && resultCode == -1) {
            try {
                Objects.requireNonNull(data);
                String stringExtra = data.getStringExtra("scan_result");
                UserAgentDataVO userAgentDataVO = this.userAgent;
                if (userAgentDataVO != null) {
                    this.qrCheckViewModel.checkQrStatus((long) userAgentDataVO.getAgentId(), userAgentDataVO.getSessionId(), new QrCheckRequest(stringExtra, noFlag));
                    findViewCached(R.id.vpLoading).setVisibility(0);
                }
            } catch (Exception unused) {
            }
        }
        // A picked phone number is checked the same way as a scanned code, whatever the result
        // code, but only when an intent came back. Since 2020 never equals 3030, a scan handled
        // above returns here.
        if (requestCode != this.requestCode || data == null) {
            return;
        }
        String stringExtra2 = data.getStringExtra("phoneNumber");
        UserAgentDataVO userAgentDataVO2 = this.userAgent;
        if (userAgentDataVO2 != null) {
            this.qrCheckViewModel.checkQrStatus((long) userAgentDataVO2.getAgentId(), userAgentDataVO2.getSessionId(), new QrCheckRequest(stringExtra2, noFlag));
            findViewCached(R.id.vpLoading).setVisibility(0);
        }
    }
}
