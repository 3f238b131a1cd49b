/*
 * Shows the signed-in agent's saved contacts in a list and lets the user edit them, delete them or
 * pick one. The activity registers itself as the view model's view in onCreate. Each onResume
 * calls loadContacts, which shows the loading panel and asks the view model for the list. The view
 * model answers through showContactList, showError, onRequestFailed or onSessionExpired, and each
 * of these first hides the loading panel again. A delete goes from tap to confirmation dialog to
 * onDialogConfirmed to the network call and then to onRequestSuccess, which reloads; when
 * selectMode is 1, tapping a contact closes the screen and returns its phone number.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.ContactListVO;
import com.welrera.merchant.data.vos.MyContactVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.ContactIdRequest;
import com.welrera.merchant.network.requests.ContactListRequest;
import com.welrera.merchant.network.responses.BaseResponse;
import com.welrera.merchant.network.responses.ContactListResponse;

import java.util.LinkedHashMap;

import app.config.AppConstants;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.click.DeviceBaseActivity;
import app.click.ScreenClickListener;
import app.click.SearchTextWatcher;
import app.click.ViewClickListener;

import app.adapter.MyContactAdapter;
import app.adapter2.ModelAdapter;

import app.dialog.ConfirmationDialog;
import app.dialog.InfoDialog;

import app.merchant.viewmodel.BaseResponseCallback;
import app.merchant.viewmodel.ContactListViewModel;

import app.helpers.UserSessionStore;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import app.delegate.ConfirmationDelegate;
import app.delegate.ContactDelegate;

import app.callback.ContactListView;

import api.ApiClient;
import kotlin.jvm.internal.Intrinsics;

public final class ContactListActivity extends DeviceBaseActivity implements ModelAdapter.OnItemClickListener<MyContactVO>,
        ContactListView, ContactDelegate, ConfirmationDelegate {

    public ContactListViewModel viewModel;
    public MyContactAdapter contactAdapter;
    /**
     * Read once, when the activity is constructed, so every request from this screen uses the
     * agent id and session id stored at that moment.
     */
    public final UserAgentDataVO userAgent = UserSessionStore.getUserAgentData();
    /**
     * These start as placeholder dialogs so the isAdded checks in showDialog and onTapDelete have
     * an object to test before a real dialog is built; each later dialog replaces its field.
     */
    public InfoDialog warningDialog = new InfoDialog("Information", "");
    public ConfirmationDialog confirmDialog = new ConfirmationDialog(this, 0, "Information", "");
    public LinkedHashMap viewCache;
    /**
     * Static, so it keeps its value across instances of this screen. Only the value 1 makes
     * onClickContact return a result; with any other value a contact tap does nothing.
     */
    public static int selectMode;

    public ContactListActivity() {
        viewCache = new LinkedHashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_contact_list);
        viewModel = new ViewModelProvider(this).get(ContactListViewModel.class);
        // Makes this activity the receiver of view model results; onCreate runs before onResume,
        // so this is in place before the first loadContacts.
        viewModel.view = this;
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new ClickActionListener(3, this));
        // The activity implements the item-click, list-view and contact-delegate interfaces and is
        // passed for all three of the adapter's arguments.
        contactAdapter = new MyContactAdapter(this, this, this);
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_contact_list);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), 1, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv_contact_list);
        MyContactAdapter myContactAdapter = contactAdapter;
        if (myContactAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mContactAdapter");
            throw null;
        }
        recyclerView2.setAdapter(myContactAdapter);
        ((MaterialButton) findCachedView(R.id.bt_add_new_contact)).setOnClickListener(new ClickDispatcher(2, this));
        ((MaterialButton) findCachedView(R.id.btSearch)).setOnClickListener(new ViewClickListener(1, this));
        ((ImageView) findCachedView(R.id.img_clear)).setOnClickListener(new ScreenClickListener(4, this));
        ((TextInputEditText) findCachedView(R.id.et_search)).addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public void onDeviceManagerReady(AidlDeviceManager deviceManager) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume also refreshes the list after returning from
        // UpdateContactActivity.
        loadContacts();
    }

    @Override
    public void onModelItemClick(View view, Object item) {
    }

    @Override
    public void onRequestSuccess(BaseResponse baseResponse) {
        // Hides the loading panel and shows the server's message as a short toast (duration 0 is
        // Toast.LENGTH_SHORT). It then reloads, so a deleted contact drops out of the list.
        showContactList();
        Toast.makeText(getApplicationContext(), baseResponse.getMessage(), 0).show();
        loadContacts();
    }

    @Override
    public void onSessionExpired(String str) {
        // Clears the loading panel before handing the message to the shared alert helper.
        showContactList();
        AppConstants.showAlertDialog(this, str);
    }

    @Override
    public void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showContactList();
        showDialog(message);
    }

    @Override
    public void showContactList(ContactListResponse response) {
        // Hides the loading panel first; a null data object makes checkNotNull throw a
        // NullPointerException.
        showContactList();
        ContactListVO data = response.getData();
        Intrinsics.checkNotNull(data);

        // With contacts, the adapter gets the new list and the empty-state text is hidden. With an
        // empty list, the recycler is hidden and the empty-state text is shown instead.
        if (!data.getContactList().isEmpty()) {
            ModelAdapter adapter = this.contactAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContactAdapter");
                throw null;
            }
            adapter.setItems(response.getData().getContactList());

            ((RecyclerView) findCachedView(R.id.rv_contact_list)).setVisibility(View.VISIBLE);
            ((AppCompatTextView) findCachedView(R.id.tvNoContact)).setVisibility(View.GONE);
        } else {
            ((RecyclerView) findCachedView(R.id.rv_contact_list)).setVisibility(View.GONE);
            ((AppCompatTextView) findCachedView(R.id.tvNoContact)).setVisibility(View.VISIBLE);

            // A non-empty search box switches the empty-state text to the no-contact-found string;
            // with an empty box the text keeps what it already showed.
            CharSequence text = ((TextInputEditText) findCachedView(R.id.et_search)).getText();
            Intrinsics.checkNotNull(text);
            if (text.length() > 0) {
                ((AppCompatTextView) findCachedView(R.id.tvNoContact)).setText(getString(R.string.str_no_contact_found));
            }
        }
    }

    @Override
    public void onTapUpdate(MyContactVO myContactVO) {
        Intrinsics.checkNotNullParameter(myContactVO, "myContactVO");
        Integer id = myContactVO.getId();
        Intrinsics.checkNotNull(id);
        // The id travels through a static field of UpdateContactActivity, not through the intent,
        // so it must be set before startActivity. A null id throws here before anything is
        // started.
        UpdateContactActivity.contactId = id;
        startActivity(new Intent(this, UpdateContactActivity.class));
    }

    @Override
    public void onClickContact(MyContactVO myContactVO) {
        Intrinsics.checkNotNullParameter(myContactVO, "myContactVO");
        // In pick mode the phone number goes back to the caller under the extra key phoneNumber
        // with RESULT_OK, and this screen closes.
        if (selectMode == 1) {
            Intent intent = new Intent();
            intent.putExtra("phoneNumber", myContactVO.getContactPhone());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onTapDelete(MyContactVO myContactVO) {
        Intrinsics.checkNotNullParameter(myContactVO, "myContactVO");
        // A tap is ignored while a confirmation dialog is still attached, so quick repeated taps
        // do not stack dialogs. The new dialog is built with this activity as its delegate and
        // with the contact's id; onDialogConfirmed takes the id of the contact to delete.
        if (!confirmDialog.isAdded()) {
            Integer id = myContactVO.getId();
            Intrinsics.checkNotNull(id);
            int intValue = id.intValue();
            String string = getString(R.string.str_confirmation);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_confirmation)");
            String string2 = getString(R.string.str_sure_to_delete);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.str_sure_to_delete)");
            ConfirmationDialog confirmationDialog = new ConfirmationDialog(this, intValue, string, string2);
            this.confirmDialog = confirmationDialog;
            confirmationDialog.show(getSupportFragmentManager(), "Dialog");
            confirmDialog.setCancelable(true);
        }
    }

    @Override
    public void onDialogConfirmed(int contactId) {

        // A view model that is still null throws instead of sending the request.
        ContactListViewModel contactListViewModel = this.viewModel;
        if (contactListViewModel != null) {
            long agentId = userAgent.getAgentId();
            String sessionId = userAgent.getSessionId();
            ContactIdRequest contactIdRequest = new ContactIdRequest(contactId);
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            // This goes straight to the API instead of through the view model. The callback
            // reports back through the view model, which in turn calls onRequestSuccess and so
            // triggers a reload.
            ApiClient.getService(Boolean.FALSE).deleteContact(Long.valueOf(agentId), sessionId, contactIdRequest).enqueue(new BaseResponseCallback(contactListViewModel));
            // The loading panel is shown once the call is queued; the reply, routed through the
            // view model, hides it again.
            showLoading();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    @Override
    public void onRequestFailed(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showContactList();
        showDialog(message);
    }

    /**
     * Takes no data: it only swaps the loading panel back for the list. Every result callback in
     * this class calls it before doing anything else.
     */
    public void showContactList() {
        ((RecyclerView) findCachedView(R.id.rv_contact_list)).setVisibility(View.VISIBLE);
        findCachedView(R.id.vp_Loading).setVisibility(View.GONE);
    }


    public void loadContacts() {
        ContactListViewModel contactListViewModel = this.viewModel;
        if (contactListViewModel != null) {
            // Requests the contact list for the current agent and session, then shows the loading
            // panel until a callback arrives.
            contactListViewModel.loadContactList((long) this.userAgent.getAgentId(), this.userAgent.getSessionId(), new ContactListRequest(""));
            showLoading();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }

    public void showDialog(String str) {
        try {
            // Only one warning is shown at a time; while the previous dialog is still attached, a
            // new message is dropped. Any exception thrown while building or showing the dialog is
            // swallowed, and then no dialog appears.
            if (!warningDialog.isAdded()) {
                String string = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_warning)");
                InfoDialog infoDialog = new InfoDialog(string, str);
                this.warningDialog = infoDialog;
                infoDialog.show(getSupportFragmentManager(), "Dialog");
                warningDialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The reverse of showContactList: hides the list and shows the loading panel.
     */
    public void showLoading() {
        ((RecyclerView) findCachedView(R.id.rv_contact_list)).setVisibility(View.GONE);
        findCachedView(R.id.vp_Loading).setVisibility(View.VISIBLE);
    }

    /**
     * Looks up each view once and keeps it in viewCache, keyed by the boxed id. An id with no view
     * is not cached, so each such call repeats findViewById and returns null, and a caller that
     * uses the result then fails with a NullPointerException.
     */
    public View findCachedView(int i) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById != null) {
            linkedHashMap.put(i, findViewById);
            return findViewById;
        }
        return null;
    }

}
