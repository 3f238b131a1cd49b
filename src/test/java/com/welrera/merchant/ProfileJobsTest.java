/*
 * Robolectric tests drive the app's profile screens against a live backend and check each outcome
 * twice: on screen, and through direct JSON calls to the server. Tests that change a password,
 * PIN, profile or KYC state first create their own agent with newAgent. The contact, map and QR
 * tests use the shared agent02 and delete any contact they add. The post family (profile,
 * hasContact, contactId, contactName) reads server state. The fragment, openAccount, openContacts
 * and openNearby helpers walk the screens, and the open helpers need a MainActivity already
 * started for a logged-in agent.
 */
package com.welrera.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.AddNewContactActivity;
import com.welrera.merchant.activities.AgentLocationMapActivity;
import com.welrera.merchant.activities.ContactListActivity;
import com.welrera.merchant.activities.QrImageActivity;
import com.welrera.merchant.activities.TransferActivity;
import com.welrera.merchant.activities.ZxingScannerActivity;
import com.welrera.merchant.activities.UpgradeMerchantActivity;
import com.welrera.merchant.activities.ProfileActivity;
import com.welrera.merchant.activities.UpdateContactActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.welrera.merchant.data.vos.NearByMerchantVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.UserLoginRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.account.AccountFragment;
import app.dialog.ChangePinDialog;
import app.dialog.MessageDialog;
import app.helpers.UserSessionStore;
import app.profile.AgentLocationMapFragment;
import app.profile.ChangePasswordFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile jobs: the account page and profile, KYC upload, PIN and password, contacts, map, QR codes. */
public class ProfileJobsTest extends JobTestBase {
    /**
     * Counts the agents made in this run, so each gets a distinct phone, login id and identity
     * number. editProfileFromAccountPage also reads it to rebuild the name of the agent it has
     * just made, so no other newAgent call may come between.
     */
    private static int agents;

    /** A fresh agent, signed up through the backend (OTP included), so that changes touch no shared agent. */
    private static String[] newAgent() throws IOException {
        // Pre-increment, so the first agent is number 1.
        int n = ++agents;
        // %02d pads to two digits, so n = 1 gives "09491000001" and n = 12 gives "09491000012".
        String phone = String.format("094910000%02d", n);
        String loginId = "profile" + n;
        // The same body goes to both the validation call and the signup call, so both see
        // identical data. The password and PIN are fixed and handed back to the caller.
        String body = "{\"name\":\"Profile Agent " + n + "\",\"loginId\":\"" + loginId + "\",\"phoneNo\":\"" + phone
                + "\",\"password\":\"Prof@1234\",\"confirmPassword\":\"Prof@1234\",\"pinCode\":\"444444\",\"regionId\":1,"
                + "\"nrcRegionId\":12,\"nrcTownshipId\":1,\"nrcStatusCode\":1,\"nrcNumber\":\"4000" + String.format("%02d", n)
                + "\",\"address\":\"1 Test Road\"}";
        // A responseCode of 1 is what every server call here treats as success.
        assertEquals(1, post("agent/signup-validation", body, null).get("responseCode").getAsInt());
        // The OTP comes from the backend's record for this phone, taken after validation. This
        // call's answer is not checked; only the signup that follows is.
        post("auth/otp-verify", "{\"destPhone\":\"" + phone + "\",\"otpCode\":\"" + backend.lastOtp(phone) + "\"}", null);
        assertEquals(1, post("agent/agentSignup", body, null).get("responseCode").getAsInt());
        // Callers index this array: a[0] is the login id, a[1] the password, a[2] the PIN and a[3]
        // the phone.
        return new String[]{loginId, "Prof@1234", "444444", phone};
    }

