/*
 * Runs the logged-in home screen. It takes the agent id and session id from the launch extras,
 * copies them into AppConstants and fills the header, then sends every drawer item through
 * onMenuItemClick. Each item builds its fragment and hands it to showFragment, which swaps it into
 * content_main; home instead clears the back stack. isSubScreenTitled and titleMenuId record
 * whether a sub-screen is showing and which title it has; they survive recreation through the
 * saved state and are reset when Back empties the stack. Logout goes from a confirmation dialog to
 * onDismissed, then a server request, then logout, which clears the stored session and restarts at
 * the login screen.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProfileVO;
import com.welrera.merchant.data.vos.SalesDataVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.fragments.HomeNewV2Fragment;
import com.welrera.merchant.mvp.models.impls.AgentLogoutModelImpl;
import com.welrera.merchant.network.requests.UserLogoutRequest;
import com.welrera.merchant.network.responses.CityListResponse;
import com.welrera.merchant.network.responses.StateListResponse;
import com.welrera.merchant.network.responses.TownshipListResponse;
import com.welrera.merchant.ui.home.HomeFragment;
import com.welrera.merchant.ui.notifications.NotificationsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

import app.account.AccountFragment;
import app.callback.LocationListView;
import app.click.MainActivityClickListener;
import app.click.MainBackClickListener;
import app.click.MainDrawerClickListener;
import app.click.MainQrClickListener;
import app.click.PrinterBaseActivity;
import app.config.AppConstants;
import app.delegate.ErrorListener;
import app.delegate.LanguageDelegate2;
import app.dialog.InfoDialog2;
import app.helpers.UserSessionStore;
import app.locale.LocaleManager;
import app.merchant.viewmodel.AgentProfileViewModel;
import app.profile.BalanceHistoryFragment;
import app.profile.BalanceReceivedFragment;
import app.profile.BalanceSendFragment;
import app.profile.ChangePasswordFragment;
import app.profile.CustomerTopupFragment;
import app.profile.DashboardFragment2;
import app.profile.ReportFragment;
import kotlin.Unit;
import sales.CalendarFragment;
import sales.SalesHistoryFragment;
import sales.SalesListFragment;

/**
 * The hub after login: a drawer with the app's sections, a toolbar, the agent's header and the
 * container that shows one section fragment at a time.
 */
