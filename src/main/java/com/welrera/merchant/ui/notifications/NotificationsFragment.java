/*
 * Shows the signed-in agent's notifications in a pull-to-refresh list and fetches them from the
 * API each time the fragment resumes. onCreateView sets up the adapter, the swipe layout and the
 * retry button. If a notification id is pending, it opens that notification's detail screen at
 * once. showNotifications and showError, the NotificationView callbacks, fill or clear the
 * adapter, stop the refresh spinner and switch the empty and retry views through
 * updateEmptyAndRetryState. Those views are found through findCachedView, whose cache is emptied
 * when the view is destroyed. Tapping a row passes the notification to the detail activity through
 * that activity's static field.
 */
package com.welrera.merchant.ui.notifications;

import app.config.AppConstants;

import products.listeners.RefreshListener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.NotificationAdapter;
import api.ApiClient;
import app.callback.NotificationView;
import app.click.ClickDispatcher;
import app.dialog.InfoDialog;
import app.helpers.UserSessionStore;
import app.merchant.viewmodel.NotificationCallback;
import app.merchant.viewmodel.NotificationViewModel;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.NotificationDetailActivity;
import com.welrera.merchant.data.vos.NotificationListVO;
import com.welrera.merchant.data.vos.NotificatonVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.NotificationRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.delegate.MessageListener;