    /**
     * Sends one JSON POST and parses the reply as an object. A null agent sends no session
     * headers, as for signup and login. Otherwise agentid and sessionid go along as headers. On an
     * error status, HttpURLConnection.getInputStream throws IOException, so the calling test fails
     * instead of reading a body.
     */
    private static JsonObject post(String path, String json, UserAgentDataVO agent) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (agent != null) {
            c.setRequestProperty("agentid", String.valueOf(agent.getAgentId()));
            c.setRequestProperty("sessionid", agent.getSessionId());
        }
        // Closing the output stream before reading makes sure the whole request body is sent
        // first.
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // A reply that is not a JSON object makes getAsJsonObject throw, which also fails the
            // test.
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The agent's profile as the backend holds it now. */
    private static JsonObject profile(UserAgentDataVO agent) throws IOException {
        // Returns only the "data" member of the reply. Tests read fields such as shopName,
        // qrImagePath and kycDto from it.
        return post("agent/profile", "{\"agentId\":" + agent.getAgentId() + "}", agent).getAsJsonObject("data");
    }

    /**
     * Returns the first added fragment of the given type among the activity's top-level fragments,
     * or null if there is none. Tests poll it until a screen or dialog appears, or disappears.
     */
    private static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The isAdded check means a fragment that is still listed but no longer attached
            // counts as absent, so a check for null works.
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static List<String> screen(AppCompatActivity activity) {
        // Collects every text in the activity's whole window, dialogs attached to other windows
        // excluded.
        return texts(activity.getWindow().getDecorView());
    }

    /** Opens the account page from the drawer and waits for its profile. */
    private static AccountFragment openAccount(MainActivity main) {
        // The drawer's account item opens the account fragment, which loads the profile before it
        // is usable.
        main.findViewById(R.id.nav_account).performClick();
        // Waits until the fragment exists and its loading view is no longer visible, so clicks
        // that follow act on a loaded profile.
        waitFor("the account page", () -> fragment(main, AccountFragment.class) != null
                && fragment(main, AccountFragment.class).getView().findViewById(R.id.vpLoading).getVisibility() != android.view.View.VISIBLE);
        return fragment(main, AccountFragment.class);
    }

    /** The account page's change-PIN dialog: the server takes the new PIN and the success message shows. */
    @Test
    public void changePinFromAccountPage() throws Exception {
        // A fresh agent, because changing the shared agent's PIN would break the other tests.
        String[] a = newAgent();
        UserAgentDataVO agent = login(a[0], a[1]);
        MainActivity main = startMain(agent);
        AccountFragment account = openAccount(main);
        account.getView().findViewById(R.id.tvChangePinCode).performClick();
        waitFor("the PIN dialog", () -> fragment(main, ChangePinDialog.class) != null);
        DialogFragment dialog = fragment(main, ChangePinDialog.class);
        ((TextView) dialog.getView().findViewById(R.id.et_current_pin)).setText(a[2]);
        ((TextView) dialog.getView().findViewById(R.id.et_new_pin)).setText("555555");
        ((TextView) dialog.getView().findViewById(R.id.et_confirm_pin)).setText("555555");
        dialog.getView().findViewById(R.id.btn_save).performClick();
        waitFor("the success message", () -> fragment(main, MessageDialog.class) != null);
        // The list of texts is the failure message, so a wrong dialog shows what it said.
        assertTrue(texts(fragment(main, MessageDialog.class).getView()).toString(),
                texts(fragment(main, MessageDialog.class).getView()).contains("PIN code changed."));
        // After turn recreates the activity, the success dialog must come back with the same
        // message.
        assertTrue(texts(fragment(turn(main), MessageDialog.class).getView()).contains("PIN code changed."));
        // Proves the server stored 555555: a change that names 555555 as the current PIN succeeds
        // only if it matches.
        assertEquals(1, post("agent/change-pincode", "{\"currentPinCode\":\"555555\",\"newPinCode\":\"666666\",\"confirmPinCode\":\"666666\"}",
                agent).get("responseCode").getAsInt());
    }

