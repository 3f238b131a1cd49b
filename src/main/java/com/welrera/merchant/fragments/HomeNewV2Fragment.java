/*
 * Drives the merchant home screen. onAttach keeps the host activity, and onCreateView inflates the
 * layout, creates the profile and home view models, and registers this fragment as their callback
 * view. Each onResume then sends a home-data request and an agent-profile request. Banner data
 * arrives in showHome. A loaded profile is written to UserSessionStore, and the header views and
 * click listeners are then rebuilt from that stored copy. Errors are shown in at most one warning
 * dialog at a time, and field errors in a non-cancelable update dialog. accountLevel and the
 * static saleAgentId are refreshed on each profile load and read elsewhere.
 */
package com.welrera.merchant.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.account.CallbackDispatcher;
import app.account.HomeCashServiceClickListener;
import app.account.HomeProfileClickListener;
import app.account.HomeQrTransferClickListener;
import app.account.HomeTopUpClickListener;
import app.adapter.BannerPagerAdapter;
import app.adapter2.CachedViewFragment;
import app.adapter2.TappableModelAdapter;
import app.config.AppConstants;
import app.dialog.ForceUpdateDialog;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.AgentProfileViewModel;
import app.merchant.viewmodel.HomeCallback;
import app.merchant.viewmodel.HomeViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.BannerVO;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.HomeV2ListVO;
import com.welrera.merchant.data.vos.KYCDataVO;
import com.welrera.merchant.data.vos.ProfileVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.AgentProfileRequest;
import com.welrera.merchant.network.responses.CityListResponse;
import com.welrera.merchant.network.responses.HomeV2Response;
import com.welrera.merchant.network.responses.StateListResponse;
import com.welrera.merchant.network.responses.TownshipListResponse;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import api.ApiClient;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;

import app.helpers.UserSessionStore;

import app.callback.HomeView;
import app.callback.LocationListView;

public final class HomeNewV2Fragment extends CachedViewFragment implements TappableModelAdapter.OnItemTapListener<String>, LocationListView, HomeView {

    /**
     * Static, so every instance shares one value. It holds the agent id as text (for example,
     * agent 42 gives "42") and stays "" until updateProfileViews has run once.
     */
    public static String saleAgentId = "";
    /**
     * Raw level string from the last loaded profile; isActionAllowed only accepts "1.5" or "2".
     */
    public String accountLevel;
    /**
     * Stays null until the first field error; showFieldError checks it before building a new
     * dialog.
     */
    public ForceUpdateDialog mForceUpdateDialog;
    public View mView;
    public AgentProfileViewModel profileViewModel;
    public HomeViewModel homeViewModel;
    public MainActivity mActivity;
    public BannerPagerAdapter mBannerAdapter;
    public String qrImagePath = "";
    /**
     * Emptied whenever the view cache is cleared, including on onDestroyView.
     */
    public LinkedHashMap<Object, View> itemMap = new LinkedHashMap<>();
    /**
     * Starts with a placeholder so showDialog can call isAdded on it before any real dialog has been
     * shown.
     */
    public InfoDialog infoDialog = new InfoDialog("Information", "");

    /**
     * The location-list callbacks required by LocationListView receive their lists but do nothing
     * with them here.
     */
    @Override
    public final void showCityList(CityListResponse response) {
    }

    /**
     * Taps reported through the adapter listener interface are ignored.
     */
    @Override
    public final void onItemTap(View view, Object item) {
    }

