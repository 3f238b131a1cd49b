/*
 * Robolectric tests that drive the notification, push-token, help-center, product and bill-guide
 * screens against the test backend and then read the backend's state back through `backend` to
 * check what was stored. `loginAnswer` posts a real login over HTTP with `post` and saves the
 * answer into `UserSessionStore`, and every test calls it first, because the screens read the
 * agent and session from there. `startMain` goes one step further and opens the main screen
 * through the launcher, just as a saved session is forwarded. `UserSessionStore` keeps static
 * state, so `forgetSession` removes the saved entries after each test.
 */
package com.welrera.merchant;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welrera.merchant.activities.BillPaymentActivity;
import com.welrera.merchant.activities.BillPaymentDetailActivity;
import com.welrera.merchant.activities.LanguageChooseActivity;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.NotificationDetailActivity;
import com.welrera.merchant.activities.UserGuideWebActivity;
import com.welrera.merchant.activities.V2HelpCenterActivity;
import com.welrera.merchant.activities.WebViewActivity;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.products.activities.CreateProductActivity;
import com.welrera.merchant.ui.notifications.NotificationsFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import app.auth.UpdateTokenListener;
import app.helpers.UserSessionStore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notifications, push token, help center, product user guide and shop products. */
public class MiscJobsTest extends JobTestBase {
    /**
     * Customer id that owns the shop items: `editsAProduct` posts under it, and each product test
     * reads `backend.shopItems` for it to count or find the stored item.
     */
    private static final long SHOP_USER = 502;

    /** The session store keeps its preferences in a static field: leave no saved session behind for other tests. */
    @After
    public void forgetSession() {
        // Removes the PRODUCT entry that `loginAnswer` writes and the AGENT entry next to it;
        // `commit` writes at once, so the next test cannot read a leftover session.
        UserSessionStore.prefsEditor.remove("AGENT").remove("PRODUCT").commit();
    }

