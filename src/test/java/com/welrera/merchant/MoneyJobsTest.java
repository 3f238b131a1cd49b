/*
 * Robolectric tests of the agent money flows (balance transfer, cash-in and cash-out, remittance
 * send and collect, the histories and the reports) checked against balances read from the backend.
 * UI tests click through real screens: `open` and `waitForNext` build each next activity from the
 * intent the last one recorded, `find` searches fragment trees, and `waitForDialog` waits for a
 * result dialog's texts. Remittance tests call the Kotlin model singletons directly; their
 * callbacks fill `AtomicReference`s that `await` polls until a result or an error arrives. Some
 * screens read static fields, which the tests set before building them.
 */
package com.welrera.merchant;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welrera.merchant.activities.BalanceTransferActivity;
import com.welrera.merchant.activities.MainActivity;
import com.welrera.merchant.activities.TransferActivity;
import com.welrera.merchant.activities.TransferDetailActivity;
import com.welrera.merchant.activities.V2CashFlowActivity;
import com.welrera.merchant.activities.ZxingScannerActivity;
import com.welrera.merchant.data.vos.MoneyCollectGetInfoVO;
import com.welrera.merchant.data.vos.MoneyCollectVO;
import com.welrera.merchant.data.vos.MoneyTransferHistoryVO;
import com.welrera.merchant.data.vos.MoneyTransferVO;
import com.welrera.merchant.data.vos.UserAgentDataVO;
import com.welrera.merchant.fragments.HomeNewV2Fragment;
import com.welrera.merchant.mvp.models.impls.CollectMoneyModelImpl;
import com.welrera.merchant.mvp.models.impls.MoneyTransferHistoryModelImpl;
import com.welrera.merchant.mvp.models.impls.TransferMoneyModelImpl;
import com.welrera.merchant.network.requests.CollectMoneyRequest;
import com.welrera.merchant.network.requests.ConfirmBalanceTransferRequest;
import com.welrera.merchant.network.requests.GetAgentProductItemsSalesRequest;
import com.welrera.merchant.network.requests.MoneyTransferHistoryRequest;
import com.welrera.merchant.network.requests.SendMoneyRequest;
import com.welrera.merchant.network.requests.UserLoginRequest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiClient;
import app.account.BalanceTransferFragment;
import app.dialog.InfoDialog;
import app.dialog.MessageDialog;
import app.helpers.UserSessionStore;
import app.profile.BalanceSendFragment;
import app.profile.DashboardFragment2;
import app.profile.DistributorReportFragment;
import app.profile.ManualTransferFragment;
import app.profile.ReportFragment;
import app.profile.ScanQrFragment;
import kotlin.Unit;
import sales.CalendarFragment;
import sales.SalesHistoryFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Money jobs: balance transfer, cash-in, cash-out, remittance send and collect, histories and reports. */
public class MoneyJobsTest extends JobTestBase {

    /**
     * Waits until the home fragment has its `accountLevel`, the sign that the profile has loaded
     * before any home tile is clicked.
     */
    private static MainActivity startMainAtHome(UserAgentDataVO agent) {
        MainActivity main = startMain(agent);
        HomeNewV2Fragment home = find(main.getSupportFragmentManager(), HomeNewV2Fragment.class);
        waitFor("the home profile", () -> home.accountLevel != null);
        return main;
    }

    /** Clicks a home tile and opens the screen it starts. */
    private static <T extends AppCompatActivity> T open(AppCompatActivity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        return follow(from, type);
    }

    private static <T extends AppCompatActivity> T waitForNext(AppCompatActivity from, Class<T> type) {
        // `getNextStartedActivity` removes the intent it returns, so `compareAndSet` keeps the
        // first one found and later polls do not lose it.
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(type.getSimpleName(), () -> {
            next.compareAndSet(null, shadowOf(from).getNextStartedActivity());
            return next.get() != null;
        });
        assertEquals(type.getName(), next.get().getComponent().getClassName());
        return Robolectric.buildActivity(type, next.get()).setup().get();
    }

