/*
 * Shows the merchant's account page. onCreateView inflates the layout, creates the
 * AgentProfileViewModel, registers this fragment as that model's view, and wires each menu row to
 * one of the small index-driven click listeners. Each onResume asks the model for the profile of
 * the stored session agent and shows the loading view; results come back through the
 * LocationListView callbacks. onProfileLoaded saves the profile to UserSessionStore, keeps the KYC
 * values that the upgrade listener reads, relabels the upgrade row and refreshes the header from
 * the store. showError, showMessage and showFieldError each hide the loading view first.
 */
package app.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.KYCDataVO;
import com.welrera.merchant.data.vos.ProfileVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.AgentProfileRequest;
import com.welrera.merchant.network.responses.CityListResponse;
import com.welrera.merchant.network.responses.StateListResponse;
import com.welrera.merchant.network.responses.TownshipListResponse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.LinkedHashMap;

import app.adapter2.CachedViewFragment;
import app.config.AppConstants;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.AgentProfileViewModel;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.helpers.UserSessionStore;

import app.callback.LocationListView;
import kotlin.jvm.internal.Intrinsics;

public final class AccountFragment extends CachedViewFragment implements LocationListView {
    public static final int ANY = 0;
    /**
     * Set in onAttach; the sign-out listener and showMessage raise the uninitialized-property
     * error while it is unset.
     */
    public MainActivity activity;
    /**
     * Null until a profile loads; AccountActivityListener hands it to the upgrade screen as is.
     */
    public KYCDataVO kycData;
    /**
     * Starts true, so the upgrade screen gets canEdit = true if it is opened before any profile
     * arrives.
     */
    public boolean kycRequired = true;
    public View rootView;
    public AgentProfileViewModel viewModel;
    /**
     * Read once, when the fragment is built. onResume requires it to be non-null, and updateHeader
     * does nothing when it is null, although the header itself reads the store afresh.
     */
    public final UserAgentDataVO agent = UserSessionStore.getAgent();
    /**
     * Initial dialog that lets showError call isAdded before the first real error; showError
     * replaces it each time it shows one.
     */
    public InfoDialog messageDialog = new InfoDialog("Information", "");
    /**
     * Emptied by clearViewCache each time the view is destroyed.
     */
    public LinkedHashMap cache = new LinkedHashMap<>();

    /**
     * Throws the uninitialized-property error if called before onCreateView has stored the layout;
     * every view lookup in this class goes through it.
     */
    public View getRootView() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mView");
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host that is not a MainActivity makes this cast throw ClassCastException.
        this.activity = (MainActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied together with the view, so a later onCreateView starts with an
        // empty cache.
        clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_account, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…ccount, container, false)");
        // Must be stored before the next line, because getRootView throws while this field is
        // unset.
        this.rootView = inflate;

        // 8 is View.GONE; the loader stays hidden until onResume starts a fetch.
        getRootView().findViewById(R.id.vpLoading).setVisibility(8);
        this.viewModel = new ViewModelProvider(this).get(AgentProfileViewModel.class);
        AgentProfileViewModel agentProfileViewModel = this.viewModel;
        Intrinsics.checkNotNull(agentProfileViewModel);
        // Registers this fragment as the model's view, so the model's results can reach the
        // callback methods below. Rows share listener classes and differ only by index; for
        // example, AccountNavListener 0, 1 and 2 open the profile, version-check and report
        // screens.
        agentProfileViewModel.townshipView = this;
        ((MaterialButton) getRootView().findViewById(R.id.btnEdit)).setOnClickListener(new AccountNavListener(this, 0));
        ((AppCompatTextView) getRootView().findViewById(R.id.tvChangePinCode)).setOnClickListener(new AccountDialogListener(this, 0));
        ((AppCompatTextView) getRootView().findViewById(R.id.tvHelpCenter)).setOnClickListener(new AccountActivityListener(this, 0));
        ((AppCompatTextView) getRootView().findViewById(R.id.tvLanguage)).setOnClickListener(new AccountLanguageListener(this, 0));
        ((AppCompatTextView) getRootView().findViewById(R.id.tvCheckVersionUpdate)).setOnClickListener(new AccountNavListener(this, 1));
        ((AppCompatTextView) getRootView().findViewById(R.id.tvSignOut)).setOnClickListener(new AccountDialogListener(this, 1));
        ((AppCompatTextView) getRootView().findViewById(R.id.tvUpgradeMerchant)).setOnClickListener(new AccountActivityListener(this, 1));
        ((AppCompatTextView) getRootView().findViewById(R.id.tvAgentLocation)).setOnClickListener(new AccountLanguageListener(this, 1));
        ((AppCompatTextView) getRootView().findViewById(R.id.tvReport)).setOnClickListener(new AccountNavListener(this, 2));

