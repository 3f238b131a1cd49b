/*
 * Robolectric tests that drive the merchant app's sales screens against the test backend and check
 * what the screens, receipts, printer output and balances show after each sale. Each test logs in
 * an agent, reaches a screen from the home tiles or the drawer, fills in the form and confirms. It
 * then polls with waitFor until a dialog, list or printout appears. It reads the balances from the
 * backend before and after, so each assertion checks the exact amount charged. Several tests also
 * turn the screen to check which form state and dialogs survive the new activity.
 */
package com.welrera.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.TopUpActivity;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.network.requests.UserLoginRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import api.ApiClient;
import app.helpers.UserSessionStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sales jobs: the home dashboard, top-ups, bills, gift cards, wallet top-up, bus tickets, city bills, receipts. */
public class SalesJobsTest extends JobTestBase {

    /**
     * Scans the activity's support fragment manager and returns the first fragment that is an
     * instance of the given dialog type and is currently added, or null, so tests can both poll
     * for a dialog and reach its view.
     */
    private static DialogFragment dialog(AppCompatActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /**
     * The printer output goes to a file, by default under target, which the printer.out system
     * property can override; tests read all of it and compare lengths before and after a print to
     * isolate new output.
     */
    private static String printed() throws Exception {
        File out = new File(System.getProperty("printer.out", "target/printer-out.txt"));
        // If the file does not exist yet, the result is empty, so any output that appears later
        // counts as growth.
        return out.exists() ? new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8) : "";
    }