    /**
     * Depth-first search through the added fragments and their child managers; returns the first
     * added match, or null. Children of a fragment that is not added are skipped.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The texts of the shown dialog of that type, or null while none is shown. */
    private static List<String> dialogTexts(AppCompatActivity activity, Class<? extends DialogFragment> type) {
        DialogFragment dialog = find(activity.getSupportFragmentManager(), type);
        // Null until the dialog fragment is found and its view exists, so `waitForDialog` polls
        // until the dialog content can be read.
        return dialog == null || dialog.getView() == null ? null : texts(dialog.getView());
    }

    private static List<String> waitForDialog(AppCompatActivity activity, Class<? extends DialogFragment> type) {
        waitFor(type.getSimpleName(), () -> dialogTexts(activity, type) != null);
        // Read again after the wait, because the lambda's result is not kept.
        return dialogTexts(activity, type);
    }

    private static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Home Transfer → phone checked → amount + PIN → the balance moves to the other agent. */
    @Test
    public void transferBalanceToAnotherAgent() {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        // Agent 2 is the sender and agent 3 is "Min Agent" at 09400000003; both balances are taken
        // before the screens run.
        long mine = backend.balance(2);
        long theirs = backend.balance(3);
        MainActivity main = startMainAtHome(agent);

        TransferActivity transfer = open(main, R.id.ivTransfer, TransferActivity.class);
        type(transfer.getWindow().getDecorView(), R.id.top_up_phone_number, "09400000003");
        transfer.findViewById(R.id.btnNext).performClick();
        TransferDetailActivity detail = waitForNext(transfer, TransferDetailActivity.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Min Agent"));

        View root = detail.getWindow().getDecorView();
        // The amount is typed with a grouping comma; the balances move by 1500, so the screen
        // reads "1,500" as 1500.
        type(root, R.id.etAmount, "1,500");
        type(root, R.id.etPinCode, "222222");
        type(root, R.id.etRemark, "stock");
        detail.findViewById(R.id.btnTransfer).performClick();
        List<String> message = waitForDialog(detail, MessageDialog.class);
        assertTrue(message.toString(), message.contains("Balance transferred."));
        assertEquals(mine - 1500, backend.balance(2));
        assertEquals(theirs + 1500, backend.balance(3));
        // The stored agent's remaining balance is updated with the server's.
        assertEquals(mine - 1500, UserSessionStore.getUserAgent().getRemainingBalance());
    }

    /** Error path: a wrong PIN shows the server's message and moves nothing. */
    @Test
    public void transferWithWrongPinShowsServerError() {
        login("agent02", "Agent@1234");
        long mine = backend.balance(2);
        // The detail screen reads the recipient from these static fields, so they are set before
        // it is built without an intent.
        TransferDetailActivity.agentName = "Min Agent";
        TransferDetailActivity.phoneNumber = "09400000003";
        TransferDetailActivity detail = Robolectric.buildActivity(TransferDetailActivity.class).setup().get();
        View root = detail.getWindow().getDecorView();
        // An amount beyond what an int holds is refused like zero, with no request.
        type(root, R.id.etAmount, "99999999999");
        type(root, R.id.etPinCode, "999999");
        detail.findViewById(R.id.btnTransfer).performClick();
        // The refused amount shows the minimum-required error on the amount field.
        assertEquals(detail.getString(R.string.lbl_min_required), ((TextView) root.findViewById(R.id.etAmount)).getError().toString());
        type(root, R.id.etAmount, "1000");
        // A valid amount with PIN 999999 reaches the server, whose refusal arrives as an
        // `InfoDialog`.
        detail.findViewById(R.id.btnTransfer).performClick();
        List<String> message = waitForDialog(detail, InfoDialog.class);
        assertTrue(message.toString(), message.contains("Incorrect PIN code."));
        assertEquals(mine, backend.balance(2));
    }

    /** Runs cash-in or cash-out from the home tile to the success message. */
    private List<String> cashFlow(int tile, String pin) {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        MainActivity main = startMainAtHome(agent);
        V2CashFlowActivity flow = open(main, tile, V2CashFlowActivity.class);
        ManualTransferFragment manual = find(flow.getSupportFragmentManager(), ManualTransferFragment.class);
        assertNotNull(manual);
        type(manual.requireView(), R.id.edittxtPhoneNo, "09400000003");
        manual.requireView().findViewById(R.id.bt_transfer).performClick();
        // The Manual tab's transfer button starts the confirmation screen, whose form must name
        // the customer before the amount is typed.
        BalanceTransferActivity confirm = waitForNext(flow, BalanceTransferActivity.class);
        BalanceTransferFragment form = find(confirm.getSupportFragmentManager(), BalanceTransferFragment.class);
        assertNotNull(form);
        View root = form.requireView();
        assertTrue(texts(root).toString(), texts(root).contains("Min Agent"));
        type(root, R.id.crd_amount_confirm, "2,000");
        type(root, R.id.pin_edittxt, pin);
        root.findViewById(R.id.bt_transfer).performClick();
        return waitForDialog(confirm, pin.equals("222222") ? MessageDialog.class : InfoDialog.class);
    }

    /** Home Cash-in → Manual tab → customer's phone → amount + PIN → balance goes to the customer. */
    @Test
    public void cashInMovesBalanceToTheCustomer() {
        long mine = backend.balance(2);
        long theirs = backend.balance(3);
        // The `ivScan` tile is the cash-in entry: 2000 leaves the agent and reaches the customer.
        List<String> message = cashFlow(R.id.ivScan, "222222");
        assertTrue(message.toString(), message.contains("Cash in successful."));
        assertEquals(mine - 2000, backend.balance(2));
        assertEquals(theirs + 2000, backend.balance(3));
        assertEquals(mine - 2000, UserSessionStore.getUserAgent().getRemainingBalance());
    }

    /** Home Cash-out → the customer's balance (plus fee) comes to the agent. */
    @Test
    public void cashOutMovesBalanceFromTheCustomer() {
        long mine = backend.balance(2);
        long theirs = backend.balance(3);
        List<String> message = cashFlow(R.id.ivCashOut, "222222");
        assertTrue(message.toString(), message.contains("Cash out successful."));
        assertEquals(mine + 2000, backend.balance(2));
        // The customer pays the 2000 plus a fee of 200, while the agent gains only the 2000.
        assertEquals(theirs - 2000 - 200, backend.balance(3));
    }

    /** Error path: a wrong PIN shows the server's message and moves nothing. */
    @Test
    public void cashOutWithWrongPinShowsServerError() {
        long theirs = backend.balance(3);
        List<String> message = cashFlow(R.id.ivCashOut, "123456");
        assertTrue(message.toString(), message.contains("Incorrect PIN code."));
        // With the wrong PIN, the customer's balance stays unchanged.
        assertEquals(theirs, backend.balance(3));
    }

    /** Answers the QR scanner that the screen started with the scanned text. */
    private static void scan(AppCompatActivity from, String text) {
        Intent scanner = shadowOf(from).getNextStartedActivity();
        assertEquals(ZxingScannerActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanned text goes back under the "scan_result" extra, as the scanner screen returns
        // it.
        shadowOf(from).receiveResult(scanner, android.app.Activity.RESULT_OK, new Intent().putExtra("scan_result", text));
    }

    /** Scan path: Scan QR on the transfer screen reads the recipient from the code. */
    @Test
    public void transferRecipientFromScannedQr() {
        login("agent02", "Agent@1234");
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class).setup().get();
        transfer.findViewById(R.id.btnScanQr).performClick();
        scan(transfer, "09400000001");
        TransferDetailActivity detail = waitForNext(transfer, TransferDetailActivity.class);
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Aung Distributor"));
        assertTrue(shown.toString(), shown.contains("09400000001"));
    }

    /** Scan tab: a scanned customer code opens the cash-in form for that customer. */
    @Test
    public void cashInCustomerFromScanTab() {
        login("agent02", "Agent@1234");
        // The cash-flow screen reads its title and mode from static fields, so they are set before
        // it is built.
        V2CashFlowActivity.title = "Cash In";
        V2CashFlowActivity.isCashIn = true;
        V2CashFlowActivity flow = Robolectric.buildActivity(V2CashFlowActivity.class).setup().get();
        ScanQrFragment scanTab = find(flow.getSupportFragmentManager(), ScanQrFragment.class);
        scanTab.requireView().findViewById(R.id.bt_scan).performClick();
        scan(flow, "09400000003");
        BalanceTransferActivity confirm = waitForNext(flow, BalanceTransferActivity.class);
        BalanceTransferFragment form = find(confirm.getSupportFragmentManager(), BalanceTransferFragment.class);
        assertTrue(shown(form).toString(), shown(form).contains("Min Agent"));
        // The form keeps the pending request code, expected to be 3, in a static field.
        assertEquals("3", String.valueOf(BalanceTransferFragment.pendingRequestCode));
    }

    /** A session replaced by a login elsewhere: the transfer screen shows the server's expiry message. */
    @Test
    public void expiredSessionShowsTheServersMessage() {
        login("agent02", "Agent@1234");
        // A second login with the same credentials, made through the API, replaces the saved
        // session on the server, so the transfer screen's first request is answered with the
        // expiry message.
        ApiClient.getApiService().agentLogin(new UserLoginRequest("agent02", "", "Agent@1234", 1)).blockingFirst();
        TransferActivity transfer = Robolectric.buildActivity(TransferActivity.class).setup().get();
        List<String> message = waitForDialog(transfer, InfoDialog.class);
        assertTrue(message.toString(), message.contains("Your session has expired. Please log in again."));
    }

    /**
     * Waits until either callback has fired, fails with the error message if one came, and returns
     * the result otherwise.
     */
    private static <T> T await(String what, AtomicReference<T> result, AtomicReference<String> error) {
        waitFor(what, () -> result.get() != null || error.get() != null);
        assertEquals(null, error.get());
        return result.get();
    }

    /**
     * Sends a remittance from fixed sender details and returns the transaction reference that the
     * collect test uses.
     */
    private static String sendMoney(UserAgentDataVO agent, String receiver, int amount, String secret) {
        AtomicReference<MoneyTransferVO> sent = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        TransferMoneyModelImpl.INSTANCE.getmoneyTransferRequest((long) agent.getAgentId(), agent.getSessionId(),
                new SendMoneyRequest(agent.getAgentId(), "09700000001", receiver, amount, 0, 0, "12/KAMAYA(N)123456", secret),
                (message, code, errors) -> {
                    error.set(message);
                    return Unit.INSTANCE;
                }, (message, data) -> {
                    sent.set(data);
                    return Unit.INSTANCE;
                });
        return await("the money transfer", sent, error).getTransactionRefNo();
    }

    /** Sending money to a non-agent takes amount and fee from the agent's balance. */
    @Test
    public void sendMoneyToNonAgent() {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        long mine = backend.balance(2);
        String ref = sendMoney(agent, "09700000002", 10000, "4321");
        assertTrue(ref, ref.startsWith("TXN"));
        // Sending 10000 takes the amount plus a fee of 500 from the agent.
        assertEquals(mine - 10000 - 500, backend.balance(2));
    }

    /** Error path: the server's rejection (a too short secret code) reaches the caller and takes nothing. */
    @Test
    public void sendMoneyRejectedByTheServerReportsItsMessage() {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        long mine = backend.balance(2);
        AtomicReference<String> error = new AtomicReference<>();
        TransferMoneyModelImpl.INSTANCE.getmoneyTransferRequest((long) agent.getAgentId(), agent.getSessionId(),
                new SendMoneyRequest(agent.getAgentId(), "09700000001", "09700000005", 1000, 0, 0, "", "12"),
                (message, code, errors) -> {
                    error.set(message);
                    return Unit.INSTANCE;
                }, (message, data) -> Unit.INSTANCE);
        // The wait is only on the error, since the success callback records nothing.
        waitFor("the rejection", () -> error.get() != null);
        assertEquals("The secret code must have at least 4 characters.", error.get());
        assertEquals(mine, backend.balance(2));
    }

    /** Another agent looks the remittance up by phone and secret code and pays it out. */
    @Test
    public void collectMoneyPaysOutTheRemittance() {
        // agent02 sends 20000 to 09700000003 with secret 5678; agent03 then collects it.
        String ref = sendMoney(login("agent02", "Agent@1234"), "09700000003", 20000, "5678");
        UserAgentDataVO collector = login("agent03", "Agent@5678");
        long before = backend.balance(3);
        // The same request serves the lookup, the collection and the repeated collection below.
        CollectMoneyRequest request = new CollectMoneyRequest(collector.getAgentId(), "09700000003", ref, "5678");

        AtomicReference<MoneyCollectGetInfoVO> info = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        CollectMoneyModelImpl.INSTANCE.collectmoneyInfoRequest((long) collector.getAgentId(), collector.getSessionId(), request,
                (message, code, errors) -> {
                    error.set(message);
                    return Unit.INSTANCE;
                }, (message, data) -> {
                    info.set(data);
                    return Unit.INSTANCE;
                });
        // The lookup reports the transfer amount of 20000 before any payout.
        assertEquals(20000, await("the remittance", info, error).getTransferAmount());

        AtomicReference<MoneyCollectVO> collected = new AtomicReference<>();
        CollectMoneyModelImpl.INSTANCE.collectmoneyRequest((long) collector.getAgentId(), collector.getSessionId(), request,
                (message, code, errors) -> {
                    error.set(message);
                    return Unit.INSTANCE;
                }, (message, data) -> {
                    collected.set(data);
                    return Unit.INSTANCE;
                });
        // Status 1 marks a completed collection; the collector's balance then rises by the 20000.
        assertEquals(1, await("the collection", collected, error).getTransactionStatus());
        assertEquals(before + 20000, backend.balance(3));

        AtomicReference<String> again = new AtomicReference<>();
        // Collecting the same remittance again must be refused, and the balance must stay at
        // `before` + 20000.
        CollectMoneyModelImpl.INSTANCE.collectmoneyRequest((long) collector.getAgentId(), collector.getSessionId(), request,
                (message, code, errors) -> {
                    again.set(message);
                    return Unit.INSTANCE;
                }, (message, data) -> Unit.INSTANCE);
        waitFor("the second collection", () -> again.get() != null);
        assertEquals("This money has already been collected.", again.get());
        assertEquals(before + 20000, backend.balance(3));
    }

    /** The money-transfer history lists the agent's remittances. */
    @Test
    public void moneyTransferHistoryListsRemittances() {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        sendMoney(agent, "09700000004", 3000, "1111");
        AtomicReference<MoneyTransferHistoryVO> history = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        // Empty filters ask for the agent's whole history, which must include the remittance sent
        // just above.
        MoneyTransferHistoryModelImpl.INSTANCE.getTransferHistoryData((long) agent.getAgentId(), agent.getSessionId(),
                new MoneyTransferHistoryRequest(String.valueOf(agent.getAgentId()), "", "", ""),
                (message, code) -> {
                    error.set(message);
                    return Unit.INSTANCE;
                }, (message, data) -> {
                    history.set(data);
                    return Unit.INSTANCE;
                });
        List<String> receivers = new ArrayList<>();
        // Each history row's name holds the receiver's phone number, which the check looks for.
        await("the history", history, error).getMoneyTransferHistory().forEach(row -> receivers.add(row.getName()));
        assertTrue(receivers.toString(), receivers.contains("09700000004"));
    }
    /** Makes a sale through the backend the way the top-up screen does. */
    private static void sell(UserAgentDataVO agent, int itemId, String pin) throws Exception {
        // `execute` runs the sale call synchronously; the sale goes to customer 09790000001 for
        // the given item and PIN.
        assertTrue(ApiClient.getApiService().getAgentProductItemsSales((long) agent.getAgentId(), agent.getSessionId(),
                new GetAgentProductItemsSalesRequest("09790000001", 1, itemId, agent.getAgentId(), pin, "", "")).execute().body().isResponseSuccess());
    }

    private static List<String> shown(Fragment fragment) {
        return texts(fragment.requireView());
    }

    /** History → Transfer tab lists the agent's sent transfer. */
    @Test
    public void transactionHistoryListsSentTransfer() throws Exception {
        UserAgentDataVO agent = login("agent02", "Agent@1234");
        // Sends 1234 to 09400000001 ("Aung Distributor") through the API, so the Transfer tab has
        // a row to show.
        assertTrue(ApiClient.getApiService().confirmBalanceTransfer((long) agent.getAgentId(), agent.getSessionId(),
                new ConfirmBalanceTransferRequest("2", "09400000001", 1234, 0L, "222222", "222222", "")).execute().body().isResponseSuccess());
        MainActivity main = startMainAtHome(agent);
        main.findViewById(R.id.nav_history).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CalendarFragment calendar = find(main.getSupportFragmentManager(), CalendarFragment.class);
        assertNotNull(calendar);
        ((ViewPager) calendar.requireView().findViewById(R.id.vpHistory)).setCurrentItem(2);
        waitFor("the Transfer tab", () -> find(calendar.getChildFragmentManager(), BalanceSendFragment.class) != null);
        BalanceSendFragment sent = find(calendar.getChildFragmentManager(), BalanceSendFragment.class);
        // The amount shows with grouping and the currency, as "1,234 Ks".
        waitFor("the sent transfer", () -> shown(sent).contains("1,234 Ks"));
        assertTrue(shown(sent).toString(), shown(sent).contains("To: Aung Distributor"));

        // Search over a day without transfers: the list is emptied and the empty state shows.
        searchAnotherDay(calendar);
        View empty = sent.requireView().findViewById(R.id.svpEmpty);
        waitFor("the empty result", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) sent.requireView().findViewById(R.id.rvTransferHistory)).getAdapter().getItemCount());
    }

    /** Searches the history over one day of this month that is not today. */
    private static void searchAnotherDay(CalendarFragment calendar) {
        // Picks a day of this month other than today: day 1, or day 2 when today is the 1st (on
        // the 15th it picks 1).
        int otherDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        pickDay(calendar.requireView().findViewById(R.id.tv_start_date), otherDay);
        pickDay(calendar.requireView().findViewById(R.id.tv_end_date), otherDay);
        calendar.requireView().findViewById(R.id.bt_search).performClick();
    }

    /** Picks a day of the shown month in the date picker that the date label opens. */
    private static void pickDay(View label, int day) {
        label.performClick();
        // The label's click shows the date picker, which is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Keeps the shown year and month and changes only the day.
        picker.updateDate(picker.getDatePicker().getYear(), picker.getDatePicker().getMonth(), day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** On the Top-up tab, Search over a day without sales replaces today's sales with the empty state. */
    @Test
    public void historySearchByDatesFiltersTheTopUpTab() throws Exception {
        UserAgentDataVO agent = login("agent03", "Agent@5678");
        // agent03 sells item 101 with PIN 333333, so today's Top-up tab has at least one row.
        sell(agent, 101, "333333");
        MainActivity main = startMainAtHome(agent);
        main.findViewById(R.id.nav_history).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        CalendarFragment calendar = find(main.getSupportFragmentManager(), CalendarFragment.class);
        SalesHistoryFragment topUps = find(calendar.getChildFragmentManager(), SalesHistoryFragment.class);
        RecyclerView rows = topUps.requireView().findViewById(R.id.rvSalesHistory);
        // Today's sales must be listed first, so the empty state after the search shows that the
        // search replaced them.
        waitFor("today's top-ups", () -> rows.getAdapter().getItemCount() > 0);

        searchAnotherDay(calendar);
        View empty = topUps.requireView().findViewById(R.id.svpEmpty);
        waitFor("the empty result", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** Report → Search shows the agent's sales with their totals (on a tall screen, where the list has room). */
    @Test
    @Config(qualifiers = "w411dp-h1200dp")
    public void salesReportShowsTheAgentsSales() throws Exception {
        UserAgentDataVO agent = login("agent03", "Agent@5678");
        sell(agent, 101, "333333");
        MainActivity main = startMainAtHome(agent);
        main.findViewById(R.id.nav_report).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReportFragment report = find(main.getSupportFragmentManager(), ReportFragment.class);
        assertNotNull(report);
        Spinner type = report.requireView().findViewById(R.id.spinner_type);
        // The search is pressed only after the report's type filter has its entries.
        waitFor("the report filters", () -> type.getAdapter() != null && type.getAdapter().getCount() > 0);
        report.requireView().findViewById(R.id.bt_search).performClick();
        TextView total = report.requireView().findViewById(R.id.tv_total_amt);
        // Waits for the row of the sale made by `sell`; the total must then be a non-zero amount
        // in Ks.
        waitFor("the report", () -> shown(report).contains("MPT Top-up 1,000 Ks"));
        assertTrue(total.getText().toString(), total.getText().toString().matches("[1-9][0-9,]* Ks"));
    }

    /** A distributor's Dashboard → Distributor report → Search shows the commission on its agents' sales. */
    @Test
    public void distributorReportShowsCommission() throws Exception {
        // agent03 sells item 103 first, so the distributor's report has a commission to show.
        sell(login("agent03", "Agent@5678"), 103, "333333");
        UserAgentDataVO agent = login("dist01", "Dist@1234");
        MainActivity main = startMainAtHome(agent);
        main.findViewById(R.id.nav_dashboard).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment dashboard = find(main.getSupportFragmentManager(), DashboardFragment2.class);
        RecyclerView menu = dashboard.requireView().findViewById(R.id.rv_dashboardList);
        String label = main.getString(R.string.str_dustributor_report);
        waitFor("the dashboard menu", () -> menu.getAdapter() != null && menu.getChildCount() > 0);
        // Scrolls to the end so the later menu rows are bound as child views before they are
        // searched.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View item = null;
        // Only bound child rows are checked; the last row that shows the label is kept.
        for (int k = 0; k < menu.getChildCount(); k++) {
            if (texts(menu.getChildAt(k)).contains(label)) {
                item = menu.getChildAt(k);
            }
        }
        assertNotNull(label, item);
        item.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DistributorReportFragment report = find(main.getSupportFragmentManager(), DistributorReportFragment.class);
        assertNotNull(report);
        report.requireView().findViewById(R.id.ib_search).performClick();
        TextView sale = report.requireView().findViewById(R.id.tv_sale_commission_amt);
        // The commission must be a non-zero amount, such as "1,200 Ks", matched by the pattern.
        waitFor("the commission", () -> sale.getText().toString().matches("[1-9][0-9,]* Ks"));
        assertTrue(shown(report).toString(), shown(report).contains("Min Agent"));
    }
    /** Rule: an ordinary agent's dashboard does not offer the distributor report. */
    @Test
    public void distributorReportIsOnlyForDistributors() {
        MainActivity main = startMainAtHome(login("agent02", "Agent@1234"));
        main.findViewById(R.id.nav_dashboard).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView menu = find(main.getSupportFragmentManager(), DashboardFragment2.class).requireView().findViewById(R.id.rv_dashboardList);
        waitFor("the dashboard menu", () -> menu.getAdapter() != null && menu.getChildCount() > 0);
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> items = texts(menu);
        assertTrue(items.toString(), items.contains(main.getString(R.string.str_report)));
        // The ordinary agent's menu has the plain report but not the distributor report.
        assertTrue(items.toString(), !items.contains(main.getString(R.string.str_dustributor_report)));
    }

    /** The dashboard's Credit Top-up entry opens the wallet top-up, also on a turned screen. */
    @Test
    public void dashboardCreditTopUpOpensWalletTopUp() {
        MainActivity main = startMainAtHome(login("agent02", "Agent@1234"));
        main.findViewById(R.id.nav_dashboard).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The screen is turned before the menu is read, so the menu comes from the recreated
        // activity; its first row is Credit Top-up.
        MainActivity turned = turn(main);
        RecyclerView menu = find(turned.getSupportFragmentManager(), DashboardFragment2.class).requireView().findViewById(R.id.rv_dashboardList);
        waitFor("the dashboard menu", () -> menu.getAdapter() != null && menu.getChildCount() > 0);
        assertTrue(texts(menu.getChildAt(0)).contains(main.getString(R.string.str_credit_topup)));
        menu.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping Credit Top-up shows the customer top-up fragment in the turned activity.
        assertNotNull(find(turned.getSupportFragmentManager(), app.profile.CustomerTopupFragment.class));
    }
}