    /**
     * The refresh spinner is stopped before anything else, so it stops even when the steps below
     * fail.
     */
    @Override
    public final void onProfileLoaded(String message, ProfileVO response) {
        ((SwipeRefreshLayout) getRootView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        // Any exception in this block, including one from a null response, is swallowed. In that
        // case the session, the header and the listeners keep their previous state.
        try {
            UserSessionStore userSessionStore = UserSessionStore.INSTANCE;
        
            String name = response.getName();
            int agentId = response.getAgentId();
            String phoneNo = response.getPhoneNo();
            String shopName = response.getShopName();
            String pinCode = response.getPinCode();
            int remainingBalance = response.getRemainingBalance();
            String profileImage = response.getProfileImage();
            String remainingBalanceDesc = response.getRemainingBalanceDesc();
            String sessionId = response.getSessionId();
            int status = response.getStatus();
            int oldAccountFirstTimeLogin = response.isOldAccountFirstTimeLogin();
            String qrImagePath = response.getQrImagePath();
            KYCDataVO kycDto = response.getKycDto();
            boolean kycRequired = response.isKycRequired();
            String accountLevel = response.getAccountLevel();
            String accountLevelDesc = response.getAccountLevelDesc();
            String levelUpgradeMessage = response.getLevelUpgradeMessage();
        
            Integer merchantShopping = response.getMerchantShopping();
            String merchantShoppingMessage = response.getMerchantShoppingMessage();
        
            // Builds the session record from the profile. Fields the profile does not carry are
            // passed as null or 0.
            UserAgentDataVO userAgentDataVO = new UserAgentDataVO(agentId, name, phoneNo, shopName, pinCode, null, remainingBalance, remainingBalanceDesc, status, sessionId, profileImage, null, null, null, null, null, null, response.getPrinterType(), response.getAgentType(), 0L, 0L, 0L, oldAccountFirstTimeLogin, qrImagePath, kycDto, accountLevel, accountLevelDesc, kycRequired, levelUpgradeMessage, 0, null, null, merchantShopping, merchantShoppingMessage, -533071840, 0, null);
        
            // Must come before updateProfileViews, which reads the user back from the session
            // store rather than from the response.
            userSessionStore.saveUserAgentData(userAgentDataVO);
            // isActionAllowed reads this field, so access checks stay false until a profile has
            // loaded.
            this.accountLevel = response.getAccountLevel();
            // Listeners are attached on each profile load rather than in onCreateView. Each
            // setOnClickListener call replaces the listener from the previous load.
            setClickListeners();
            updateProfileViews();
            // mActivity is only set in onAttach. Reaching here without it throws, and the catch
            // below swallows that.
            MainActivity mainActivity = this.mActivity;
            if (mainActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivity");
                throw null;
            }
            mainActivity.refreshUserHeader();
        } catch (Exception e) {
        }
    }

    @Override
    public final void showStateList(StateListResponse response) {
    }

    @Override
    public final void showTownshipList(TownshipListResponse response) {
    }

    /**
     * Throws if no user is stored in the session or if the view model has not yet been created in
     * onCreateView.
     */
    public final void requestAgentProfile() {
        // checkNotNull throws if no user is stored, so this must not run before a login has saved
        // one.
        UserAgentDataVO userData = UserSessionStore.getUserAgentData();
        Intrinsics.checkNotNull(userData);
        AgentProfileRequest agentProfileRequest = new AgentProfileRequest(userData.getAgentId());
        AgentProfileViewModel agentProfileViewModel = this.profileViewModel;
        Intrinsics.checkNotNull(agentProfileViewModel);
        // The int agent id is widened to long for the view-model call. The same id also goes into
        // the request body.
        agentProfileViewModel.fetchAgentProfile((long) userData.getAgentId(), userData.getSessionId(), agentProfileRequest);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The cast fails with ClassCastException if the host activity is not MainActivity.
        this.mActivity = (MainActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_home_new, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…me_new, container, false)");
        this.mView = view;
        // ViewModelProvider(this) scopes the view model to the fragment. The same instance can
        // outlive the view, so its view reference is set again on each onCreateView.
        this.profileViewModel = new ViewModelProvider(this).get(AgentProfileViewModel.class);
        AgentProfileViewModel agentProfileViewModel = this.profileViewModel;
        Intrinsics.checkNotNull(agentProfileViewModel);
        // The view models call back into this fragment, so both must be wired before any request
        // is sent from onResume.
        agentProfileViewModel.townshipView = this;
        this.homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        HomeViewModel homeViewModel = this.homeViewModel;
        Intrinsics.checkNotNull(homeViewModel);
        // After this, HomeViewModel reports home data and errors to showHome and the showError
        // overloads.
        homeViewModel.view = this;
        ((SwipeRefreshLayout) getRootView().findViewById(R.id.swipe_refresh)).setOnRefreshListener(new CallbackDispatcher(0, this));
        ((SwipeRefreshLayout) getRootView().findViewById(R.id.swipe_refresh)).setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Must be assigned before showHome, which throws if the adapter is still unset.
        this.mBannerAdapter = new BannerPagerAdapter(requireContext());
        ViewPager viewPager = (ViewPager) getRootView().findViewById(R.id.vpBanner);
        BannerPagerAdapter bannerPagerAdapter = this.mBannerAdapter;
        if (bannerPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBannerAdapter");
            throw null;
        }
        viewPager.setAdapter(bannerPagerAdapter);
        SpringDotsIndicator dotsIndicator = (SpringDotsIndicator) getRootView().findViewById(R.id.dots_indicator_banner);
        ViewPager bannerPager = (ViewPager) getRootView().findViewById(R.id.vpBanner);
        Intrinsics.checkNotNullExpressionValue(bannerPager, "mView.vpBanner");
        // The indicator is bound only after the pager has its adapter, so the dots follow the
        // banner pages.
        dotsIndicator.setViewPager(bannerPager);
        return getRootView();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The cached views are dropped after the base class tears down its view, so nothing keeps
        // the old layout alive.
        clearViewCache();
    }

    @Override
    public final void clearViewCache() {
        this.itemMap.clear();
    }

    @Override
    public final void showError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Goes through showDialog, so the message is dropped if a warning dialog is already
        // showing.
        showDialog(message);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads both banners and profile.
        refreshData();
    }

