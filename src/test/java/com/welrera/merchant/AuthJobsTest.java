/*
 * Drives the sign-in screens, the main screen and their dialogs end to end under Robolectric
 * against the shared backend that JobTestBase starts, checking what the UI shows and then what the
 * server answers. Each test builds its activities and clicks views. It polls the main looper with
 * waitFor until network answers land. Direct HTTP posts through post() set up sessions and check
 * server state afterwards. The static UserSessionStore preferences and the default Locale are
 * shared across tests, so both are reset around each test. Tests that change server state, such as
 * passwords or app versions, put it back in finally blocks.
 */
package com.welrera.merchant;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrera.merchant.activities.CheckVersionUpdateActivity;
import com.welrera.merchant.activities.LogInSignUpActivity;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.NrcPinCodeActivity;
import com.welrera.merchant.data.vos.UserAgentDataVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.auth.NewPasswordFragment;
import app.auth.OtpFragment;
import app.dialog.ForceUpdateDialog;
import app.dialog.InfoDialog2;
import app.dialog.LanguageDialog;
import app.dialog.VersionUpdateDialog;
import app.helpers.UserSessionStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The auth jobs: log in, sign up, reset the password, NRC and PIN, log out, in-app language and the
 *  version check. */
public class AuthJobsTest extends JobTestBase {
    /**
     * Captured when the test instance is built, before its test runs, so leaveNoSession can put
     * back the default locale that an in-app language change may replace.
     */
    private final Locale locale = Locale.getDefault();

    /**
     * Besides clearing the saved agent, this grants the SMS read and receive permissions before
     * any screen is built, so the OTP flows run with them already held.
     */
    @Before
    public void noSession() {
        UserSessionStore.prefsEditor.remove("AGENT").remove("PRODUCT").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECEIVE_SMS", "android.permission.READ_SMS");
    }

    /** The session store outlives the test's application: leave no agent behind for the next test. */
    @After
    public void leaveNoSession() {
        UserSessionStore.prefsEditor.remove("AGENT").remove("PRODUCT").commit();
        // Restores the locale captured in the field, since the language test can leave another
        // default behind for later tests.
        Locale.setDefault(locale);
    }

    @Test
    public void loginOpensTheMainScreenWithTheSavedAgent() {
        // Login ID, phone and password must all match server agent 2; loginScreen types them
        // through keyboard() so the fields' key filters apply.
        LogInSignUpActivity activity = loginScreen("agent02", "09400000002", "Agent@1234");
        // nextActivity polls until the login answer has arrived and the screen has started its
        // successor.
        Intent next = nextActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserAgentDataVO saved = UserSessionStore.getAgent();
        assertEquals(2, saved.getAgentId());
        // The name extra handed to the main screen comes from the login answer, not from the typed
        // fields.
        assertEquals("Su Agent", next.getStringExtra("name"));
        // the saved session is the live one: the server answers the agent's profile with it
        assertEquals(1, post("agent/profile", "{}", saved.getAgentId(), saved.getSessionId()).get("responseCode").getAsInt());
    }

    @Test
    public void wrongPasswordShowsTheServerError() {
        // Same login ID and phone as the passing test but a bad password: the server's message
        // must reach the dialog tagged "Dialog", no screen may start, and nothing may be saved.
        LogInSignUpActivity activity = loginScreen("agent02", "09400000002", "wrong");
        waitFor("the error dialog", () -> dialogText(activity).contains("Invalid login ID, phone number or password."));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(UserSessionStore.getAgent());
    }

