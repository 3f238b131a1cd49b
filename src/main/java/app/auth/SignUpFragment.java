/*
 * Runs the merchant sign-up screen. It inflates the form, links three view models back to this
 * fragment as their views, and fills the state and NRC spinners from two requests started when the
 * view is created. The region reply picks the first region and requests its townships, and each
 * later region choice requests them again, so the township list follows the chosen region. Spinner
 * listeners copy the chosen ids into the selected fields, and text watchers and touch listeners
 * show, hide and act on the per-field clear icons. Failure callbacks share one non-cancelable
 * warning dialog, and views looked up after creation are cached by id until the view is destroyed.
 */
package app.auth;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.AmountSpinnerAdapter;
import app.adapter.RegionSpinnerAdapter;
import app.adapter.SpinnerItemAdapter;
import api.ApiClient;
import app.callback.LocationListView;
import app.callback.NrcTownshipView;
import app.callback.SignUpView;
import app.click.ClickActionListener;
import app.click.ClickDispatcher;
import app.click.ScreenClickListener;
import app.click.ViewClickListener;
import app.profile.DrawableClickListener;
import app.delegate.ContactSelectionDelegate;
import app.dialog.InfoDialog;
import app.merchant.viewmodel.AgentProfileViewModel;
import app.merchant.viewmodel.NrcRegionCallback;
import app.merchant.viewmodel.NrcTownshipViewModel;
import app.merchant.viewmodel.SignUpViewModel;
import app.merchant.viewmodel.StateListCallback;

import com.google.android.material.textfield.TextInputEditText;
import com.welrera.merchant.R;
import com.welrera.merchant.activities.LogInSignUpActivity;
import com.welrera.merchant.data.vos.ErrorVO;
import com.welrera.merchant.data.vos.NRCRegionsRefVO;
import com.welrera.merchant.data.vos.NRCStatusVO;
import com.welrera.merchant.data.vos.NRCTownshipRefVO;
import com.welrera.merchant.data.vos.OTPStatusVO;
import com.welrera.merchant.data.vos.PhoneContactVO;
import com.welrera.merchant.data.vos.ProfileVO;
import com.welrera.merchant.data.vos.StateVO;
import com.welrera.merchant.network.requests.NRCTownshipByRegionRequest;
import com.welrera.merchant.network.requests.RegisterRequest;
import com.welrera.merchant.network.requests.UserLoginRequest;
import com.welrera.merchant.network.responses.BaseResponse;
import com.welrera.merchant.network.responses.CityListResponse;
import com.welrera.merchant.network.responses.NRCRegionResponse;
import com.welrera.merchant.network.responses.NRCTownshipResponse;
import com.welrera.merchant.network.responses.StateListResponse;
import com.welrera.merchant.network.responses.TownshipListResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Implements four callback interfaces so the view models and the contact picker can report
 * straight back to this fragment; onAttach requires the host to be a LogInSignUpActivity.
 */
