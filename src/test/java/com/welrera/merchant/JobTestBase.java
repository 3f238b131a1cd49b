package com.welrera.merchant;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.UserLoginRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ApiClient;
import app.helpers.UserSessionStore;
import backend.BackendStandIn;
import posdevice.PosDeviceService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Starts the backend stand-in once, before any Application is created, and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected static BackendStandIn backend;

    @BeforeClass
    public static synchronized void startBackend() {
        if (backend == null) {
            backend = BackendStandIn.start(0);
            System.setProperty("backend.url", backend.baseUrl());
        }
    }

    /** Android starts the manifest's content providers (Firebase's among them) as the app starts; Robolectric starts none. */
    @Before
    @SuppressWarnings("unchecked")
    public void startProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FirebaseApp.clearInstancesForTest(); // each test is a new start of the app
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** Every screen binds the POS device service: answer the bind with its stand-in. */
    @Before
    public void registerDevice() {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(PosDeviceService.ACTION).setPackage(PosDeviceService.PACKAGE),
                new ComponentName(PosDeviceService.PACKAGE, PosDeviceService.class.getName()), PosDeviceService.binder());
    }

    /** The session store keeps its preferences in a static that outlives each test's application. */
    @Before
    public void noSavedSession() {
        UserSessionStore.prefsEditor.remove("AGENT").remove("PRODUCT").commit();
    }

    /** Answers still on their way reach this test's screens, not the next test's session store. */
    @After
    public void receiveLateAnswers() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Logs in through the backend's login answer and saves it the way the login screen does. */
    protected static UserAgentDataVO login(String loginId, String password) {
        UserAgentDataVO agent = ApiClient.getApiService().agentLogin(new UserLoginRequest(loginId, "", password, 1)).blockingFirst().getData();
        UserSessionStore.saveUser(agent);
        UserSessionStore.prefsEditor.putString("PRODUCT", UserSessionStore.jsonConverter.toJson(agent)).apply();
        return agent;
    }

    /** Starts the main screen with the extras the login screen hands over. */
    protected static MainActivity startMain(UserAgentDataVO agent) {
        Bundle bundle = new Bundle();
        bundle.putString("agentId", String.valueOf(agent.getAgentId()));
        bundle.putString("usessionId", agent.getSessionId());
        bundle.putString("name", agent.getName());
        bundle.putString("phone", agent.getPhoneNo());
        bundle.putString("userimage", agent.getProfileImage());
        bundle.putString("balance", String.valueOf(agent.getRemainingBalance()));
        bundle.putString("balancedesc", agent.getRemainingBalanceDesc());
        Intent intent = new Intent().putExtras(bundle).setClassName("com.welrera.merchant", MainActivity.class.getName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Starts the screen that the given one started last, checking that it is of the given type. */
    protected static <T extends AppCompatActivity> T follow(AppCompatActivity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Turns the screen: Android recreates the activity, and its fragments, from their saved state. */
    protected static <T extends AppCompatActivity> T turn(T activity) {
        org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.util.ReflectionHelpers.getField(shadowOf(activity), "controller");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Whether the screen is still bound to the POS device service through this connection. */
    protected static boolean bound(android.content.ServiceConnection connection) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBoundServiceConnections().contains(connection);
    }

    /** Selects a spinner item; the next layout pass reports the selection to the spinner's listener. */
    protected static void choose(android.widget.Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, spinner.getSelectedItemPosition());
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The texts of the shown TextViews (buttons and fields included) under a view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