public final class NotificationsFragment extends Fragment
        implements NotificationView,
        MessageListener {
    public NotificationViewModel viewModel;
    public NotificationAdapter notiAdapter;
    public InfoDialog errorDialog = new InfoDialog("Information", "");
    public View mView;

    /**
     * Static, so it outlives any single fragment instance; an empty string means no notification
     * is waiting to be opened.
     */
    public static String pendingNotificationId = "";

    @Override
    public final void showError(String message) {
        try {
            showErrorDialog(message);
            swipeRefreshLayout.setRefreshing(false);
            updateEmptyAndRetryState(false, true);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_notifications, container, false);
        mView = view;
        // The view model is scoped to this fragment and is given the fragment as its view, so it
        // holds a reference back to the callbacks implemented here.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        viewModel.view = this;

        final ArrayList<NotificatonVO> notiList = new ArrayList<>();
        // The adapter starts with an empty list; rows appear only once showNotifications fills it.
        notiAdapter = new NotificationAdapter(notiList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = view.findViewById(R.id.rv_notifications);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView notificationRV = view.findViewById(R.id.rv_notifications);
        notificationRV.setLayoutManager(new LinearLayoutManager(getActivity()));
        notificationRV.setAdapter(notiAdapter);

        //notification
        if (!"".equals(pendingNotificationId)) {
            // The pending id must hold a decimal integer for parseInt. The detail screen gets a
            // notification carrying only that id, with empty text fields.
            int notID = Integer.parseInt(pendingNotificationId);

            NotificatonVO noti = new NotificatonVO(notID, "", "", "", "");
            // Cleared before launching, so a later call to onCreateView does not open the same
            // notification again.
            pendingNotificationId = "";
            NotificationDetailActivity.selectedNotification = noti;
            requireContext().startActivity(new Intent(mView.getContext(), NotificationDetailActivity.class));
        }

        swipeRefreshLayout = view.findViewById(R.id.swipeLayout);
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(1, this));
        swipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        ((MaterialButton) view.findViewById(R.id.btnTryAgain)).setOnClickListener(new ClickDispatcher(27, this));
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the child views cached from the destroyed hierarchy, so findCachedView looks them
        // up again in the next view.
        _$_findViewCache.clear();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail screen reloads the list.
        loadNotifications();
    }

    public SwipeRefreshLayout swipeRefreshLayout;

    //Load Notifications
    public final void loadNotifications() {
        UserAgentDataVO userData = UserSessionStore.getCurrentUser();
        NotificationRequest req = new NotificationRequest("2");
        // The agent id and session id come from the stored session user. The response goes to a
        // NotificationCallback built around the view model.
        ApiClient.getApiService()
                .getNotificationData((long) userData.getAgentId(), userData.getSessionId(), req)
                .enqueue(new NotificationCallback(viewModel));
    }

    @Override
    public final void showNotifications(String message, NotificationListVO notiListVO) {
        // Both branches replace the adapter's contents, stop the refresh spinner and set the state
        // views. For example, an empty list leads to updateEmptyAndRetryState(true, false), which
        // shows the empty view and hides the retry button.
        if (notiListVO.getNotificationList().size() > 0) {
            NotificationAdapter adapter = notiAdapter;
            List<NotificatonVO> nList = notiListVO.getNotificationList();
            adapter.notifications.clear();
            adapter.notifications.addAll(nList);
            adapter.notifyDataSetChanged();

            swipeRefreshLayout.setRefreshing(false);
            updateEmptyAndRetryState(false, false);
        } else {
            NotificationAdapter adapter = notiAdapter;
            ArrayList nList = new ArrayList();
            adapter.notifications.clear();
            adapter.notifications.addAll(nList);
            adapter.notifyDataSetChanged();

            swipeRefreshLayout.setRefreshing(false);
            updateEmptyAndRetryState(true, false);
        }
    }

    public final void updateEmptyAndRetryState(boolean showEmpty, boolean showRetry) {
        // The loading view is hidden on every call, whatever flags are passed. Any lookup that
        // returns null leaves that view unchanged.
        View findViewById = findCachedView(R.id.notivpLoading);
        if (findViewById != null) {
            findViewById.setVisibility(View.GONE);
        }
        if (showEmpty) {
            View findViewById2 = findCachedView(R.id.notivpEmpty);
            if (findViewById2 != null) {
                findViewById2.setVisibility(View.VISIBLE);
            }
        } else {
            View findViewById2 = findCachedView(R.id.notivpEmpty);
            if (findViewById2 != null) {
                findViewById2.setVisibility(View.GONE);
            }
        }
        // showError passes (false, true), so after an error the empty view is hidden and the
        // try-again button appears.
        if (showRetry) {
            View findViewById3 = findCachedView(R.id.btnTryAgain);
            if (findViewById3 != null) {
                findViewById3.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        View findViewById3 = findCachedView(R.id.btnTryAgain);
        if (findViewById3 != null) {
            findViewById3.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNotificationClicked(NotificatonVO notiVO) {
        Context mContext = mView.getContext();
        // The detail activity reads the chosen notification from this static field, so the field
        // must be set before startActivity.
        NotificationDetailActivity.selectedNotification = notiVO;
        startActivity(new Intent(mContext, NotificationDetailActivity.class));
    }

    @Override
    public final void onSessionExpired(String message) {
        FragmentActivity activity = getActivity();
        AppConstants.showMessage(activity, message);
    }

    public final void showErrorDialog(String message) {
        try {
            // A new dialog is built and shown only when errorDialog.isAdded() returns false. Otherwise
            // the message is not shown.
            if (!errorDialog.isAdded()) {
                String title = getString(R.string.str_warning);
                errorDialog = new InfoDialog(title, message);
                errorDialog.show(getChildFragmentManager(), "Dialog");
                // setCancelable(false) stops back presses and outside taps from dismissing the
                // dialog.
                errorDialog.setCancelable(false);
            }
        } catch (Exception e) {
            // a dialog that cannot be shown is ignored
        }
    }

    /**
     * Maps boxed view ids to views found under getView(). Entries last only as long as the current
     * view hierarchy, because onDestroyView clears the map.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap();

    /**
     * Returns null when there is no view or the id is not in it. Misses are not cached, so a later
     * call searches again.
     */
    public final View findCachedView(int i) {
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            if (view != null) {
                this._$_findViewCache.put(Integer.valueOf(i), view);
            }
        }
        return view;
    }
}