    public final void refreshData() {
        // Throws through checkNotNull if no user is stored or if onCreateView has not yet created
        // the view model.
        UserAgentDataVO userData = UserSessionStore.getUserAgentData();
        HomeViewModel homeViewModel = this.homeViewModel;
        Intrinsics.checkNotNull(homeViewModel);
        Intrinsics.checkNotNull(userData);
        long agentId = userData.getAgentId();
        String sessionId = userData.getSessionId();
        // Fails here, before any request is sent, when the stored session id is null.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        // The call is queued and returns at once. HomeCallback handles the response on its own
        // thread of control with the view model.
        ApiClient.getApiService().getHomeData(agentId, sessionId).enqueue(new HomeCallback(homeViewModel));
        // The profile request is sent without waiting for the home data, so the two responses can
        // arrive in either order.
        requestAgentProfile();
    }

    @Override
    public final void showHome(HomeV2Response response) {
        // When the data or its banner list is null, the banners already shown stay in place.
        if (response.getData() != null) {
            List<BannerVO> bannerList = ((HomeV2ListVO) response.getData()).getBannerList();
            if (bannerList != null) {
                BannerPagerAdapter bannerPagerAdapter = this.mBannerAdapter;
                if (bannerPagerAdapter != null) {
                    // The response list is used as is rather than copied, and notifyDataSetChanged
                    // makes the pager redraw its pages.
                    bannerPagerAdapter.banners = bannerList;
                    bannerPagerAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBannerAdapter");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void showError(int code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Only code 500 is replaced, with the local no-connection text. For example,
        // showError(500, "x") shows that text, while showError(404, "x") shows "x".
        if (code == 500) {
            message = getString(R.string.str_no_connection);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.str_no_connection)");
        }
        showDialog(message);
    }

    /**
     * Fills the header from the session store rather than from a response, so it shows whatever
     * onProfileLoaded last saved.
     */
    public final void updateProfileViews() {
        try {
            // Lets the IOException handler below compile; never taken
            if (false) {
                throw (IOException) null;
            }
            UserAgentDataVO userData = UserSessionStore.getUserAgentData();
            Intrinsics.checkNotNull(userData);
            // Also kept in a field, so later code can read the QR path without going to the store.
            this.qrImagePath = userData.getQrImagePath();
            saleAgentId = String.valueOf(userData.getAgentId());
            View rootView = getRootView();

            ((AppCompatTextView) rootView.findViewById(R.id.tvBalance)).setText(userData.getRemainingBalanceDesc());
            ((AppCompatTextView) rootView.findViewById(R.id.tv_header_phone)).setText(userData.getPhoneNo());
            ((AppCompatTextView) rootView.findViewById(R.id.tv_header_user_name)).setText(userData.getName());
            ((AppCompatTextView) rootView.findViewById(R.id.tv_header_account_lvl)).setText(userData.getAccountLevelDesc());
            AppCompatTextView statusView = (AppCompatTextView) rootView.findViewById(R.id.tv_header_account_status);
            KYCDataVO kyc = userData.getKycDto();
            // Without KYC data the status text is set to null, which clears the previous status.
            statusView.setText(kyc != null ? kyc.getApprovalStatusDesc() : null);

            // The same ic_profile drawable serves as placeholder and error image, so a missing or
            // failed picture shows the default icon.
            Glide.with(rootView)
                    .load(userData.getProfileImage())
                    .placeholder(R.drawable.ic_profile)
                    .error(R.drawable.ic_profile)
                    .into((CircleImageView) rootView.findViewById(R.id.iv_profile));

            String msgLevelUp = userData.getLevelUpgradeMessage();
            // A null or empty message hides the view entirely. For example, "" gives GONE and
            // "Upgrade" gives VISIBLE with that text.
            if (!(msgLevelUp == null || msgLevelUp.length() == 0)) {
                AppCompatTextView upgradeMessageView = (AppCompatTextView) rootView.findViewById(R.id.tv_upgrade_message);
                upgradeMessageView.setVisibility(View.VISIBLE);
                upgradeMessageView.setText(String.valueOf(userData.getLevelUpgradeMessage()));
            } else {
                AppCompatTextView upgradeMessageView = (AppCompatTextView) rootView.findViewById(R.id.tv_upgrade_message);
                upgradeMessageView.setVisibility(View.GONE);
            }

            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } catch (NullPointerException e2) {
            e2.printStackTrace();
            return;
        }
    }

    @Override
    public final void showFieldError(ErrorVO errorVO) {
        // The current dialog is only used to check isAdded; a fresh one is built and shown when none is
        // added.
        ForceUpdateDialog forceUpdateDialog = this.mForceUpdateDialog;
        try {
            // isAdded turns false once a dialog is dismissed, so the next field error builds and
            // shows a fresh dialog. While one is on screen, later errors are ignored.
            if (forceUpdateDialog == null || !forceUpdateDialog.isAdded()) {
                this.mForceUpdateDialog = new ForceUpdateDialog(errorVO);
                this.mForceUpdateDialog.show(getChildFragmentManager(), "Dialog");
                ForceUpdateDialog forceUpdate = this.mForceUpdateDialog;
                if (forceUpdate != null) {
                    // Set after show, so the user must act inside the dialog to leave it.
                    forceUpdate.setCancelable(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mForceUpdateDialog");
                    throw null;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void showMessage(String message) {
        MainActivity mainActivity = this.mActivity;
        if (mainActivity != null) {
            // Unlike onSessionExpired, this method throws if the fragment has not been attached.
            AppConstants.showToast(mainActivity, message);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
    }

    @Override
    public final void onSessionExpired(String message) {
        // mActivity is passed without a check, so before onAttach this hands null to
        // AppConstants.showMessage.
        AppConstants.showMessage(this.mActivity, message);
    }

    /**
     * Returns true only when the stored user has KYC data whose approval status is not 1 and
     * accountLevel is "1.5" or "2". Approval status 1, or another level such as "1", shows an
     * access-denied toast and returns false. A missing user, missing KYC data or a null
     * accountLevel returns false with no toast.
     */
    public final boolean isActionAllowed() {
        UserAgentDataVO userData = UserSessionStore.getUserAgentData();
        if (userData != null && userData.getKycDto() != null) {
            KYCDataVO kycData = userData.getKycDto();
            if (kycData.getApprovalStatus() != 1) {
                String str = this.accountLevel;
                if (str != null) {
                    if (Intrinsics.areEqual(str, "1.5") || Intrinsics.areEqual(str, "2")) {
                        return true;
                    }
                    String string = getResources().getString(R.string.str_access_denied);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.str_access_denied)");
                    Toast.makeText(requireContext(), string, Toast.LENGTH_SHORT).show();
                    return false;
                }
            } else {
                String string = getResources().getString(R.string.str_access_denied);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.str_access_denied)");
                Toast.makeText(requireContext(), string, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return false;
    }

    /**
     * Each of the four listener classes serves three views, with indexes 0, 1 and 2. The index is
     * the only argument that differs between them, so the pairing here decides what each view
     * does.
     */
    public final void setClickListeners() {
        ((MaterialButton) getRootView().findViewById(R.id.btnEdit)).setOnClickListener(new HomeProfileClickListener(this, 0));
        ((MaterialCardView) getRootView().findViewById(R.id.cvTopUp)).setOnClickListener(new HomeTopUpClickListener(this, 0));
        ((MaterialCardView) getRootView().findViewById(R.id.cvNearBy)).setOnClickListener(new HomeProfileClickListener(this, 1));
        ((MaterialCardView) getRootView().findViewById(R.id.cvGiftCard)).setOnClickListener(new HomeCashServiceClickListener(this, 1));
        ((AppCompatImageView) getRootView().findViewById(R.id.ivTransfer)).setOnClickListener(new HomeQrTransferClickListener(this, 1));
        ((AppCompatTextView) getRootView().findViewById(R.id.lblTransfer)).setOnClickListener(new HomeTopUpClickListener(this, 1));
        ((MaterialCardView) getRootView().findViewById(R.id.cvBusTicket)).setOnClickListener(new HomeProfileClickListener(this, 2));
        ((MaterialCardView) getRootView().findViewById(R.id.cvBillPayment)).setOnClickListener(new HomeCashServiceClickListener(this, 2));
        ((MaterialCardView) getRootView().findViewById(R.id.cvTransferContact)).setOnClickListener(new HomeQrTransferClickListener(this, 2));
        ((AppCompatImageView) getRootView().findViewById(R.id.ivCashOut)).setOnClickListener(new HomeTopUpClickListener(this, 2));
        ((AppCompatImageView) getRootView().findViewById(R.id.ivScan)).setOnClickListener(new HomeCashServiceClickListener(this, 0));
        ((AppCompatImageView) getRootView().findViewById(R.id.ivMyQr)).setOnClickListener(new HomeQrTransferClickListener(this, 0));
    }

    /**
     * Warning dialog shown for every error path except field errors.
     */
    public final void showDialog(String message) {
        try {
            // A new dialog is skipped while isAdded is true, so only one warning appears at a time and
            // later messages are dropped.
            if (!this.infoDialog.isAdded()) {
                String title = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.str_warning)");
                // The dialog is replaced before show, so the next isAdded check looks at this new
                // dialog.
                InfoDialog infoDialog = new InfoDialog(title, message);
                this.infoDialog = infoDialog;
                infoDialog.show(getChildFragmentManager(), "Dialog");
                // Applied after show, so the warning can only be closed from inside the dialog.
                this.infoDialog.setCancelable(false);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Throws if called before onCreateView has set mView.
     */
    public final View getRootView() {
        View view = this.mView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

}