public final class SignUpFragment
extends Fragment
implements SignUpView,
        LocationListView,
        NrcTownshipView,
        ContactSelectionDelegate {

    public SignUpViewModel registerViewModel;
    public LogInSignUpActivity activity;
    public TextView signIn;
    public EditText name;
    public EditText loginId;
    public EditText phoneNo;
    public EditText password;
    public EditText confirmPw;
    public EditText secretPin;
    public EditText nrcNumber;
    public ImageView nameClearIv;
    public ImageView phoneClearIv;
    public ImageView pwClearIv;
    public ImageView confirmClearIv;
    public Button signUpBtn;
    public ImageView contactIv;
    public Spinner spinnerState;
    public Spinner spinnerNrcRegion;
    public Spinner spinnerNrcType;
    public Spinner spinnerNrcTownship;
    /**
     * Starts at -1, the same id as the "Select State" placeholder that showStateList puts at
     * position 0, so an untouched state spinner and the placeholder read the same.
     */
    public long selectedStateId = -1;
    public long selectedRegionId;
    public long selectedTownshipId;
    public long selectedNrcTypeCode;
    /**
     * Static, so one value is shared by every instance of this fragment; onValidationSuccess
     * passes it on unchanged.
     */
    public static String sessionKey = "";
    /**
     * This first dialog is never shown; it exists so showMessageDialog can call isVisible on it
     * before any message has arrived.
     */
    public InfoDialog messageDialog = new InfoDialog("Information", "");
    public ArrayList<StateVO> items = new ArrayList<>();
    public RegisterRequest registerData;
    public AmountSpinnerAdapter stateAdapter;
    public SpinnerItemAdapter nrcTypeAdapter;
    public RegionSpinnerAdapter nrcRegionAdapter;
    public AmountSpinnerAdapter nrcTownshipAdapter;

    public NrcTownshipViewModel nrcViewModel;
    public AgentProfileViewModel stateViewModel;
    public final ArrayList<StateVO> stateList = new ArrayList<>();
    public final ArrayList<NRCStatusVO> nrcStatusList = new ArrayList<>();
    public final ArrayList<NRCRegionsRefVO> nrcRegionList = new ArrayList<>();
    public final ArrayList<NRCTownshipRefVO> nrcTownshipList = new ArrayList<>();
    /**
     * Raw map from view id to view, filled by findCachedView and emptied in onDestroyView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public void onRequestSuccess(BaseResponse response) {

    }

    /**
     * Hides the loading view, then asks the host activity to show the sign-up fragment with the
     * static sessionKey, the token read from the response's OTP auth data, the current
     * registerData, the flags true and false, and a UserLoginRequest built from three empty
     * strings and 1.
     */
    @Override
    public void onValidationSuccess(String token, OTPStatusVO response) {
        View loadingView = findCachedView(R.id.vpLoading);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        UserLoginRequest tockenRequest=new UserLoginRequest("","","",1);
                getSignUpActivity().showSignUpFragment(sessionKey, response.getOtp_auth_data().getToken(),
                registerData, true, false, tockenRequest);
    }

    @Override
    public void onProfileLoaded(String msg, ProfileVO response) { }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signup_layout, container, false);
        // Each ViewModelProvider(this) scopes its view model to this fragment; assigning view or
        // townshipView lets that view model call the SignUpView, LocationListView and
        // NrcTownshipView methods below.
        this.registerViewModel = new ViewModelProvider(this).get(SignUpViewModel.class);
        this.registerViewModel.view = this;
        stateViewModel = new ViewModelProvider(this).get(AgentProfileViewModel.class);
        stateViewModel.townshipView = this;
        ViewModel nrcViewModelProvider = new ViewModelProvider(this).get(NrcTownshipViewModel.class);
        nrcViewModel = (NrcTownshipViewModel) nrcViewModelProvider;
        nrcViewModel.view = this;
        signIn = view.findViewById(R.id.txtsingIn);
        name = (EditText) view.findViewById(R.id.name_et);
        loginId = view.findViewById(R.id.login_id_edttxt);
        phoneNo = (EditText) view.findViewById(R.id.phone_edt);
        password = view.findViewById(R.id.pw_edit);
        confirmPw = view.findViewById(R.id.confirm_pw);
        secretPin = view.findViewById(R.id.et_secret_pin);
        nrcNumber = view.findViewById(R.id.nrc_number_edt);
        nameClearIv = (ImageView) view.findViewById(R.id.name_cleariv);
        phoneClearIv = (ImageView) view.findViewById(R.id.phone_cleariv);
        pwClearIv = (ImageView) view.findViewById(R.id.pw_cleariv);
        confirmClearIv = (ImageView) view.findViewById(R.id.confirm_cleariv);
        signUpBtn = view.findViewById(R.id.registerbtn);
        contactIv = (ImageView) view.findViewById(R.id.iv_contact);
        spinnerState = view.findViewById(R.id.spinner_state);
        spinnerNrcRegion = view.findViewById(R.id.spNrcState);
        spinnerNrcTownship = view.findViewById(R.id.spNrcTownship);
        spinnerNrcType = view.findViewById(R.id.spNrcType);

        // The state listener only records the chosen id and sends no request.
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                Long stateId = null;
                if (stateAdapter != null) {
                    stateId = ((StateVO) stateAdapter.getItem(position)).getId();
                }
                selectedStateId = stateId;
            }

            @Override
            public void onNothingSelected(AdapterView parent) {
            }
        });
        // Choosing a region records its id and requests that region's townships at once; the reply
        // arrives in onTownshipSuccess, which rebuilds the township spinner.
        spinnerNrcRegion.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                Long regionId = null;
                if (nrcRegionAdapter != null) {
                    regionId = ((NRCRegionsRefVO) nrcRegionAdapter.getItem(position)).getId();
                }
                selectedRegionId = regionId;
                NRCTownshipByRegionRequest request =
                        new NRCTownshipByRegionRequest();
                request.setRegion_id(selectedRegionId);
                nrcViewModel.getNrcTownship(0, "", request);
            }
            @Override
            public void onNothingSelected(AdapterView parent) { }
        });
        spinnerNrcTownship.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                Long townshipId = null;
                if (nrcTownshipAdapter != null) {
                    townshipId = ((NRCTownshipRefVO) nrcTownshipAdapter.getItem(position)).getId();
                }
                selectedTownshipId = townshipId;
            }
            @Override
            public void onNothingSelected(AdapterView parent) {}
        });

        spinnerNrcType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View view, int position, long id) {
                Long nrcTypeCode = null;
                if (nrcTypeAdapter != null) {
                    // NRC types are identified by their code, while states, regions and townships
                    // are identified by id.
                    nrcTypeCode = ((NRCStatusVO) nrcTypeAdapter.getItem(position)).getCode();
                }
                selectedNrcTypeCode = nrcTypeCode;
            }
            @Override
            public void onNothingSelected(AdapterView parent) {}
        });
        // Button clicks go through listener objects that receive this fragment; the numbers passed
        // with it are kept as given.
        signUpBtn.setOnClickListener(new ClickActionListener(25, this));
        contactIv.setOnClickListener(new ClickDispatcher(26, this));
        // Both lists are requested as soon as the view exists. Their callbacks receive the view
        // models created above, so these calls must stay after that setup and after the spinners
        // are found.
        ApiClient.getService(Boolean.FALSE).getStateList(0L, "").enqueue(new StateListCallback(stateViewModel));
        ApiClient.getService(Boolean.FALSE).nrcRegion().enqueue(new NrcRegionCallback(nrcViewModel));
        // Each watcher reads the field again instead of using s, and treats blank text as empty:
        // typing only spaces, for example "  ", keeps the clear icon hidden.
        name.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence value = getNameEdit().getText();
                boolean isEmpty = (value == null || StringsKt.isBlank(value));
                if (isEmpty) {
                    nameClearIv.setVisibility(View.GONE);
                } else {
                    nameClearIv.setVisibility(View.VISIBLE);
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });


        phoneNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence value = getPhoneEdit().getText();
                boolean isEmpty = (value == null || StringsKt.isBlank(value));
                if (isEmpty) {
                    phoneClearIv.setVisibility(View.GONE);
                } else {
                    phoneClearIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });


        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence value = getPasswordEdit().getText();
                boolean isEmpty = (value == null || StringsKt.isBlank(value));
                if (isEmpty) {
                    pwClearIv.setVisibility(View.GONE);
                } else {
                    pwClearIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });


        confirmPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                CharSequence value = getConfirmPwEdit().getText();
                boolean isEmpty = (value == null || StringsKt.isBlank(value));
                if (isEmpty) {
                    confirmClearIv.setVisibility(View.GONE);
                } else {
                    confirmClearIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        });

        // Each field clears itself and hides its clear icon when that icon is touched.
        View nameEditView = this.getNameEdit();


        // Function object: super(0) gives the Lambda an arity of zero, and invoke returns
        // Unit.INSTANCE because Function0 must return a value.
        class ClearNameAction
                extends Lambda
                implements Function0 {

            @Override
            public final Object invoke() {
                (SignUpFragment.this.getNameEdit()).setText((CharSequence) "");
                SignUpFragment.this.nameClearIv.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }

            ClearNameAction() {
                super(0);
            }
        }
        // The action is wrapped in a DrawableClickListener and installed as the field's touch
        // listener; the phone, password and confirm fields below follow the same pattern.
        DrawableClickListener nameTouchListener = new DrawableClickListener(new ClearNameAction());
        nameEditView.setOnTouchListener(nameTouchListener);


        View phoneEditView = this.getPhoneEdit();


        class ClearPhoneAction
                extends Lambda
                implements Function0 {

            @Override
            public final Object invoke() {
                (SignUpFragment.this.getPhoneEdit()).setText((CharSequence) "");
                SignUpFragment.this.phoneClearIv.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }

            ClearPhoneAction() {
                super(0);
            }
        }
        DrawableClickListener phoneTouchListener = new DrawableClickListener(new ClearPhoneAction());
        phoneEditView.setOnTouchListener(phoneTouchListener);

        View passwordEditView = this.getPasswordEdit();


        class ClearPasswordAction
                extends Lambda
                implements Function0 {

            @Override
            public final Object invoke() {
                (SignUpFragment.this.getPasswordEdit()).setText((CharSequence) "");
                SignUpFragment.this.pwClearIv.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }

            ClearPasswordAction() {
                super(0);
            }
        }
        DrawableClickListener passwordTouchListener = new DrawableClickListener(new ClearPasswordAction());
        passwordEditView.setOnTouchListener(passwordTouchListener);

        View confirmEditView = this.getConfirmPwEdit();


        class ClearConfirmAction
                extends Lambda
                implements Function0 {

            @Override
            public final Object invoke() {
                (SignUpFragment.this.getConfirmPwEdit()).setText((CharSequence) "");
                SignUpFragment.this.confirmClearIv.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }

            ClearConfirmAction() {
                super(0);
            }
        }
        DrawableClickListener confirmTouchListener = new DrawableClickListener(new ClearConfirmAction());
        confirmEditView.setOnTouchListener(confirmTouchListener);

        // Password fields do not allow text selection, copy or paste.
        EditText passwordEdittxt = this.getPasswordEdit();
        passwordEdittxt.setLongClickable(false);
        passwordEdittxt.setTextIsSelectable(false);
        passwordEdittxt.setCustomSelectionActionModeCallback(new SelectionBlockCallback());


        EditText confirmPassword = this.getConfirmPwEdit();
        confirmPassword.setLongClickable(false);
        confirmPassword.setTextIsSelectable(false);
        confirmPassword.setCustomSelectionActionModeCallback(new SelectionBlockCallback());

        // The phone clear icon also gets its own click listener, in addition to the touch action
        // on the phone field.
        phoneClearIv.setOnClickListener(new ViewClickListener(24, this));
        return view;
    }

    @Override
    public void onActivityCreated( Bundle bundle) {
        super.onActivityCreated(bundle);
        // The sign-in link is wired here, after onCreateView has assigned signIn.
        signIn.setOnClickListener(new ScreenClickListener(28, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because of this cast, a host activity of any other type throws ClassCastException during
        // attach.
        this.activity = (LogInSignUpActivity) context;
    }

    @Override
    public void showFieldError(ErrorVO response) {

    }

    @Override
    public void showError(int status, String message) {
    }

    /**
     * Hides the loading view before showing the message, as onValidationSuccess also does.
     */
    @Override
    public void onValidationFail(String message) {
        View loadingView = this.findCachedView(R.id.vpLoading);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        this.showMessageDialog(message);
    }

    /**
     * Township failures produce no message, while region, request, validation and session failures
     * all raise the dialog.
     */
    @Override
    public void onTownshipFail(String message) {
    }

    @Override
    public void onRegionFail(String message) {
        this.showMessageDialog(message);
    }

    @Override
    public void onRequestFail(String message) {
        this.showMessageDialog(message);
    }

    /**
     * Shows at most one dialog at a time: a new message is dropped while the current dialog is
     * visible. Otherwise it replaces messageDialog with a fresh InfoDialog titled from str_warning
     * and shows it on the parent fragment manager. Any exception from that, for example when the
     * fragment manager's state is already saved, is swallowed.
     */
    public final void showMessageDialog(String message) {
        try {
            if (!this.messageDialog.isVisible()) {
                String title = this.getString(R.string.str_warning);
                this.messageDialog = new InfoDialog(title, message);
                InfoDialog dialog = this.messageDialog;
                String tag = "Dialog";
                dialog.show(this.getParentFragmentManager(), tag);
                this.messageDialog.setCancelable(false);
            }
        } catch (Exception ex) {
            // A dialog that cannot be shown is ignored.
        }

    }

    @Override
    public void onSessionExpired(String message) {
        this.showMessageDialog(message);
    }

    /**
     * Returns the activity stored in onAttach, which is null before attach.
     */
    public final LogInSignUpActivity getSignUpActivity() {
        LogInSignUpActivity currentActivity = this.activity;
        return currentActivity;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onRegionSuccess(NRCRegionResponse regionList) {
        // Both lists are cleared first, so a repeated response replaces the old entries instead of
        // appending to them. nrcStatusList is emptied even when the new response has no status
        // part.
        nrcStatusList.clear();
        nrcRegionList.clear();

        if (regionList.getData() != null) {

            if (regionList.getData().getNrcRegionsRef() != null) {
                // Example: regions with ids 5, 8 and 9 fill the list in that order, set
                // selectedRegionId to 5, and send one township request for region 5 while the loop
                // is still running.
                int regionCount = regionList.getData().getNrcRegionsRef().size();
                for (int i = 0; i < regionCount; i++) {
                    nrcRegionList.add(regionList.getData().getNrcRegionsRef().get(i));
                    if (i == 0) {
                        // The first region is selected by default, so its townships are loaded right away.
                        selectedRegionId = regionList.getData().getNrcRegionsRef().get(0).getId();
                        NRCTownshipByRegionRequest request =
                                new NRCTownshipByRegionRequest();
                        request.setRegion_id(selectedRegionId);
                        nrcViewModel.getNrcTownship(0, "", request);
                    }
                }
                // A new adapter is built for each response instead of updating the old one.
                nrcRegionAdapter = new RegionSpinnerAdapter(getSignUpActivity(), nrcRegionList, 0);
                spinnerNrcRegion.setAdapter(nrcRegionAdapter);
            }

            if (regionList.getData().getNrcStatus() != null) {
                int nrcTypeCount = regionList.getData().getNrcStatus().size();
                for (int j = 0; j < nrcTypeCount; j++) {
                    nrcStatusList.add(regionList.getData().getNrcStatus().get(j));
                    if (j == 0) {
                        // The first NRC type's code becomes the default before the user touches
                        // the type spinner.
                        selectedNrcTypeCode = regionList.getData().getNrcStatus().get(0).getCode();
                    }
                }
                nrcTypeAdapter = new SpinnerItemAdapter(getSignUpActivity(), (ArrayList) nrcStatusList, 1);
                spinnerNrcType.setAdapter(nrcTypeAdapter);
            }
        }
    }

    @Override
    public void showTownshipList(TownshipListResponse townshipList) {

    }

    @Override
    public void onTownshipSuccess(NRCTownshipResponse townshipList) {
        // Cleared before the null checks, so a response without township data empties the list
        // while the spinner keeps its previous adapter.
        nrcTownshipList.clear();
        if (townshipList.getData() != null) {
            if (townshipList.getData().getNrcTownshipsRef() != null) {
                int townshipCount = townshipList.getData().getNrcTownshipsRef().size();
                for (int i = 0; i < townshipCount; i++) {
                    nrcTownshipList.add(townshipList.getData().getNrcTownshipsRef().get(i));
                }
                nrcTownshipAdapter = new AmountSpinnerAdapter(getSignUpActivity(), nrcTownshipList, 0);
                spinnerNrcTownship.setAdapter(nrcTownshipAdapter);
            }
        }
    }

    /**
     * Rebuilds the state spinner with the placeholder at position 0, so a response with two states
     * gives three rows, and picking row 0 sets selectedStateId to -1.
     */
    @Override
    public void showStateList(StateListResponse response) {
        stateList.clear();
        // Placeholder entry shown until a state is picked.
        StateVO defaultEntry = new StateVO(-1L, "Select State", "");
        stateList.add(defaultEntry);

        for (StateVO state : response.getData().getStates()) {
            stateList.add(state);
        }
        stateAdapter = new AmountSpinnerAdapter(getSignUpActivity(), stateList, 2);
        spinnerState.setAdapter(stateAdapter);
    }

    @Override
    public void showCityList(CityListResponse cityList) {

    }

    /**
     * Plain accessors used by the watchers and clear actions; each returns null until onCreateView
     * has assigned its field.
     */
    public final EditText getNameEdit() {
        EditText nameEdit = this.name;
        return nameEdit;
    }


    public final EditText getPhoneEdit() {
        EditText phoneEdit = this.phoneNo;
        return phoneEdit;
    }

    public final EditText getPasswordEdit() {
        EditText passwordEdit = this.password;
        return passwordEdit;
    }

    public final EditText getConfirmPwEdit() {
        EditText confirmPwEdit = this.confirmPw;
        return confirmPwEdit;
    }

    @Override
    public void onContactSelected(PhoneContactVO item) {
        // Looked up through the cache instead of the phoneNo field and cast to TextInputEditText,
        // so the layout's phone_edt must be of that type; nothing happens when the view is gone.
        TextInputEditText ted = (TextInputEditText) findCachedView(R.id.phone_edt);
        if (ted != null) {
            ted.setText(String.valueOf(item.getPhoneNumber()));
        }
    }

    // Looks a view up in the fragment's layout once and keeps it in viewCache.
    public final View findCachedView(int id) {
        View view = (View) this.viewCache.get(id);
        // Returns null when the fragment has no view or the id is not in the layout. Misses are
        // not cached, so a later call looks again.
        if (view == null && getView() != null) {
            View root = getView();

            view = root.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
                return view;
            }
            return null;
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache here stops a recreated view from being served views from the old
        // layout.
        this.viewCache.clear();
    }

}