    /**
     * Collects the texts from the activity's decor view, the root of its window, so assertions see
     * the whole screen rather than one layout.
     */
    private static List<String> screen(AppCompatActivity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The home dashboard shows the agent's profile from the server and opens the top-up screen. */
    @Test
    public void homeDashboardShowsProfileAndOpensTopUp() {
        // Agent 1 logs in as dist01; the dashboard values are checked against this agent's backend
        // balance.
        UserAgentDataVO agent = login("dist01", "Dist@1234");
        MainActivity main = startMain(agent);
        TextView level = main.findViewById(R.id.tv_header_account_lvl);
        // The header level text turning into "Level 2" is the sign that the server profile has
        // been bound to the screen.
        waitFor("the profile", () -> "Level 2".contentEquals(level.getText()));
        List<String> shown = screen(main);
        assertTrue(shown.toString(), shown.contains("Aung Distributor"));
        assertTrue(shown.toString(), shown.contains("09400000001"));
        assertTrue(shown.toString(), shown.contains("Approved"));
        // Formats the backend balance with US grouping, so a balance of 1234567 must show as
        // "1,234,567 Ks".
        assertTrue(shown.toString(), shown.contains(String.format(java.util.Locale.US, "%,d Ks", backend.balance(1))));

        main.findViewById(R.id.cvTopUp).performClick();
        // Robolectric records the intent instead of starting TopUpActivity, so the test checks
        // only the target class name.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TopUpActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The drawer's service catalogue lists the operators the server has for this agent. */
    @Test
    public void serviceCatalogueListsOperators() {
        // The drawer's services item needs no profile wait; the poll below waits until the
        // operator list has an adapter with at least one row.
        MainActivity main = startMain(login("agent02", "Agent@1234"));
        main.findViewById(R.id.nav_services).performClick();
        waitFor("the operators", () -> {
            androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rvOperator);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
    }

    /** Sell an MPT top-up from the home tile: confirm, the balance drops, the receipt prints; then MPT's PIN voucher. */
    @Test
    public void sellPhoneTopUpAndPrintReceipt() throws Exception {
        // Agent 1 sells here, so backend.balance(1) is the balance charged.
        AppCompatActivity topUp = openFromHome("dist01", "Dist@1234", R.id.cvTopUp, TopUpActivity.class);

        // Amount position 2 is the 3,000 Ks amount, as the later balance check shows.
        chooseProductAndAmount(topUp, 2);
        ((TextView) topUp.findViewById(R.id.top_up_phone_number)).setText("09420000123");
        ((TextView) topUp.findViewById(R.id.et_pin_number)).setText("111111");
        // Reads the balance before the sale so the drop can be asserted exactly.
        long before = backend.balance(1);
        topUp.findViewById(R.id.btnTopUp).performClick();
        waitFor("the confirmation", () -> dialog(topUp, app.dialog.TopUpConfirmDialog.class) != null);
        DialogFragment confirm = dialog(topUp, app.dialog.TopUpConfirmDialog.class);
        // The confirmation must echo the typed number before OK is pressed.
        assertTrue(texts(confirm.getView()).toString(), texts(confirm.getView()).contains("Phone No : 09420000123"));
        confirm.getView().findViewById(R.id.btn_ok).performClick();

        waitFor("the receipt", () -> dialog(topUp, app.dialog.PrintConfirmationDialog.class) != null);
        // Balance falls by the amount only: before minus 3000.
        assertEquals(before - 3000, backend.balance(1));
        // The cached session agent must show the new balance with the same "%,d Ks" format, for
        // example 12,000 becoming "9,000 Ks" after a 3,000 sale.
        assertEquals(String.format(java.util.Locale.US, "%,d Ks", before - 3000), UserSessionStore.getAgent().getRemainingBalanceDesc());
        // The printer file grows across prints, so its length is noted before pressing print and
        // only the later part is read as this receipt.
        int printedBefore = printed().length();
        dialog(topUp, app.dialog.PrintConfirmationDialog.class).getView().findViewById(R.id.btn_ok).performClick();
        // Polls until the file grows; a read error counts as not yet printed instead of failing
        // the wait.
        waitFor("the printout", () -> { try { return printed().length() > printedBefore; } catch (Exception e) { return false; } });
        String receipt = printed().substring(printedBefore);
        assertTrue(receipt, receipt.contains("Phone Number : 09420000123"));
        assertTrue(receipt, receipt.contains("Operator Name : MPT"));

        // Taps the second product row and waits for its amounts adapter; then the first product
        // helper picks amount position 1 of that product.
        chooseProduct(topUp, 1);
        chooseProductAndAmount(topUp, 1);
        ((TextView) topUp.findViewById(R.id.et_pin_number)).setText("111111");
        confirmSale(topUp);
        waitFor("the voucher receipt", () -> dialog(topUp, app.dialog.PrintConfirmationDialog.class) != null);
        // Cumulative charge: 3,000 for the first sale plus 1,000 for the voucher gives before
        // minus 4000.
        assertEquals(before - 4000, backend.balance(1));
        String voucher = printPinReceipt(topUp);
        assertTrue(voucher, voucher.contains("MPT PIN Voucher 1,000 Ks"));

        // Turning the screen with a sale to confirm keeps the top-up form and closes the confirmation, whose sale is gone.
        ((TextView) topUp.findViewById(R.id.et_pin_number)).setText("111111");
        topUp.findViewById(R.id.btnTopUp).performClick();
        waitFor("the confirmation", () -> dialog(topUp, app.dialog.TopUpConfirmDialog.class) != null);
        // The confirmation is open when the screen turns, so the new activity must drop it while
        // keeping the form.
        TopUpActivity turned = (TopUpActivity) turn(topUp);
        // The old activity's service connection must be unbound and the new one's bound, so only
        // one live binding remains after the turn.
        assertTrue(!bound(((TopUpActivity) topUp).serviceConnection) && bound(turned.serviceConnection));
        assertEquals(null, dialog(turned, app.dialog.TopUpConfirmDialog.class));
        assertTrue(turned.findViewById(R.id.btnTopUp).isShown());
    }

    /** Logs in, opens the home screen and taps one of its tiles. */
    private static AppCompatActivity openFromHome(String loginId, String password, int tile, Class<? extends AppCompatActivity> list) {
        MainActivity main = startMain(login(loginId, password));
        // Waits for the profile level as the dashboard test does before tapping the tile, then
        // follows the started activity of the expected class.
        waitFor("the profile", () -> "Level 2".contentEquals(((TextView) main.findViewById(R.id.tv_header_account_lvl)).getText()));
        main.findViewById(tile).performClick();
        return follow(main, list);
    }

    /** The first product is chosen when the list shows; picks one of its amounts. */
    private static void chooseProductAndAmount(AppCompatActivity screen, int amountPosition) {
        // Callers rely on the first product being selected automatically once the list has rows.
        RecyclerView products = screen.findViewById(R.id.rvProduct);
        waitFor("the products", () -> products.getChildCount() > 0);
        Spinner amount = screen.findViewById(R.id.sp_amount);
        // Waits until the amount spinner has an adapter with more than one entry before selecting
        // by position.
        waitFor("the amounts", () -> amount.getAdapter() != null && amount.getAdapter().getCount() > 1);
        amount.setSelection(amountPosition);
        TextView commission = screen.findViewById(R.id.tv_commission_amount_value);
        // A "Commission: " label shows that the selection was handled, so the form can be filled
        // after this returns.
        waitFor("the chosen amount", () -> commission.getText().toString().startsWith("Commission: "));
    }

    /** Taps another product of the operator and waits for its amounts. */
    private static void chooseProduct(AppCompatActivity screen, int row) {
        Spinner amount = screen.findViewById(R.id.sp_amount);
        // Keeps the current adapter so the wait can detect, by reference, the new adapter that the
        // tapped product installs.
        Object shown = amount.getAdapter();
        ((RecyclerView) screen.findViewById(R.id.rvProduct)).getChildAt(row).performClick();
        waitFor("the product's amounts", () -> amount.getAdapter() != shown);
    }

    /** The shown receipt has a voucher PIN; prints it and returns the printout, which holds the PIN. */
    private static String printPinReceipt(AppCompatActivity screen) throws Exception {
        DialogFragment receipt = dialog(screen, app.dialog.PrintConfirmationDialog.class);
        // Keeps the last receipt line shaped like "PIN : 1234-5678-9012" and takes the text after
        // its last space, here "1234-5678-9012".
        String pin = null;
        for (String line : texts(receipt.getView())) {
            if (line.matches(".* : \\d{4}-\\d{4}-\\d{4}")) {
                pin = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        // Fails with the receipt's texts when no line looks like a voucher PIN.
        assertTrue(texts(receipt.getView()).toString(), pin != null);
        int printedBefore = printed().length();
        receipt.getView().findViewById(R.id.btn_ok).performClick();
        waitFor("the printout", () -> { try { return printed().length() > printedBefore; } catch (Exception e) { return false; } });
        String printout = printed().substring(printedBefore);
        // The printout must carry the same PIN the dialog showed.
        assertTrue(printout, printout.contains(pin));
        return printout;
    }

    /**
     * Taps the sale button, waits for the confirmation and presses its OK; it does not wait for
     * the result, so callers poll for the receipt or error.
     */
    private static void confirmSale(AppCompatActivity screen) {
        screen.findViewById(R.id.btnTopUp).performClick();
        waitFor("the confirmation", () -> dialog(screen, app.dialog.TopUpConfirmDialog.class) != null);
        dialog(screen, app.dialog.TopUpConfirmDialog.class).getView().findViewById(R.id.btn_ok).performClick();
    }

    /** Pay a SkyNet bill with the customer ID and invoice number the product asks for. */
    @Test
    public void payBillWithCustomerAndInvoiceNumbers() {
        // Agent 2 sells here, so backend.balance(2) is the balance charged.
        AppCompatActivity bills = openFromHome("agent02", "Agent@1234", R.id.cvBillPayment, com.welrera.merchant.activities.BillPaymentActivity.class);
        RecyclerView merchants = bills.findViewById(R.id.rvBillPayment);
        // This agent has exactly one biller, so row 0 is SkyNet.
        waitFor("the billers", () -> merchants.getChildCount() == 1);
        merchants.getChildAt(0).performClick();
        AppCompatActivity detail = follow(bills, com.welrera.merchant.activities.BillPaymentDetailActivity.class);
        chooseProductAndAmount(detail, 1);
        // A bill product shows the customer-ID row and hides the phone row; the field wait comes
        // after the amount is chosen.
        waitFor("the bill fields", () -> detail.findViewById(R.id.rlCustomerId).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.rlPhoneNumber).getVisibility());
        ((TextView) detail.findViewById(R.id.top_up_customer_id)).setText("SKY-778899");
        ((TextView) detail.findViewById(R.id.top_up_invoice_id)).setText("INV-2024-01");
        ((TextView) detail.findViewById(R.id.et_pin_number)).setText("222222");
        long before = backend.balance(2);
        confirmSale(detail);

        waitFor("the receipt", () -> dialog(detail, app.dialog.PrintConfirmationDialog.class) != null);
        List<String> receipt = texts(dialog(detail, app.dialog.PrintConfirmationDialog.class).getView());
        assertTrue(receipt.toString(), receipt.contains("Top-up Amount : SkyNet Subscription 15,000 Ks"));
        // The charge equals the bill amount: before minus 15000.
        assertEquals(before - 15000, backend.balance(2));
        // Turning the screen keeps the bill form and closes the receipt, which has lost its sale.
        AppCompatActivity turned = turn(detail);
        // The receipt is not recreated after the turn, while the sale button is visible again.
        assertEquals(null, dialog(turned, app.dialog.PrintConfirmationDialog.class));
        assertTrue(turned.findViewById(R.id.btnTopUp).isShown());
    }

    /** Sell a gift card; the receipt shows the voucher PIN and prints it. */
    @Test
    public void sellGiftCardAndPrintPin() throws Exception {
        AppCompatActivity cards = openFromHome("agent02", "Agent@1234", R.id.cvGiftCard, com.welrera.merchant.activities.GiftCardActivity.class);
        RecyclerView merchants = cards.findViewById(R.id.rvGiftCard);
        // Three gift-card merchants are expected; row 0 is the one whose receipt names Ananda.
        waitFor("the gift cards", () -> merchants.getChildCount() == 3);
        merchants.getChildAt(0).performClick();
        AppCompatActivity detail = follow(cards, com.welrera.merchant.activities.GiftCardDetailActivity.class);
        chooseProductAndAmount(detail, 1);
        ((TextView) detail.findViewById(R.id.et_pin_number)).setText("222222");
        long before = backend.balance(2);
        confirmSale(detail);

        waitFor("the receipt", () -> dialog(detail, app.dialog.PrintConfirmationDialog.class) != null);
        // The gift card costs 10,000 Ks, with no fee taken from the balance.
        assertEquals(before - 10000, backend.balance(2));
        String printout = printPinReceipt(detail);
        assertTrue(printout, printout.contains("Operator Name : Ananda"));
    }

    /** Top up a customer's wallet from the drawer; the wallet gets the amount, the agent pays amount and fee. */
    @Test
    public void topUpCustomerWallet() {
        MainActivity main = startMain(login("agent02", "Agent@1234"));
        main.findViewById(R.id.nav_customer_topup).performClick();
        // The drawer swaps in a form in the same activity, so polling for its confirm button shows
        // that it loaded.
        waitFor("the top-up form", () -> main.findViewById(R.id.btn_confirm) != null);
        ((TextView) main.findViewById(R.id.cphoneNo)).setText("09500000002");
        ((TextView) main.findViewById(R.id.camount)).setText("5000");
        ((TextView) main.findViewById(R.id.tv_password)).setText("Agent@1234");
        long wallet = backend.walletBalance("09500000002");
        long before = backend.balance(2);
        main.findViewById(R.id.btn_confirm).performClick();
        // The confirm button is disabled right after the tap while the request is pending, and is
        // enabled again once the result shows.
        assertTrue(!main.findViewById(R.id.btn_confirm).isEnabled());

        // The result comes as a plain platform dialog, not a DialogFragment, so ShadowDialog finds
        // it and its text is read from the standard message view.
        waitFor("the result", () -> ShadowDialog.getLatestDialog() != null);
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        assertTrue(message, message.startsWith("Your Topup process is successful"));
        assertEquals(wallet + 5000, backend.walletBalance("09500000002"));
        // The agent pays the 5,000 amount plus a 100 fee, so the balance drops by 5100 while the
        // wallet gains 5000.
        assertEquals(before - 5100, backend.balance(2));
        assertTrue(main.findViewById(R.id.btn_confirm).isEnabled());

        // After a turn of the screen the form tops up for the same agent.
        MainActivity turned = turn(main);
        ((TextView) turned.findViewById(R.id.cphoneNo)).setText("09500000002");
        ((TextView) turned.findViewById(R.id.camount)).setText("1000");
        ((TextView) turned.findViewById(R.id.tv_password)).setText("Agent@1234");
        turned.findViewById(R.id.btn_confirm).performClick();
        // The wallet's total gain reaches 6000 (5000 plus 1000) only if the turned form still tops
        // up for the logged-in agent.
        waitFor("the second top-up", () -> backend.walletBalance("09500000002") == wallet + 6000);
    }

    /** The bus-ticket tile opens the partner's booking page for this agent. */
    @Test
    public void bookBusTicketOpensBookingPageForAgent() {
        AppCompatActivity page = openFromHome("agent02", "Agent@1234", R.id.cvBusTicket, com.welrera.merchant.activities.BusTicketWebviewActivity.class);
        String url = shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        // Only the path and query are checked; the query carries the agent ids 2 and 1.
        assertTrue(url, url.endsWith("/b2b_mobile_web/home.html?saleAgentId=2&saleAgentUserId=1"));
        // The booking ends on a page that carries its result: the message shows and the screen closes.
        android.webkit.WebView web = page.findViewById(R.id.web_view);
        // Feeds the result URL straight to the page's WebViewClient as a navigation; the %20 in
        // the message decodes to a space, giving "Ticket booked".
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "&responseCode=1&responseMessage=Ticket%20booked");
        assertEquals("Ticket booked", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The page has called finish after showing the toast.
        assertTrue(page.isFinishing());
    }

    /** Pay a city bill from the active-bill list (nothing in the app opens or fills it; the list is set as its opener would). */
    @Test
    public void payCityBill() {
        login("agent02", "Agent@1234");
        // The static payer list must be set before the activity is built, since setup fills the
        // list from it; one 18,000 Ks bill is given.
        com.welrera.merchant.ui.home.YCDCPayerListActivity.payers = new java.util.ArrayList<>(java.util.Collections.singletonList(
                new com.welrera.merchant.data.vos.YCDCPayerVO("2024-01", "YGN-0002", "18,000 Ks", "18000", "Daw Khin", "Water")));
        AppCompatActivity bills = Robolectric.buildActivity(com.welrera.merchant.ui.home.YCDCPayerListActivity.class).setup().get();
        RecyclerView list = bills.findViewById(R.id.rvYCDCPayerHistory);
        waitFor("the bills", () -> list.getChildCount() == 1);
        long before = backend.balance(2);
        // The pay button lives inside the row's own view, not on the activity.
        list.getChildAt(0).findViewById(R.id.btn_pay).performClick();
        waitFor("the payment", () -> dialog(bills, app.dialog.InformationDialog.class) != null);
        // The failure message carries the whole screen's texts to help diagnose a missing message.
        assertTrue(screen(bills).toString(), texts(dialog(bills, app.dialog.InformationDialog.class).getView()).contains("Payment successful."));
        // The bill's 18000 amount is charged with no fee.
        assertEquals(before - 18000, backend.balance(2));
    }

    /** A sale with a wrong PIN shows the server's error and takes nothing from the balance. */
    @Test
    public void saleWithWrongPinShowsServerErrorAndChargesNothing() {
        AppCompatActivity topUp = openFromHome("agent02", "Agent@1234", R.id.cvTopUp, TopUpActivity.class);
        chooseProductAndAmount(topUp, 1);
        ((TextView) topUp.findViewById(R.id.top_up_phone_number)).setText("09420000123");
        ((TextView) topUp.findViewById(R.id.et_pin_number)).setText("999999");
        // Agent 2's balance is read so the failed sale can be shown to charge nothing.
        long before = backend.balance(2);
        confirmSale(topUp);

        waitFor("the error", () -> dialog(topUp, app.dialog.InfoDialog.class) != null);
        assertTrue(texts(dialog(topUp, app.dialog.InfoDialog.class).getView()).contains("Incorrect PIN code."));
        assertEquals(before, backend.balance(2));
        // After the error the sale button is enabled again for a retry.
        assertTrue(topUp.findViewById(R.id.btnTopUp).isEnabled());
        AppCompatActivity turned = turn(topUp);
        // Unlike the confirmation and receipt dialogs, the error dialog is shown again after the
        // screen turns.
        assertTrue(texts(dialog(turned, app.dialog.InfoDialog.class).getView()).contains("Incorrect PIN code."));
    }
}
