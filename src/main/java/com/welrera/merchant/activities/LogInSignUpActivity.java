/*
 * Hosts the agent login and OTP fragments in one container, or forwards straight to MainActivity
 * when a user session is already stored. onCreate requests SMS permissions, sets "login_status" to
 * true, and then picks a path. showSignUpFragment hands its arguments to OtpFragment through
 * static fields assigned before the fragment is created, so those values are shared by every
 * OtpFragment instance. The back arrow is hidden while login shows and visible while OTP shows.
 */
package com.welrera.merchant.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welrera.merchant.R;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.RegisterRequest;
import com.welrera.merchant.network.requests.UserLoginRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import app.config.AppConstants;

import app.auth.AgentLoginFragment;
import app.auth.OtpFragment;

import app.click.ClickActionListener;
import app.click.DeviceBaseActivity;

import app.helpers.UserSessionStore;

import com.centerm.smartpos.aidl.sys.AidlDeviceManager;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class LogInSignUpActivity extends DeviceBaseActivity {

    public static final int defaultCount = 0;
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final void replaceFragment(Fragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The result is unused; calling getClass() throws NullPointerException if the manager is
        // null, before a transaction is started.
        supportFragmentManager.getClass();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.frame_signinUp, fragment);
        // replace swaps whatever fragment is in frame_signinUp. commit schedules the change rather
        // than running it immediately.
        transaction.commit();
    }

    /**
     * Hides the back arrow (8 is View.GONE), since login is the first screen in this flow.
     */
    public final void showLoginFragment() {
        int i = AgentLoginFragment.DEFAULT_CODE;
        replaceFragment(new AgentLoginFragment());
        ((AppCompatImageView) findCachedView(R.id.ivBackToLogin)).setVisibility(8);
    }


    public final void showSignUpFragment(String phone, String token, RegisterRequest registerRequest,
    boolean isRegistering, boolean isAgentLogin, UserLoginRequest userLoginRequest) {
        // Only phone is checked for null; token, requests and flags are stored as given, including
        // null.
        Intrinsics.checkNotNullParameter(phone, "phone");
        OtpFragment.phoneNumber = phone;
        OtpFragment.otpToken = token;
        OtpFragment.registerRequest = registerRequest;
        OtpFragment.isRegistering = isRegistering;
        OtpFragment.isAgentLogin = isAgentLogin;
        OtpFragment.loginRequest = userLoginRequest;

        // The statics were set just above, before the new OtpFragment is committed. A later call
        // overwrites them for any OtpFragment still on screen. Afterwards the back arrow is made
        // visible (0 is View.VISIBLE).
        replaceFragment(new OtpFragment());
        ((AppCompatImageView) findCachedView(R.id.ivBackToLogin)).setVisibility(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_signup_layout);
        // 0 is PERMISSION_GRANTED, so the request, with request code 100, is made only when both
        // SMS permissions are missing. If either one is granted, nothing is requested.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECEIVE_SMS") != 0 && ContextCompat.checkSelfPermission(this, "android.permission.READ_SMS") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECEIVE_SMS", "android.permission.READ_SMS"}, 100);
        }
        // This flag is set to true on every creation, before the session check, whichever path
        // follows.
        SharedPreferences.Editor editor1 = UserSessionStore.prefsEditor.putBoolean("login_status", true);
        if (editor1 != null) {
            editor1.apply();
        }
        // With no stored user the login fragment is shown. Either way, the back-arrow click
        // listener is attached after this branch.
        if (UserSessionStore.getUserAgentData() == null) {
            showLoginFragment();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            Bundle bundle = new Bundle();
            UserAgentDataVO user = UserSessionStore.getUserAgentData();
            Intrinsics.checkNotNull(user);
            String agentId = String.valueOf(user.getAgentId());
            bundle.putString("agentId", agentId);
            String sessionId = user.getSessionId();
            bundle.putString("usessionId", sessionId);
            String name = user.getName();
            bundle.putString("name", name);
            String phone = user.getPhoneNo();
            bundle.putString("phone", phone);
            String profileImage = user.getProfileImage();
            bundle.putString("userimage", profileImage);
            String balance = String.valueOf(user.getRemainingBalance());
            bundle.putString("balance", balance);
            // Unlike the other fields, toString() here throws NullPointerException when the
            // balance description is null, which stops the redirect.
            String remaining_bal = user.getRemainingBalanceDesc().toString();
            bundle.putString("balancedesc", remaining_bal);
            intent.putExtras(bundle);
            String agentIdText = String.valueOf(user.getAgentId());
            // Throws if the value is null, before the AppConstants static is assigned.
            Intrinsics.checkNotNullParameter(agentIdText, "<set-?>");
            AppConstants.agentId = agentIdText;
            sessionId = user.getSessionId();
            Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
            AppConstants.sessionId = sessionId;
            // Throws if the phone number is null, so the redirect below never runs for a user
            // without one.
            Intrinsics.checkNotNullParameter(user.getPhoneNo(), "<set-?>");
            if (getApplicationContext() != null) {
                intent.putExtras(bundle);
                // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000) OR
                // FLAG_ACTIVITY_CLEAR_TASK (0x00008000). It clears the back stack before
                // MainActivity starts.
                intent.setFlags(268468224);
                startActivity(intent);
                finish();
            }
        }
        ((AppCompatImageView) findCachedView(R.id.ivBackToLogin)).setOnClickListener(new ClickActionListener(5, this));
    }

    /**
     * Same lazy id-to-view cache: a hit is returned directly, a found view is stored, and a
     * missing id returns null without caching.
     */
    public final View findCachedView(int i) {
        Map map = this.viewCache;
        Object numberValueof = Integer.valueOf(i);
        View view = (View) map.get(numberValueof);
        if (view != null) {
            return view;
        }
        View view2 = findViewById(i);
        if (view2 != null) {
            map.put(numberValueof, view2);
            return view2;
        }
        return null;
    }

    @Override
    public final void onDeviceManagerReady(AidlDeviceManager deviceManager) {
    }
}
