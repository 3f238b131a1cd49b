/*
 * Profile dashboard for a merchant agent. onCreateView binds the name, phone, balance and image
 * views and creates a fragment-scoped AgentProfileViewModel. It registers itself as that model's
 * view and requests the agent profile using the ids stored in UserSessionStore. onProfileLoaded
 * fills the views, saves a rebuilt UserAgentDataVO and loads the photo. onActivityCreated builds
 * the menu list and a three-page banner pager. onModelItemClick opens the fragment matching the
 * tapped item in MainActivity and sets the toolbar title. The session id, agent id and agent type
 * survive recreation through saved instance state.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.ProfileVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.model.Banner;
import com.welrera.merchant.model.DashboardItem;
import com.welrera.merchant.network.requests.AgentProfileRequest;
import com.welrera.merchant.network.responses.CityListResponse;
import com.welrera.merchant.network.responses.StateListResponse;
import com.welrera.merchant.network.responses.TownshipListResponse;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.adapter.BannerPagerAdapter2;
import app.adapter.MultiTypeItemBinder;
import app.adapter2.ModelAdapter;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.AgentProfileViewModel;
import app.helpers.UserSessionStore;
import com.google.gson.Gson;
import app.callback.LocationListView;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardFragment2 extends Fragment implements ModelAdapter.OnItemClickListener<Object>, LocationListView {
    public static final int INITIAL_INDEX;
    /**
     * Maps a view id to its view for findViewCached; cleared in onDestroyView so it never holds
     * views of an old layout.
     */
    public LinkedHashMap viewCache2 = new LinkedHashMap();
    public String sessionId;
    public String agentId;
    /**
     * Value 1 adds the distributor report entry to the menu.
     */
    public int agentType;
    /**
     * Set in onAttach; read through requireMainActivity, which throws while it is null.
     */
    public MainActivity activity;
    /**
     * Placeholder dialog; showError replaces it with a new dialog each time a message is actually
     * shown.
     */
    public InfoDialog loadingDialog = new InfoDialog("Information", "");
    public ImageView profileImageView;
    public TextView nameView;
    public TextView phoneView;
    public AgentProfileViewModel profileViewModel;

    static {
        INITIAL_INDEX = 0;
    }

    /**
     * Only the session id, agent id and agent type are kept, and onSaveInstanceState preserves
     * exactly these three.
     */
    public DashboardFragment2(String sessionId, String agentId, String userName, String phoneNo, String city, String state, int agentType) {
        this.sessionId = sessionId;
        this.agentId = agentId;
        this.agentType = agentType;
    }

    /** Used by the fragment manager when it recreates the screen; onCreate restores the kept values. */
    public DashboardFragment2() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the constructor values stand. After recreation
        // through the no-arg constructor, this restores them.
        if (savedInstanceState != null) {
            sessionId = savedInstanceState.getString("sessionId");
            agentId = savedInstanceState.getString("agentId");
            agentType = savedInstanceState.getInt("agentType");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("sessionId", sessionId);
        outState.putString("agentId", agentId);
        outState.putInt("agentType", agentType);
    }

    @Override
    public final void onProfileLoaded(String message, ProfileVO data) {
        // Each required view is checked in turn. A missing name, phone or header view throws an
        // uninitialized-property error naming it before anything is written.
        TextView textView = this.nameView;
        if (textView != null) {
            textView.setText(data.getName());
            TextView textView2 = this.phoneView;
            if (textView2 != null) {
                textView2.setText(data.getPhoneNo());
                // MainActivity.tvHeaderTitle was pointed at this layout's tvBalance in
                // onCreateView, so the balance text lands on this screen.
                TextView textView3 = this.requireMainActivity().tvHeaderTitle;
                if (textView3 != null) {
                    textView3.setText(data.getRemainingBalanceDesc());
                    try {
                        // keeps the IOException handler below valid for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        Gson converter = UserSessionStore.jsonConverter;
                        String name = data.getName();
                        int profileAgentId = data.getAgentId();
                        String phoneNo = data.getPhoneNo();
                        int remainingBalance = data.getRemainingBalance();
                        String profileImage = data.getProfileImage();
                        String remainingBalanceDesc = data.getRemainingBalanceDesc();
                        String profileSessionId = data.getSessionId();
                        int status = data.getStatus();
                        String pinCode = data.getPinCode();
                        String shopName = data.getShopName();
                        int profileAgentType = data.getAgentType();
                        double latitude = data.getLatitude();
                        double longitude = data.getLongitude();
                        int printerType = data.getPrinterType();
                        int oldAccountFirstTimeLogin = data.isOldAccountFirstTimeLogin();
                        // Copies the profile fields into a fresh UserAgentDataVO. Fields the
                        // profile does not carry are passed here as null, zero or false.
                        UserSessionStore.saveUserAgentData(new UserAgentDataVO(profileAgentId, name, phoneNo, shopName, pinCode, null,
                                remainingBalance, remainingBalanceDesc, status, profileSessionId, profileImage, null, null, null, null,
                                Double.valueOf(latitude), Double.valueOf(longitude), printerType, profileAgentType, 0L, 0L, 0L,
                                oldAccountFirstTimeLogin, null, null, null, null, false, null, 0, null, null, null, null, -4687840,
                                3, null));
                        Context context = this.requireMainActivity().getApplicationContext();
                        Intrinsics.checkNotNull(context);
                        // ic_profile is shown while the image loads and if the load fails.
                        RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(context).load(data.getProfileImage())
                                .placeholder(R.drawable.ic_profile)).error(R.drawable.ic_profile);
                        ImageView imageView = this.profileImageView;
                        if (imageView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("profileiv");
                            throw null;
                        }
                        // Failing to find profileImageView throws before this line, and that error
                        // is not one of the exceptions caught below.
                        request.into(imageView);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvBalanceProfile");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("phone");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("name");
            throw null;
        }
    }

    /**
     * Finds a view in this fragment's layout. <BR>
     * This method will cache view.
     */
    public final View findViewCached(int id) {
        View view = (View) this.viewCache2.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null && (view = rootView.findViewById(id)) != null) {
                this.viewCache2.put(id, view);
                return view;
            }
            view = null;
        }
        return view;
    }

    @Override
    public final void onModelItemClick(View view, Object item) {
        DashboardItem dashboardItem = (DashboardItem) item;

        String itemName = null;
        if (dashboardItem != null) {
            itemName = dashboardItem.getDashboardItemName();
        }
        if (Intrinsics.areEqual(itemName, this.getString(R.string.str_credit_topup))) {
            MainActivity mainActivity = this.requireMainActivity();
            String usessionId = this.sessionId;
            String agentId = this.agentId;
            // The credit top-up screen receives this fragment's own session id; the later branches
            // pass AppConstants.sessionId instead.
            Intrinsics.checkNotNullParameter(usessionId, "usessionId");
            Intrinsics.checkNotNullParameter(agentId, "agentId");
            mainActivity.showFragment(new CustomerTopupFragment(usessionId, agentId), true, true);
        } else if (Intrinsics.areEqual(itemName, "Settlement")) {
            OperatorFragment fragment = new OperatorFragment();
            this.requireMainActivity().showFragment(fragment, true, true);
        } else if (Intrinsics.areEqual(itemName, "Settlement History")) {
            OperatorFragment historyFragment = new OperatorFragment();
            this.requireMainActivity().showFragment(historyFragment, true, true);
        } else if (Intrinsics.areEqual(itemName, this.getString(R.string.str_credit_topup_history))) {
            this.requireMainActivity().showFragment(new BalanceHistoryFragment(this.agentId, AppConstants.sessionId), true, true);
        } else if (Intrinsics.areEqual(itemName, this.getString(R.string.str_change_password))) {
            MainActivity mainActivity = this.requireMainActivity();
            String agentId = this.agentId;
            String sessionId = AppConstants.sessionId;
            Intrinsics.checkNotNull(agentId);
            // ChangePasswordFragment, ReportFragment and DistributorReportFragment take their ids
            // through static fields. These must be assigned before the fragment is shown.
            ChangePasswordFragment.userId = agentId;
            ChangePasswordFragment.sessionId = sessionId;
            mainActivity.showFragment(new ChangePasswordFragment(), true, true);
        } else if (Intrinsics.areEqual(itemName, this.getString(R.string.str_agent_location))) {
            this.requireMainActivity().showFragment(new AgentLocationMapFragment(), true, true);
        } else if (Intrinsics.areEqual(itemName, this.getString(R.string.str_report))) {
            MainActivity mainActivity = this.requireMainActivity();
            String agentId = this.agentId;
            String sessionId = AppConstants.sessionId;
            Intrinsics.checkNotNull(agentId);
            ReportFragment.userId = agentId;
            ReportFragment.sessionId = sessionId;
            mainActivity.showFragment(new ReportFragment(), true, true);
        } else if (Intrinsics.areEqual(itemName, this.getString(R.string.str_dustributor_report))) {
            MainActivity mainActivity = this.requireMainActivity();
            String agentId = this.agentId;
            String sessionId = AppConstants.sessionId;
            Intrinsics.checkNotNull(agentId);
            DistributorReportFragment.agentId = agentId;
            DistributorReportFragment.reportSubtitle = sessionId;
            mainActivity.showFragment(new DistributorReportFragment(), true, true);
        }
        ((AppCompatTextView) ((Toolbar) requireMainActivity().findCachedView(R.id.toolbar)).findViewById(R.id.tvToolbarTitleCenter)).setText(itemName);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ArrayList itemList = new ArrayList();
        String creditTopup = this.getString(R.string.str_credit_topup);
        Intrinsics.checkNotNullExpressionValue(creditTopup, "getString(R.string.str_credit_topup)");
        itemList.add(new DashboardItem(R.drawable.ic_credit_card_black_24dp, creditTopup));
        String creditTopupHistory = this.getString(R.string.str_credit_topup_history);
        Intrinsics.checkNotNullExpressionValue(creditTopupHistory, "getString(R.string.str_credit_topup_history)");
        itemList.add(new DashboardItem(R.drawable.ic_compare_black_24dp, creditTopupHistory));
        String changePassword = this.getString(R.string.str_change_password);
        Intrinsics.checkNotNullExpressionValue(changePassword, "getString(R.string.str_change_password)");
        itemList.add(new DashboardItem(R.drawable.ic_lock_black_24dp, changePassword));
        String agentLocation = this.getString(R.string.str_agent_location);
        Intrinsics.checkNotNullExpressionValue(agentLocation, "getString(R.string.str_agent_location)");
        itemList.add(new DashboardItem(R.drawable.ic_location_on_black_24dp, agentLocation));
        String report = this.getString(R.string.str_report);
        Intrinsics.checkNotNullExpressionValue(report, "getString(R.string.str_report)");
        itemList.add(new DashboardItem(R.drawable.ic_report, report));
        // Agent type 1 gets six entries; all other types get five. The list order is the on-screen
        // order.
        if (this.agentType == 1) {
            String distributorReport = this.getString(R.string.str_dustributor_report);
            Intrinsics.checkNotNullExpressionValue(distributorReport, "getString(R.string.str_dustributor_report)");
            itemList.add(new DashboardItem(R.drawable.ic_dashboard_black_24dp, distributorReport));
        }

        RecyclerView dashboardList = (RecyclerView) this.findViewCached(R.id.rv_dashboardList);
        // The result is unused; the call only fails early if the activity is not attached.
        this.requireMainActivity();
        dashboardList.setLayoutManager(new LinearLayoutManager(this.requireMainActivity()));
        // Passing this as the click listener routes item taps back to onModelItemClick.
        MultiTypeItemBinder itemBinder = new MultiTypeItemBinder(this.requireMainActivity(), this, 0);
        itemBinder.items.addAll(itemList);
        itemBinder.notifyDataSetChanged();
        ((RecyclerView) this.findViewCached(R.id.rv_dashboardList)).setAdapter(itemBinder);
        Context appContext = this.requireMainActivity().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "activity.applicationContext");
        BannerPagerAdapter2 bannerAdapter = new BannerPagerAdapter2(appContext);
        Banner firstBanner = new Banner(R.drawable.img_banner);
        Banner secondBanner = new Banner(R.drawable.img_banner);
        Banner thirdBanner = new Banner(R.drawable.img_banner);
        ArrayList bannerList = new ArrayList();
        bannerList.add(firstBanner);
        bannerList.add(secondBanner);
        bannerList.add(thirdBanner);
        ArrayList currentBanners = bannerAdapter.getBanners();
        Intrinsics.checkNotNull(currentBanners);
        // The adapter's list is cleared and refilled, so it holds exactly the three banners. Each
        // getBanners call must return non-null or checkNotNull throws.
        currentBanners.clear();
        ArrayList adapterBanners = bannerAdapter.getBanners();
        Intrinsics.checkNotNull(adapterBanners);
        adapterBanners.addAll(bannerList);
        bannerAdapter.notifyDataSetChanged();
        ((ViewPager) this.findViewCached(R.id.vpBanner)).setAdapter(bannerAdapter);
        SpringDotsIndicator dotsIndicator = (SpringDotsIndicator) this.findViewCached(R.id.dots_indicator_dashboard);
        ViewPager viewPager = (ViewPager) this.findViewCached(R.id.vpBanner);
        Intrinsics.checkNotNullExpressionValue(viewPager, "vpBanner");
        // Bound after the banner adapter is set on vpBanner.
        dotsIndicator.setViewPager(viewPager);
        ((MaterialButton) this.findViewCached(R.id.bt_editProfile)).setOnClickListener(new ButtonClickListener(2, this));
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host is not MainActivity; every requireMainActivity
        // call depends on this assignment.
        this.activity = (MainActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        View viewById = view.findViewById(R.id.tvUserName);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.tvUserName)");
        this.nameView = (TextView) viewById;
        View viewById2 = view.findViewById(R.id.tvUserPhone);
        Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.tvUserPhone)");
        this.phoneView = (TextView) viewById2;
        MainActivity mainActivity = this.requireMainActivity();
        View viewById3 = view.findViewById(R.id.tvBalance);
        Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.tvBalance)");
        // Hands this layout's balance view to MainActivity, so later header updates write here.
        mainActivity.tvHeaderTitle = (TextView) viewById3;
        View viewById4 = view.findViewById(R.id.ivProfile);
        Intrinsics.checkNotNullExpressionValue(viewById4, "view.findViewById(R.id.ivProfile)");
        this.profileImageView = (ImageView) viewById4;
        profileViewModel = (AgentProfileViewModel) new ViewModelProvider(this).get(AgentProfileViewModel.class);
        Intrinsics.checkNotNull(profileViewModel);
        // Registers this fragment as the view model's view before fetchAgentProfile is called.
        profileViewModel.townshipView = this;
        // The request uses the stored session data, not the constructor's ids. No stored agent
        // data makes checkNotNull throw.
        UserAgentDataVO userAgentDataVO = UserSessionStore.getUserAgentData();
        Intrinsics.checkNotNull(userAgentDataVO);
        AgentProfileRequest req = new AgentProfileRequest(userAgentDataVO.getAgentId());
        AgentProfileViewModel agentProfileViewModel = this.profileViewModel;
        Intrinsics.checkNotNull(agentProfileViewModel);
        agentProfileViewModel.fetchAgentProfile((long) userAgentDataVO.getAgentId(), userAgentDataVO.getSessionId(), req);
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache2.clear();
    }

    @Override
    public final void showError(int code, String messageText) {
        Intrinsics.checkNotNullParameter(messageText, "message");
        if (code == 500) {
            messageText = this.getString(R.string.str_no_connection);
            Intrinsics.checkNotNullExpressionValue(messageText, "getString(R.string.str_no_connection)");
        }
        try {
            // The isAdded check skips a new dialog while the current one is still showing, so
            // errors do not stack.
            if (!this.loadingDialog.isAdded()) {
                String string = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_warning)");
                loadingDialog = new InfoDialog(string, messageText);
                InfoDialog dialog = this.loadingDialog;
                FragmentManager fragmentManager = getParentFragmentManager();
                dialog.show(fragmentManager, "Dialog");
                InfoDialog loadingDialog = this.loadingDialog;
                boolean cancelable = false;
                // A non-cancelable dialog cannot be dismissed by the back button or by touching
                // outside it.
                loadingDialog.setCancelable(cancelable);
            }
        } catch (Exception exception) {
        }

    }

    /**
     * Returns the activity stored in onAttach, or throws an uninitialized-property error before
     * attach.
     */
    public final MainActivity requireMainActivity() {
        MainActivity activity = this.activity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("activity");
            throw null;
        }
        return activity;
    }

    @Override
    public final void showMessage(String message) {
        AppConstants.showMessage(this.requireMainActivity(), message);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The location list and field-error callbacks from the view model have no use on this screen
     * and are ignored.
     */
    @Override
    public final void showStateList(StateListResponse response) {
    }

    @Override
    public final void showTownshipList(TownshipListResponse response) {
    }

    @Override
    public final void showCityList(CityListResponse response) {
    }

    @Override
    public final void showFieldError(ErrorVO result) {
    }

    @Override
    public final void onSessionExpired(String message) {
        showMessage(message);
    }
}
