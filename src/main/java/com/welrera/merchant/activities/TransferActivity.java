/*
 * Lets the agent held in the session store choose a transfer recipient, either by typing or
 * picking a phone number or by scanning a QR code, and lists that agent's recent transfers.
 * onCreate binds two view models whose view field points back at this activity, so their results
 * come back through showTransferRecent, showMessage, showError, onQrCheckSuccess and
 * onQrCheckFail. onResume redraws the header from the session store and enqueues the recent-list
 * request behind the loading overlay. A scan returned through onActivityResult is sent to the QR
 * check. On success, the recipient's name and phone go into static fields of
 * TransferDetailActivity before that screen is started.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.data.vos.RecentVO;
import com.welrera.merchant.data.vos.TransferRecentListVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.model.QrCheckData;
import com.welrera.merchant.network.requests.QrCheckRequest;
import com.welrera.merchant.network.responses.QrCheckResponse;
import com.welrera.merchant.network.responses.TransferRecentResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.Glide;

import app.click.ClickDispatcher;
import app.click.DeviceBaseActivity;
import app.click.PhoneNumberWatcher;
import app.click.ScreenClickListener;
import app.click.TransferClickListener;
import app.click.ViewClickListener;

import app.adapter.RecentAdapter;

import app.adapter2.ModelAdapter;

import app.merchant.viewmodel.QrCheckViewModel;
import app.merchant.viewmodel.TransferRecentCallback;
import app.merchant.viewmodel.TransferRecentViewModel;

import app.dialog.ContactPickerDialog;
import app.dialog.InfoDialog;

import api.ApiClient;

import app.helpers.UserSessionStore;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import app.delegate.ContactSelectionDelegate;

import app.callback.QrCheckCallback;
import app.callback.TransferRecentView;

public final class TransferActivity extends DeviceBaseActivity implements ModelAdapter.OnItemClickListener<RecentVO>, ContactSelectionDelegate, QrCheckCallback, TransferRecentView {
    public static final int DEFAULT_INDEX = 0;
    public RecentAdapter recentAdapter;
    public QrCheckViewModel qrCheckViewModel;
    public TransferRecentViewModel transferViewModel;

    /**
     * Maps a view id to the view found for it. findViewCached fills it lazily and nothing here
     * clears it, so it holds views of the layout set in onCreate.
     */
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap();
    public ArrayList<PhoneContactVO> recentItems = new ArrayList<>();

    /**
     * This placeholder is never added, so the first showWarningDialog call gets past its isAdded
     * check. Each dialog that is actually shown replaces it.
     */
    public InfoDialog dialog = new InfoDialog("Information", "");
    /**
     * onActivityResult compares against this code to read a picked phone number; a QR scan comes
     * back under 2020 instead.
     */
    public final int phoneRequestCode = 3030;
    /**
     * Read once when the activity object is constructed. If it is null, onResume and
     * onActivityResult send no requests.
     */
    public final UserAgentDataVO userAgent = UserSessionStore.getUserAgent();
    /**
     * Holds the recipient phone number from the last successful QR check.
     */
    public String phoneNo = "";

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }

    @Override
    public void onContactSelected(PhoneContactVO item) {
        // Any exception while setting the text is swallowed and the selection is dropped. That
        // includes the NullPointerException from a null view returned by findViewCached.
        try {
            ((TextInputEditText) findViewCached(R.id.top_up_phone_number)).setText(String.valueOf(item.getPhoneNumber()));
        } catch (Exception unused) {
        }
    }

    @Override
    public void showMessage(String message) {
        // 8 is View.GONE and 0 is View.VISIBLE throughout. Each response handler hides the overlay
        // that onResume or onActivityResult showed.
        findViewCached(R.id.vpLoading).setVisibility(8);
        showWarningDialog(message);
    }

    @Override
    public void showTransferRecent(TransferRecentResponse response) {
        findViewCached(R.id.vpLoading).setVisibility(8);
        // A null payload, or a null list inside it, leaves both the empty label and the list as
        // they were.
        if (response.getData() != null) {
            List<RecentVO> recentList = ((TransferRecentListVO) response.getData()).getRecentList();
            if (recentList != null) {
                // An empty list shows the empty label and returns before the adapter is filled.
                if (recentList.size() == 0) {
                    ((AppCompatTextView) findViewCached(R.id.lblRecentEmpty)).setVisibility(0);
                    return;
                }
                ((RecyclerView) findViewCached(R.id.rvRecent)).setVisibility(0);
                this.recentAdapter.setItems(recentList);
            }
        }
    }

    @Override
    public void showError(String message) {
        findViewCached(R.id.vpLoading).setVisibility(8);
        showWarningDialog(message);
    }

    @Override
    public void onQrCheckSuccess(QrCheckResponse response) {
        // requireNonNull throws on a missing payload, phone number, agent name or agent id. Such a
        // response stops here, before the overlay is hidden and before any navigation.
        QrCheckData data = response.getData();
        Objects.requireNonNull(data);
        String phoneNo = data.getPhoneNo();
        Objects.requireNonNull(phoneNo);
        this.phoneNo = phoneNo;
        ((TextInputEditText) findViewCached(R.id.top_up_phone_number)).setText(this.phoneNo);
        QrCheckData data2 = response.getData();
        Objects.requireNonNull(data2);
        String agentName = data2.getAgentName();
        Objects.requireNonNull(agentName);
        QrCheckData data3 = response.getData();
        Objects.requireNonNull(data3);
        // The agent id is only checked for null; its value is not used.
        Objects.requireNonNull(data3.getAgentId());
        findViewCached(R.id.vpLoading).setVisibility(8);
        String phoneNo2 = this.phoneNo;
        // The detail screen reads its recipient from the static fields in its onCreate, so they
        // must be set before startActivity. The intent carries no extras.
        Intent intent = new Intent(this, TransferDetailActivity.class);
        TransferDetailActivity.agentName = agentName;
        TransferDetailActivity.phoneNumber = phoneNo2;
        startActivity(intent);
    }

    public final void showWarningDialog(String message) {
        try {
            // Only one warning is shown at a time; a message that arrives while one is added is
            // dropped. Any exception from building or showing the dialog is swallowed.
            if (this.dialog.isAdded()) {
                return;
            }
            String string = getString(R.string.str_warning);
            this.dialog = new InfoDialog(string, message);
            this.dialog.show(getSupportFragmentManager(), "Dialog");
            // Back presses and outside taps do not close the dialog.
            this.dialog.setCancelable(false);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        // A ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change. That is why view is reassigned on every onCreate to point at the
        // current activity.
        ViewModel provided = new ViewModelProvider(this).get(QrCheckViewModel.class);
        QrCheckViewModel qrCheckViewModel = (QrCheckViewModel) provided;
        this.qrCheckViewModel = qrCheckViewModel;
        qrCheckViewModel.view = this;
        ViewModel provided2 = new ViewModelProvider(this).get(TransferRecentViewModel.class);
        this.transferViewModel = (TransferRecentViewModel) provided2;
        this.transferViewModel.view = this;
        // Hidden at creation; onResume shows it again for the recent-list request.
        findViewCached(R.id.vpLoading).setVisibility(8);
        ((Toolbar) findViewCached(R.id.tlbTransfer)).setNavigationOnClickListener(new TransferClickListener(this, 0));
        ArrayList<PhoneContactVO> arrayList = this.recentItems;
        Objects.requireNonNull(arrayList);
        new ContactPickerDialog(arrayList, this);
        this.recentAdapter = new RecentAdapter(this, this);
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.rvRecent);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells the RecyclerView that changes to the adapter's content do not change its own size,
        // so it can skip a relayout on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(this.recentAdapter);
        ((TextInputEditText) findViewCached(R.id.top_up_phone_number)).addTextChangedListener(new PhoneNumberWatcher(this));
        ((ImageView) findViewCached(R.id.iv_contact_list)).setOnClickListener(new ClickDispatcher(7, this));
        ((ImageView) findViewCached(R.id.img_phone_no_clear)).setOnClickListener(new ViewClickListener(5, this));
        ((MaterialButton) findViewCached(R.id.btnNext)).setOnClickListener(new ScreenClickListener(9, this));
        ((MaterialButton) findViewCached(R.id.btnScanQr)).setOnClickListener(new TransferClickListener(this, 1));
    }

    /**
     * Returns the view for an id and calls findViewById only on the first request for that id. A
     * miss is not cached, so a missing id is searched again every time and returns null; a caller
     * that casts the result and calls a method on it then throws NullPointerException. Example:
     * the first findViewCached(R.id.vpLoading) searches the layout and stores the view, and later
     * calls return the stored one.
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
    public void onQrCheckFail(String message) {
        // A failed QR check only hides the overlay; the message is not shown to the user.
        findViewCached(R.id.vpLoading).setVisibility(8);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The scanned text is sent with flag 0, and the overlay stays
        // shown until onQrCheckSuccess or onQrCheckFail hides it. A null intent makes
        // requireNonNull throw; that and any other exception is swallowed.
        if (requestCode == 2020 && resultCode == -1) {
            try {
                Objects.requireNonNull(data);
                String stringExtra = data.getStringExtra("scan_result");
                UserAgentDataVO userAgentDataVO = this.userAgent;
                if (userAgentDataVO != null) {
                    this.qrCheckViewModel.checkQrStatus((long) userAgentDataVO.getAgentId(), userAgentDataVO.getSessionId(), new QrCheckRequest(stringExtra, Integer.valueOf(0)));
                    findViewCached(R.id.vpLoading).setVisibility(0);
                }
            } catch (Exception unused) {
            }
        }
        // This branch runs for this request code whatever the result code is. A returned intent
        // fills the phone field from its phoneNumber extra, and no intent clears the field.
        if (requestCode == this.phoneRequestCode) {
            if (data != null) {
                ((TextInputEditText) findViewCached(R.id.top_up_phone_number)).setText(data.getStringExtra("phoneNumber"));
            } else {
                ((TextInputEditText) findViewCached(R.id.top_up_phone_number)).setText("");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is read from the session store, not from the userAgent snapshot, so a balance
        // saved after construction shows here. A null session makes the setText chain throw
        // NullPointerException, which is caught.
        UserAgentDataVO userAgentDataVO = this.userAgent;
        if (userAgentDataVO != null) {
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
        // The overlay stays visible until showTransferRecent, showMessage or showError hides it; if
        // the agent is null nothing hides it.
        findViewCached(R.id.vpLoading).setVisibility(0);
        // The recent list is requested again on every resume. The response goes to a
        // TransferRecentCallback built around transferViewModel, whose view is this activity.
        UserAgentDataVO userAgentDataVO2 = this.userAgent;
        if (userAgentDataVO2 != null) {
            TransferRecentViewModel transferRecentViewModel = this.transferViewModel;
            long agentId = userAgentDataVO2.getAgentId();
            String sessionId = userAgentDataVO2.getSessionId();
            ApiClient.getApi().getTransferRecentList(agentId, sessionId).enqueue(new TransferRecentCallback(transferRecentViewModel));
        }
    }

    @Override
    public void onModelItemClick(View clickedView, Object obj) {
    }
}