public final class MainActivity extends PrinterBaseActivity implements LanguageDelegate2, ErrorListener, LocationListView,
        CalendarFragment.HistoryFilterListener, CalendarFragment.HistoryActionListener, BalanceHistoryFragment.ReportCallback {
    public static final int DEFAULT_MODE = 0;
    public LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Starts as a dialog that was never shown, so the isAdded check in onMenuItemClick works on
     * the first logout.
     */
    public InfoDialog2 infoDialog = new InfoDialog2(this, "", "", true);
    public AgentProfileViewModel viewModel;
    public TextView tvHeaderTitle;
    /**
     * Filled from the stored agent or a loaded profile; a null path becomes an empty string.
     */
    public String qrImagePath = "";
    public boolean isSubScreenTitled;
    /**
     * Id of the drawer item whose label is the toolbar title; it stays 0 until a menu item other
     * than home or logout is chosen.
     */
    public int titleMenuId;
    /**
     * Both come from the launch extras and stay empty when the extras are missing.
     */
    public String agentId = "";
    public String sessionId = "";

    public final View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            agentId = extras.getString("agentId", "");
            sessionId = extras.getString("usessionId", "");
            // The balance text prefers the balancedesc extra and falls back to balance when it is
            // absent.
            fillHeader(extras.getString("name"), extras.getString("phone"), extras.getString("balancedesc", extras.getString("balance")), extras.getString("userimage"));
        }
        // Published to AppConstants for other screens; logout resets both to empty.
        AppConstants.agentId = agentId;
        AppConstants.sessionId = sessionId;
        tvHeaderTitle = (TextView) findCachedView(R.id.tvBalance);
        viewModel = new ViewModelProvider(this).get(AgentProfileViewModel.class);
        // This activity receives the view model's results as its townshipView.
        viewModel.townshipView = this;

        ((androidx.appcompat.widget.Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new MainBackClickListener(this, 0));
        findCachedView(R.id.iv_qr).setOnClickListener(new MainQrClickListener(this, 1));
        findCachedView(R.id.iv_refresh).setOnClickListener(new MainActivityClickListener(this, 0));
        findCachedView(R.id.iv_profile).setOnClickListener(new MainActivityClickListener(this, 1));
        findCachedView(R.id.tv_header_user_name).setOnClickListener(new MainBackClickListener(this, 1));
        findCachedView(R.id.iv_close_ads).setOnClickListener(new MainActivityClickListener(this, 2));
        findCachedView(R.id.iv_drawer_profile).setOnClickListener(new MainDrawerClickListener(this, 0));
        findCachedView(R.id.tv_drawer_name).setOnClickListener(new MainDrawerClickListener(this, 0));
        findCachedView(R.id.nav_profile).setOnClickListener(new MainQrClickListener(this, 0));
        // Every drawer item shares one click handler that switches on the view id.
        int[] menuIds = {R.id.nav_home, R.id.nav_services, R.id.nav_account, R.id.nav_dashboard, R.id.nav_notifications, R.id.nav_history,
                R.id.nav_report, R.id.nav_customer_topup, R.id.nav_change_password, R.id.nav_logout};
        for (int menuId : menuIds) {
            findCachedView(menuId).setOnClickListener(this::onMenuItemClick);
        }

        // When an agent is stored, its values overwrite what the extras put in the header.
        refreshUserHeader();
        // Only a fresh start shows home; after recreation the fragment manager restores the shown
        // fragment, and only the header and title are restored here.
        if (savedInstanceState == null) {
            showHomeScreen();
        } else if (savedInstanceState.getBoolean("isSubScreenTitled")) {
            isSubScreenTitled = true;
            findCachedView(R.id.user_header_view).setVisibility(View.GONE);
            titleMenuId = savedInstanceState.getInt("titleMenuId");
            // The title is read again from the drawer item, so after a language change it appears
            // in the new language.
            setToolbarTitle(((TextView) findCachedView(titleMenuId)).getText());
        } else {
            setToolbarTitle(getString(R.string.app_name));
        }
        UserAgentDataVO agent = UserSessionStore.getAgent();
        // A value of 1 marks the first login of an old account; NrcPinCodeActivity sets it to 0 on
        // success, so this screen keeps opening until then.
        if (agent != null && agent.isOldAccountFirstTimeLogin() == 1) {
            startActivity(new Intent(this, NrcPinCodeActivity.class));
        }
    }

    public final void onMenuItemClick(View item) {
        int id = item.getId();
        if (id == R.id.nav_home) {
            showHomeScreen();
            return;
        }
        if (id == R.id.nav_logout) {
            ((DrawerLayout) findCachedView(R.id.main_drawer_layout)).closeDrawers();
            // At most one confirmation is open at a time.
            if (!infoDialog.isAdded()) {
                infoDialog = new InfoDialog2(this, getString(R.string.str_confirmation), getString(R.string.str_sure_to_logout), true);
                infoDialog.show(getSupportFragmentManager(), "Dialog");
                infoDialog.setCancelable(false);
            }
            return;
        }
        Fragment fragment;
        if (id == R.id.nav_services) {
            fragment = new HomeFragment();
        } else if (id == R.id.nav_account) {
            fragment = new AccountFragment();
        } else if (id == R.id.nav_dashboard) {
            UserAgentDataVO agent = UserSessionStore.getAgent();
            // Without a stored agent, the dashboard gets empty strings and agent type 0.
            fragment = new DashboardFragment2(sessionId, agentId, agent != null ? agent.getName() : "", agent != null ? agent.getPhoneNo() : "",
                    agent != null ? agent.getCity() : "", agent != null ? agent.getState() : "", agent != null ? agent.getAgentType() : 0);
        } else if (id == R.id.nav_notifications) {
            fragment = new NotificationsFragment();
        } else if (id == R.id.nav_history) {
            fragment = new CalendarFragment(sessionId, agentId);
        } else if (id == R.id.nav_report) {
            // ReportFragment and ChangePasswordFragment read the ids from static fields set just
            // before creation, unlike the fragments that take them as constructor arguments.
            ReportFragment.userId = agentId;
            ReportFragment.sessionId = sessionId;
            fragment = new ReportFragment();
        } else if (id == R.id.nav_customer_topup) {
            fragment = new CustomerTopupFragment(sessionId, agentId);
        } else {
            ChangePasswordFragment.userId = agentId;
            ChangePasswordFragment.sessionId = sessionId;
            fragment = new ChangePasswordFragment();
        }
        // Sub-screens go on the back stack so Back returns to the previous screen.
        showFragment(fragment, true, true);
        // The clicked item must be a TextView; its label becomes the title.
        setToolbarTitle(((TextView) item).getText());
        titleMenuId = id;
    }

    /**
     * Replaces the content with the given fragment. A sub-screen hides the agent header and makes
     * the toolbar button go back instead of opening the drawer.
     */
    public final void showFragment(Fragment fragment, boolean addToBackStack, boolean isSubScreen) {
        ((DrawerLayout) findCachedView(R.id.main_drawer_layout)).closeDrawers();
        // The flag changes before the commit, which runs later; onBackPressed clears it once the
        // stack is empty.
        isSubScreenTitled = isSubScreen;
        findCachedView(R.id.user_header_view).setVisibility(isSubScreen ? View.GONE : View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_main, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    public final void showHomeScreen() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; home is then added without a
        // back stack entry, so Back from home leaves the activity.
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        showFragment(new HomeNewV2Fragment(), false, false);
        setToolbarTitle(getString(R.string.app_name));
    }

    public final void setToolbarTitle(CharSequence title) {
        ((TextView) findCachedView(R.id.tvToolbarTitleCenter)).setText(title);
    }

    /**
     * Shows the saved agent's name, phone, balance and photo in the header and the drawer.
     */
    public final void refreshUserHeader() {
        UserAgentDataVO agent = UserSessionStore.getAgent();
        if (agent != null) {
            qrImagePath = agent.getQrImagePath() != null ? agent.getQrImagePath() : "";
            fillHeader(agent.getName(), agent.getPhoneNo(), agent.getRemainingBalanceDesc(), agent.getProfileImage());
        }
    }

    public final void fillHeader(String name, String phone, String balance, String image) {
        ((TextView) findCachedView(R.id.tv_header_user_name)).setText(name);
        ((TextView) findCachedView(R.id.tv_drawer_name)).setText(name);
        ((TextView) findCachedView(R.id.tv_header_phone)).setText(phone);
        ((TextView) findCachedView(R.id.tvBalance)).setText(balance);
        // Glide shows the profile icon while loading, and also when the image fails to load or is
        // null.
        Glide.with(this).load(image).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into((ImageView) findCachedView(R.id.iv_profile));
        Glide.with(this).load(image).placeholder(R.drawable.ic_profile).error(R.drawable.ic_profile).into((ImageView) findCachedView(R.id.iv_drawer_profile));
    }

    public final void openProfile() {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findCachedView(R.id.main_drawer_layout);
        // An open drawer takes Back first, and nothing else happens.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
        // Back with an empty stack finishes the activity, so the check skips that case. Otherwise,
        // once the last sub-screen is popped, the home header and title come back.
        if (!isFinishing() && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            isSubScreenTitled = false;
            findCachedView(R.id.user_header_view).setVisibility(View.VISIBLE);
            setToolbarTitle(getString(R.string.app_name));
        }
    }

    /** Keeps the sub-screen's state (header hidden, back button, title) for the recreated screen. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isSubScreenTitled", isSubScreenTitled);
        outState.putInt("titleMenuId", titleMenuId);
    }

    @Override
    public void changeLanguage(String language) {
        LocaleManager.setLocale(this, language);
        // recreate rebuilds the screen in the new locale; onCreate then restores the sub-screen
        // title from the saved state.
        recreate();
    }

    /**
     * The logout confirmation was accepted: the server session is closed, then the local one.
     */
    @Override
    public void onDismissed() {
        // Success and failure both end in logout, so a failed server call still signs the agent
        // out locally; only success shows the server message.
        AgentLogoutModelImpl.INSTANCE.agentLogoutRequest(new UserLogoutRequest(agentId), (message, code, errors) -> {
            AppConstants.showToast(this, message);
            logout();
            return Unit.INSTANCE;
        }, message -> {
            logout();
            return Unit.INSTANCE;
        });
    }

    public final void logout() {
        // Only the AGENT and PRODUCT entries are removed; other preferences stay.
        UserSessionStore.prefsEditor.remove("AGENT").remove("PRODUCT").apply();
        AppConstants.agentId = "";
        AppConstants.sessionId = "";
        Intent intent = new Intent(this, LogInSignUpActivity.class);
        // Clearing the task means Back from the login screen cannot return to any screen of the
        // old session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onSalesData(SalesDataVO data) {
    }

    @Override
    public void onDateSelected(int position, String date) {
        AppConstants.selectedMonth = date;
    }

    @Override
    public void onSearchRequested(int position, String startDate, String endDate) {
        AppConstants.startDate = startDate;
        AppConstants.endDate = endDate;
        // The position picks the tab to search: 0 sales history, 1 sales list, 2 sent balance and
        // 3 received balance; any other position only stores the dates.
        if (position == 0) {
            SalesHistoryFragment.HistorySearchHelper.INSTANCE.search(AppConstants.FILTER_ALL, startDate, endDate);
        } else if (position == 1) {
            SalesListFragment.SalesSearchHelper.INSTANCE.search(AppConstants.FILTER_ALL, startDate, endDate);
        } else if (position == 2) {
            BalanceSendFragment.SendSearch.search(AppConstants.FILTER_ALL, startDate, endDate);
        } else if (position == 3) {
            BalanceReceivedFragment.ReceivedSearch.search(AppConstants.FILTER_ALL, startDate, endDate);
        }
    }

    /**
     * Searches both transfer tabs over the whole month given as "yyyy-MM".
     */
    @Override
    public void reloadReports(String month) {
        AppConstants.selectedMonth = month;
        try {
            Calendar calendar = Calendar.getInstance();
            // Parsing yyyy-MM gives the first day of the month at midnight, which is formatted as
            // the start date in dd MMM yyyy.
            calendar.setTime(new SimpleDateFormat("yyyy-MM", Locale.US).parse(month));
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
            String startDate = dateFormat.format(calendar.getTime());
            // getActualMaximum gives that month's last day, from 28 to 31 with leap years
            // included; for a 30-day month the range runs from day 01 to day 30.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            String endDate = dateFormat.format(calendar.getTime());
            BalanceSendFragment.SendSearch.search(AppConstants.FILTER_ALL, startDate, endDate);
            BalanceReceivedFragment.ReceivedSearch.search(AppConstants.FILTER_ALL, startDate, endDate);
        } catch (Exception e) {
            // A month not in yyyy-MM form throws on parse, so no search runs and the error text is
            // shown as a toast.
            AppConstants.showToast(this, String.valueOf(e.getMessage()));
        }
    }

    @Override
    public void onProfileLoaded(String message, ProfileVO profile) {
        qrImagePath = profile.getQrImagePath() != null ? profile.getQrImagePath() : "";
        fillHeader(profile.getName(), profile.getPhoneNo(), profile.getRemainingBalanceDesc(), profile.getProfileImage());
    }

    @Override
    public void showError(int code, String message) {
        // Code 500 is shown as the no-connection message instead of the server text.
        AppConstants.showToast(this, code == 500 ? getString(R.string.str_no_connection) : message);
    }

    @Override
    public void showFieldError(ErrorVO error) {
        AppConstants.showToast(this, error.getErrorMessage());
    }

    @Override
    public void showMessage(String message) {
        AppConstants.showMessage(this, message);
    }

    @Override
    public void onSessionExpired(String message) {
        AppConstants.showMessage(this, message);
    }

    @Override
    public void showCityList(CityListResponse response) {
    }

    @Override
    public void showStateList(StateListResponse response) {
    }

    @Override
    public void showTownshipList(TownshipListResponse response) {
    }
}