        return getRootView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Throws if no agent was in the session when the fragment was built. The profile is
        // fetched again on every resume, so coming back from the profile or upgrade screens
        // refreshes the page.
        Intrinsics.checkNotNull(this.agent);
        AgentProfileRequest agentProfileRequest = new AgentProfileRequest(this.agent.getAgentId());
        AgentProfileViewModel agentProfileViewModel = this.viewModel;
        Intrinsics.checkNotNull(agentProfileViewModel);
        agentProfileViewModel.fetchAgentProfile((long) this.agent.getAgentId(), this.agent.getSessionId(), agentProfileRequest);
        // 0 is View.VISIBLE; onProfileLoaded or one of the error and message callbacks hides it
        // again.
        getRootView().findViewById(R.id.vpLoading).setVisibility(0);
    }

    @Override
    public void showError(int i, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "message");
        hideLoading();
        // Status 500 shows the no-connection text instead of the given message. For example,
        // showError(500, "x") shows str_no_connection, while showError(400, "x") shows "x".
        if (i == 500) {
            errorMsg = getString(R.string.str_no_connection);
            Intrinsics.checkNotNullExpressionValue(errorMsg, "getString(R.string.str_no_connection)");
        }
        try {
            // Only one warning shows at a time; errors that arrive while one is visible are
            // dropped, not queued.
            if (!this.messageDialog.isAdded()) {
                String string = getString(R.string.str_warning);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.str_warning)");
                this.messageDialog = new InfoDialog(string, errorMsg);
                this.messageDialog.show(getParentFragmentManager(), "Dialog");
                // Not cancelable, so back presses and outside taps don't close the warning.
                this.messageDialog.setCancelable(false);
            }
        } catch (Exception exception) {
            // Failures to show the dialog are ignored.
        }
    }

    @Override
    public void showMessage(String string) {
        hideLoading();
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
            AppConstants.showMessage(mainActivity, string);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
            throw null;
        }
    }

    @Override
    public void onProfileLoaded(String token, ProfileVO profileVO) {
        // The loader is hidden before any parsing, so it also goes away when the handlers below
        // catch a failure.
        hideLoading();
        try {
            // Never runs; keeps the IOException handler below legal.
            if (false) {
                throw new IOException();
            }
            Gson converter = UserSessionStore.converter;
            int agentId = profileVO.getAgentId();
            String name = profileVO.getName();
            String phone = profileVO.getPhoneNo();
            String shopName = profileVO.getShopName();
            String pinCode = profileVO.getPinCode();
            int remainingBalance = profileVO.getRemainingBalance();
            String remainingBalanceDesc = profileVO.getRemainingBalanceDesc();
            int status = profileVO.getStatus();
            String sessionId = profileVO.getSessionId();
            int oldAccountFirstTimeLogin = profileVO.isOldAccountFirstTimeLogin();
            String profileImage = profileVO.getProfileImage();
            KYCDataVO kycDataVO = profileVO.getKycDto();
            String accountLevel = profileVO.getAccountLevel();
            String accountLevelDesc = profileVO.getAccountLevelDesc();
            boolean kycRequired = profileVO.isKycRequired();
            Integer merchantShopping = profileVO.getMerchantShopping();
            String merchantShoppingMessage = profileVO.getMerchantShoppingMessage();
            // Saves a new agent record built from the profile's fields. Every other slot gets
            // null, zero or the fixed values shown. The header filled later reads this saved
            // record.
            UserSessionStore.saveAgent(new UserAgentDataVO(agentId, name, phone, shopName, pinCode, null, remainingBalance, remainingBalanceDesc, status, sessionId, profileImage, null, null, null, null, null, null, 0, 0, 0L, 0L, 0L, oldAccountFirstTimeLogin, null, kycDataVO, accountLevel, accountLevelDesc, kycRequired, null, 0, null, null, merchantShopping, merchantShoppingMessage, -255854560, 0, null));
            // Kept for AccountActivityListener, which passes both values to the upgrade screen.
            // They are stored before the isAdded check so they are current even when the page has
            // been left.
            this.kycData = profileVO.getKycDto();
            this.kycRequired = profileVO.isKycRequired();
            // A page that was left before its answer arrived has no context to draw with.
            if (!isAdded()) {
                return;
            }
            // The upgrade row reads "upgrade merchant" when KYC is required, or when KYC data
            // exists with any approval status other than 2. Status 2 gives "update merchant
            // information". When KYC is not required and there is no data, the row keeps its
            // current text and icon.
            if (profileVO.isKycRequired()) {
                ((AppCompatTextView) getRootView().findViewById(R.id.tvUpgradeMerchant)).setText(getResources().getString(R.string.str_upgrade_merchant));
                ((AppCompatTextView) getRootView().findViewById(R.id.tvUpgradeMerchant)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.upgrade_merchant, 0, R.drawable.ic_account_right_arrow, 0);
            } else if (this.kycData != null) {
                if (this.kycData.getApprovalStatus() == 2) {
                    ((AppCompatTextView) getRootView().findViewById(R.id.tvUpgradeMerchant)).setText(getResources().getString(R.string.str_update_merchant_information));
                    ((AppCompatTextView) getRootView().findViewById(R.id.tvUpgradeMerchant)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.update_merchant_information, 0, R.drawable.ic_account_right_arrow, 0);
                } else {
                    ((AppCompatTextView) getRootView().findViewById(R.id.tvUpgradeMerchant)).setText(getResources().getString(R.string.str_upgrade_merchant));
                    ((AppCompatTextView) getRootView().findViewById(R.id.tvUpgradeMerchant)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.upgrade_merchant, 0, R.drawable.ic_account_right_arrow, 0);
                }
            }
            // The header is filled only after a successful load; until then it shows what the
            // layout holds.
            updateHeader();
        } catch (IOException exception) {
            exception.printStackTrace();

        } catch (NullPointerException exception) {
            // A null profile or null value used above lands here, skipping the row and header
            // updates.
            exception.printStackTrace();

        }

    }

    /**
     * Fills balance, phone, name and photo from the agent now in UserSessionStore, not from the
     * agent field, so it shows what onProfileLoaded just saved. The agent field only decides
     * whether anything runs at all.
     */
    public void updateHeader() {
        if (this.agent != null) {
            View view = getRootView();

            try {
                // Never runs; keeps the IOException handler below legal.
                if (false) {
                    throw new IOException();
                }
                UserAgentDataVO agent = UserSessionStore.getAgent();
                // A null stored agent throws NullPointerException here; the handler below catches
                // it and leaves the header unchanged.
                Intrinsics.checkNotNull(agent);
                ((AppCompatTextView) view.findViewById(R.id.tvBalance)).setText(agent.getRemainingBalanceDesc());
                ((AppCompatTextView) view.findViewById(R.id.tv_header_phone)).setText(agent.getPhoneNo());
                ((AppCompatTextView) view.findViewById(R.id.tv_header_user_name)).setText(agent.getName());
                // Glide ties the request to the view's lifecycle, and shows the profile icon while
                // the image loads and if the load fails.
                Glide
                        .with(view)
                        .load(agent.getProfileImage())
                        .placeholder(R.drawable.ic_profile)
                        .error(R.drawable.ic_profile)
                        .into((CircleImageView) view.findViewById(R.id.iv_profile));
            } catch (IOException exception) {
                exception.printStackTrace();

            } catch (NullPointerException exception) {
                exception.printStackTrace();

            }

        }
    }

    @Override
    public void clearViewCache() {
        this.cache.clear();
    }

    public void hideLoading() {
        // Called first by each result callback, so a finished request does not leave the loader
        // showing.
        getRootView().findViewById(R.id.vpLoading).setVisibility(8);
    }

    @Override
    public void showFieldError(ErrorVO errorVO) {
        // Field errors only stop the loader; nothing is shown for them on this page.
        hideLoading();
    }

    @Override
    public void onSessionExpired(String message) {
        // An expired session is reported as a plain message; nothing here ends the session.
        showMessage(message);
    }

    /**
     * This page uses no location lists, so this callback and the two below do nothing.
     */
    @Override
    public void showStateList(StateListResponse stateListResponse) {
    }

    @Override
    public void showTownshipList(TownshipListResponse townshipListResponse) {
    }

    @Override
    public void showCityList(CityListResponse cityListResponse) {
    }
}
