/*
 * Loads one notification's detail from the API and displays it. The static selectedNotification
 * must be set before this activity starts, because onCreate reads its id to build the request.
 * onCreate connects the ViewModel back to this activity, enqueues the request with the stored
 * user's agent id and session id, and shows the loading view. Results come back through the
 * NotificationDetailView methods, and each one calls showContent to swap the loading view for the
 * content.
 */
package com.welrera.merchant.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.NotificationDetailVO;
import com.welrera.merchant.data.vos.NotificatonVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.NotificationDetailRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import app.config.AppConstants;

import api.ApiClient;

import com.bumptech.glide.Glide;

import app.click.DeviceBaseActivity;
import app.click.ViewClickListener;

import app.helpers.UserSessionStore;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import app.merchant.viewmodel.NotificationDetailCallback;
import app.merchant.viewmodel.NotificationDetailViewModel;

import app.dialog.InfoDialog;

import com.google.gson.Gson;

import app.callback.NotificationDetailView;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailActivity extends DeviceBaseActivity implements NotificationDetailView {

    /**
     * Static, so it outlives any single activity. If it is null when onCreate runs, the request id
     * is sent as the text "null".
     */
    public static NotificatonVO selectedNotification = null;
    public LinkedHashMap viewCache = new LinkedHashMap();
    /**
     * Read once when the activity is constructed. If no user is stored, onCreate throws
     * NullPointerException at getAgentId.
     */
    public final UserAgentDataVO currentUser = UserSessionStore.getUserAgentData();
    public NotificationDetailViewModel viewModel;
    /**
     * This placeholder dialog is only used for the isAdded check, until the first real warning
     * replaces it.
     */
    public InfoDialog warningDialog = new InfoDialog("Information", "");

    @Override
    public final void onNotificationDetailLoaded(String message, NotificationDetailVO notificationDetailVO) {
        showContent();
        Glide.with(this).load(notificationDetailVO.getImagePath())
                .placeholder(R.drawable.ic_noti).into((AppCompatImageView) findCachedView(R.id.iv_noti_detail));
        ((AppCompatTextView) findCachedView(R.id.tv_noti_detail_title)).setText(notificationDetailVO.getTitle());
        ((AppCompatTextView) findCachedView(R.id.tv_noti_detail_desc)).setText(notificationDetailVO.getMessage());
        ((AppCompatTextView) findCachedView(R.id.tv_noti_detail_date)).setText(notificationDetailVO.getCreatedTime());
        // Writes the whole detail object as JSON to the error-level log.
        Log.e("NOTI_DETAIL", new Gson().toJson(notificationDetailVO));
    }

    @Override
    public final void onSessionExpired(String message) {
        showContent();
        // Only a toast is shown; the activity stays open.
        AppConstants.showToast(this, message);
    }

    @Override
    public final void onError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        showContent();
        try {
            // At most one warning is shown at a time. While a dialog is added, later errors are
            // dropped, and any exception while showing is swallowed, leaving no dialog.
            if (!warningDialog.isAdded()) {
                String string = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_warning)");
                InfoDialog warningDialog2 = new InfoDialog(string, message);
                this.warningDialog = warningDialog2;
                warningDialog2.show(getSupportFragmentManager(), "Dialog");
                // Set after show, on the dialog just stored in the field, so the user must dismiss
                // it with its own controls.
                this.warningDialog.setCancelable(false);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows the content and hides the loading view, undoing the state set at the end of onCreate.
     */
    public final void showContent() {
        ((ConstraintLayout) findCachedView(R.id.ly_noti_detail)).setVisibility(View.VISIBLE);
        findCachedView(R.id.vp_Loading).setVisibility(View.GONE);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        ViewModel viewModel2 = new ViewModelProvider(this).get(NotificationDetailViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel2, "ViewModelProvider(this).…ailViewModel::class.java)");

        NotificationDetailViewModel viewModel3 = (NotificationDetailViewModel) viewModel2;
        this.viewModel = viewModel3;
        // The ViewModel keeps this activity as its view, which is how the callback's results reach
        // the methods above.
        viewModel3.view = this;
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new ViewClickListener(3, this));
        NotificationDetailViewModel viewModel22 = this.viewModel;
        if (viewModel22 != null) {
            // The agent id is widened to a Long for the API call.
            Long longValueof = Long.valueOf((long) this.currentUser.getAgentId());
            String sessionId = this.currentUser.getSessionId();
            NotificatonVO notificatonVO = selectedNotification;
            NotificationDetailRequest request = new NotificationDetailRequest(String.valueOf((notificatonVO == null ? null : notificatonVO.getId())));
            // Asynchronous: the call returns at once, and NotificationDetailCallback later reports
            // through viewModel22.
            ApiClient.getApi().getNotificationDetailData(longValueof, sessionId, request).enqueue(new NotificationDetailCallback(viewModel22));
            ((ConstraintLayout) findCachedView(R.id.ly_noti_detail)).setVisibility(View.GONE);
            // The loading view stays visible until one of the result methods calls showContent.
            findCachedView(R.id.vp_Loading).setVisibility(View.VISIBLE);
            return;
        }
        // Cannot run, since viewModel was assigned earlier in this method.
        Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        throw null;
    }


    /**
     * Returns a cached view when present. Otherwise it caches and returns the findViewById result,
     * or returns null without caching when the id is absent.
     */
    public final View findCachedView(int i) {
        Map map = this.viewCache;
        Object valueOf = Integer.valueOf(i);
        View view = (View) map.get(valueOf);
        if (view != null) {
            return view;
        }
        View view2 = findViewById(i);
        if (view2 == null) {
            return null;
        }
        map.put(valueOf, view2);
        return view2;
    }

    @Override
    public final void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