    /** The drawer's notification list shows the server's notifications; a tap opens and loads that one. */
    @Test
    public void notificationListOpensTheTappedNotification() {
        MainActivity main = startMain("agent02", "Agent@1234");
        main.findViewById(R.id.nav_notifications).performClick();
        // Runs the pending main-looper work, such as the fragment switch the drawer click posts,
        // so the notification list view exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.rv_notifications);
        // The list loads asynchronously; two rows are expected, "Maintenance" and "Welcome", and
        // the assertion below checks both titles and the first one's text.
        waitFor("the notification list", () -> list.getChildCount() == 2);
        assertTrue(texts(list).containsAll(List.of("Maintenance", "Service maintenance on Sunday 02:00-03:00.", "Welcome")));
        assertEquals(View.GONE, main.findViewById(R.id.btnTryAgain).getVisibility());

        // Row 1 is the "Welcome" notification, as the detail asserts show; under Robolectric the
        // click only records the started intent.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built by hand from the recorded intent, so whatever extras the list
        // put in it reach the screen just as on a device.
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, next).setup().get();
        // The detail layout turns visible only once the detail request has answered, so it serves
        // as the load signal.
        waitFor("the notification detail", () -> detail.findViewById(R.id.ly_noti_detail).getVisibility() == View.VISIBLE);
        assertEquals("Welcome", ((TextView) detail.findViewById(R.id.tv_noti_detail_title)).getText().toString());
        assertEquals("Welcome to the agent service.", ((TextView) detail.findViewById(R.id.tv_noti_detail_desc)).getText().toString());
        assertEquals("2024-01-05 09:00:00", ((TextView) detail.findViewById(R.id.tv_noti_detail_date)).getText().toString());
    }

    /** The instance token that Firebase hands to the login's completion listener is registered for the agent. */
    @Test
    public void instanceTokenIsRegisteredForTheAgent() {
        JsonObject agent = loginAnswer("agent02", "Agent@1234");
        // `nanoTime` makes the token unique to this run, so the wait below cannot pass on a token
        // registered by an earlier test.
        String token = "fcm-token-" + System.nanoTime();
        InstanceIdResult result = new InstanceIdResult() {
            @Override
            public String getId() {
                return "instance-1";
            }

            @Override
            public String getToken() {
                return token;
            }
        };
        // Agent id 2 matches `backend.deviceToken(2)`; `Tasks.forResult` gives an already
        // completed task, so `onComplete` reads the result at once and sends it with the fresh
        // session id.
        new UpdateTokenListener(2, agent.get("sessionId").getAsString()).onComplete(Tasks.forResult(result));
        waitFor("the registered token", () -> token.equals(backend.deviceToken(2)));
    }

    /** Account → Help center lists the hotlines; a hotline calls after confirmation, mail and website open. */
    @Test
    public void helpCenterCallsMailsAndOpensTheWebsite() {
        MainActivity main = startMain("agent02", "Agent@1234");
        main.findViewById(R.id.nav_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tvHelpCenter).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(V2HelpCenterActivity.class.getName(), next.getComponent().getClassName());
        V2HelpCenterActivity help = Robolectric.buildActivity(V2HelpCenterActivity.class, next).setup().get();
        RecyclerView phones = help.findViewById(R.id.rvHCPhone);
        waitFor("the hotline list", () -> phones.getChildCount() == 2);
        assertEquals(List.of("09400000999", "09400000998"), texts(phones));
        assertEquals("support@merchant-service.example", ((TextView) help.findViewById(R.id.tvMail)).getText().toString());

        // Granted before the tap, so the tap opens the confirmation dialog; without it the screen
        // asks for the permission instead, as `hotlineWithoutCallPermissionAsksForIt` shows.
        shadowOf(help.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Row 1 is the second hotline, 09400000998, which the call intent below must dial.
        phones.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) help.getSupportFragmentManager().findFragmentByTag("Dialog");
        confirm.getDialog().findViewById(R.id.btn_phone_call).performClick();
        Intent call = shadowOf(help).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:09400000998", call.getDataString());

        help.findViewById(R.id.tvMail).performClick();
        // The mail tap starts a chooser, so the real send intent sits inside its `EXTRA_INTENT`
        // extra.
        Intent mail = shadowOf(help).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"support@merchant-service.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));

        help.findViewById(R.id.tvWeb).performClick();
        Intent web = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web view gets the shown website text as its "url" extra, so the check compares
        // against the label rather than a fixed address.
        assertEquals(((TextView) help.findViewById(R.id.tvWeb)).getText().toString(), web.getStringExtra("url"));

        // A turned screen closes the call confirmation, which has lost its number.
        phones.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked on the activity that `turn` returns, after the second tap has opened a new
        // confirmation on the old one.
        assertNull(turn(help).getSupportFragmentManager().findFragmentByTag("Dialog"));
    }

    /** A product with category, promotion and a gallery photo is created in the agent's shop. */
    @Test
    public void createsAProductWithPromotionAndPhoto() throws Exception {
        loginAnswer("agent02", "Agent@1234");
        // Items already stored before this test make up the baseline count, so the end check looks
        // for exactly one more.
        int before = backend.shopItems(SHOP_USER).size();
        CreateProductActivity create = Robolectric.buildActivity(CreateProductActivity.class).setup().get();
        // Lets the gallery choice go straight to the image picker instead of asking for media
        // access.
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        create.findViewById(R.id.ivUploadOne).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment source = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("upload_one");
        source.getDialog().findViewById(R.id.tvGallery).performClick();
        Intent picker = shadowOf(create).getNextStartedActivity();
        // The picker's result is fed back by hand with the URI of an 8×8 PNG from `photo`, and the
        // delete button turning visible shows the image was taken.
        assertEquals("com.github.dhaval2404.imagepicker.ImagePickerActivity", picker.getComponent().getClassName());
        shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(photo(create)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, create.findViewById(R.id.btnDeleteOne).getVisibility());
        // Category row 2 and sub-category row 1 give category id 2 and sub-category id 3, which
        // the stored item must carry.
        choose(create, 2, 1, 3);

        ((TextView) create.findViewById(R.id.etProductName)).setText("Potato chips");
        ((TextView) create.findViewById(R.id.etNoOfStock)).setText("40");
        ((TextView) create.findViewById(R.id.etPrice)).setText("1500");
        ((CompoundButton) create.findViewById(R.id.cbPromotion)).setChecked(true);
        ((TextView) create.findViewById(R.id.etPromotionAmount)).setText("300");
        // With the promotion checked, the price field shows 1500 − 300 = 1200; the stored item
        // keeps 1500 as `originalPrice` and 1200 as `price`.
        assertEquals("1200", ((TextView) create.findViewById(R.id.etPrice)).getText().toString());

        create.findViewById(R.id.btnCreate).performClick();
        waitFor("the created product", create::isFinishing);
        assertEquals("Product created.", ShadowToast.getTextOfLatestToast());
        // The creating screen hands back "added" = "1" as its result for the screen that opened
        // it.
        assertEquals("1", shadowOf(create).getResultIntent().getStringExtra("added"));
        List<JsonObject> items = backend.shopItems(SHOP_USER);
        assertEquals(before + 1, items.size());
        // The newest item is taken as the last one in the backend's list.
        JsonObject item = items.get(items.size() - 1);
        assertEquals("Potato chips", item.get("name").getAsString());
        assertEquals(2, item.get("categoryId").getAsInt());
        assertEquals(3, item.get("subCategoryId").getAsInt());
        assertEquals(40, item.get("quantity").getAsInt());
        assertEquals(1200, item.get("price").getAsInt());
        assertEquals(1500, item.get("originalPrice").getAsInt());
        assertEquals(1, item.get("promotionType").getAsInt());
        assertEquals(300, item.get("promotionAmount").getAsInt());
        assertEquals(1, item.getAsJsonArray("images").size());
    }

    /** The product opened by its id shows its saved values; the edit is saved on the server. */
    @Test
    public void editsAProduct() {
        loginAnswer("agent02", "Agent@1234");
        JsonObject body = new JsonObject();
        body.addProperty("customerId", SHOP_USER);
        body.addProperty("categoryId", 1);
        body.addProperty("subCategoryId", 2);
        body.addProperty("name", "Phone case");
        // Quantity and prices go as strings while the ids go as numbers, in the shape the add-item
        // endpoint reads.
        body.addProperty("quantity", "10");
        body.addProperty("sellPrice", "5000");
        body.addProperty("originalPrice", "5000");
        body.addProperty("isPromotion", 0);
        body.addProperty("promotionType", 0);
        body.addProperty("description", "Clear case");
        long id = post("item/addNew", body).getAsJsonObject("data").get("productId").getAsLong();

        // "itemId" opens the screen in edit mode for that product; "position" is echoed back as
        // `updatedPosition` in the result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateProductActivity.class).putExtra("itemId", id).putExtra("position", 4);
        CreateProductActivity edit = Robolectric.buildActivity(CreateProductActivity.class, intent).setup().get();
        TextView name = edit.findViewById(R.id.etProductName);
        // The fields fill only after the product and its categories load, and sub-category id 2 is
        // the last value to arrive, so the wait is on it.
        waitFor("the product's sub-category", () -> edit.subCategoryId == 2);
        assertEquals("Phone case", name.getText().toString());
        assertEquals("10", ((TextView) edit.findViewById(R.id.etNoOfStock)).getText().toString());
        assertEquals("5000", ((TextView) edit.findViewById(R.id.etPrice)).getText().toString());
        assertEquals(1, edit.categoryId);

        name.setText("Phone case XL");
        ((TextView) edit.findViewById(R.id.etNoOfStock)).setText("8");
        edit.findViewById(R.id.btnSave).performClick();
        waitFor("the saved product", edit::isFinishing);
        assertEquals("Product updated.", ShadowToast.getTextOfLatestToast());
        // The "updated" extra is the saved item as a JSON string.
        JsonObject updated = JsonParser.parseString(shadowOf(edit).getResultIntent().getStringExtra("updated")).getAsJsonObject();
        assertEquals("Phone case XL", updated.get("name").getAsString());
        assertEquals(4, updated.get("updatedPosition").getAsInt());
        JsonObject saved = null;
        // Keeps the item whose id matches; if none does, `saved` stays null and the checks below
        // fail the test.
        for (JsonObject it : backend.shopItems(SHOP_USER)) {
            saved = it.get("id").getAsLong() == id ? it : saved;
        }
        assertEquals("Phone case XL", saved.get("name").getAsString());
        assertEquals(8, saved.get("quantity").getAsInt());
        assertEquals(2, saved.get("subCategoryId").getAsInt());
    }

    /** A bill product with a user guide shows the link; it opens the guide page titled with the product. */
    @Test
    public void productUserGuideOpensFromTheBillPaymentScreen() {
        MainActivity main = startMain("agent02", "Agent@1234");
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.cvBillPayment).performClick();
        BillPaymentActivity bills = Robolectric.buildActivity(BillPaymentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView merchants = bills.findViewById(R.id.rvBillPayment);
        waitFor("the billers", () -> merchants.getChildCount() > 0);
        // The first biller opens its bill screen, whose first product has a user guide.
        merchants.findViewHolderForAdapterPosition(0).itemView.performClick();
        BillPaymentDetailActivity bill = Robolectric.buildActivity(BillPaymentDetailActivity.class, shadowOf(bills).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView products = bill.findViewById(R.id.rvProduct);
        waitFor("the products", () -> products.getChildCount() > 0);
        View guideLink = bill.findViewById(R.id.tvUserGuide);
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The guide link shows only after a product with a guide is chosen, so it is checked after
        // the product tap.
        assertEquals(View.VISIBLE, guideLink.getVisibility());
        guideLink.performClick();
        Intent next = shadowOf(bill).getNextStartedActivity();
        assertEquals(UserGuideWebActivity.class.getName(), next.getComponent().getClassName());
        UserGuideWebActivity guide = Robolectric.buildActivity(UserGuideWebActivity.class, next).setup().get();
        assertEquals("SkyNet Subscription", ((TextView) guide.findViewById(R.id.tvToolbarTitleUserGuide)).getText().toString());
        // The guide screen keeps the page address in a static field, which is read here directly.
        assertEquals("https://merchant-service.example/guides/skynet-subscription", UserGuideWebActivity.url);
    }

    /** A notification id handed over from a push opens that notification as soon as the list is shown. */
    @Test
    public void pushedNotificationOpensAtOnce() {
        MainActivity main = startMain("agent02", "Agent@1234");
        // Set before the list opens: the fragment opens notification 2 ("Maintenance") at once and
        // clears the id to "" so it is not opened again.
        NotificationsFragment.pendingNotificationId = "2";
        main.findViewById(R.id.nav_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(NotificationDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", NotificationsFragment.pendingNotificationId);
        NotificationDetailActivity detail = Robolectric.buildActivity(NotificationDetailActivity.class, next).setup().get();
        waitFor("the pushed notification", () -> detail.findViewById(R.id.ly_noti_detail).getVisibility() == View.VISIBLE);
        assertEquals("Maintenance", ((TextView) detail.findViewById(R.id.tv_noti_detail_title)).getText().toString());
    }

    /** An expired session on the notification list shows the server's session message. */
    @Test
    public void notificationListWithAnExpiredSessionShowsTheServerMessage() {
        MainActivity main = startMain("agent02", "Agent@1234");
        loginAnswer("agent02", "Agent@1234");
        // The saved agent's session id is swapped for one the server does not know, so the list's
        // request gets the server's session-expired answer.
        UserAgentDataVO stale = UserSessionStore.getAgent();
        stale.setSessionId("expired-session");
        UserSessionStore.saveUser(stale);
        main.findViewById(R.id.nav_notifications).performClick();
        String expired = "Your session has expired. Please log in again.";
        // Polls the latest dialog until it shows the server's text somewhere in its views.
        waitFor("the session message", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(expired));
    }

    /** Without the call permission a hotline tap asks for it and dials nothing. */
    @Test
    public void hotlineWithoutCallPermissionAsksForIt() {
        loginAnswer("agent02", "Agent@1234");
        V2HelpCenterActivity help = Robolectric.buildActivity(V2HelpCenterActivity.class).setup().get();
        RecyclerView phones = help.findViewById(R.id.rvHCPhone);
        waitFor("the hotline list", () -> phones.getChildCount() == 2);
        phones.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 334 is the request code the help screen uses for the call permission.
        assertEquals(334, shadowOf(help).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(help).getLastRequestedPermission().requestedPermissions);
        // No call confirmation is shown while the permission is missing.
        assertNull(help.getSupportFragmentManager().findFragmentByTag("Dialog"));
    }

    /** A product the server rejects stays on screen with the server's reason, and nothing is stored. */
    @Test
    public void rejectedProductShowsTheServerReason() {
        loginAnswer("agent02", "Agent@1234");
        int before = backend.shopItems(SHOP_USER).size();
        CreateProductActivity create = Robolectric.buildActivity(CreateProductActivity.class).setup().get();
        // Category row 1, sub-category row 2, which must resolve to sub-category id 2.
        choose(create, 1, 2, 2);
        ((TextView) create.findViewById(R.id.etProductName)).setText("Charger");
        ((TextView) create.findViewById(R.id.etNoOfStock)).setText("5");
        ((TextView) create.findViewById(R.id.etPrice)).setText("1000");
        ((CompoundButton) create.findViewById(R.id.cbPromotion)).setChecked(true);
        ((TextView) create.findViewById(R.id.etPromotionAmount)).setText("1500");

        create.findViewById(R.id.btnCreate).performClick();
        waitFor("the warning", () -> create.getSupportFragmentManager().findFragmentByTag("Dialog") != null);
        DialogFragment warning = (DialogFragment) create.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(texts(warning.getDialog().getWindow().getDecorView()).contains("Invalid price."));
        assertFalse(create.isFinishing());
        // The rejected product is not stored: the shop count stays at its start value.
        assertEquals(before, backend.shopItems(SHOP_USER).size());
    }

    /** Picks the category and sub-category rows once each spinner's list has arrived. */
    private static void choose(CreateProductActivity activity, int categoryRow, int subCategoryRow, int subCategoryId) {
        Spinner category = activity.findViewById(R.id.spnCategory);
        View loading = activity.findViewById(R.id.vpLoading);
        // Waits until the categories have loaded, none is chosen yet (`categoryId` is still -1)
        // and the loading view is gone, so the selection below is not overwritten.
        waitFor("the categories", () -> category.getAdapter() != null && activity.categoryId == -1 && loading.getVisibility() == View.GONE);
        category.setSelection(categoryRow);
        Spinner subCategory = activity.findViewById(R.id.spnSubCategory);
        // Choosing a category loads its sub-categories; the three-entry list marks the end of that
        // load.
        waitFor("the sub-categories", () -> activity.categoryId > 0 && loading.getVisibility() == View.GONE
                && subCategory.getAdapter() != null && subCategory.getAdapter().getCount() == 3);
        waitFor("the sub-category", () -> {
            // The selection is made again on each poll while the spinner shows another row; the
            // wait ends only when the activity's `subCategoryId` equals the expected id and
            // nothing is loading.
            if (subCategory.getAdapter() != null && subCategory.getSelectedItemPosition() != subCategoryRow) {
                subCategory.setSelection(subCategoryRow);
            }
            return activity.subCategoryId == subCategoryId && loading.getVisibility() == View.GONE;
        });
    }

    /** A small picture in the app's cache, as the image picker hands it back. */
    private static Uri photo(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap compressed to PNG; PNG is lossless, so the quality of 100 has no
            // effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The backend's login answer, saved the way the login screen saves it. */
    private static JsonObject loginAnswer(String loginId, String password) {
        JsonObject body = new JsonObject();
        body.addProperty("loginId", loginId);
        body.addProperty("password", password);
        body.addProperty("deviceType", 1);
        JsonObject data = post("agent/agentLogin", body).getAsJsonObject("data");
        UserAgentDataVO agent = UserSessionStore.gson.fromJson(data, UserAgentDataVO.class);
        UserSessionStore.saveUser(agent);
        // The PRODUCT entry holds the same agent as JSON, and `forgetSession` removes it again.
        UserSessionStore.prefsEditor.putString("PRODUCT", UserSessionStore.gson.toJson(agent)).apply();
        return data;
    }

    /** Logs in and starts the main screen the way the launcher forwards a saved session. */
    private static MainActivity startMain(String loginId, String password) {
        loginAnswer(loginId, password);
        Activity launcher = Robolectric.buildActivity(LanguageChooseActivity.class).setup().get();
        // With a session saved, the launcher forwards straight to the main screen; the test builds
        // that screen from the forwarded intent.
        Intent main = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Sends a JSON POST to the backend and parses the JSON answer; any failure, including an error
     * status that makes `getInputStream` throw, becomes an `AssertionError` that fails the test.
     */
    private static JsonObject post(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8")) {
                // The `\A` delimiter makes the whole body a single token, so one `next()` reads
                // all of it.
                return JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