    @Test
    public void otpLoginAsksForTheSmsCodeThenOpensTheMainScreen() {
        // This agent's login is answered with an OTP step instead of a session, so the login
        // screen swaps its frame to OtpFragment.
        LogInSignUpActivity activity = loginScreen("agent03", "09400000003", "Agent@5678");
        // Both checks are needed: the fragment can appear before the backend has a code for the
        // phone, and typing a null code would fail in typeOtp's substring.
        waitFor("the OTP screen", () -> shown(activity) instanceof OtpFragment && backend.lastOtp("09400000003") != null);
        typeOtp(activity, backend.lastOtp("09400000003"));
        activity.findViewById(R.id.btn_verify).performClick();
        Intent next = nextActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, UserSessionStore.getAgent().getAgentId());
        // The backend drops the code once it has been used, so lastOtp is null again.
        assertNull(backend.lastOtp("09400000003"));
    }

    @Test
    public void wrongOtpShowsTheServerError() {
        LogInSignUpActivity activity = loginScreen("agent03", "09400000003", "Agent@5678");
        waitFor("the OTP screen", () -> shown(activity) instanceof OtpFragment && backend.lastOtp("09400000003") != null);
        String code = backend.lastOtp("09400000003");
        // Picks a code that surely differs from the real one: 000000 normally, or 111111 when the
        // sent code happens to be 000000.
        typeOtp(activity, code.equals("000000") ? "111111" : "000000");
        activity.findViewById(R.id.btn_verify).performClick();
        waitFor("the error dialog", () -> dialogText(activity).contains("The verification code is incorrect."));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(UserSessionStore.getAgent());
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        LogInSignUpActivity activity = Robolectric.buildActivity(LogInSignUpActivity.class).setup().get();
        activity.findViewById(R.id.tv_forgetPassword).performClick();
        // Idling runs the fragment transaction that the click queued, so the phone field exists
        // before it is typed into.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(activity, R.id.et_phone, "09400000001");
        activity.findViewById(R.id.bt_send).performClick();
        waitFor("the OTP screen", () -> shown(activity) instanceof OtpFragment && backend.lastOtp("09400000001") != null);
        typeOtp(activity, backend.lastOtp("09400000001"));
        activity.findViewById(R.id.btn_verify).performClick();
        waitFor("the new-password screen", () -> shown(activity) instanceof NewPasswordFragment);
        type(activity, R.id.et_new_password, "Dist@5678");
        type(activity, R.id.et_confirm_password, "Dist@5678");
        activity.findViewById(R.id.bt_reset_password).performClick();
        // The reset changes the shared server account dist01, so the finally block restores its
        // password even when an assertion here fails.
        try {
            waitFor("the login screen", () -> activity.findViewById(R.id.login_btn) != null);
            // the new password logs in, the old one no longer does
            assertEquals(1, post("agent/agentLogin", "{\"loginId\":\"dist01\",\"password\":\"Dist@5678\"}", 0, "").get("responseCode").getAsInt());
            // In the login answer, responseCode 1 is success and -1 is a rejected password.
            assertEquals(-1, post("agent/agentLogin", "{\"loginId\":\"dist01\",\"password\":\"Dist@1234\"}", 0, "").get("responseCode").getAsInt());
        } finally {
            // put the seed password back for the other tests
            post("password/recovery/otp-request", "{\"destPhone\":\"09400000001\"}", 0, "");
            // Replays the recovery flow over HTTP. It sends a new OTP request, then verifies that
            // code to get a reset token in data.token. It then resets with that token back to
            // Dist@1234.
            JsonObject token = post("password/recovery-otp-verify", "{\"destPhone\":\"09400000001\",\"otpCode\":\"" + backend.lastOtp("09400000001") + "\"}", 0, "");
            post("password/reset-password", "{\"agentId\":1,\"token\":\"" + token.getAsJsonObject("data").get("token").getAsString()
                    + "\",\"newPassword\":\"Dist@1234\",\"confirmPassword\":\"Dist@1234\"}", 0, "");
        }
    }

    @Test
    public void signUpWithSmsCodeCreatesTheAgentAndOpensTheMainScreen() {
        LogInSignUpActivity activity = Robolectric.buildActivity(LogInSignUpActivity.class).setup().get();
        activity.findViewById(R.id.txtsignup).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Spinner state = activity.findViewById(R.id.spinner_state);
        Spinner township = activity.findViewById(R.id.spNrcTownship);
        // The sign-up form loads its state and NRC lists from the server. Choosing before the
        // adapters exist would fail the position check in choose.
        waitFor("the state and NRC lists", () -> state.getAdapter() != null && township.getAdapter() != null
                && ((Spinner) activity.findViewById(R.id.spNrcType)).getAdapter() != null);
        type(activity, R.id.name_et, "Thida Shop");
        type(activity, R.id.login_id_edttxt, "signup01");
        type(activity, R.id.phone_edt, "09400005001");
        type(activity, R.id.pw_edit, "Thida@1234");
        type(activity, R.id.confirm_pw, "Thida@1234");
        type(activity, R.id.et_secret_pin, "555555");
        type(activity, R.id.nrc_number_edt, "500001");
        // Takes state index 1 and the first township and NRC type. choose idles the looper after
        // each selection, so each listener runs before the next choice.
        choose(state, 1);
        choose(township, 0);
        choose(activity.findViewById(R.id.spNrcType), 0);
        activity.findViewById(R.id.registerbtn).performClick();
        waitFor("the OTP screen", () -> shown(activity) instanceof OtpFragment && backend.lastOtp("09400005001") != null);
        typeOtp(activity, backend.lastOtp("09400005001"));
        activity.findViewById(R.id.btn_verify).performClick();
        Intent next = nextActivity(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Thida Shop", UserSessionStore.getAgent().getName());
        // The new account exists on the server: its password now logs in over plain HTTP.
        assertEquals(1, post("agent/agentLogin", "{\"loginId\":\"signup01\",\"password\":\"Thida@1234\"}", 0, "").get("responseCode").getAsInt());
    }

    @Test
    public void oldAccountSetsItsNrcAndPinOnFirstLogin() {
        // agent04 is an old account whose profile still asks for NRC and PIN, so the main screen
        // starts NrcPinCodeActivity at once.
        UserAgentDataVO agent = loggedIn("agent04", "Agent@4321");
        MainActivity main = mainScreen(agent);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NrcPinCodeActivity.class.getName(), next.getComponent().getClassName());
        NrcPinCodeActivity screen = Robolectric.buildActivity(NrcPinCodeActivity.class, next).setup().get();
        Spinner region = screen.findViewById(R.id.spNrcState);
        Spinner township = screen.findViewById(R.id.spNrcTownship);
        // The region list has two entries and the first region's township list has one. Waiting
        // for both counts makes sure the initial township load has landed before region 1 is
        // picked.
        waitFor("the NRC regions and the first region's townships", () -> region.getAdapter() != null && region.getAdapter().getCount() == 2
                && township.getAdapter() != null && township.getAdapter().getCount() == 1);
        choose(region, 1);
        // Picking region 1 reloads the townships. A count of 3 tells this answer apart from the
        // earlier one-entry list.
        waitFor("the NRC townships", () -> township.getAdapter() != null && township.getAdapter().getCount() == 3);
        choose(township, 0);
        choose(screen.findViewById(R.id.spNrcType), 1);
        type(screen, R.id.nrc_number_edt, "400004");
        type(screen, R.id.profile_pin_code_edt, "444444");
        screen.findViewById(R.id.btn_submit).performClick();
        waitFor("the screen to close", screen::isFinishing);
        // After submit, both the saved session and the server profile must have cleared the
        // first-login flag.
        assertEquals(0, UserSessionStore.getAgent().isOldAccountFirstTimeLogin());
        JsonObject profile = post("agent/profile", "{}", agent.getAgentId(), agent.getSessionId()).getAsJsonObject("data");
        assertEquals(0, profile.get("isOldAccountFirstTimeLogin").getAsInt());
        // The saved NRC joins the chosen region, township and type (index 1) with the typed number
        // 400004.
        assertEquals("12/KaMaYa(E)400004", profile.get("nrcNumber").getAsString());
        // Changing the PIN to itself succeeds only if 444444 is now the current PIN, which proves
        // the submitted PIN was stored.
        assertEquals(1, post("agent/change-pincode", "{\"currentPinCode\":\"444444\",\"newPinCode\":\"444444\",\"confirmPinCode\":\"444444\"}",
                agent.getAgentId(), agent.getSessionId()).get("responseCode").getAsInt());
    }

    @Test
    public void signOutClosesTheSessionAndReturnsToLogin() {
        UserAgentDataVO agent = loggedIn("agent02", "Agent@1234");
        MainActivity main = mainScreen(agent);
        // The account tab holds the sign-out row; the idle runs the tab switch before the row is
        // clicked.
        main.findViewById(R.id.nav_account).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvSignOut).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A turned screen closes the confirmation, which has lost its listener; the user asks again.
        main = turn(main);
        // The first confirmation is gone after the turn, so the second click must open a fresh one
        // with a working listener.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("Dialog"));
        main.findViewById(R.id.tvSignOut).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        InfoDialog2 confirm = (InfoDialog2) main.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(texts(confirm.getView()).contains(main.getString(R.string.str_sure_to_logout)));
        confirm.getView().findViewById(R.id.btn_ok).performClick();
        Intent next = nextActivity(main);
        assertEquals(LogInSignUpActivity.class.getName(), next.getComponent().getClassName());
        assertNull(UserSessionStore.getAgent());
        // 1001 is the answer for a session the server no longer accepts, which shows that sign-out
        // also closed it on the server.
        assertEquals(1001, post("agent/profile", "{}", agent.getAgentId(), agent.getSessionId()).get("responseCode").getAsInt());
    }

    @Test
    public void loginFormTakesThePhoneFromTheAddressBook() {
        // Registers AddressBook under the contacts authority, so the picker's queries read the two
        // rows added below.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        AddressBook.add("Mya Mya", "09450000001");
        AddressBook.add("Zaw Zaw", "09450000002");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        LogInSignUpActivity activity = Robolectric.buildActivity(LogInSignUpActivity.class).setup().get();
        activity.findViewById(R.id.iv_contact_list).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View picker = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog")).getView();
        ((TextView) picker.findViewById(R.id.ed_search)).setText("zaw");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView rows = picker.findViewById(R.id.rv_contact_person);
        assertEquals(1, rows.getAdapter().getItemCount());
        // Clicking the row copies that contact's phone into the login form's phone field.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("09450000002", ((TextView) activity.findViewById(R.id.phone_edttxt)).getText().toString());
    }

    @Test
    public void languageChosenInTheAppIsSavedAndApplied() {
        MainActivity main = mainScreen(loggedIn("agent02", "Agent@1234"));
        main.findViewById(R.id.nav_account).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvLanguage).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // This dialog is found under the tag "language", not the usual "Dialog".
        LanguageDialog dialog = (LanguageDialog) main.getSupportFragmentManager().findFragmentByTag("language");
        dialog.getView().findViewById(R.id.rdbUnicode).performClick();
        dialog.getView().findViewById(R.id.btn_save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The choice is checked in two preference stores and in the resources' applied locale.
        assertEquals("my", PreferenceManager.getDefaultSharedPreferences(main).getString("language_key", null));
        assertEquals("my", main.getSharedPreferences("PREF_UTILS", 0).getString("LANG", null));
        assertEquals("my", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // the main screen is recreated on the account page, now in Burmese
        ActivityController<MainActivity> recreated = org.robolectric.util.ReflectionHelpers.getField(shadowOf(main), "controller");
        // The recreated content shows the account page's rows in Burmese.
        assertTrue(texts(recreated.get().findViewById(R.id.content_main)).containsAll(java.util.List.of("ဘာသာစကား", "အကူအညီ စင်တာ")));
        // still the account page: header hidden, the page's title in Burmese, the toolbar button going back home
        MainActivity again = recreated.get();
        assertEquals(View.GONE, again.findViewById(R.id.user_header_view).getVisibility());
        assertEquals("အကောင့်", ((TextView) again.findViewById(R.id.tvToolbarTitleCenter)).getText().toString());
        androidx.appcompat.widget.Toolbar toolbar = again.findViewById(R.id.toolbar);
        // The toolbar's navigation button is found as an ImageButton child and clicked to go back
        // home.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, again.findViewById(R.id.user_header_view).getVisibility());
        com.welrera.merchant.fragments.HomeNewV2Fragment home = (com.welrera.merchant.fragments.HomeNewV2Fragment) again.getSupportFragmentManager().findFragmentById(R.id.content_main);
        // accountLevel is filled when the home screen's profile answer arrives, which shows that
        // home reloads after coming back.
        waitFor("the home screen's profile", () -> home.accountLevel != null);
    }

    @Test
    public void checkForUpdateShowsTheServerAnswer() {
        MainActivity main = mainScreen(loggedIn("agent02", "Agent@1234"));
        main.findViewById(R.id.nav_account).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvCheckVersionUpdate).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckVersionUpdateActivity.class.getName(), next.getComponent().getClassName());
        CheckVersionUpdateActivity check = Robolectric.buildActivity(CheckVersionUpdateActivity.class, next).setup().get();
        check.findViewById(R.id.btCheckUpdate).performClick();
        // With the backend's default versions, the installed app is current.
        waitFor("the version answer", () -> dialogText(check).contains("You are using the latest version."));

        // A newer latest version with the minimum left at 1.0 gives an optional update dialog; the
        // forced-update test raises both. The finally block restores 1.2 and 1.0 for other tests.
        backend.setAppVersions("1.3", "1.0");
        try {
            // A fresh activity from the same intent, kept as a controller so that it can be
            // recreated below.
            org.robolectric.android.controller.ActivityController<CheckVersionUpdateActivity> screen =
                    Robolectric.buildActivity(CheckVersionUpdateActivity.class, next).setup();
            CheckVersionUpdateActivity again = screen.get();
            again.findViewById(R.id.btCheckUpdate).performClick();
            waitFor("the update dialog", () -> again.getSupportFragmentManager().findFragmentByTag("Dialog") instanceof VersionUpdateDialog);
            // Turning the screen recreates the dialog without the answer that it showed; it closes.
            screen.recreate();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("Dialog"));
            // The old instance has released its POS device connection, and the recreated one has
            // bound its own.
            assertTrue(!bound(again.serviceConnection) && bound(screen.get().serviceConnection));
        } finally {
            backend.setAppVersions("1.2", "1.0");
        }
    }

    @Test
    public void tooOldAppIsForcedToUpdateFromTheHomeScreen() {
        UserAgentDataVO agent = loggedIn("agent02", "Agent@1234");
        // With both versions at 1.3 the installed app is below the minimum, so the home fragment
        // shows ForceUpdateDialog in its child fragment manager.
        backend.setAppVersions("1.3", "1.3");
        try {
            MainActivity main = mainScreen(agent);
            Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.content_main);
            // Also waits for the view, because texts() reads it and it exists only after the
            // dialog has been created.
            waitFor("the forced update", () -> home.getChildFragmentManager().findFragmentByTag("Dialog") instanceof ForceUpdateDialog
                    && home.getChildFragmentManager().findFragmentByTag("Dialog").getView() != null);
            ForceUpdateDialog dialog = (ForceUpdateDialog) home.getChildFragmentManager().findFragmentByTag("Dialog");
            assertTrue(texts(dialog.getView()).contains("Version 1.3 is required. Please update the app."));
            // A forced update cannot be dismissed with back or an outside tap.
            assertTrue(!dialog.isCancelable());
            // A turned screen keeps the forced update.
            main = turn(main);
            Fragment turned = main.getSupportFragmentManager().findFragmentById(R.id.content_main);
            waitFor("the turned dialog", () -> turned.getChildFragmentManager().findFragmentByTag("Dialog") instanceof ForceUpdateDialog);
            dialog = (ForceUpdateDialog) turned.getChildFragmentManager().findFragmentByTag("Dialog");
            assertTrue(texts(dialog.getView()).contains("Version 1.3 is required. Please update the app."));
            assertTrue(!dialog.isCancelable());
            // The update button opens the server's app page as an ACTION_VIEW intent.
            dialog.getView().findViewById(R.id.btn_update).performClick();
            Intent store = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("https://merchant-service.example/app", store.getDataString());
        } finally {
            backend.setAppVersions("1.2", "1.0");
        }
    }

    // helpers

    /** Opens the login screen, types the three fields and presses Sign In. */
    private static LogInSignUpActivity loginScreen(String loginId, String phone, String password) {
        // Uses keyboard() rather than setText, so a field whose input type filters keys drops
        // characters as it would on a device.
        LogInSignUpActivity activity = Robolectric.buildActivity(LogInSignUpActivity.class).setup().get();
        keyboard(activity, R.id.login_id_edttxt, loginId);
        keyboard(activity, R.id.phone_edttxt, phone);
        keyboard(activity, R.id.pin_edittxt, password);
        activity.findViewById(R.id.login_btn).performClick();
        return activity;
    }

    /** The backend's login answer saved the way the login screen saves it. */
    private static UserAgentDataVO loggedIn(String loginId, String password) {
        // Sends deviceType 1 as the app does. The answer's data object is the agent record that
        // the session store keeps.
        JsonObject answer = post("agent/agentLogin", "{\"loginId\":\"" + loginId + "\",\"password\":\"" + password + "\",\"deviceType\":1}", 0, "");
        UserAgentDataVO agent = new Gson().fromJson(answer.get("data"), UserAgentDataVO.class);
        UserSessionStore.saveUser(agent);
        // Also writes PRODUCT, the second key that the setup clears, with the same agent JSON.
        UserSessionStore.prefsEditor.putString("PRODUCT", UserSessionStore.jsonConverter.toJson(agent)).commit();
        return agent;
    }

    private static MainActivity mainScreen(UserAgentDataVO agent) {
        // Carries the extras that the login screen hands over; the ID and balances travel as
        // strings.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("agentId", String.valueOf(agent.getAgentId()));
        intent.putExtra("usessionId", agent.getSessionId());
        intent.putExtra("name", agent.getName());
        intent.putExtra("phone", agent.getPhoneNo());
        intent.putExtra("userimage", agent.getProfileImage());
        intent.putExtra("balance", String.valueOf(agent.getRemainingBalance()));
        intent.putExtra("balancedesc", String.valueOf(agent.getRemainingBalanceDesc()));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Posts JSON straight to the backend, bypassing the app's client, and parses the reply as a
     * JsonObject. An agentId of 0 sends no session headers.
     */
    private static JsonObject post(String path, String json, long agentId, String sessionId) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (agentId != 0) {
                connection.setRequestProperty("agentid", String.valueOf(agentId));
                connection.setRequestProperty("sessionid", sessionId);
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // HttpURLConnection throws an IOException on an error status, so such replies fail the
            // test through the AssertionError below.
            return new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), JsonObject.class);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent nextActivity(android.app.Activity activity) {
        // Peeks first so that polling does not consume the intent, then takes it once it exists.
        waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Fragment shown(FragmentActivity activity) {
        // The sign-in screens swap their steps inside frame_signinUp. This returns whichever step
        // is there now, or null.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_signinUp);
    }

    /** The texts of the dialog shown under the tag "Dialog", or "" when there is none. */
    private static String dialogText(FragmentActivity activity) {
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        // Only a DialogFragment with a created view counts, so waits can poll before the dialog is
        // shown.
        if (!(dialog instanceof DialogFragment) || dialog.getView() == null) {
            return "";
        }
        return String.join("\n", texts(dialog.getView()));
    }

    private static void typeOtp(android.app.Activity activity, String code) {
        // Puts one character in each of the six OTP boxes; a code shorter than six characters
        // would throw in substring.
        int[] boxes = {R.id.edt_otp_one, R.id.edt_otp_two, R.id.edt_otp_three, R.id.edt_otp_four, R.id.edt_otp_five, R.id.edt_otp_six};
        for (int i = 0; i < boxes.length; i++) {
            type(activity, boxes[i], code.substring(i, i + 1));
        }
    }

    /** The host's contacts provider: the phone rows put into it, answered to every query. */
    public static class AddressBook extends ContentProvider {
        /**
         * Static, so add() can fill it without an instance; each query answers from it.
         */
        private static final MatrixCursor rows = new MatrixCursor(new String[]{"display_name", "data1", "photo_uri"});

        static void add(String name, String phone) {
            rows.addRow(new Object[]{name, phone, null});
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor copy = new MatrixCursor(rows.getColumnNames());
            // Walks the shared cursor and copies each row, so the caller can move or close its
            // cursor without touching the store.
            for (rows.moveToFirst(); !rows.isAfterLast(); rows.moveToNext()) {
                copy.addRow(new Object[]{rows.getString(0), rows.getString(1), null});
            }
            return copy;
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up: the rows live in the static cursor.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported and change nothing; insert gives no uri and delete and
            // update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Types as a keyboard does: through the field's input connection, so that its input type's key filter applies. */
    private static void keyboard(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).onCreateInputConnection(new EditorInfo()).commitText(text, 1);
    }

    /**
     * Sets the text directly rather than as typed input; see keyboard() for typed input.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