    /** Change the login password from the drawer: the toast, back to the previous screen, the new password logs in. */
    @Test
    public void changePasswordFromDrawer() throws Exception {
        String[] a = newAgent();
        UserAgentDataVO agent = login(a[0], a[1]);
        MainActivity main = startMain(agent);
        // Opens the password screen through the drawer, as a user would.
        main.findViewById(R.id.nav_change_password).performClick();
        waitFor("the password screen", () -> fragment(main, ChangePasswordFragment.class) != null);
        ((TextView) main.findViewById(R.id.et_current_password)).setText(a[1]);
        ((TextView) main.findViewById(R.id.et_new_password)).setText("Fresh#987");
        ((TextView) main.findViewById(R.id.et_confirm_password)).setText("Fresh#987");
        main.findViewById(R.id.bt_confirm).performClick();
        // Waits for any toast, then checks its text, so a failure toast shows up as a wrong text
        // instead of a timeout.
        waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Password changed.", ShadowToast.getTextOfLatestToast());
        // A successful change must pop the password screen off the stack.
        waitFor("back", () -> fragment(main, ChangePasswordFragment.class) == null);
        // Logs in through the API with the new password, which proves the server changed it.
        assertEquals(1, post("agent/agentLogin", "{\"loginId\":\"" + a[0] + "\",\"password\":\"Fresh#987\",\"deviceType\":1}", null)
                .get("responseCode").getAsInt());
    }

