package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend service (the server behind ApiService): an in-memory HTTP server
 * that answers the POST endpoints the app calls, in the JSON shapes of the app's request and
 * response classes. State (agents, balances, sessions, OTPs, sales, transfers, contacts, shop
 * items) starts from /backend/seed.json and lives until stop().
 */
public final class BackendStandIn {
    public static final String PREFIX = "/backend/api/";
    /** Paths that carry no session headers. */
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("agent/signup-validation", "agent/agentSignup",
            "agent/agentLogin", "agent/authByOTP/agentLogin", "agent/agentLogout", "agent/nrc/regions", "aboutUs/contact_us"));
    /** Reference lists that sign-up reads before a session exists (agent id 0). */
    private static final Set<String> LISTS = new HashSet<>(Arrays.asList("state/list", "city/list/by-state",
            "township/list/by-city", "agent/nrc/townshipsByRegion"));
    private static final String[] DAYS = {"yyyy-MM-dd", "dd MMM yyyy", "d MMM yyyy", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"};
    private static final String[] MONTHS = {"yyyy-MM", "MMMM yyyy", "MMM yyyy", "MM-yyyy", "MM/yyyy"};
    private static final String[] KYC = {"Not submitted", "Pending review", "Approved", "Rejected"};
    private static final Map<String, Object> EMPTY = m("emptyString", "");
    private static final Gson GSON = new Gson();
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final JsonObject app;
    private final List<JsonObject> ledger = new ArrayList<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long sequence = 1000;

    /** Thrown by a handler to answer with a failure envelope. */
    private static final class Fail extends RuntimeException {
        final int code;
        final Map<String, Object> detail;

        Fail(int code, String message, Map<String, Object> detail) {
            super(message);
            this.code = code;
            this.detail = detail;
        }
    }

    private BackendStandIn(int port) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(in, "seed.json"), StandardCharsets.UTF_8))
                    .getAsJsonObject();
        }
        app = seed.getAsJsonObject("app");
        for (JsonElement e : list("contacts")) {
            e.getAsJsonObject().addProperty("id", ++sequence);
        }
        seed.add("shopItems", new JsonArray());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::exchange);
        server.setExecutor(pool);
        server.start();
    }

    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The code last sent to the phone and not used yet, or null. */
    public synchronized String lastOtp(String phone) {
        String[] otp = otps.get(phone(phone));
        return otp == null ? null : otp[0];
    }

    public synchronized long balance(int agentId) {
        return l(agent(agentId), "balance");
    }

    /** The push token the agent's app last registered, or "" if none. */
    public synchronized String deviceToken(int agentId) {
        return s(agent(agentId), "deviceToken");
    }

    /** Copies of the shop items that the online-shop user owns, oldest first. */
    public synchronized List<JsonObject> shopItems(long shopUserId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject it : filter("shopItems", "customerId", shopUserId)) {
            out.add(it.deepCopy());
        }
        return out;
    }

    public synchronized long walletBalance(String phone) {
        return l(find(list("wallets"), "phoneNo", phone(phone)), "balance");
    }

    /** Back-office approval of an agent's KYC documents (account level 2). */
    public synchronized void approveKyc(int agentId) {
        put(agent(agentId), "kycStatus", 2, "accountLevel", "2");
    }

    public synchronized void setAppVersions(String latest, String minimum) {
        put(app, "latestVersion", latest, "minVersion", minimum);
    }

    // HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String body;
        try (Scanner in = new Scanner(ex.getRequestBody(), "UTF-8")) {
            body = in.useDelimiter("\\A").hasNext() ? in.next().trim() : "";
        }
        Object answer;
        String json;
        synchronized (this) {
            try {
                answer = !path.startsWith(PREFIX) ? null : path.startsWith(PREFIX + "files/") ? files.get(path.substring(PREFIX.length() + 6))
                        : route(path.substring(PREFIX.length()), ex, body);
            } catch (Fail f) {
                answer = error(f.code, f.getMessage(), f.detail);
            } catch (RuntimeException e) {
                answer = error(-1, "Invalid request: " + e.getMessage(), null);
            }
            json = answer instanceof byte[] ? "" : GSON.toJson(answer != null ? answer : error(-1, "Not found", null));
        }
        boolean file = answer instanceof byte[];
        byte[] out = file ? (byte[]) answer : json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", !file ? "application/json; charset=utf-8" : path.endsWith(".txt") ? "text/plain" : path.endsWith(".png") ? "image/png" : "image/jpeg");
        ex.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, Object> error(int code, String message, Map<String, Object> detail) {
        return m("responseCode", code, "responseMessage", message, "errors",
                new ArrayList<>(Collections.singleton(detail != null ? detail : m("fieldCode", code, "errorMessage", message))));
    }

    private static Map<String, Object> ok(Object data) {
        return ok("Success", data);
    }

    private static Map<String, Object> ok(String message, Object data) {
        return m("responseCode", 1, "responseMessage", message, "data", data, "errors", new ArrayList<>());
    }

    private static void need(boolean condition, String message) {
        if (!condition) {
            throw new Fail(-1, message, null);
        }
    }

    /** The agent that the agentid and sessionid headers name; null for agent id 0 where that is allowed. */
    private JsonObject session(HttpExchange ex, boolean anonymous) {
        String id = ex.getRequestHeaders().getFirst("agentid");
        String session = ex.getRequestHeaders().getFirst("sessionid");
        String version = ex.getRequestHeaders().getFirst("x-app-version");
        if (anonymous && (id == null || id.matches("0*"))) {
            return null;
        }
        JsonObject a = id == null || !id.matches("\\d{1,18}") ? null : agent(Long.parseLong(id));
        if (a == null || !a.has("sessionId") || !s(a, "sessionId").equals(session)) {
            throw new Fail(1001, "Your session has expired. Please log in again.", null);
        }
        if (version != null && compare(version, s(app, "minVersion")) < 0) {
            String message = "Version " + s(app, "latestVersion") + " is required. Please update the app.";
            Map<String, Object> detail = m("fieldCode", 9000, "errorMessage", message, "checkVersion", version,
                    "versionCheckMessage", message, "newVersionAvailable", true);
            for (String k : new String[]{"latestVersion", "playStoreUrl", "iosAppUrl", "huaweiAppStoreUrl", "webLinkUrl"}) {
                detail.put(k, s(app, k));
            }
            throw new Fail(0, message, detail);
        }
        return a;
    }

    // endpoints

    private Object route(String p, HttpExchange ex, String body) {
        JsonObject r = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        boolean open = p.startsWith("auth/") || p.startsWith("password/") || p.startsWith("item/")
                || p.startsWith("productCategory/") || OPEN.contains(p);
        JsonObject me = open ? null : session(ex, LISTS.contains(p));
        long id = me == null ? 0 : l(me, "agentId");
        JsonObject a;
        JsonObject t;
        List<Object> list = new ArrayList<>();
        switch (p) {
            // ---- sign-up, login, OTP, password recovery
            case "auth/otp-request":
                need(validPhone(s(r, "destPhone")), "Invalid phone number.");
                need(agentByPhone(s(r, "destPhone")) == null, "This phone number is already registered.");
                return ok("OTP sent.", otpVO(sendOtp(s(r, "destPhone"))));
            case "auth/login/otp-request":
                return ok("OTP sent.", otpVO(sendOtp(s(registered(s(r, "destPhone")), "phoneNo"))));
            case "auth/otp-verify":
                verifiedPhones.add(verifyOtp(r));
                return ok("OTP verified.", null);
            case "auth/login/otp-verify":
                return ok("Login successful.", agentVO(newSession(registered(verifyOtp(r)))));
            case "password/recovery/otp-request":
                return ok("OTP sent.", m("otp_auth_data", otpVO(sendOtp(s(registered(s(r, "destPhone")), "phoneNo"))), "is_valid", true));
            case "password/recovery-otp-verify":
                a = put(registered(verifyOtp(r)), "resetToken", UUID.randomUUID().toString(), "otpPassed", 1);
                return ok("OTP verified.", m("agentid", l(a, "agentId"), "token", s(a, "resetToken")));
            case "password/reset-password":
                a = agent(l(r, "agentId"));
                need(a != null && a.has("resetToken") && s(a, "resetToken").equals(s(r, "token")), "The reset request is invalid or expired.");
                secret(s(r, "newPassword"), s(r, "confirmPassword"), false);
                put(a, "password", s(r, "newPassword")).remove("resetToken");
                return ok("Your password has been reset.", EMPTY);
            case "agent/signup-validation":
                validateSignUp(r);
                return ok("OTP sent.", m("otp_auth_data", otpVO(sendOtp(s(r, "phoneNo"))), "is_valid", true));
            case "agent/agentSignup":
                return ok("Registration successful.", agentVO(newSession(signUp(r))));
            case "agent/agentLogin":
                return ok("Login successful.", agentVO(newSession(credentials(r))));
            case "agent/authByOTP/agentLogin":
                a = credentials(r);
                if (i(a, "otpLogin") == 0 || a.remove("otpPassed") != null) {
                    return ok("Login successful.", m("user_info", agentVO(newSession(a)), "is_valid", true));
                }
                String[] otp = sendOtp(s(a, "phoneNo"));
                return ok("OTP sent.", m("is_valid", true, "otp_auth_data", put(GSON.toJsonTree(otpVO(otp)).getAsJsonObject(),
                        "expire_message", "The code expires in " + s(app, "otpMinutes") + " minutes.", "info_message", "Code sent to " + otp[2] + ".",
                        "callcenter_phone", s(app, "callCenterPhone"))));
            case "agent/agentLogout":
                a = agent(l(r, "agentid"));
                need(a != null, "Unknown agent.");
                a.remove("sessionId");
                return ok("Logged out.", null);
            case "agent/app/version/check":
                need(!s(r, "appVersion").isEmpty(), "App version is required.");
                boolean newer = compare(s(r, "appVersion"), s(app, "latestVersion")) < 0;
                return ok("Version checked.", m("latestVersion", s(app, "latestVersion"), "checkVersion", s(r, "appVersion"),
                        "versionCheckMessage", newer ? "Version " + s(app, "latestVersion") + " is available." : "You are using the latest version.",
                        "newVersionAvailable", newer, "playStoreUrl", s(app, "playStoreUrl"), "iosAppUrl", s(app, "iosAppUrl"),
                        "webLinkUrl", s(app, "webLinkUrl")));
            case "agent/updateDeviceToken":
                need(!s(r, "deviceToken").isEmpty(), "Device token is required.");
                put(me, "deviceToken", s(r, "deviceToken"));
                return ok("Device token updated.", EMPTY);

            // ---- home, profile, PIN, password, KYC
            case "home":
                return ok(m("bannerList", seed.get("banners")));
            case "agent/profile":
                return ok(agentVO(me));
            case "agent/profile/edit":
                editProfile(me, r);
                return ok("Profile updated.", null);
            case "agent/area-code/check":
                t = find(list("townships"), "areaCode", s(r, "area-code"));
                need(t != null, "Invalid area code.");
                a = byId("cities", l(t, "cityId"));
                return ok(m("is_valid_code", true, "state", name("states", l(a, "stateId")), "city", s(a, "name"),
                        "township", s(t, "name")));
            case "agent/list":
                return ok(m("nearAgentList", nearAgents(me)));
            case "agent/setPinCode":
                secret(s(r, "pinCode"), s(r, "pinCode"), true);
                nrc(r);
                copy(r, me, "nrcRegionId", "nrcTownshipId", "nrcStatusCode", "nrcNumber");
                put(me, "pin", s(r, "pinCode"), "isOldAccountFirstTimeLogin", 0);
                return ok("PIN code saved.", null);
            case "agent/change-pincode":
                need(s(me, "pin").equals(s(r, "currentPinCode")), "Current PIN code is incorrect.");
                secret(s(r, "newPinCode"), s(r, "confirmPinCode"), true);
                put(me, "pin", s(r, "newPinCode"));
                return ok("PIN code changed.", EMPTY);
            case "agent/change-password":
                need(s(me, "password").equals(s(r, "currentPassword")), "Current password is incorrect.");
                secret(s(r, "newPassword"), s(r, "confirmPassword"), false);
                put(me, "password", s(r, "newPassword"));
                return ok("Password changed.", EMPTY);
            case "kyc/uploadKyc":
                need(i(me, "kycStatus") != 1, "Your KYC documents are already under review.");
                for (String k : new String[]{"nrcFrontPhoto", "nrcBackPhoto", "facePhoto"}) {
                    need(!s(r, k).isEmpty() || !s(me, k).isEmpty(), "Please attach all required KYC photos.");
                }
                for (String k : new String[]{"nrcFrontPhoto", "nrcBackPhoto", "facePhoto", "businessLicense"}) {
                    put(me, k, s(r, k).isEmpty() ? s(me, k) : image(s(r, k)));
                }
                put(me, "kycStatus", 1);
                return ok("KYC documents submitted for review.", null);

            // ---- reference lists, notifications
            case "state/list":
                return ok(m("states", seed.get("states")));
            case "city/list/by-state":
                return ok(m("cities", filter("cities", "stateId", l(r, "stateId"))));
            case "township/list/by-city":
                return ok(m("townships", filter("townships", "cityId", l(r, "cityId"))));
            case "agent/nrc/regions":
                return ok(m("nrcRegionsRef", seed.get("nrcRegions"), "nrcStatus", seed.get("nrcStatus")));
            case "agent/nrc/townshipsByRegion":
                need(byId("nrcRegions", l(r, "region_id")) != null, "Unknown NRC region.");
                return ok(m("nrcTownshipsRef", filter("nrcTownships", "regionRefId", l(r, "region_id"))));
            case "aboutUs/contact_us":
                return ok(seed.get("contactUs"));
            case "notification/list":
                for (JsonElement e : list("notifications")) {
                    if (s(r, "sendToType").isEmpty() || s(e.getAsJsonObject(), "sendToType").equals(s(r, "sendToType"))) {
                        list.add(0, e);
                    }
                }
                return ok(m("notificationList", list));
            case "notification/detail":
                t = byId("notifications", l(r, "id"));
                need(t != null, "Notification not found.");
                return ok(t);

            // ---- contacts
            case "agent/contact/list":
                String query = s(r, "searchQuery").toLowerCase(Locale.US);
                for (JsonObject c : filter("contacts", "agentId", id)) {
                    if (s(c, "name").toLowerCase(Locale.US).contains(query) || s(c, "phoneNo").contains(query)) {
                        list.add(c);
                    }
                }
                return ok(m("contactList", list));
            case "agent/contact/add":
                t = saveContact(put(new JsonObject(), "id", ++sequence, "agentId", id, "contactImage", ""), r);
                list("contacts").add(t);
                return ok("Contact added.", t);
            case "agent/contact/view":
                return ok(contact(id, l(r, "contactId")));
            case "agent/contact/edit":
                return ok("Contact updated.", saveContact(contact(id, l(r, "id")), r));
            case "agent/contact/delete":
                list("contacts").remove(contact(id, l(r, "contactId")));
                return ok("Contact deleted.", null);

            // ---- catalogue, sales, reports
            case "merchant/merchantListByAgent":
                for (JsonElement e : list("sections")) {
                    List<Object> merchants = new ArrayList<>();
                    for (JsonObject mc : filter("merchants", "merchantType", l(e.getAsJsonObject(), "merchantType"))) {
                        merchants.add(merchantVO(mc));
                    }
                    list.add(put(e.getAsJsonObject().deepCopy(), "merchants", merchants));
                }
                return ok(m("merchantList", list, "settingResponse", m("showBusTicket", seed.get("showBusTicket"))));
            case "merchant":
                need(byId("merchants", l(r, "merchantId")) != null, "Unknown merchant.");
                for (JsonObject c : filter("categories", "merchantId", l(r, "merchantId"))) {
                    list.add(put(c.deepCopy(), "description", s(c, "name"), "imageFilePath", ""));
                }
                return ok(m("productCategoryList", list));
            case "product_category":
                t = byId("categories", l(r, "categoryId"));
                need(t != null, "Unknown product category.");
                for (JsonObject pr : filter("products", "categoryId", l(t, "id"))) {
                    list.add(put(pr.deepCopy(), "merchantName", name("merchants", l(pr, "merchantId")), "description", s(pr, "name"),
                            "imagePath", "", "productUserGuideDocumentURL", s(pr, "productUserGuideDocumentURL")));
                }
                return ok(m("productList", list));
            case "product":
                t = byId("products", l(r, "productId"));
                need(t != null, "Unknown product.");
                for (JsonObject it : filter("items", "productId", l(t, "id"))) {
                    list.add(m("id", l(it, "id"), "name", ks(l(it, "price")), "description", s(t, "name") + " " + ks(l(it, "price")),
                            "commissionAmount", "Commission: " + ks(l(it, "commission"))));
                }
                List<Object> fields = new ArrayList<>();
                for (int k = 0; k < 2; k++) {
                    fields.add(m("fieldCode", k + 1, "fieldName", list("fieldNames").get(k).getAsString(),
                            "showFlag", t.getAsJsonArray("fields").get(k).getAsInt()));
                }
                return ok(m("productItemList", list, "dynamicFields", fields, "productUserGuideDocumentURL", s(t, "productUserGuideDocumentURL")));
            case "agent/product-item/sales":
                return ok("Transaction successful.", sell(me, r));
            case "agent/history/sales":
                list.addAll(history(r, "searchYearAndMonth", "startDate", "endDate",
                        x -> is(x, "sale") && l(x, "agentId") == id && l(x, "isDirectTopup") == l(r, "transactionType")));
                return ok(page(list, r, "saleHistory"));
            case "merchant/report/list":
                for (JsonElement e : list("merchants")) {
                    list.add(merchantVO(e.getAsJsonObject()));
                }
                return ok(m("merchantList", list, "transactionTypeList", seed.get("transactionTypes")));
            case "product/report/products_by_merchant":
                need(byId("merchants", l(r, "merchantId")) != null, "Unknown merchant.");
                return ok(m("productList", filter("products", "merchantId", l(r, "merchantId"))));
            case "agent/agentSaleReportList":
                return ok(report(id, r));
            case "report/distributor_agent_commission_report":
                need(i(me, "agentType") == 1 && l(r, "distributorAgentId") == id, "This report is only for distributors.");
                return ok(distributorReport(id, r));

            // ---- balance transfer, cash-in, cash-out, wallet top-up, remittance, city bills
            case "qr/agent/check":
                a = agentByPhone(s(r, "phoneNo"));
                need(a != null && a != me, a == me ? "You cannot transfer to your own account." : "No agent has this phone number.");
                return ok(m("agentId", s(a, "agentId"), "agentName", s(a, "name"), "phoneNo", s(a, "phoneNo")));
            case "agent/balance-transfer-preload":
                Set<Long> seen = new HashSet<>();
                for (JsonObject y : history(new JsonObject(), "", "", "", x -> is(x, "transfer") && l(x, "from") == id)) {
                    if (seen.size() < 10 && seen.add(l(y, "to"))) {
                        list.add(m("id", l(y, "to"), "name", s(agent(l(y, "to")), "name")));
                    }
                }
                return ok(m("recentAgentList", list));
            case "agent/balance-transfer":
                a = agentByPhone(s(r, "destPhone"));
                need(a != null, "No agent has this phone number.");
                return ok("Balance transferred.", move("transfer", me, me, a, l(r, "transferAmount"), 0, s(r, "pinCode"), s(r, "remark")));
            case "agent/cash/cashIn":
                a = agent(l(r, "cashInAgentId"));
                need(a != null, "Unknown customer account.");
                return ok("Cash in successful.", move("cashIn", me, me, a, l(r, "cashInAmount"), 0, s(r, "pinCode"), ""));
            case "agent/cash/cashOut":
                a = agent(l(r, "cashOutAgentId"));
                need(a != null, "Unknown customer account.");
                long amount = l(r, "cashOutAmount");
                return ok("Cash out successful.", move("cashOut", me, a, me, amount, amount > 0 ? fee("CASH_OUT", amount) : 0, s(r, "pinCode"), ""));
            case "agent/history/send/balance-transfer":
            case "agent/history/receive/balance-transfer":
                boolean sent = p.contains("/send/");
                for (JsonObject y : history(r, "searchYearAndMonth", "startDate", "endDate", x -> x.has("to") && l(x, sent ? "from" : "to") == id)) {
                    a = agent(l(y, sent ? "to" : "from"));
                    String way = sent ? "To: " : "From: ";
                    list.add(m("id", l(y, "id"), "destPhone", s(a, "phoneNo"), "destName", s(a, "name"), "balance", s(y, "amount"),
                            "balanceDesc", ks(l(y, "amount")), "paymentProviderName", "", "paymentTypeName", s(y, "type"), "paymentTypeImage", "",
                            "status", 1, "statusDesc", "Success", "color", "#4CAF50", "createdTime", s(y, "time"), "type", s(y, "type"),
                            "typeColor", sent ? "#F44336" : "#4CAF50", "balanceTransferDestPhoneDesc", way + s(a, "phoneNo"),
                            "balanceTransferDestNameDesc", way + s(a, "name"), "transactionId", s(y, "ref"), "remark", s(y, "remark")));
                }
                return ok(page(list, r, "agentDepositInfoList"));
            case "agent/fee/calculate":
                need(seed.getAsJsonObject("fees").has(s(r, "fee_type")), "Unknown fee type.");
                need(l(r, "amount") > 0, "Invalid amount.");
                return ok(m("calculatedFeeAmount", fee(s(r, "fee_type"), l(r, "amount")), "feeType", s(r, "fee_type"),
                        "originalAmount", l(r, "amount")));
            case "agent/wallet-topup":
                a = find(list("wallets"), "phoneNo", phone(s(r, "destPhone")));
                need(a != null, "No customer wallet has this phone number.");
                need(s(me, "password").equals(s(r, "password")), "Incorrect password.");
                need(l(r, "amount") > 0, "Invalid amount.");
                t = pay("wallet", me, l(r, "amount"), fee("FET-2", l(r, "amount")), "to wallet " + s(a, "phoneNo"));
                put(a, "balance", l(a, "balance") + l(r, "amount"));
                return ok("Wallet top-up successful.", m("transactionStatus", 1, "transactionDesc",
                        "successful: " + s(t, "desc") + ", fee " + ks(l(t, "fee")) + "."));
            case "agent/money/transfer":
                need(validPhone(s(r, "senderPhone")) && validPhone(s(r, "receivePhone")), "Invalid sender or receiver phone number.");
                need(s(r, "secretCode").length() >= 4, "The secret code must have at least 4 characters.");
                need(l(r, "transferAmount") > 0, "Invalid amount.");
                t = pay("remit", me, l(r, "transferAmount"), fee("FET-1", l(r, "transferAmount")), "to " + phone(s(r, "receivePhone")));
                put(copy(r, t, "receiveNRC", "secretCode"), "senderPhone", phone(s(r, "senderPhone")), "receivePhone", phone(s(r, "receivePhone")),
                        "transactionRefNo", s(t, "ref"), "transferAmount", l(t, "amount"), "transferDate", s(t, "time"), "currency", "MMK");
                return ok("Money sent.", m("status", "Success", "transactionRefNo", s(t, "ref")));
            case "agent/money/collect/get-info":
                return ok(remit(r));
            case "agent/money/collect":
                t = put(remit(r), "collectedBy", id);
                put(me, "balance", l(me, "balance") + l(t, "amount"));
                copy(t, record("collect", me, l(t, "amount"), 0, "from " + s(t, "senderPhone")), "senderPhone", "receivePhone");
                return m("responseCode", 1000, "responseMessage", "Money collected.", "errors", new ArrayList<>(),
                        "data", m("transactionStatus", 1, "transactionStatusDesc", "Collected"));
            case "agent/history/moneytransfer":
                for (JsonObject y : history(r, "searchYearAndMonth", "fromDate", "toDate",
                        x -> (is(x, "remit") || is(x, "collect")) && l(x, "agentId") == id)) {
                    boolean send = is(y, "remit");
                    list.add(m("id", l(y, "id"), "amount", l(y, "amount"), "amountDesc", ks(l(y, "amount")), "color", send ? "#F44336" : "#4CAF50",
                            "name", s(y, "receivePhone"), "senderPhone", s(y, "senderPhone"), "transactionDate", s(y, "time"),
                            "type", send ? 1 : 2, "typeDesc", send ? "Send" : "Collect"));
                }
                return ok(m("moneyTransferHistory", list));
            case "ycb/bill-payment":
                t = find(list("cityBills"), "custmerRefNo", s(r, "custmerRefNo"));
                need(t != null, "Unknown customer reference number.");
                need(i(t, "paid") == 0, "This bill has already been paid.");
                need(l(r, "billAmount") == l(t, "amount"), "The bill amount must be " + ks(l(t, "amount")) + ".");
                a = pay("citybill", me, l(t, "amount"), 0, "for city bill " + s(t, "custmerRefNo") + " (" + s(t, "name") + ")");
                put(t, "paid", 1);
                files.put(s(a, "ref") + ".txt", ("Receipt " + s(a, "ref") + "\n" + s(a, "desc") + "\nPaid by " + s(me, "name") + " on "
                        + s(a, "time") + "\n").getBytes(StandardCharsets.UTF_8));
                return ok("Payment successful.", m("status", "Paid", "pdfDownloadURL", baseUrl() + "files/" + s(a, "ref") + ".txt"));

            // ---- shop catalogue: the online-shop user id comes in the body
            case "productCategory/getCategories":
                shopOwner(l(r, "customerId"));
                return ok(m("categoriesResponse", seed.get("shopCategories")));
            case "productCategory/getSubCategoryList":
                t = find(list("shopCategories"), "categoryId", l(r, "mainCategoryId"));
                need(t != null, "Unknown category.");
                return ok(m("subCategoryList", t.get("subCategories")));
            case "item/addNew":
                t = saveItem(shopOwner(l(r, "customerId")), put(new JsonObject(), "id", ++sequence), r);
                list("shopItems").add(t);
                return ok("Product created.", itemVO(t));
            case "item/detail":
                t = find(list("shopItems"), "id", l(r, "id"));
                need(t != null, "Product not found.");
                return ok(itemVO(t));
            case "item/update":
                a = shopOwner(l(r, "customerId"));
                t = find(list("shopItems"), "id", l(r, "productId"));
                need(t != null && l(t, "customerId") == l(a, "onlineShopUserId"), "Product not found.");
                return ok("Product updated.", itemVO(saveItem(a, t, r)));
            default:
                return null;
        }
    }

    // agents and OTP

    private JsonObject credentials(JsonObject r) {
        JsonObject a = s(r, "loginId").isEmpty() ? agentByPhone(s(r, "phoneNo")) : find(list("agents"), "loginId", s(r, "loginId"));
        need(a != null && (s(r, "phoneNo").isEmpty() || phone(s(r, "phoneNo")).equals(s(a, "phoneNo")))
                && s(a, "password").equals(s(r, "password")), "Invalid login ID, phone number or password.");
        return a;
    }

    private JsonObject newSession(JsonObject a) {
        return put(a, "sessionId", UUID.randomUUID().toString(), "onlineShopSessionId", UUID.randomUUID().toString());
    }

    private JsonObject registered(String phone) {
        JsonObject a = agentByPhone(phone);
        need(a != null, "This phone number is not registered.");
        return a;
    }

    /** Makes and keeps a fresh code for the phone: {code, token, phone, expiry millis}. */
    private String[] sendOtp(String phone) {
        String[] otp = {String.format("%06d", random.nextInt(1000000)), UUID.randomUUID().toString(), phone(phone),
                String.valueOf(System.currentTimeMillis() + 60000L * l(app, "otpMinutes"))};
        otps.put(otp[2], otp);
        return otp;
    }

    private Map<String, Object> otpVO(String[] otp) {
        return m("destPhone", otp[2], "message", "A verification code was sent to " + otp[2] + ".", "token", otp[1],
                "expire_mins", l(app, "otpMinutes"), "hasOtpSent", true, "requestTime", now());
    }

    /** Checks the code against the one kept for the phone (or token), uses it up and returns the phone. */
    private String verifyOtp(JsonObject r) {
        String[] otp = otps.get(phone(s(r, "destPhone")));
        for (String[] o : otps.values()) {
            otp = otp == null && o[1].equals(s(r, "token")) ? o : otp;
        }
        need(otp != null && (s(r, "token").isEmpty() || otp[1].equals(s(r, "token"))), "No code was requested for this phone number.");
        need(System.currentTimeMillis() <= Long.parseLong(otp[3]), "The code has expired. Please request a new one.");
        need(otp[0].equals(s(r, "otpCode")), "The verification code is incorrect.");
        otps.remove(otp[2]);
        return otp[2];
    }

    private void validateSignUp(JsonObject r) {
        need(!s(r, "name").trim().isEmpty() && !s(r, "loginId").trim().isEmpty(), "Name and login ID are required.");
        need(find(list("agents"), "loginId", s(r, "loginId")) == null, "This login ID is already taken.");
        need(validPhone(s(r, "phoneNo")), "Invalid phone number.");
        need(agentByPhone(s(r, "phoneNo")) == null, "This phone number is already registered.");
        secret(s(r, "password"), s(r, "confirmPassword"), false);
        secret(s(r, "pinCode"), s(r, "pinCode"), true);
        need(byId("states", l(r, "regionId")) != null, "Please choose a state.");
        nrc(r);
    }

    private JsonObject signUp(JsonObject r) {
        validateSignUp(r);
        need(verifiedPhones.remove(phone(s(r, "phoneNo"))), "The phone number has not been verified.");
        long id = 1;
        for (JsonElement e : list("agents")) {
            id = Math.max(id, l(e.getAsJsonObject(), "agentId") + 1);
        }
        JsonObject a = copy(r, new JsonObject(), "loginId", "password", "name", "address", "nrcRegionId", "nrcTownshipId", "nrcStatusCode", "nrcNumber");
        list("agents").add(put(a, "agentId", id, "pin", s(r, "pinCode"), "phoneNo", phone(s(r, "phoneNo")), "stateId", l(r, "regionId"),
                "shopName", s(r, "name"), "balance", 0, "agentType", 2, "accountLevel", "1.5", "kycStatus", 0,
                "onlineShopUserId", 500 + id, "onlineShopSupplierId", 900 + id, "otpLogin", 1));
        return a;
    }

    private void secret(String value, String confirm, boolean pin) {
        need(pin ? value.matches("\\d{4,6}") : value.length() >= 6, pin ? "The PIN code must have 4 to 6 digits."
                : "The password must have at least 6 characters.");
        need(value.equals(confirm), pin ? "The PIN codes do not match." : "The passwords do not match.");
    }

    private void nrc(JsonObject r) {
        JsonObject t = byId("nrcTownships", l(r, "nrcTownshipId"));
        need(t != null && l(t, "regionRefId") == l(r, "nrcRegionId"), "Please choose a valid NRC region and township.");
        need(find(list("nrcStatus"), "code", l(r, "nrcStatusCode")) != null, "Please choose an NRC type.");
        need(s(r, "nrcNumber").matches("\\d{6}"), "The NRC number must have 6 digits.");
    }

    private void editProfile(JsonObject me, JsonObject r) {
        need(!s(r, "name").trim().isEmpty(), "Name is required.");
        JsonObject other = agentByPhone(s(r, "phoneNo"));
        need(s(r, "phoneNo").isEmpty() || validPhone(s(r, "phoneNo")) && (other == null || other == me), "This phone number cannot be used.");
        need(s(r, "areaCode").isEmpty() || find(list("townships"), "areaCode", s(r, "areaCode")) != null, "Invalid area code.");
        JsonObject t = byId("townships", l(r, "townshipId"));
        JsonObject c = t == null ? null : byId("cities", l(t, "cityId"));
        need(l(r, "townshipId") == 0 || c != null && l(c, "id") == l(r, "cityId") && l(c, "stateId") == l(r, "stateId"),
                "Please choose a valid state, city and township.");
        copy(r, me, "name", "shopName", "areaCode", "email", "address", "printerType", "latitude", "longitude");
        copy(r, me, t == null ? new String[0] : new String[]{"stateId", "cityId", "townshipId"});
        put(me, "phoneNo", s(r, "phoneNo").isEmpty() ? s(me, "phoneNo") : phone(s(r, "phoneNo")),
                "profileImage", s(r, "profileImage").isEmpty() ? s(me, "profileImage") : image(s(r, "profileImage")));
    }

    /** The agent as UserAgentDataVO and ProfileVO read it: its stored fields less the secrets, plus derived ones. */
    private JsonObject agentVO(JsonObject a) {
        JsonObject vo = a.deepCopy();
        for (String k : new String[]{"password", "pin", "resetToken", "otpPassed", "deviceToken"}) {
            vo.remove(k);
        }
        int kyc = i(a, "kycStatus");
        String level = s(a, "accountLevel");
        JsonObject nrc = byId("nrcTownships", l(a, "nrcTownshipId"));
        return put(vo, "pinCode", s(a, "areaCode"), "areaCode", s(a, "areaCode"), "email", s(a, "email"), "address", s(a, "address"),
                "latitude", d(a, "latitude"), "longitude", d(a, "longitude"), "stateId", l(a, "stateId"), "cityId", l(a, "cityId"),
                "townshipId", l(a, "townshipId"), "isPinCodeEnabled", true, "isAreaCodeEnabled", true, "remainingBalance", l(a, "balance"),
                "remainingBalanceDesc", ks(l(a, "balance")), "status", 1, "profileImage", s(a, "profileImage"), "qrImagePath", qrImage(a),
                "state", name("states", l(a, "stateId")), "city", name("cities", l(a, "cityId")), "township", name("townships", l(a, "townshipId")),
                "nrcNumber", nrc == null ? "" : l(a, "nrcRegionId") + "/" + s(nrc, "shortCode")
                        + s(find(list("nrcStatus"), "code", l(a, "nrcStatusCode")), "desc") + s(a, "nrcNumber"),
                "nrcRefRegionId", l(a, "nrcRegionId"), "nrcRefTownshipId", l(a, "nrcTownshipId"), "nrcRefStatusCode", l(a, "nrcStatusCode"),
                "nrcRefNumber", s(a, "nrcNumber"), "isOldAccountFirstTimeLogin", l(a, "isOldAccountFirstTimeLogin"),
                "kycDto", m("nrcFrontPhoto", s(a, "nrcFrontPhoto"), "nrcBackPhoto", s(a, "nrcBackPhoto"), "facePhoto", s(a, "facePhoto"),
                        "businessLicense", s(a, "businessLicense"), "approvalStatus", kyc, "approvalStatusDesc", KYC[kyc]),
                "accountLevelDesc", "Level " + level, "isKycRequired", kyc != 2,
                "levelUpgradeMessage", level.equals("2") ? "" : "Upload your KYC documents to upgrade to level 2.",
                "merchantShopping", 1, "merchantShoppingMessage", "");
    }

    /** The other agents that have a location, as NearByMerchantVO reads them. */
    private List<Object> nearAgents(JsonObject me) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : list("agents")) {
            JsonObject a = e.getAsJsonObject();
            if (a != me && a.has("latitude") && a.has("longitude")) {
                out.add(m("id", l(a, "agentId"), "name", s(a, "name"), "phoneNo", s(a, "phoneNo"), "shopName", s(a, "shopName"),
                        "latitude", d(a, "latitude"), "longitude", d(a, "longitude")));
            }
        }
        return out;
    }

    // contacts, images, shop items

    private JsonObject contact(long agentId, long id) {
        JsonObject c = byId("contacts", id);
        need(c != null && l(c, "agentId") == agentId, "Contact not found.");
        return c;
    }

    private JsonObject saveContact(JsonObject c, JsonObject r) {
        need(!s(r, "name").trim().isEmpty(), "Contact name is required.");
        need(validPhone(s(r, "phoneNo")), "Invalid phone number.");
        for (JsonObject o : filter("contacts", "agentId", l(c, "agentId"))) {
            need(o == c || !s(o, "phoneNo").equals(phone(s(r, "phoneNo"))), "This phone number is already in your contacts.");
        }
        return put(c, "name", s(r, "name").trim(), "phoneNo", phone(s(r, "phoneNo")),
                "contactImage", s(r, "contactImage").isEmpty() ? s(c, "contactImage") : image(s(r, "contactImage")));
    }

    /** Keeps a posted base64 image and answers its URL; a URL is kept as it is. */
    private String image(String value) {
        if (value.startsWith("http")) {
            return value;
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(value.substring(value.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        need(bytes.length > 0, "The image could not be read.");
        files.put("img" + (++sequence) + ".jpg", bytes);
        return baseUrl() + "files/img" + sequence + ".jpg";
    }

    /** The agent's QR code (its phone number, which the transfer scan checks) as a PNG under files/. */
    private String qrImage(JsonObject a) {
        String name = "qr" + l(a, "agentId") + ".png";
        try {
            com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(s(a, "phoneNo"), com.google.zxing.BarcodeFormat.QR_CODE, 256, 256);
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(256, 256, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 256; x++) {
                for (int y = 0; y < 256; y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", png);
            files.put(name, png.toByteArray());
        } catch (com.google.zxing.WriterException | IOException e) {
            throw new Fail(-1, "The QR code could not be made.", null);
        }
        return baseUrl() + "files/" + name;
    }

    private JsonObject shopOwner(long customerId) {
        JsonObject a = find(list("agents"), "onlineShopUserId", customerId);
        need(a != null, "Unknown shop user.");
        return a;
    }

    private JsonObject saveItem(JsonObject owner, JsonObject it, JsonObject r) {
        JsonObject category = find(list("shopCategories"), "categoryId", l(r, "categoryId"));
        need(category != null && find(category.getAsJsonArray("subCategories"), "id", l(r, "subCategoryId")) != null,
                "Please choose a category and sub-category.");
        need(!s(r, "name").trim().isEmpty(), "Product name is required.");
        need(s(r, "quantity").matches("\\d{1,9}"), "Invalid stock quantity.");
        double price = d(r, "sellPrice");
        double original = s(r, "originalPrice").isEmpty() ? price : d(r, "originalPrice");
        int promotion = i(r, "isPromotion") == 1 ? i(r, "promotionType") : 0;
        need(price > 0 && original >= price, "Invalid price.");
        need(promotion == 0 || promotion <= 2 && d(r, "promotionAmount") > 0, "Invalid promotion.");
        JsonArray images = new JsonArray();
        for (int k = 1; k <= 4; k++) {
            if (!s(r, "imagePath" + k).isEmpty()) {
                images.add(image(s(r, "imagePath" + k)));
            }
        }
        copy(r, it, "categoryId", "subCategoryId", "description");
        return put(it, "customerId", l(owner, "onlineShopUserId"), "supplierId", l(owner, "onlineShopSupplierId"), "name", s(r, "name").trim(),
                "quantity", l(r, "quantity"), "price", price, "originalPrice", original, "promotionType", promotion,
                "promotionAmount", promotion == 0 ? 0 : d(r, "promotionAmount"), "images", images);
    }

    /** The shop item as ItemVO reads it (fields it leaves out keep ItemVO's defaults). */
    private static JsonObject itemVO(JsonObject it) {
        JsonArray images = it.getAsJsonArray("images");
        return put(it.deepCopy(), "productId", l(it, "id"), "itemQty", l(it, "quantity"), "price", s(it, "price"),
                "priceDesc", ks(l(it, "price")), "originalPriceDesc", ks(l(it, "originalPrice")), "discount", d(it, "originalPrice") - d(it, "price"),
                "imageUrl", images.size() > 0 ? images.get(0).getAsString() : "", "productCodeNumber", "P" + l(it, "id"), "isVisible", 1,
                "promotionAmountDesc", i(it, "promotionType") == 2 ? l(it, "promotionAmount") + "%" : ks(l(it, "promotionAmount")));
    }

    // money

    private long fee(String type, long amount) {
        JsonObject rule = seed.getAsJsonObject("fees").getAsJsonObject(type);
        return Math.max(l(rule, "min"), Math.round(amount * d(rule, "percent") / 100));
    }

    /** Appends an entry to the ledger; desc tells what happened. */
    private JsonObject record(String kind, JsonObject agent, long amount, long fee, String desc) {
        JsonObject t = put(new JsonObject(), "id", ++sequence, "ref", "TXN" + sequence, "kind", kind, "agentId", l(agent, "agentId"),
                "amount", amount, "fee", fee, "time", now(), "desc", ks(amount) + " " + desc);
        ledger.add(t);
        return t;
    }

    /** Takes amount and fee from the agent's balance and records it. */
    private JsonObject pay(String kind, JsonObject agent, long amount, long fee, String desc) {
        need(l(agent, "balance") >= amount + fee, "Insufficient balance.");
        put(agent, "balance", l(agent, "balance") - amount - fee);
        return record(kind, agent, amount, fee, desc);
    }

    /**
     * Moves balance between two agents after checking the acting agent's PIN; the payer also pays
     * the fee. The entry doubles as the BalanceTransferVO / CashFlowVO answer, seen from the actor.
     */
    private JsonObject move(String kind, JsonObject actor, JsonObject from, JsonObject to, long amount, long fee, String pin, String remark) {
        need(from != to, "You cannot transfer to your own account.");
        need(s(actor, "pin").equals(pin), "Incorrect PIN code.");
        need(amount > 0, "Invalid amount.");
        need(l(from, "balance") >= amount + fee, "Insufficient balance.");
        put(from, "balance", l(from, "balance") - amount - fee);
        put(to, "balance", l(to, "balance") + amount);
        JsonObject other = actor == from ? to : from;
        String type = kind.equals("transfer") ? "Balance Transfer" : kind.equals("cashIn") ? "Cash In" : "Cash Out";
        JsonObject t = record(kind, actor, amount, fee, type + " from " + s(from, "phoneNo") + " to " + s(to, "phoneNo"));
        return put(t, "from", l(from, "agentId"), "to", l(to, "agentId"), "remark", remark, "type", type, "transactionStatus", "Success",
                "transactionDesc", s(t, "desc"), "transferAgentId", l(actor, "agentId"), "transferAgentName", s(actor, "name"),
                "transferAgentPhone", s(actor, "phoneNo"), "transferAgentRemainingBalance", l(actor, "balance"),
                "transferAgentRemainingBalanceTextDesc", ks(l(actor, "balance")), "receiveAgentId", l(other, "agentId"),
                "receiveAgentName", s(other, "name"), "receiveAgentPhone", s(other, "phoneNo"), "transferAmount", amount,
                "transferAmountTextDesc", ks(amount), "transferFee", fee, "transferFeeTextDesc", ks(fee), "totalAmount", amount + fee,
                "totalAmountTextDesc", ks(amount + fee));
    }

    /** The uncollected remittance that the receiver's phone and secret code (and reference, if given) name. */
    private JsonObject remit(JsonObject r) {
        boolean collected = false;
        for (JsonObject t : ledger) {
            if (is(t, "remit") && s(t, "receivePhone").equals(phone(s(r, "receivePhone"))) && s(t, "secretCode").equals(s(r, "secretCode"))
                    && (s(r, "transactionRefNo").isEmpty() || s(t, "ref").equals(s(r, "transactionRefNo")))) {
                if (!t.has("collectedBy")) {
                    return t;
                }
                collected = true;
            }
        }
        throw new Fail(-1, collected ? "This money has already been collected." : "No money transfer matches this phone and secret code.", null);
    }

    /** Sells a product item from the agent's balance; the entry doubles as the sale answer and history row. */
    private JsonObject sell(JsonObject me, JsonObject r) {
        JsonObject item = byId("items", l(r, "productItemId"));
        need(item != null, "Please choose an amount.");
        JsonObject product = byId("products", l(item, "productId"));
        JsonObject merchant = byId("merchants", l(product, "merchantId"));
        JsonArray fields = product.getAsJsonArray("fields");
        int direct = i(product, "isDirectTopup");
        for (int k = 0; k < 2; k++) {
            need(fields.get(k).getAsInt() == 0 || !s(r, k == 0 ? "accountCode" : "invoiceNo").trim().isEmpty(),
                    list("fieldNames").get(k).getAsString() + " is required.");
        }
        need(direct == 0 || fields.get(0).getAsInt() == 1 || validPhone(s(r, "destPhone")), "Invalid phone number.");
        need(s(me, "pin").equals(s(r, "pinCode")), "Incorrect PIN code.");
        String dest = s(r, "destPhone").isEmpty() ? "" : phone(s(r, "destPhone"));
        JsonObject t = pay("sale", me, l(item, "price"), 0, s(product, "name") + (dest.isEmpty() ? "" : " to " + dest));
        copy(r, copy(item, copy(merchant, t, "merchantType"), "commission"), "accountCode", "invoiceNo");
        return put(t, "merchantId", l(merchant, "id"), "merchantName", s(merchant, "name"), "productId", l(product, "id"),
                "productName", s(product, "name"), "itemName", ks(l(t, "amount")), "productItemName", s(product, "name") + " " + ks(l(t, "amount")),
                "productItemAmount", l(t, "amount"), "productItemAmountDesc", ks(l(t, "amount")), "isDirectTopup", direct, "destPhone", dest,
                "pinCode", direct == 1 ? "" : String.format("%04d-%04d-%04d", random.nextInt(10000), random.nextInt(10000), random.nextInt(10000)),
                "transactionId", s(t, "id"), "transactionRef", s(t, "ref"), "transactionStatus", 1, "transactionStatusDesc", "Success",
                "status", 1, "statusDesc", "Success", "color", "#4CAF50", "createdTime", s(t, "time"), "remark", "",
                "agentName", s(me, "name"), "name", s(me, "name"), "shopName", s(me, "shopName"), "agentRemainingBalance", l(me, "balance"),
                "agentRemainingBalanceTextDesc", ks(l(me, "balance")), "printMessage1", s(app, "printMessage1"),
                "printMessage2", s(app, "printMessage2"));
    }

    // history and reports

    /**
     * Ledger entries, newest first, that match and fall in the date range or else the month that the
     * request names. A date given as a bare day number ("05") is that day of the month.
     */
    private List<JsonObject> history(JsonObject r, String monthKey, String startKey, String endKey, Predicate<JsonObject> match) {
        YearMonth month = date(s(r, monthKey), MONTHS, YearMonth::parse);
        LocalDate start = day(s(r, startKey), month);
        LocalDate end = day(s(r, endKey), month);
        month = start != null || end != null ? null : month;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : ledger) {
            LocalDate date = LocalDate.parse(s(t, "time").substring(0, 10));
            if (match.test(t) && (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end))
                    && (month == null || YearMonth.from(date).equals(month))) {
                out.add(0, t);
            }
        }
        return out;
    }

    private static Map<String, Object> page(List<Object> list, JsonObject r, String key) {
        int page = Math.max(1, i(r, "currentPage"));
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return m(key, new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))), "currentPage", page,
                "totalPages", Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE));
    }

    private Map<String, Object> report(long agentId, JsonObject r) {
        List<Object> list = new ArrayList<>();
        long[] sums = new long[2];
        for (JsonObject t : history(r, "yearAndMonth", "startDate", "endDate", x -> is(x, "sale") && l(x, "agentId") == agentId
                && (l(r, "merchantId") == 0 || l(r, "merchantId") == l(x, "merchantId"))
                && (l(r, "productId") == 0 || l(r, "productId") == l(x, "productId"))
                && (l(r, "transactionReportType") == 0 || l(r, "transactionReportType") == l(x, "merchantType")))) {
            long amount = l(t, "amount");
            long c = l(t, "commission");
            sums[0] += amount;
            sums[1] += c;
            list.add(m("operatorName", s(t, "merchantName"), "itemName", s(t, "productItemName"), "transactionTime", s(t, "time"),
                    "totalAmount", amount, "commissionAmount", c, "settlementAmount", amount - c, "totalAmountDesc", ks(amount),
                    "commissionAmountDesc", ks(c), "settlementAmountDesc", ks(amount - c)));
        }
        return m("totalAmount", sums[0], "totalCommissionAmount", sums[1], "totalSettlementAmount", sums[0] - sums[1],
                "totalAmountDesc", ks(sums[0]), "totalCommissionAmountDesc", ks(sums[1]), "totalSettlementAmountDesc", ks(sums[0] - sums[1]),
                "agentSaleReportList", list);
    }

    /** Commission a distributor earns on its agents' sales (of the amount) and on their remittances and wallet top-ups (of the fee). */
    private Map<String, Object> distributorReport(long distributorId, JsonObject r) {
        List<String> kinds = Arrays.asList("sale", "remit", "wallet");
        String[] titles = {"Sale", "Money Transfer", "Wallet Top-up"};
        long[] sums = new long[3];
        List<Object> list = new ArrayList<>();
        for (JsonObject t : history(r, "yearAndMonth", "startDate", "endDate",
                x -> kinds.contains(s(x, "kind")) && l(agent(l(x, "agentId")), "distributorId") == distributorId)) {
            int k = kinds.indexOf(s(t, "kind"));
            long c = Math.round(l(t, k == 0 ? "amount" : "fee") * d(seed.getAsJsonObject("distributorRates"), kinds.get(k)) / 100);
            sums[k] += c;
            list.add(m("id", l(t, "id"), "commissionAmount", c, "commissionAmountDesc", ks(c), "transactionTypeDesc", titles[k],
                    "description", s(t, "desc"), "transactionDate", s(t, "time"), "transactionAgentName", s(agent(l(t, "agentId")), "name")));
        }
        long total = sums[0] + sums[1] + sums[2];
        return m("totalCommissionAmount", total, "saleCommissionAmount", sums[0], "moneyTransferCommissionAmount", sums[1],
                "walletCommissionAmount", sums[2], "totalCommissionAmountDesc", ks(total), "saleCommissionAmountDesc", ks(sums[0]),
                "moneyTransferCommissionAmountDesc", ks(sums[1]), "walletCommissionAmountDesc", ks(sums[2]), "distributorCommissionList", list);
    }

    private static LocalDate day(String text, YearMonth month) {
        return !text.trim().matches("\\d{1,2}") ? date(text, DAYS, LocalDate::parse)
                : (month != null ? month : YearMonth.now()).atDay(Integer.parseInt(text.trim()));
    }

    /** The date (or month) that the text gives in one of the formats, null for an empty text. */
    private static <T> T date(String text, String[] formats, java.util.function.BiFunction<String, DateTimeFormatter, T> parser) {
        for (String f : formats) {
            try {
                return parser.apply(text.trim(), DateTimeFormatter.ofPattern(f, Locale.US));
            } catch (RuntimeException ignored) {
            }
        }
        need(text.trim().isEmpty(), "Invalid date " + text + ".");
        return null;
    }

    // small helpers

    private JsonArray list(String name) {
        return seed.getAsJsonArray(name);
    }

    private JsonObject byId(String list, long id) {
        return find(list(list), "id", id);
    }

    private String name(String list, long id) {
        return s(byId(list, id), "name");
    }

    private JsonObject agent(long id) {
        return find(list("agents"), "agentId", id);
    }

    private JsonObject agentByPhone(String text) {
        return phone(text).isEmpty() ? null : find(list("agents"), "phoneNo", phone(text));
    }

    private static JsonObject merchantVO(JsonObject merchant) {
        return put(merchant.deepCopy(), "imagePath", "", "localImagePath", 0, "status", 1);
    }

    private List<JsonObject> filter(String list, String key, long value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (l(e.getAsJsonObject(), key) == value) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject find(JsonArray list, String key, Object value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && (value instanceof Long ? l(o, key) == (Long) value : s(o, key).equals(value))) {
                return o;
            }
        }
        return null;
    }

    /** Sets the given keys and values on the object and returns it. */
    private static JsonObject put(JsonObject o, Object... keysAndValues) {
        for (int k = 0; k < keysAndValues.length; k += 2) {
            o.add((String) keysAndValues[k], GSON.toJsonTree(keysAndValues[k + 1]));
        }
        return o;
    }

    private static JsonObject copy(JsonObject from, JsonObject to, String... keys) {
        for (String k : keys) {
            if (from.has(k) && !from.get(k).isJsonNull()) {
                to.add(k, from.get(k));
            }
        }
        return to;
    }

    private static boolean is(JsonObject t, String kind) {
        return kind.equals(s(t, "kind"));
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String key) {
        try {
            return s(o, key).trim().isEmpty() ? 0 : Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long l(JsonObject o, String key) {
        return Math.round(d(o, key));
    }

    private static int i(JsonObject o, String key) {
        return (int) l(o, key);
    }

    private static Map<String, Object> m(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < keysAndValues.length; k += 2) {
            map.put((String) keysAndValues[k], keysAndValues[k + 1]);
        }
        return map;
    }

    private static String ks(long amount) {
        return String.format(Locale.US, "%,d Ks", amount);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US));
    }

    /** Local form of a phone number: digits only, with the country prefix 959 written as 09. */
    private static String phone(String text) {
        String digits = text.replaceAll("\\D", "");
        return digits.startsWith("959") ? "0" + digits.substring(2) : digits;
    }

    private static boolean validPhone(String text) {
        return phone(text).matches("0\\d{6,11}");
    }

    private static int compare(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length && x[k].matches("\\d{1,9}") ? Integer.parseInt(x[k]) : 0;
            int q = k < y.length && y[k].matches("\\d{1,9}") ? Integer.parseInt(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