    /**
     * Lists all of the agent's contacts with an empty search and looks for an exact phone number
     * match.
     */
    private static boolean hasContact(UserAgentDataVO agent, String phone) throws IOException {
        for (com.google.gson.JsonElement c : post("agent/contact/list", "{\"searchQuery\":\"\"}", agent)
                .getAsJsonObject("data").getAsJsonArray("contactList")) {
            if (phone.equals(c.getAsJsonObject().get("phoneNo").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** Home's saved-contacts tile, as the user reaches it. */
    private static ContactListActivity openContacts(MainActivity main) {
        // Waits for the header's level text, which shows the profile has loaded, before tapping
        // the saved-contacts tile.
        waitFor("the profile", () -> "Level 2".contentEquals(((TextView) main.findViewById(R.id.tv_header_account_lvl)).getText()));
        main.findViewById(R.id.cvTransferContact).performClick();
        // follow returns the ContactListActivity that the tap started.
        return follow(main, ContactListActivity.class);
    }

    /** Add a contact from the saved-contacts list: the server keeps it and the form closes. */
    @Test
    public void addSavedContact() throws Exception {
        // The shared agent, so this test deletes its contact again at the end.
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        ContactListActivity list = openContacts(startMain(agent));
        list.findViewById(R.id.bt_add_new_contact).performClick();
        AddNewContactActivity form = follow(list, AddNewContactActivity.class);
        ((TextView) form.findViewById(R.id.et_name)).setText("Daw Thin");
        ((TextView) form.findViewById(R.id.et_phone)).setText("09430000034");
        // An answer without a body (the 404 of a path that the server lacks) shows its status.
        String url = System.getProperty("backend.url");
        // Points the app at a path the server lacks, so the save gets a 404 without a body. The
        // test relies on the app reading the property when it sends the save.
        System.setProperty("backend.url", url.replace("/backend/api/", "/missing/"));
        try {
            form.findViewById(R.id.btSave).performClick();
            waitFor("the warning", () -> fragment(form, app.dialog.InfoDialog.class) != null);
        } finally {
            // Restored in finally, so the second save and later tests reach the real backend even
            // if the wait fails.
            System.setProperty("backend.url", url);
        }
        // The warning dialog shows the HTTP status text of that 404.
        assertTrue(texts(fragment(form, app.dialog.InfoDialog.class).getView()).contains("Not Found"));
        // The same form is saved again, now against the real path; on success it finishes.
        form.findViewById(R.id.btSave).performClick();
        waitFor("the answer", form::isFinishing);
        assertEquals("Contact added.", ShadowToast.getTextOfLatestToast());
        assertTrue(hasContact(agent, "09430000034"));
        // Clean-up, so the shared agent's list stays as it was for other tests.
        post("agent/contact/delete", "{\"contactId\":" + contactId(agent, "09430000034") + "}", agent);
    }

    /**
     * Finds a contact's server id by phone number, or returns -1 when no contact has that number.
     */
    private static long contactId(UserAgentDataVO agent, String phone) throws IOException {
        for (com.google.gson.JsonElement c : post("agent/contact/list", "{\"searchQuery\":\"\"}", agent)
                .getAsJsonObject("data").getAsJsonArray("contactList")) {
            if (phone.equals(c.getAsJsonObject().get("phoneNo").getAsString())) {
                return c.getAsJsonObject().get("id").getAsLong();
            }
        }
        return -1;
    }

    /** Search the saved contacts, delete the one found after the confirmation: gone from list and server. */
    @Test
    public void searchAndDeleteSavedContact() throws Exception {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        // Added through the API before the list opens, so the first load of the list includes it.
        post("agent/contact/add", "{\"name\":\"U Search Me\",\"phoneNo\":\"09430000033\"}", agent);
        ContactListActivity list = openContacts(startMain(agent));
        RecyclerView rows = list.findViewById(R.id.rv_contact_list);
        // At least two rows, so a search that leaves exactly one row shows that filtering took
        // place.
        waitFor("the contacts", () -> rows.getChildCount() >= 2);
        ((TextView) list.findViewById(R.id.et_search)).setText("Search Me");
        list.findViewById(R.id.btSearch).performClick();
        waitFor("the search", () -> rows.getChildCount() == 1 && texts(rows).contains("U Search Me"));
        // The only row left after the search is the contact that was just added.
        rows.getChildAt(0).findViewById(R.id.btContactDelete).performClick();
        waitFor("the confirmation", () -> fragment(list, app.dialog.ConfirmationDialog.class) != null);
        fragment(list, app.dialog.ConfirmationDialog.class).getView().findViewById(R.id.btn_ok).performClick();
        // Waits until the name is gone from the screen and the loading view is hidden, so the
        // server call has finished.
        waitFor("the deletion", () -> !texts(list.getWindow().getDecorView()).contains("U Search Me")
                && list.findViewById(R.id.vp_Loading).getVisibility() != android.view.View.VISIBLE);
        // Confirms on the server that the deletion took effect, not just in the list.
        assertTrue(!hasContact(agent, "09430000033"));
    }

    /** A turned screen closes the delete confirmation, which has lost its contact, and keeps the list. */
    @Test
    public void turnedContactListClosesTheDeleteConfirmation() {
        ContactListActivity list = openContacts(startMain(login("agent02", "Agent@1234")));
        RecyclerView rows = list.findViewById(R.id.rv_contact_list);
        waitFor("the contacts", () -> rows.getChildCount() >= 1);
        // Any row will do, since the confirmation is never accepted.
        rows.getChildAt(0).findViewById(R.id.btContactDelete).performClick();
        waitFor("the confirmation", () -> fragment(list, app.dialog.ConfirmationDialog.class) != null);
        ContactListActivity turned = turn(list);
        // The recreated activity must not restore the confirmation dialog.
        assertEquals(null, fragment(turned, app.dialog.ConfirmationDialog.class));
        // The list must load again in the recreated activity.
        waitFor("the contacts", () -> ((RecyclerView) turned.findViewById(R.id.rv_contact_list)).getChildCount() >= 1);
    }

    /** Home's Near-by tile, as the user reaches it: the map screen and its fragment. */
    private static AgentLocationMapFragment openNearby(MainActivity main) {
        main.findViewById(R.id.cvNearBy).performClick();
        // Returns the map fragment inside the AgentLocationMapActivity that the tile started.
        return fragment(follow(main, AgentLocationMapActivity.class), AgentLocationMapFragment.class);
    }

    /** Home's Near-by tile opens the map, and the other agents' shops arrive there from the server. */
    @Test
    public void nearbyAgentsArriveAtTheMap() {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        MainActivity main = startMain(agent);
        // Waits for the loaded profile, the same as the contact tests, before tapping the tile.
        waitFor("the profile", () -> "Level 2".contentEquals(((TextView) main.findViewById(R.id.tv_header_account_lvl)).getText()));
        AgentLocationMapFragment map = openNearby(main);
        // The fragment's nearbyMerchants field stays null until the server's answer arrives.
        waitFor("the nearby agents", () -> map.nearbyMerchants != null);
        // Maps each shop name to "phone lat,lon", so one equality check covers three fields of a
        // seeded shop.
        Map<String, String> shops = new HashMap<>();
        for (NearByMerchantVO m : map.nearbyMerchants) {
            shops.put(m.getShopName(), m.getPhoneNo() + " " + m.getLatitude() + "," + m.getLongitude());
        }
        // The coordinates are concatenated as Java prints doubles, for example 16.8409 stays
        // "16.8409".
        assertEquals("09400000001 16.8409,96.1735", shops.get("Aung Trading"));
        assertEquals("09400000003 21.9588,96.0891", shops.get("Min Phone Corner"));
        // Checks both that one seeded shop is present and that another is left out of the answer.
        assertTrue(shops.containsKey("Hla Corner") && !shops.containsKey("Su Mobile Shop"));
    }

    /** With an expired session the map shows the server's session message. */
    @Test
    public void nearbyAgentsWithAnExpiredSessionShowTheServerMessage() {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        MainActivity main = startMain(agent);
        waitFor("the profile", () -> "Level 2".contentEquals(((TextView) main.findViewById(R.id.tv_header_account_lvl)).getText()));
        // The profile has already loaded with a valid session, so only the map's request carries
        // the bad session id.
        agent.setSessionId("expired-session");
        // Saving the changed agent in the session store is what makes the app's next request use
        // the bad id.
        UserSessionStore.saveUser(agent);
        openNearby(main);
        String expired = "Your session has expired. Please log in again.";
        // The session message must appear in a dialog that is showing, read from that dialog's own
        // window.
        waitFor("the session message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(expired));
    }

    /** Home's QR icon shows the agent's QR image that the profile names. */
    @Test
    public void showMyQrCode() throws Exception {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        MainActivity main = startMain(agent);
        waitFor("the profile", () -> "Level 2".contentEquals(((TextView) main.findViewById(R.id.tv_header_account_lvl)).getText()));
        main.findViewById(R.id.ivMyQr).performClick();
        // The started intent is captured without launching the activity, so its target can be
        // checked first.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(QrImageActivity.class.getName(), next.getComponent().getClassName());
        // The click puts the image URL in the static QrImageActivity.imageUrl; it must equal the
        // profile's qrImagePath.
        assertEquals(profile(agent).get("qrImagePath").getAsString(), QrImageActivity.imageUrl);
        // The QR screen is built from the captured intent so it sees what the click passed.
        QrImageActivity qr = Robolectric.buildActivity(QrImageActivity.class, next).setup().get();
        android.widget.ImageView image = qr.findViewById(R.id.iv_qr_image);
        // A drawable in the image view shows that the image loaded.
        waitFor("the QR image", () -> image.getDrawable() != null);
    }

    /**
     * Like contactId, but returns the contact's name, or null if no contact has that number.
     * IOException is wrapped as IllegalStateException, so this method declares no checked
     * exception.
     */
    private static String contactName(UserAgentDataVO agent, String phone) {
        try {
            for (com.google.gson.JsonElement c : post("agent/contact/list", "{\"searchQuery\":\"\"}", agent)
                    .getAsJsonObject("data").getAsJsonArray("contactList")) {
                if (phone.equals(c.getAsJsonObject().get("phoneNo").getAsString())) {
                    return c.getAsJsonObject().get("name").getAsString();
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    /** Edit a saved contact from the list: the form shows it, the new name reaches the server. */
    @Test
    public void editSavedContact() throws Exception {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        // Seeded through the API, so the list holds a contact to edit. It is deleted at the end.
        post("agent/contact/add", "{\"name\":\"Ko Old Name\",\"phoneNo\":\"09430000035\"}", agent);
        ContactListActivity list = openContacts(startMain(agent));
        RecyclerView rows = list.findViewById(R.id.rv_contact_list);
        waitFor("the contacts", () -> rows.getChildCount() >= 1);
        ((TextView) list.findViewById(R.id.et_search)).setText("Old Name");
        list.findViewById(R.id.btSearch).performClick();
        waitFor("the search", () -> rows.getChildCount() == 1 && texts(rows).contains("Ko Old Name"));
        // The row's update button opens the edit form for that contact.
        rows.getChildAt(0).findViewById(R.id.btContactUpdate).performClick();
        UpdateContactActivity form = follow(list, UpdateContactActivity.class);
        TextView name = form.findViewById(R.id.et_name);
        // The form fills in the contact's name; the test waits for it before typing.
        waitFor("the contact", () -> "Ko Old Name".contentEquals(name.getText()));
        assertEquals("09430000035", ((TextView) form.findViewById(R.id.et_phone)).getText().toString());
        name.setText("Ko New Name");
        form.findViewById(R.id.btSave).performClick();
        // The success dialog is found by its "Dialog" tag. It must be a DialogFragment whose view
        // exists and contains the message.
        waitFor("the success message", () -> form.getSupportFragmentManager().findFragmentByTag("Dialog") instanceof DialogFragment
                && form.getSupportFragmentManager().findFragmentByTag("Dialog").getView() != null
                && texts(form.getSupportFragmentManager().findFragmentByTag("Dialog").getView()).contains("Contact updated."));
        // The new name must be on the server, not only on screen.
        assertEquals("Ko New Name", contactName(agent, "09430000035"));
        post("agent/contact/delete", "{\"contactId\":" + contactId(agent, "09430000035") + "}", agent);
    }

    /** The account page opens the profile; edit mode, a new shop name and address, save: the server keeps them. */
    @Test
    public void editProfileFromAccountPage() throws Exception {
        String[] a = newAgent();
        UserAgentDataVO agent = login(a[0], a[1]);
        MainActivity main = startMain(agent);
        AccountFragment account = openAccount(main);
        account.getView().findViewById(R.id.btnEdit).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        // Not made visible: the form's layout passes never settle under the test's looper.
        ProfileActivity profileScreen = Robolectric.buildActivity(ProfileActivity.class, next).create().start().postCreate(null).resume().get();
        TextView name = profileScreen.findViewById(R.id.profile_name_edt);
        // agents still holds the number of the agent that newAgent just made, so this is its
        // expected name.
        waitFor("the profile", () -> ("Profile Agent " + agents).contentEquals(name.getText()));
        android.widget.Spinner states = profileScreen.findViewById(R.id.spinner_state);
        // Three entries: the placeholder at 0, then two states.
        waitFor("the state list", () -> states.getAdapter() != null && states.getAdapter().getCount() == 3);
        // The test later chooses index 2, so the state found there is checked first.
        assertEquals("Mandalay", ((com.welrera.merchant.data.vos.StateVO) states.getItemAtPosition(2)).getName());
        // the profile's state is chosen when the profile comes after the list: its cities come first
        android.widget.Spinner cities = profileScreen.findViewById(R.id.spinner_city);
        android.widget.Spinner townships = profileScreen.findViewById(R.id.spinner_township);
        // Index 1 means the profile's state is already chosen, so its city list is awaited before
        // the test changes the state.
        if (states.getSelectedItemPosition() == 1) {
            waitFor("Yangon's cities", () -> cities.getCount() == 2 && "Yangon".equals(((com.welrera.merchant.data.vos.CityVO) cities.getItemAtPosition(1)).getName()));
        }
        // each list's placeholder (id -1) gives an empty list, then a state and a city: each list fills, and no warning
        choose(states, 0);
        // A count of 1 is the placeholder alone: the placeholder state gives an empty city list.
        waitFor("the empty city list", () -> cities.getAdapter() != null && cities.getCount() == 1);
        choose(cities, 0);
        waitFor("the empty township list", () -> townships.getAdapter() != null && townships.getCount() == 1);
        choose(states, 2);
        waitFor("Mandalay's cities", () -> cities.getCount() == 2 && "Mandalay".equals(((com.welrera.merchant.data.vos.CityVO) cities.getItemAtPosition(1)).getName()));
        choose(cities, 1);
        waitFor("the township list", () -> townships.getAdapter() != null && townships.getCount() == 2);
        assertEquals("Chanayethazan", ((com.welrera.merchant.data.vos.TownshipVO) townships.getItemAtPosition(1)).getName());
        // No dialog under the "Dialog" tag means none of these choices raised a warning.
        assertNull(profileScreen.getSupportFragmentManager().findFragmentByTag("Dialog"));

        TextView button = profileScreen.findViewById(R.id.edit_btn);
        // The first click switches to edit mode, which the button shows by changing its label to
        // the save text.
        button.performClick();
        assertEquals(profileScreen.getString(R.string.str_save), button.getText().toString());
        ((TextView) profileScreen.findViewById(R.id.profile_shopName)).setText("New Corner Shop");
        ((TextView) profileScreen.findViewById(R.id.profile_address)).setText("99 Harbour Street");
        // The second click, now labelled save, sends the edited fields.
        button.performClick();
        waitFor("the answer", () -> ShadowToast.getLatestToast() != null);
        assertEquals("Profile updated.", ShadowToast.getTextOfLatestToast());
        JsonObject stored = profile(agent);
        assertEquals("New Corner Shop", stored.get("shopName").getAsString());
        assertEquals("99 Harbour Street", stored.get("address").getAsString());
    }

    /** Upgrade the account: three photos through the image picker, upload: the server has them under review. */
    @Test
    public void uploadKycPhotos() throws Exception {
        String[] a = newAgent();
        UserAgentDataVO agent = login(a[0], a[1]);
        MainActivity main = startMain(agent);
        AccountFragment account = openAccount(main);
        account.getView().findViewById(R.id.tvUpgradeMerchant).performClick();
        UpgradeMerchantActivity upgrade = follow(main, UpgradeMerchantActivity.class);
        // With the camera permission granted, a card tap goes straight to the image picker instead
        // of asking for permission.
        shadowOf(upgrade.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        java.io.File photo = java.io.File.createTempFile("kyc", ".png");
        // A real 8×8 PNG, so the upload has a decodable image to send.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        // Each of the three cards must open the picker for a result and takes the same file as its
        // answer.
        for (int card : new int[]{R.id.cvFrontNrc, R.id.cvBackNrc, R.id.cvScanFace}) {
            upgrade.findViewById(card).performClick();
            Intent picker = shadowOf(upgrade).getNextStartedActivityForResult().intent;
            assertEquals("com.github.dhaval2404.imagepicker.ImagePickerActivity", picker.getComponent().getClassName());
            // Sends the file URI back as the picker's result, which the activity receives the same
            // way it would from the picker.
            shadowOf(upgrade).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        }
        upgrade.findViewById(R.id.btnUpgrade).performClick();
        // The activity finishes once the upload has succeeded.
        waitFor("the answer", upgrade::isFinishing);
        assertEquals("KYC documents submitted for review.", ShadowToast.getTextOfLatestToast());
        JsonObject kyc = profile(agent).getAsJsonObject("kycDto");
        // The server's kycDto must show approval status 1 and a stored face photo. The failure
        // message includes the whole kycDto.
        assertEquals(1, kyc.get("approvalStatus").getAsInt());
        assertTrue(kyc.toString(), !kyc.get("facePhoto").getAsString().isEmpty());
    }

    /** The transfer screen's scan button opens the scanner; a decoded code goes back as "scan_result". */
    @Test
    public void scanQrCode() {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        MainActivity main = startMain(agent);
        waitFor("the profile", () -> "Level 2".contentEquals(((TextView) main.findViewById(R.id.tv_header_account_lvl)).getText()));
        main.findViewById(R.id.ivTransfer).performClick();
        TransferActivity transfer = follow(main, TransferActivity.class);
        transfer.findViewById(R.id.btnScanQr).performClick();
        // The scan button starts the scanner for a result; the request is captured instead of
        // launched.
        org.robolectric.shadows.ShadowActivity.IntentForResult scan = shadowOf(transfer).getNextStartedActivityForResult();
        assertEquals(ZxingScannerActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The request code that the transfer screen uses for the scanner.
        assertEquals(2020, scan.requestCode);
        // The scanner is built from the captured intent so it can return its result to the caller.
        ZxingScannerActivity scanner = Robolectric.buildActivity(ZxingScannerActivity.class, scan.intent).setup().get();
        // A decoded QR text with a trailing newline. The check below expects it without the
        // newline.
        scanner.handleResult(new com.google.zxing.Result("09400000001\n", null, null, com.google.zxing.BarcodeFormat.QR_CODE));
        assertTrue(scanner.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The result goes back under the "scan_result" extra as "09400000001", with the newline
        // removed.
        assertEquals("09400000001", shadowOf(scanner).getResultIntent().getStringExtra("scan_result"));
    }
}
