package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend service (the server behind ApiService): an in-memory HTTP server
 * that answers the POST endpoints the app calls, in the JSON shapes of the app's request and
 * response classes. State (agents, balances, sessions, OTPs, sales, transfers, contacts, shop
 * items) starts from /backend/seed.json and lives until stop().
 */
public final class BackendStandIn {
    public static final String PREFIX = "/backend/api/";
    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US);
    private static final String[] DAY_FORMATS = {"yyyy-MM-dd", "dd MMM yyyy", "d MMM yyyy", "dd/MM/yyyy", "dd-MM-yyyy", "yyyy/MM/dd"};
    private static final String[] MONTH_FORMATS = {"yyyy-MM", "MMMM yyyy", "MMM yyyy", "MM-yyyy", "MM/yyyy"};
    private static final String[] KYC_DESC = {"Not submitted", "Pending review", "Approved", "Rejected"};

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final JsonArray agents;
    private final List<JsonObject> ledger = new ArrayList<>();
    private final List<JsonObject> remits = new ArrayList<>();
    private final List<JsonObject> contacts = new ArrayList<>();
    private final List<JsonObject> shopItems = new ArrayList<>();
    private final Map<String, String[]> otps = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long sequence = 1000;

    /** Thrown by a handler to answer with a failure envelope. */
    private static final class Fail extends RuntimeException {
        final int code;
        final Map<String, Object> error;

        Fail(int code, String message, Map<String, Object> error) {
            super(message);
            this.code = code;
            this.error = error;
        }
    }

    private BackendStandIn(int port) throws IOException {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("/backend/seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        agents = seed.getAsJsonArray("agents");
        for (JsonElement e : seed.getAsJsonArray("contacts")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("id", ++sequence);
            contacts.add(c);
        }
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
        BackendStandIn backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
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

    public synchronized String lastOtp(String phone) {
        String[] otp = otps.get(phone(phone));
        return otp == null ? null : otp[0];
    }

    public synchronized long balance(int agentId) {
        return l(agent(agentId), "balance");
    }

    public synchronized int agentIdOf(String loginId) {
        JsonObject a = find(agents, "loginId", loginId);
        return a == null ? 0 : (int) l(a, "agentId");
    }

    public synchronized String sessionOf(int agentId) {
        return s(agent(agentId), "sessionId");
    }

    public synchronized long walletBalance(String phone) {
        JsonObject w = find(seed.getAsJsonArray("wallets"), "phoneNo", phone(phone));
        return w == null ? -1 : l(w, "balance");
    }

    public synchronized void approveKyc(int agentId) {
        JsonObject a = agent(agentId);
        a.addProperty("kycStatus", 2);
        a.addProperty("accountLevel", "2");
    }

    public synchronized void setAppVersions(String latest, String minimum) {
        JsonObject app = seed.getAsJsonObject("app");
        app.addProperty("latestVersion", latest);
        app.addProperty("minVersion", minimum);
    }

    // ---------------------------------------------------------------- HTTP

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (!path.startsWith(PREFIX)) {
                status = 404;
                out = "{}".getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith(PREFIX + "files/")) {
                synchronized (this) {
                    out = file(path.substring(PREFIX.length() + 6));
                }
                status = out == null ? 404 : 200;
                type = path.endsWith(".txt") ? "text/plain" : "image/jpeg";
                if (out == null) {
                    out = new byte[0];
                }
            } else {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                InputStream in = ex.getRequestBody();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    body.write(buf, 0, n);
                }
                String text = body.toString("UTF-8").trim();
                Object answer;
                synchronized (this) {
                    answer = answer(path.substring(PREFIX.length()), ex, text);
                }
                if (answer == null) {
                    status = 404;
                    answer = fail(-1, "Unknown endpoint " + path);
                }
                out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = gson.toJson(fail(-1, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object answer(String path, HttpExchange ex, String text) {
        JsonObject r;
        try {
            JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            r = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return fail(-1, "Invalid request body.");
        }
        try {
            return route(path, ex, r);
        } catch (Fail f) {
            Map<String, Object> out = m("responseCode", f.code, "responseMessage", f.getMessage());
            out.put("errors", Collections.singletonList(f.error != null ? f.error
                    : m("fieldCode", f.code, "errorMessage", f.getMessage())));
            return out;
        }
    }

    private static Map<String, Object> fail(int code, String message) {
        return m("responseCode", code, "responseMessage", message,
                "errors", Collections.singletonList(m("fieldCode", code, "errorMessage", message)));
    }

    private static Map<String, Object> ok(String message, Object data) {
        return m("responseCode", 1, "responseMessage", message, "data", data, "errors", new ArrayList<>());
    }

    private static Fail fail(String message) {
        return new Fail(-1, message, null);
    }

    private static void need(boolean condition, String message) {
        if (!condition) {
            throw fail(message);
        }
    }

    /** The agent named by the agentid and sessionid headers; anonymous (null) only where allowed. */
    private JsonObject session(HttpExchange ex, boolean anonymousAllowed) {
        String id = ex.getRequestHeaders().getFirst("agentid");
        String sid = ex.getRequestHeaders().getFirst("sessionid");
        long agentId = 0;
        try {
            agentId = id == null ? 0 : Long.parseLong(id.trim());
        } catch (NumberFormatException ignored) {
        }
        if (agentId == 0 && anonymousAllowed) {
            return null;
        }
        JsonObject a = find(agents, "agentId", agentId);
        if (a == null || sid == null || sid.isEmpty() || !sid.equals(s(a, "sessionId"))) {
            throw new Fail(1001, "Your session has expired. Please log in again.", null);
        }
        String version = ex.getRequestHeaders().getFirst("x-app-version");
        JsonObject app = seed.getAsJsonObject("app");
        if (version != null && compareVersions(version, s(app, "minVersion")) < 0) {
            String msg = "Version " + s(app, "latestVersion") + " is required. Please update the app.";
            throw new Fail(0, msg, m("fieldCode", 9000, "errorMessage", msg, "latestVersion", s(app, "latestVersion"),
                    "checkVersion", version, "versionCheckMessage", msg, "newVersionAvailable", true,
                    "playStoreUrl", s(app, "playStoreUrl"), "iosAppUrl", s(app, "iosAppUrl"),
                    "huaweiAppStoreUrl", s(app, "huaweiAppStoreUrl"), "webLinkUrl", s(app, "webLinkUrl")));
        }
        return a;
    }

    // ---------------------------------------------------------------- endpoints

    private Object route(String path, HttpExchange ex, JsonObject r) {
        JsonObject me;
        switch (path) {
            // ---- authentication, OTP, sign-up, password recovery
            case "auth/otp-request":
                need(validPhone(s(r, "destPhone")), "Invalid phone number.");
                need(find(agents, "phoneNo", phone(s(r, "destPhone"))) == null, "This phone number is already registered.");
                return ok("OTP sent.", otpVO(sendOtp(s(r, "destPhone"))));
            case "auth/login/otp-request":
                return ok("OTP sent.", otpVO(sendOtp(s(registered(s(r, "destPhone")), "phoneNo"))));
            case "auth/otp-verify":
                verifiedPhones.add(verifyOtp(r)[2]);
                return m("responseCode", 1, "responseMessage", "OTP verified.", "errors", new ArrayList<>());
            case "auth/login/otp-verify": {
                JsonObject a = registered(verifyOtp(r)[2]);
                return ok("Login successful.", agentVO(newSession(a)));
            }
            case "password/recovery/otp-request": {
                JsonObject a = registered(s(r, "destPhone"));
                return ok("OTP sent.", m("otp_auth_data", otpVO(sendOtp(s(a, "phoneNo"))), "is_valid", true));
            }
            case "password/recovery-otp-verify": {
                JsonObject a = registered(verifyOtp(r)[2]);
                a.addProperty("resetToken", UUID.randomUUID().toString());
                a.addProperty("otpPassed", true);
                return ok("OTP verified.", m("agentid", l(a, "agentId"), "token", s(a, "resetToken")));
            }
            case "password/reset-password": {
                JsonObject a = agent(l(r, "agentId"));
                need(a != null && !s(a, "resetToken").isEmpty() && s(a, "resetToken").equals(s(r, "token")),
                        "The password reset request is invalid or expired.");
                checkNewSecret(s(r, "newPassword"), s(r, "confirmPassword"), false);
                a.addProperty("password", s(r, "newPassword"));
                a.remove("resetToken");
                return ok("Your password has been reset.", m("emptyString", ""));
            }
            case "agent/signup-validation":
                validateSignUp(r);
                return ok("OTP sent.", m("otp_auth_data", otpVO(sendOtp(s(r, "phoneNo"))), "is_valid", true));
            case "agent/agentSignup":
                return ok("Registration successful.", agentVO(newSession(signUp(r))));
            case "agent/agentLogin":
                return ok("Login successful.", agentVO(newSession(credentials(r))));
            case "agent/authByOTP/agentLogin": {
                JsonObject a = credentials(r);
                if (i(a, "otpLogin") == 0 || a.remove("otpPassed") != null) {
                    return ok("Login successful.", m("user_info", agentVO(newSession(a)), "is_valid", true));
                }
                String[] otp = sendOtp(s(a, "phoneNo"));
                JsonObject app = seed.getAsJsonObject("app");
                return ok("OTP sent.", m("is_valid", true, "otp_auth_data", m("destPhone", otp[2], "token", otp[1],
                        "expire_mins", i(app, "otpMinutes"), "expire_message", "The code expires in " + i(app, "otpMinutes") + " minutes.",
                        "info_message", "A verification code was sent to " + otp[2] + ".", "hasOtpSent", true,
                        "requestTime", now(), "callcenter_phone", s(app, "callCenterPhone"))));
            }
            case "agent/agentLogout": {
                JsonObject a = agent(l(r, "agentid"));
                need(a != null, "Unknown agent.");
                a.remove("sessionId");
                return ok("Logged out.", null);
            }
            case "agent/app/version/check": {
                session(ex, false);
                JsonObject app = seed.getAsJsonObject("app");
                String latest = s(app, "latestVersion");
                need(!s(r, "appVersion").isEmpty(), "App version is required.");
                boolean newer = compareVersions(s(r, "appVersion"), latest) < 0;
                return ok("Version checked.", m("latestVersion", latest, "checkVersion", s(r, "appVersion"),
                        "versionCheckMessage", newer ? "Version " + latest + " is available." : "You are using the latest version.",
                        "newVersionAvailable", newer, "playStoreUrl", s(app, "playStoreUrl"),
                        "iosAppUrl", s(app, "iosAppUrl"), "webLinkUrl", s(app, "webLinkUrl")));
            }
            case "agent/updateDeviceToken":
                me = session(ex, false);
                need(!s(r, "deviceToken").isEmpty(), "Device token is required.");
                me.addProperty("deviceToken", s(r, "deviceToken"));
                return ok("Device token updated.", m("emptyString", ""));

            // ---- profile, PIN, password, KYC
            case "home":
                session(ex, false);
                return ok("Success", m("bannerList", seed.get("banners")));
            case "agent/profile":
                return ok("Success", agentVO(session(ex, false)));
            case "agent/profile/edit":
                editProfile(session(ex, false), r);
                return m("responseCode", 1, "responseMessage", "Profile updated.", "errors", new ArrayList<>());
            case "agent/area-code/check": {
                session(ex, false);
                JsonObject t = find(seed.getAsJsonArray("townships"), "areaCode", s(r, "area-code"));
                need(t != null, "Invalid area code.");
                JsonObject c = byId("cities", l(t, "cityId"));
                return ok("Success", m("is_valid_code", true, "state", s(byId("states", l(c, "stateId")), "name"),
                        "township", s(t, "name"), "city", s(c, "name")));
            }
            case "agent/setPinCode":
                me = session(ex, false);
                checkNewSecret(s(r, "pinCode"), s(r, "pinCode"), true);
                checkNrc(r);
                me.addProperty("pin", s(r, "pinCode"));
                for (String k : new String[]{"nrcRegionId", "nrcTownshipId", "nrcStatusCode", "nrcNumber"}) {
                    me.add(k, r.get(k));
                }
                me.addProperty("oldAccount", 0);
                return m("responseCode", 1, "responseMessage", "PIN code saved.", "errors", new ArrayList<>());
            case "agent/change-pincode":
                me = session(ex, false);
                need(s(me, "pin").equals(s(r, "currentPinCode")), "Current PIN code is incorrect.");
                checkNewSecret(s(r, "newPinCode"), s(r, "confirmPinCode"), true);
                me.addProperty("pin", s(r, "newPinCode"));
                return ok("PIN code changed.", m("emptyString", ""));
            case "agent/change-password":
                me = session(ex, false);
                need(s(me, "password").equals(s(r, "currentPassword")), "Current password is incorrect.");
                checkNewSecret(s(r, "newPassword"), s(r, "confirmPassword"), false);
                me.addProperty("password", s(r, "newPassword"));
                return ok("Password changed.", m("emptyString", ""));
            case "kyc/uploadKyc":
                me = session(ex, false);
                need(i(me, "kycStatus") != 1, "Your KYC documents are already under review.");
                for (String k : new String[]{"nrcFrontPhoto", "nrcBackPhoto", "facePhoto", "businessLicense"}) {
                    String url = s(r, k).isEmpty() ? s(me, k) : image(s(r, k));
                    need(!url.isEmpty() || k.equals("businessLicense"), "Please attach all required KYC photos.");
                    me.addProperty(k, url);
                }
                me.addProperty("kycStatus", 1);
                return m("responseCode", 1, "responseMessage", "KYC documents submitted for review.", "errors", new ArrayList<>());

            // ---- reference lists
            case "state/list":
                session(ex, true);
                return ok("Success", m("states", seed.get("states")));
            case "city/list/by-state":
                session(ex, true);
                need(byId("states", l(r, "stateId")) != null, "Unknown state.");
                return ok("Success", m("cities", filter(seed.getAsJsonArray("cities"), "stateId", l(r, "stateId"))));
            case "township/list/by-city":
                session(ex, true);
                need(byId("cities", l(r, "cityId")) != null, "Unknown city.");
                return ok("Success", m("townships", filter(seed.getAsJsonArray("townships"), "cityId", l(r, "cityId"))));
            case "agent/nrc/regions":
                return ok("Success", m("nrcRegionsRef", seed.get("nrcRegions"), "nrcStatus", seed.get("nrcStatus")));
            case "agent/nrc/townshipsByRegion":
                session(ex, true);
                need(byId("nrcRegions", l(r, "region_id")) != null, "Unknown NRC region.");
                return ok("Success", m("nrcTownshipsRef", filter(seed.getAsJsonArray("nrcTownships"), "regionRefId", l(r, "region_id"))));
            case "aboutUs/contact_us":
                return ok("Success", seed.get("contactUs"));
            case "notification/list": {
                session(ex, false);
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("notifications")) {
                    if (s(r, "sendToType").isEmpty() || s(e.getAsJsonObject(), "sendToType").equals(s(r, "sendToType"))) {
                        list.add(0, e);
                    }
                }
                return ok("Success", m("notificationList", list));
            }
            case "notification/detail": {
                session(ex, false);
                JsonObject n = byId("notifications", l(r, "id"));
                need(n != null, "Notification not found.");
                return ok("Success", n);
            }
            case "agent/list": {
                me = session(ex, false);
                List<Object> list = new ArrayList<>();
                for (JsonElement e : agents) {
                    JsonObject a = e.getAsJsonObject();
                    if (a != me) {
                        list.add(m("id", l(a, "agentId"), "name", s(a, "name"), "shopName", s(a, "shopName"), "phoneNo", s(a, "phoneNo"),
                                "latitude", d(a, "latitude"), "longitude", d(a, "longitude"), "mapIcon", s(a, "profileImage")));
                    }
                }
                return ok("Success", m("nearAgentList", list));
            }

            // ---- contacts
            case "agent/contact/list": {
                me = session(ex, false);
                String q = s(r, "searchQuery").toLowerCase(Locale.US);
                List<Object> list = new ArrayList<>();
                for (JsonObject c : contacts) {
                    if (l(c, "agentId") == l(me, "agentId") && (s(c, "name").toLowerCase(Locale.US).contains(q) || s(c, "phoneNo").contains(q))) {
                        list.add(contactVO(c));
                    }
                }
                return ok("Success", m("contactList", list));
            }
            case "agent/contact/add": {
                me = session(ex, false);
                JsonObject c = new JsonObject();
                c.addProperty("id", ++sequence);
                c.addProperty("agentId", l(me, "agentId"));
                saveContact(me, c, r);
                contacts.add(c);
                return ok("Contact added.", contactVO(c));
            }
            case "agent/contact/view":
                return ok("Success", contactVO(contact(session(ex, false), l(r, "contactId"))));
            case "agent/contact/edit": {
                me = session(ex, false);
                JsonObject c = contact(me, l(r, "id"));
                saveContact(me, c, r);
                return ok("Contact updated.", contactVO(c));
            }
            case "agent/contact/delete":
                contacts.remove(contact(session(ex, false), l(r, "contactId")));
                return m("responseCode", 1, "responseMessage", "Contact deleted.", "errors", new ArrayList<>());

            // ---- catalogue and sales
            case "merchant/merchantListByAgent": {
                session(ex, false);
                List<Object> sections = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("sections")) {
                    JsonObject sec = e.getAsJsonObject();
                    List<Object> list = new ArrayList<>();
                    for (JsonElement id : sec.getAsJsonArray("merchants")) {
                        JsonObject mc = byId("merchants", id.getAsLong());
                        list.add(m("id", l(mc, "id"), "name", s(mc, "name"), "imagePath", s(mc, "imagePath"), "status", 1,
                                "merchantType", i(sec, "merchantType")));
                    }
                    sections.add(m("title", s(sec, "title"), "merchantType", i(sec, "merchantType"), "merchants", list));
                }
                return ok("Success", m("merchantList", sections, "settingResponse", m("showBusTicket", seed.get("showBusTicket"))));
            }
            case "merchant": {
                session(ex, false);
                need(byId("merchants", l(r, "merchantId")) != null, "Unknown merchant.");
                List<Object> list = new ArrayList<>();
                for (JsonObject c : filter(seed.getAsJsonArray("categories"), "merchantId", l(r, "merchantId"))) {
                    list.add(m("id", l(c, "id"), "name", s(c, "name"), "code", s(c, "code"), "description", s(c, "name"), "imageFilePath", ""));
                }
                return ok("Success", m("productCategoryList", list));
            }
            case "product_category": {
                session(ex, false);
                JsonObject cat = byId("categories", l(r, "categoryId"));
                need(cat != null, "Unknown product category.");
                List<Object> list = new ArrayList<>();
                for (JsonObject p : filter(seed.getAsJsonArray("products"), "categoryId", l(r, "categoryId"))) {
                    list.add(m("id", l(p, "id"), "name", s(p, "name"), "merchantName", s(byId("merchants", l(cat, "merchantId")), "name"),
                            "description", s(p, "name"), "imagePath", "", "isDirectTopup", i(p, "direct"), "productUserGuideDocumentURL", guideUrl(p)));
                }
                return ok("Success", m("productList", list));
            }
            case "product": {
                session(ex, false);
                JsonObject p = byId("products", l(r, "productId"));
                need(p != null, "Unknown product.");
                List<Object> items = new ArrayList<>();
                for (JsonObject it : filter(seed.getAsJsonArray("items"), "productId", l(p, "id"))) {
                    items.add(m("id", l(it, "id"), "name", ks(l(it, "price")), "description", s(p, "name") + " " + ks(l(it, "price")),
                            "commissionAmount", "Commission: " + ks(l(it, "commission"))));
                }
                List<Object> fields = new ArrayList<>();
                for (int k = 0; k < 2; k++) {
                    fields.add(m("fieldCode", k + 1, "fieldName", seed.getAsJsonArray("fieldNames").get(k).getAsString(),
                            "showFlag", p.getAsJsonArray("fields").get(k).getAsInt()));
                }
                return ok("Success", m("productItemList", items, "dynamicFields", fields, "productUserGuideDocumentURL", guideUrl(p)));
            }
            case "agent/product-item/sales":
                return ok("Transaction successful.", sell(session(ex, false), r));
            case "agent/history/sales": {
                me = session(ex, false);
                List<Object> list = new ArrayList<>();
                for (JsonObject t : ledger("sale", me, true, false, r, "searchYearAndMonth", "startDate", "endDate")) {
                    if (i(t, "direct") == i(r, "transactionType")) {
                        list.add(saleVO(t));
                    }
                }
                int page = Math.max(1, i(r, "currentPage"));
                int pages = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
                List<Object> slice = list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE));
                return ok("Success", m("saleHistory", new ArrayList<>(slice), "currentPage", page, "totalPages", pages));
            }
            case "merchant/report/list": {
                session(ex, false);
                List<Object> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("sections")) {
                    for (JsonElement id : e.getAsJsonObject().getAsJsonArray("merchants")) {
                        list.add(m("id", id.getAsLong(), "name", s(byId("merchants", id.getAsLong()), "name"), "status", 1,
                                "merchantType", i(e.getAsJsonObject(), "merchantType")));
                    }
                }
                return ok("Success", m("merchantList", list, "transactionTypeList", seed.get("transactionTypes")));
            }
            case "product/report/products_by_merchant": {
                session(ex, false);
                need(byId("merchants", l(r, "merchantId")) != null, "Unknown merchant.");
                List<Object> list = new ArrayList<>();
                for (JsonObject c : filter(seed.getAsJsonArray("categories"), "merchantId", l(r, "merchantId"))) {
                    for (JsonObject p : filter(seed.getAsJsonArray("products"), "categoryId", l(c, "id"))) {
                        list.add(m("id", l(p, "id"), "name", s(p, "name")));
                    }
                }
                return ok("Success", m("productList", list));
            }
            case "agent/agentSaleReportList":
                return ok("Success", report(session(ex, false), r));
            case "report/distributor_agent_commission_report":
                return ok("Success", distributorReport(session(ex, false), r));

            // ---- balance movements
            case "qr/agent/check": {
                me = session(ex, false);
                JsonObject a = find(agents, "phoneNo", phone(s(r, "phoneNo")));
                need(a != null, "No agent is registered with this phone number.");
                need(a != me, "You cannot transfer to your own account.");
                return m("responseCode", 1, "responseMessage", "Success", "errors", new ArrayList<>(),
                        "data", m("agentId", String.valueOf(l(a, "agentId")), "agentName", s(a, "name"), "phoneNo", s(a, "phoneNo")));
            }
            case "agent/balance-transfer-preload": {
                me = session(ex, false);
                List<Object> list = new ArrayList<>();
                Set<Long> seen = new HashSet<>();
                for (JsonObject t : ledger("transfer", me, true, false, new JsonObject(), "", "", "")) {
                    if (seen.add(l(t, "to")) && seen.size() <= 10) {
                        list.add(m("id", l(t, "to"), "name", s(agent(l(t, "to")), "name")));
                    }
                }
                return ok("Success", m("recentAgentList", list));
            }
            case "agent/balance-transfer": {
                me = session(ex, false);
                JsonObject to = find(agents, "phoneNo", phone(s(r, "destPhone")));
                need(to != null, "No agent is registered with this phone number.");
                JsonObject t = move("transfer", me, me, to, l(r, "transferAmount"), 0, s(r, "pinCode"), s(r, "remark"));
                return ok("Balance transferred.", m("transactionStatus", "Success", "transactionDesc", s(t, "desc"),
                        "transferAgentId", l(me, "agentId"), "transferAgentName", s(me, "name"), "transferAgentPhone", s(me, "phoneNo"),
                        "transferAgentRemainingBalance", l(me, "balance"), "transferAgentRemainingBalanceTextDesc", ks(l(me, "balance")),
                        "transferAmount", l(t, "amount"), "transferAmountTextDesc", ks(l(t, "amount")), "transferFee", l(t, "fee")));
            }
            case "agent/cash/cashIn":
            case "agent/cash/cashOut": {
                me = session(ex, false);
                boolean in = path.endsWith("cashIn");
                JsonObject other = agent(l(r, in ? "cashInAgentId" : "cashOutAgentId"));
                need(other != null, "Unknown customer account.");
                long amount = l(r, in ? "cashInAmount" : "cashOutAmount");
                JsonObject t = in ? move("cashIn", me, me, other, amount, 0, s(r, "pinCode"), "")
                        : move("cashOut", me, other, me, amount, amount > 0 ? fee("CASH_OUT", amount) : 0, s(r, "pinCode"), "");
                return ok(in ? "Cash in successful." : "Cash out successful.", m("transactionStatus", "Success", "transactionDesc", s(t, "desc"),
                        "transferAgentId", String.valueOf(l(me, "agentId")), "transferAgentName", s(me, "name"), "transferAgentPhone", s(me, "phoneNo"),
                        "transferAgentRemainingBalance", l(me, "balance"), "transferAgentRemainingBalanceTextDesc", ks(l(me, "balance")),
                        "receiveAgentId", String.valueOf(l(other, "agentId")), "receiveAgentName", s(other, "name"), "receiveAgentPhone", s(other, "phoneNo"),
                        "transferAmount", String.valueOf(amount), "transferAmountTextDesc", ks(amount), "transferFee", String.valueOf(l(t, "fee")),
                        "transferFeeTextDesc", ks(l(t, "fee")), "totalAmount", String.valueOf(amount + l(t, "fee")), "totalAmountTextDesc", ks(amount + l(t, "fee"))));
            }
            case "agent/history/send/balance-transfer":
            case "agent/history/receive/balance-transfer": {
                me = session(ex, false);
                boolean sent = path.contains("/send/");
                List<Object> list = new ArrayList<>();
                for (JsonObject t : ledger(null, me, sent, !sent, r, "searchYearAndMonth", "startDate", "endDate")) {
                    if (t.has("to")) {
                        JsonObject other = agent(l(t, sent ? "to" : "from"));
                        String kind = s(t, "kindDesc");
                        list.add(m("id", l(t, "id"), "destPhone", s(other, "phoneNo"), "destName", s(other, "name"),
                                "balance", String.valueOf(l(t, "amount")), "balanceDesc", ks(l(t, "amount")), "paymentProviderName", "",
                                "paymentTypeName", kind, "paymentTypeImage", "", "status", 1, "statusDesc", "Success", "color", "#4CAF50",
                                "createdTime", s(t, "time"), "type", kind, "typeColor", sent ? "#F44336" : "#4CAF50",
                                "balanceTransferDestPhoneDesc", (sent ? "To: " : "From: ") + s(other, "phoneNo"),
                                "balanceTransferDestNameDesc", (sent ? "To: " : "From: ") + s(other, "name"),
                                "transactionId", s(t, "ref"), "remark", s(t, "remark")));
                    }
                }
                int page = Math.max(1, i(r, "currentPage"));
                int pages = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
                List<Object> slice = list.subList(Math.min(list.size(), (page - 1) * PAGE_SIZE), Math.min(list.size(), page * PAGE_SIZE));
                return ok("Success", m("agentDepositInfoList", new ArrayList<>(slice), "currentPage", page, "totalPages", pages));
            }
            case "agent/fee/calculate": {
                session(ex, false);
                need(seed.getAsJsonObject("fees").has(s(r, "fee_type")), "Unknown fee type.");
                need(l(r, "amount") > 0, "Invalid amount.");
                return ok("Success", m("calculatedFeeAmount", fee(s(r, "fee_type"), l(r, "amount")), "feeType", s(r, "fee_type"),
                        "originalAmount", l(r, "amount")));
            }
            case "agent/wallet-topup": {
                me = session(ex, false);
                JsonObject w = find(seed.getAsJsonArray("wallets"), "phoneNo", phone(s(r, "destPhone")));
                need(w != null, "No customer wallet is registered with this phone number.");
                need(s(me, "password").equals(s(r, "password")), "Incorrect password.");
                long amount = l(r, "amount");
                need(amount > 0, "Invalid amount.");
                long fee = fee("FET-2", amount);
                debit(me, amount + fee);
                w.addProperty("balance", l(w, "balance") + amount);
                JsonObject t = record("wallet", me, amount, fee);
                t.addProperty("desc", ks(amount) + " to wallet " + s(w, "phoneNo"));
                return ok("Wallet top-up successful.", m("transactionStatus", 1, "transactionDesc", "successful. " + s(t, "desc") + " (fee " + ks(fee) + ")"));
            }
            case "agent/money/transfer": {
                me = session(ex, false);
                need(validPhone(s(r, "senderPhone")) && validPhone(s(r, "receivePhone")), "Invalid sender or receiver phone number.");
                need(s(r, "secretCode").length() >= 4, "The secret code must have at least 4 characters.");
                long amount = l(r, "transferAmount");
                need(amount > 0, "Invalid amount.");
                long fee = fee("FET-1", amount);
                debit(me, amount + fee);
                JsonObject t = record("remit", me, amount, fee);
                for (String k : new String[]{"receiveNRC", "secretCode"}) {
                    t.addProperty(k, s(r, k));
                }
                t.addProperty("senderPhone", phone(s(r, "senderPhone")));
                t.addProperty("receivePhone", phone(s(r, "receivePhone")));
                t.addProperty("desc", ks(amount) + " to " + s(t, "receivePhone"));
                remits.add(t);
                return ok("Money sent.", m("status", "Success", "transactionRefNo", s(t, "ref")));
            }
            case "agent/money/collect/get-info": {
                session(ex, false);
                JsonObject t = remit(r);
                return ok("Success", m("id", l(t, "id"), "transactionRefNo", s(t, "ref"), "senderPhone", s(t, "senderPhone"),
                        "receivePhone", s(t, "receivePhone"), "receiveNRC", s(t, "receiveNRC"), "transferAmount", l(t, "amount"),
                        "fee", l(t, "fee"), "transferDate", s(t, "time"), "currency", "MMK"));
            }
            case "agent/money/collect": {
                me = session(ex, false);
                JsonObject t = remit(r);
                t.addProperty("collectedBy", l(me, "agentId"));
                t.addProperty("collectedTime", now());
                me.addProperty("balance", l(me, "balance") + l(t, "amount"));
                JsonObject c = record("collect", me, l(t, "amount"), 0);
                c.addProperty("senderPhone", s(t, "senderPhone"));
                c.addProperty("receivePhone", s(t, "receivePhone"));
                return m("responseCode", 1000, "responseMessage", "Money collected.", "errors", new ArrayList<>(),
                        "data", m("transactionStatus", 1, "transactionStatusDesc", "Collected"));
            }
            case "agent/history/moneytransfer": {
                me = session(ex, false);
                List<Object> list = new ArrayList<>();
                for (JsonObject t : ledger(null, me, true, false, r, "searchYearAndMonth", "fromDate", "toDate")) {
                    boolean send = s(t, "kind").equals("remit");
                    if (send || s(t, "kind").equals("collect")) {
                        list.add(m("id", l(t, "id"), "amount", l(t, "amount"), "amountDesc", ks(l(t, "amount")), "color", send ? "#F44336" : "#4CAF50",
                                "name", s(t, "receivePhone"), "senderPhone", s(t, "senderPhone"), "transactionDate", s(t, "time"),
                                "type", send ? 1 : 2, "typeDesc", send ? "Send" : "Collect"));
                    }
                }
                return ok("Success", m("moneyTransferHistory", list));
            }
            case "ycb/bill-payment": {
                me = session(ex, false);
                JsonObject bill = find(seed.getAsJsonArray("cityBills"), "custmerRefNo", s(r, "custmerRefNo"));
                need(bill != null, "Unknown customer reference number.");
                need(!bill.get("paid").getAsBoolean(), "This bill has already been paid.");
                need(l(r, "billAmount") == l(bill, "amount"), "The bill amount must be " + ks(l(bill, "amount")) + ".");
                debit(me, l(bill, "amount"));
                bill.addProperty("paid", true);
                JsonObject t = record("citybill", me, l(bill, "amount"), 0);
                String name = "receipt-" + s(t, "ref") + ".txt";
                files.put(name, ("City bill receipt " + s(t, "ref") + "\nCustomer: " + s(bill, "custmerRefNo") + " " + s(bill, "name")
                        + "\nAmount: " + ks(l(bill, "amount")) + "\nPaid: " + s(t, "time") + "\n").getBytes(StandardCharsets.UTF_8));
                return ok("Payment successful.", m("status", "Paid", "pdfDownloadURL", baseUrl() + "files/" + name));
            }

            // ---- shop catalogue (online-shop user id in the body, no session headers)
            case "productCategory/getCategories":
                shopOwner(i(r, "customerId"));
                return ok("Success", m("categoriesResponse", seed.get("shopCategories")));
            case "productCategory/getSubCategoryList": {
                JsonObject c = find(seed.getAsJsonArray("shopCategories"), "categoryId", l(r, "mainCategoryId"));
                need(c != null, "Unknown category.");
                return ok("Success", m("subCategoryList", c.get("subCategories")));
            }
            case "item/addNew": {
                JsonObject it = new JsonObject();
                it.addProperty("id", ++sequence);
                saveItem(shopOwner(i(r, "customerId")), it, r);
                shopItems.add(it);
                return ok("Product created.", itemVO(it));
            }
            case "item/detail": {
                JsonObject it = find(shopItems, "id", l(r, "id"));
                need(it != null, "Product not found.");
                return ok("Success", itemVO(it));
            }
            case "item/update": {
                JsonObject owner = shopOwner(i(r, "customerId"));
                JsonObject it = find(shopItems, "id", l(r, "productId"));
                need(it != null && l(it, "customerId") == i(r, "customerId"), "Product not found.");
                saveItem(owner, it, r);
                return ok("Product updated.", itemVO(it));
            }
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- agents and OTP

    private JsonObject credentials(JsonObject r) {
        String loginId = s(r, "loginId");
        JsonObject a = loginId.isEmpty() ? find(agents, "phoneNo", phone(s(r, "phoneNo"))) : find(agents, "loginId", loginId);
        need(a != null && (s(r, "phoneNo").isEmpty() || phone(s(r, "phoneNo")).equals(s(a, "phoneNo")))
                && s(a, "password").equals(s(r, "password")), "Invalid login ID, phone number or password.");
        return a;
    }

    private JsonObject newSession(JsonObject a) {
        a.addProperty("sessionId", UUID.randomUUID().toString());
        a.addProperty("onlineShopSessionId", UUID.randomUUID().toString());
        return a;
    }

    private JsonObject registered(String phone) {
        JsonObject a = find(agents, "phoneNo", phone(phone));
        need(a != null, "This phone number is not registered.");
        return a;
    }

    /** Makes and keeps a fresh code for the phone: {code, token, phone, expiry millis}. */
    private String[] sendOtp(String phone) {
        phone = phone(phone);
        String code = String.format("%06d", random.nextInt(1000000));
        long expiry = System.currentTimeMillis() + 60000L * i(seed.getAsJsonObject("app"), "otpMinutes");
        String[] otp = {code, UUID.randomUUID().toString(), phone, String.valueOf(expiry)};
        otps.put(phone, otp);
        return otp;
    }

    private Map<String, Object> otpVO(String[] otp) {
        return m("destPhone", otp[2], "message", "A verification code was sent to " + otp[2] + ".",
                "expire_mins", i(seed.getAsJsonObject("app"), "otpMinutes"), "token", otp[1], "hasOtpSent", true, "requestTime", now());
    }

    private String[] verifyOtp(JsonObject r) {
        String[] otp = otps.get(phone(s(r, "destPhone")));
        if (otp == null && !s(r, "token").isEmpty()) {
            for (String[] o : otps.values()) {
                otp = o[1].equals(s(r, "token")) ? o : otp;
            }
        }
        need(otp != null && (s(r, "token").isEmpty() || otp[1].equals(s(r, "token"))), "No verification code was requested for this phone number.");
        need(System.currentTimeMillis() <= Long.parseLong(otp[3]), "The verification code has expired. Please request a new one.");
        need(otp[0].equals(s(r, "otpCode")), "The verification code is incorrect.");
        otps.remove(otp[2]);
        return otp;
    }

    private void validateSignUp(JsonObject r) {
        need(!s(r, "name").trim().isEmpty(), "Name is required.");
        need(!s(r, "loginId").trim().isEmpty(), "Login ID is required.");
        need(find(agents, "loginId", s(r, "loginId")) == null, "This login ID is already taken.");
        need(validPhone(s(r, "phoneNo")), "Invalid phone number.");
        need(find(agents, "phoneNo", phone(s(r, "phoneNo"))) == null, "This phone number is already registered.");
        checkNewSecret(s(r, "password"), s(r, "confirmPassword"), false);
        checkNewSecret(s(r, "pinCode"), s(r, "pinCode"), true);
        need(byId("states", l(r, "regionId")) != null, "Please choose a state.");
        checkNrc(r);
    }

    private JsonObject signUp(JsonObject r) {
        validateSignUp(r);
        need(verifiedPhones.remove(phone(s(r, "phoneNo"))), "The phone number has not been verified.");
        JsonObject a = new JsonObject();
        long id = 1;
        for (JsonElement e : agents) {
            id = Math.max(id, l(e.getAsJsonObject(), "agentId") + 1);
        }
        a.addProperty("agentId", id);
        for (String k : new String[]{"loginId", "password", "name", "address", "nrcRegionId", "nrcTownshipId", "nrcStatusCode", "nrcNumber"}) {
            a.add(k, r.get(k));
        }
        a.addProperty("pin", s(r, "pinCode"));
        a.addProperty("phoneNo", phone(s(r, "phoneNo")));
        a.addProperty("stateId", l(r, "regionId"));
        a.addProperty("shopName", s(r, "name"));
        a.addProperty("balance", 0);
        a.addProperty("agentType", 2);
        a.addProperty("printerType", 0);
        a.addProperty("accountLevel", "1.5");
        a.addProperty("kycStatus", 0);
        a.addProperty("onlineShopUserId", 500 + id);
        a.addProperty("onlineShopSupplierId", 900 + id);
        a.addProperty("otpLogin", true);
        agents.add(a);
        return a;
    }

    private void checkNewSecret(String value, String confirm, boolean pin) {
        if (pin) {
            need(value.matches("\\d{4,6}"), "The PIN code must have 4 to 6 digits.");
        } else {
            need(value.length() >= 6, "The password must have at least 6 characters.");
        }
        need(value.equals(confirm), pin ? "The PIN codes do not match." : "The passwords do not match.");
    }

    private void checkNrc(JsonObject r) {
        JsonObject t = byId("nrcTownships", l(r, "nrcTownshipId"));
        need(t != null && l(t, "regionRefId") == l(r, "nrcRegionId"), "Please choose a valid NRC region and township.");
        need(find(seed.getAsJsonArray("nrcStatus"), "code", l(r, "nrcStatusCode")) != null, "Please choose an NRC type.");
        need(s(r, "nrcNumber").matches("\\d{6}"), "The NRC number must have 6 digits.");
    }

    private void editProfile(JsonObject me, JsonObject r) {
        need(!s(r, "name").trim().isEmpty(), "Name is required.");
        if (!s(r, "phoneNo").isEmpty()) {
            JsonObject other = find(agents, "phoneNo", phone(s(r, "phoneNo")));
            need(validPhone(s(r, "phoneNo")) && (other == null || other == me), "This phone number cannot be used.");
            me.addProperty("phoneNo", phone(s(r, "phoneNo")));
        }
        need(s(r, "areaCode").isEmpty() || find(seed.getAsJsonArray("townships"), "areaCode", s(r, "areaCode")) != null, "Invalid area code.");
        if (l(r, "townshipId") > 0) {
            JsonObject t = byId("townships", l(r, "townshipId"));
            JsonObject c = t == null ? null : byId("cities", l(t, "cityId"));
            need(c != null && l(c, "id") == l(r, "cityId") && l(c, "stateId") == l(r, "stateId"), "Please choose a valid state, city and township.");
            for (String k : new String[]{"stateId", "cityId", "townshipId"}) {
                me.addProperty(k, l(r, k));
            }
        }
        for (String k : new String[]{"name", "shopName", "areaCode", "email", "address", "printerType", "latitude", "longitude"}) {
            if (r.has(k) && !r.get(k).isJsonNull()) {
                me.add(k, r.get(k));
            }
        }
        if (!s(r, "profileImage").isEmpty()) {
            me.addProperty("profileImage", image(s(r, "profileImage")));
        }
    }

    private Map<String, Object> agentVO(JsonObject a) {
        JsonObject t = byId("townships", l(a, "townshipId"));
        JsonObject c = byId("cities", l(a, "cityId"));
        JsonObject st = byId("states", l(a, "stateId"));
        JsonObject nrcT = byId("nrcTownships", l(a, "nrcTownshipId"));
        JsonObject nrcS = find(seed.getAsJsonArray("nrcStatus"), "code", l(a, "nrcStatusCode"));
        int kyc = i(a, "kycStatus");
        String level = s(a, "accountLevel");
        Map<String, Object> vo = m("agentId", l(a, "agentId"), "loginId", s(a, "loginId"), "name", s(a, "name"), "phoneNo", s(a, "phoneNo"),
                "shopName", s(a, "shopName"), "email", s(a, "email"), "pinCode", s(a, "areaCode"), "areaCode", s(a, "areaCode"),
                "isPinCodeEnabled", true, "isAreaCodeEnabled", true, "remainingBalance", l(a, "balance"),
                "remainingBalanceDesc", ks(l(a, "balance")), "status", 1, "sessionId", s(a, "sessionId"),
                "profileImage", s(a, "profileImage"), "state", s(st, "name"), "city", s(c, "name"), "township", s(t, "name"),
                "address", s(a, "address"), "latitude", d(a, "latitude"), "longitude", d(a, "longitude"),
                "printerType", i(a, "printerType"), "agentType", i(a, "agentType"), "stateId", l(a, "stateId"),
                "cityId", l(a, "cityId"), "townshipId", l(a, "townshipId"));
        vo.putAll(m("nrcNumber", nrcT == null ? "" : l(a, "nrcRegionId") + "/" + s(nrcT, "shortCode") + s(nrcS, "desc") + s(a, "nrcNumber"),
                "nrcRefRegionId", l(a, "nrcRegionId"), "nrcRefTownshipId", l(a, "nrcTownshipId"), "nrcRefStatusCode", l(a, "nrcStatusCode"),
                "nrcRefNumber", s(a, "nrcNumber"), "isOldAccountFirstTimeLogin", i(a, "oldAccount"), "qrImagePath", s(a, "qrImagePath"),
                "kycDto", m("nrcFrontPhoto", s(a, "nrcFrontPhoto"), "nrcBackPhoto", s(a, "nrcBackPhoto"), "facePhoto", s(a, "facePhoto"),
                        "businessLicense", s(a, "businessLicense"), "approvalStatus", kyc, "approvalStatusDesc", KYC_DESC[kyc]),
                "accountLevel", level, "accountLevelDesc", "Level " + level, "isKycRequired", kyc != 2,
                "levelUpgradeMessage", level.equals("2") ? "" : "Upload your KYC documents to upgrade to level 2.",
                "onlineShopUserId", i(a, "onlineShopUserId"), "onlineShopSessionId", s(a, "onlineShopSessionId"),
                "onlineShopSupplierId", i(a, "onlineShopSupplierId"), "merchantShopping", 1, "merchantShoppingMessage", ""));
        return vo;
    }

    // ---------------------------------------------------------------- contacts, images, shop items

    private JsonObject contact(JsonObject me, long id) {
        JsonObject c = find(contacts, "id", id);
        need(c != null && l(c, "agentId") == l(me, "agentId"), "Contact not found.");
        return c;
    }

    private void saveContact(JsonObject me, JsonObject c, JsonObject r) {
        need(!s(r, "name").trim().isEmpty(), "Contact name is required.");
        need(validPhone(s(r, "phoneNo")), "Invalid phone number.");
        for (JsonObject o : contacts) {
            need(o == c || l(o, "agentId") != l(me, "agentId") || !s(o, "phoneNo").equals(phone(s(r, "phoneNo"))),
                    "This phone number is already in your contacts.");
        }
        c.addProperty("name", s(r, "name").trim());
        c.addProperty("phoneNo", phone(s(r, "phoneNo")));
        if (!s(r, "contactImage").isEmpty()) {
            c.addProperty("contactImage", image(s(r, "contactImage")));
        }
    }

    private static Map<String, Object> contactVO(JsonObject c) {
        return m("id", l(c, "id"), "name", s(c, "name"), "phoneNo", s(c, "phoneNo"), "contactImage", s(c, "contactImage"));
    }

    /** Keeps a posted base64 image and answers its URL; a URL is kept as it is. */
    private String image(String value) {
        if (value.isEmpty() || value.startsWith("http")) {
            return value;
        }
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(value.substring(value.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            throw fail("The image could not be read.");
        }
        need(bytes.length > 0, "The image could not be read.");
        String name = "img-" + (++sequence) + ".jpg";
        files.put(name, bytes);
        return baseUrl() + "files/" + name;
    }

    private JsonObject shopOwner(int customerId) {
        JsonObject a = find(agents, "onlineShopUserId", customerId);
        need(a != null, "Unknown shop user.");
        return a;
    }

    private void saveItem(JsonObject owner, JsonObject it, JsonObject r) {
        JsonObject cat = find(seed.getAsJsonArray("shopCategories"), "categoryId", l(r, "categoryId"));
        need(cat != null, "Please choose a category.");
        need(find(cat.getAsJsonArray("subCategories"), "id", l(r, "subCategoryId")) != null, "Please choose a sub-category.");
        need(!s(r, "name").trim().isEmpty(), "Product name is required.");
        need(s(r, "quantity").matches("\\d+"), "Invalid stock quantity.");
        double price = d(r, "sellPrice");
        double original = s(r, "originalPrice").isEmpty() ? price : d(r, "originalPrice");
        need(price > 0 && original >= price, "Invalid price.");
        int promotion = i(r, "isPromotion") == 1 ? i(r, "promotionType") : 0;
        need(promotion == 0 || (promotion <= 2 && d(r, "promotionAmount") > 0), "Invalid promotion.");
        JsonArray images = new JsonArray();
        for (int k = 1; k <= 4; k++) {
            String url = image(s(r, "imagePath" + k));
            if (!url.isEmpty()) {
                images.add(url);
            }
        }
        it.addProperty("customerId", i(owner, "onlineShopUserId"));
        it.addProperty("supplierId", i(owner, "onlineShopSupplierId"));
        it.addProperty("categoryId", l(r, "categoryId"));
        it.addProperty("subCategoryId", l(r, "subCategoryId"));
        it.addProperty("name", s(r, "name").trim());
        it.addProperty("quantity", Integer.parseInt(s(r, "quantity")));
        it.addProperty("price", price);
        it.addProperty("originalPrice", original);
        it.addProperty("promotionType", promotion);
        it.addProperty("promotionAmount", promotion == 0 ? 0 : d(r, "promotionAmount"));
        it.addProperty("description", s(r, "description"));
        it.add("images", images);
    }

    private static Map<String, Object> itemVO(JsonObject it) {
        double price = d(it, "price");
        double original = d(it, "originalPrice");
        int promotion = i(it, "promotionType");
        JsonArray images = it.getAsJsonArray("images");
        Map<String, Object> vo = m("id", l(it, "id"), "productId", l(it, "id"), "supplierId", l(it, "supplierId"), "name", s(it, "name"),
                "quantity", i(it, "quantity"), "categoryId", l(it, "categoryId"), "subCategoryId", i(it, "subCategoryId"),
                "price", String.valueOf(price), "priceDesc", ks(Math.round(price)), "originalPrice", original,
                "originalPriceDesc", ks(Math.round(original)), "imageUrl", images.size() > 0 ? images.get(0).getAsString() : "",
                "images", images, "alreadyWished", 0, "alreadyExistCart", 0);
        vo.putAll(m("discount", original - price, "discountText", original > price ? "-" + ks(Math.round(original - price)) : "",
                "promotionType", promotion, "promotionTypeDesc", promotion == 1 ? "Amount" : promotion == 2 ? "Percentage" : "",
                "promotionAmount", d(it, "promotionAmount"),
                "promotionAmountDesc", promotion == 2 ? Math.round(d(it, "promotionAmount")) + "%" : promotion == 1 ? ks(Math.round(d(it, "promotionAmount"))) : "",
                "description", s(it, "description"), "productCodeNumber", "P" + l(it, "id"), "isVisible", 1, "orderQty", 0,
                "itemQty", i(it, "quantity"), "liveSaleItemQty", 0));
        return vo;
    }

    // ---------------------------------------------------------------- money

    private long fee(String type, long amount) {
        JsonObject rule = seed.getAsJsonObject("fees").getAsJsonObject(type);
        return Math.max(l(rule, "min"), Math.round(amount * d(rule, "percent") / 100));
    }

    private void debit(JsonObject a, long amount) {
        need(l(a, "balance") >= amount, "Insufficient balance.");
        a.addProperty("balance", l(a, "balance") - amount);
    }

    /** Appends a ledger entry of the agent and returns it. */
    private JsonObject record(String kind, JsonObject a, long amount, long fee) {
        JsonObject t = new JsonObject();
        t.addProperty("id", ++sequence);
        t.addProperty("ref", "TXN" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyMMdd", Locale.US)) + sequence);
        t.addProperty("kind", kind);
        t.addProperty("agentId", l(a, "agentId"));
        t.addProperty("amount", amount);
        t.addProperty("fee", fee);
        t.addProperty("time", now());
        ledger.add(t);
        return t;
    }

    /** Moves balance from one agent to another after checking the acting agent's PIN. */
    private JsonObject move(String kind, JsonObject actor, JsonObject from, JsonObject to, long amount, long fee, String pin, String remark) {
        need(from != to, "You cannot transfer to your own account.");
        need(s(actor, "pin").equals(pin), "Incorrect PIN code.");
        need(amount > 0, "Invalid amount.");
        debit(from, amount + fee);
        to.addProperty("balance", l(to, "balance") + amount);
        JsonObject t = record(kind, actor, amount, fee);
        t.addProperty("from", l(from, "agentId"));
        t.addProperty("to", l(to, "agentId"));
        t.addProperty("remark", remark);
        t.addProperty("kindDesc", kind.equals("transfer") ? "Balance Transfer" : kind.equals("cashIn") ? "Cash In" : "Cash Out");
        t.addProperty("desc", s(t, "kindDesc") + " of " + ks(amount) + " from " + s(from, "phoneNo") + " to " + s(to, "phoneNo"));
        return t;
    }

    private JsonObject remit(JsonObject r) {
        boolean collected = false;
        for (JsonObject t : remits) {
            if (s(t, "receivePhone").equals(phone(s(r, "receivePhone"))) && s(t, "secretCode").equals(s(r, "secretCode"))
                    && (s(r, "transactionRefNo").isEmpty() || s(t, "ref").equals(s(r, "transactionRefNo")))) {
                if (!t.has("collectedBy")) {
                    return t;
                }
                collected = true;
            }
        }
        throw fail(collected ? "This money has already been collected." : "No money transfer matches this phone number and secret code.");
    }

    private Map<String, Object> sell(JsonObject me, JsonObject r) {
        JsonObject item = byId("items", l(r, "productItemId"));
        need(item != null, "Please choose an amount.");
        JsonObject p = byId("products", l(item, "productId"));
        JsonObject cat = byId("categories", l(p, "categoryId"));
        JsonObject merchant = byId("merchants", l(cat, "merchantId"));
        JsonArray fields = p.getAsJsonArray("fields");
        JsonArray names = seed.getAsJsonArray("fieldNames");
        need(fields.get(0).getAsInt() == 0 || !s(r, "accountCode").trim().isEmpty(), names.get(0).getAsString() + " is required.");
        need(fields.get(1).getAsInt() == 0 || !s(r, "invoiceNo").trim().isEmpty(), names.get(1).getAsString() + " is required.");
        need(i(p, "direct") == 0 || fields.get(0).getAsInt() == 1 || validPhone(s(r, "destPhone")), "Invalid phone number.");
        need(s(me, "pin").equals(s(r, "pinCode")), "Incorrect PIN code.");
        long price = l(item, "price");
        debit(me, price);
        JsonObject t = record("sale", me, price, 0);
        int type = 0;
        for (JsonElement e : seed.getAsJsonArray("sections")) {
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("merchants")) {
                type = id.getAsLong() == l(merchant, "id") ? i(e.getAsJsonObject(), "merchantType") : type;
            }
        }
        t.addProperty("saleType", type);
        t.addProperty("commission", l(item, "commission"));
        t.addProperty("merchantId", l(merchant, "id"));
        t.addProperty("merchantName", s(merchant, "name"));
        t.addProperty("productId", l(p, "id"));
        t.addProperty("productName", s(p, "name"));
        t.addProperty("itemName", ks(price));
        t.addProperty("direct", i(p, "direct"));
        t.addProperty("destPhone", s(r, "destPhone").isEmpty() ? "" : phone(s(r, "destPhone")));
        t.addProperty("accountCode", s(r, "accountCode"));
        t.addProperty("invoiceNo", s(r, "invoiceNo"));
        t.addProperty("pin", i(p, "direct") == 1 ? "" : String.format("%04d-%04d-%04d", random.nextInt(10000), random.nextInt(10000), random.nextInt(10000)));
        JsonObject app = seed.getAsJsonObject("app");
        return m("transactionId", String.valueOf(l(t, "id")), "transactionRef", s(t, "ref"), "transactionStatus", 1,
                "transactionStatusDesc", "Success", "pinCode", s(t, "pin"), "isDirectTopup", i(p, "direct"),
                "merchantName", s(merchant, "name"), "productName", s(p, "name"), "productItemName", ks(price),
                "agentId", l(me, "agentId"), "agentName", s(me, "name"), "agentRemainingBalance", l(me, "balance"),
                "agentRemainingBalanceTextDesc", ks(l(me, "balance")), "destPhone", s(t, "destPhone"), "shopName", s(me, "shopName"),
                "printMessage1", s(app, "printMessage1"), "printMessage2", s(app, "printMessage2"));
    }

    private Map<String, Object> saleVO(JsonObject t) {
        JsonObject a = agent(l(t, "agentId"));
        JsonObject app = seed.getAsJsonObject("app");
        return m("id", l(t, "id"), "name", s(a, "name"), "shopName", s(a, "shopName"), "productItemName", s(t, "productName") + " " + s(t, "itemName"),
                "productItemAmount", l(t, "amount"), "productItemAmountDesc", ks(l(t, "amount")), "destPhone", s(t, "destPhone"),
                "status", 1, "statusDesc", "Success", "color", "#4CAF50", "merchantName", s(t, "merchantName"), "pinCode", s(t, "pin"),
                "transactionRef", s(t, "ref"), "createdTime", s(t, "time"), "printMessage1", s(app, "printMessage1"),
                "printMessage2", s(app, "printMessage2"), "accountCode", s(t, "accountCode"), "invoiceNo", s(t, "invoiceNo"),
                "transactionId", String.valueOf(l(t, "id")), "remark", "");
    }

    // ---------------------------------------------------------------- history and reports

    /**
     * Ledger entries, newest first, of the given kind (any when null) that the agent made (mine) or
     * received (incoming), within the month or date range the request names.
     */
    private List<JsonObject> ledger(String kind, JsonObject a, boolean mine, boolean incoming, JsonObject r,
                                    String monthKey, String startKey, String endKey) {
        LocalDate start = day(s(r, startKey));
        LocalDate end = day(s(r, endKey));
        YearMonth month = start != null || end != null ? null : month(s(r, monthKey));
        long id = l(a, "agentId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : ledger) {
            boolean own = mine && l(t, t.has("from") ? "from" : "agentId") == id;
            boolean in = incoming && t.has("to") && l(t, "to") == id;
            LocalDate date = LocalDate.parse(s(t, "time").substring(0, 10));
            if ((kind == null || kind.equals(s(t, "kind"))) && (own || in)
                    && (start == null || !date.isBefore(start)) && (end == null || !date.isAfter(end))
                    && (month == null || YearMonth.from(date).equals(month))) {
                out.add(0, t);
            }
        }
        return out;
    }

    private Map<String, Object> report(JsonObject me, JsonObject r) {
        List<Object> list = new ArrayList<>();
        long total = 0;
        long commission = 0;
        for (JsonObject t : ledger("sale", me, true, false, r, "yearAndMonth", "startDate", "endDate")) {
            if ((l(r, "merchantId") == 0 || l(r, "merchantId") == l(t, "merchantId"))
                    && (l(r, "productId") == 0 || l(r, "productId") == l(t, "productId"))
                    && (l(r, "transactionReportType") == 0 || l(r, "transactionReportType") == l(t, "saleType"))) {
                long amount = l(t, "amount");
                long c = l(t, "commission");
                total += amount;
                commission += c;
                list.add(m("operatorName", s(t, "merchantName"), "itemName", s(t, "productName") + " " + s(t, "itemName"),
                        "transactionTime", s(t, "time"), "totalAmount", amount, "commissionAmount", c, "settlementAmount", amount - c,
                        "totalAmountDesc", ks(amount), "commissionAmountDesc", ks(c), "settlementAmountDesc", ks(amount - c)));
            }
        }
        return m("totalAmount", total, "totalCommissionAmount", commission, "totalSettlementAmount", total - commission,
                "totalAmountDesc", ks(total), "totalCommissionAmountDesc", ks(commission), "totalSettlementAmountDesc", ks(total - commission),
                "agentSaleReportList", list);
    }

    private Map<String, Object> distributorReport(JsonObject me, JsonObject r) {
        need(i(me, "agentType") == 1 && l(r, "distributorAgentId") == l(me, "agentId"), "This report is only for distributors.");
        JsonObject rates = seed.getAsJsonObject("distributorRates");
        long[] sums = new long[3];
        List<Object> list = new ArrayList<>();
        for (JsonElement e : agents) {
            JsonObject a = e.getAsJsonObject();
            if (l(a, "distributorId") != l(me, "agentId")) {
                continue;
            }
            for (JsonObject t : ledger(null, a, true, false, r, "yearAndMonth", "startDate", "endDate")) {
                int k = "sale".equals(s(t, "kind")) ? 0 : "remit".equals(s(t, "kind")) ? 1 : "wallet".equals(s(t, "kind")) ? 2 : -1;
                if (k < 0) {
                    continue;
                }
                long c = Math.round((k == 0 ? l(t, "amount") : l(t, "fee")) * d(rates, k == 0 ? "sale" : k == 1 ? "remit" : "wallet") / 100);
                sums[k] += c;
                list.add(m("id", l(t, "id"), "commissionAmount", c, "commissionAmountDesc", ks(c),
                        "transactionTypeDesc", k == 0 ? "Sale" : k == 1 ? "Money Transfer" : "Wallet Top-up",
                        "description", k == 0 ? s(t, "merchantName") + " " + s(t, "itemName") : s(t, "desc"),
                        "transactionDate", s(t, "time"), "transactionAgentName", s(a, "name")));
            }
        }
        long total = sums[0] + sums[1] + sums[2];
        return m("totalCommissionAmount", total, "saleCommissionAmount", sums[0], "moneyTransferCommissionAmount", sums[1],
                "walletCommissionAmount", sums[2], "totalCommissionAmountDesc", ks(total), "saleCommissionAmountDesc", ks(sums[0]),
                "moneyTransferCommissionAmountDesc", ks(sums[1]), "walletCommissionAmountDesc", ks(sums[2]),
                "distributorCommissionList", list);
    }

    private static LocalDate day(String text) {
        for (String f : DAY_FORMATS) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(f, Locale.US));
            } catch (RuntimeException ignored) {
            }
        }
        need(text.trim().isEmpty(), "Invalid date " + text + ".");
        return null;
    }

    private static YearMonth month(String text) {
        for (String f : MONTH_FORMATS) {
            try {
                return YearMonth.parse(text.trim(), DateTimeFormatter.ofPattern(f, Locale.US));
            } catch (RuntimeException ignored) {
            }
        }
        need(text.trim().isEmpty(), "Invalid month " + text + ".");
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    private JsonObject agent(long id) {
        return find(agents, "agentId", id);
    }

    private JsonObject byId(String list, long id) {
        return find(seed.getAsJsonArray(list), "id", id);
    }

    private byte[] file(String name) {
        JsonObject p = name.matches("guide-\\d+\\.txt") ? byId("products", Long.parseLong(name.replaceAll("\\D", ""))) : null;
        return p == null ? files.get(name) : ("User guide: " + s(p, "name") + "\n1. Choose an amount.\n"
                + (i(p, "direct") == 1 ? "2. Enter the phone number or account.\n" : "2. Hand the printed PIN to the customer.\n")
                + "3. Confirm with your PIN code.\n").getBytes(StandardCharsets.UTF_8);
    }

    private String guideUrl(JsonObject product) {
        return baseUrl() + "files/guide-" + l(product, "id") + ".txt";
    }

    private static JsonObject find(Iterable<?> list, String key, Object value) {
        for (Object o : list) {
            JsonObject j = o instanceof JsonElement ? ((JsonElement) o).getAsJsonObject() : null;
            if (j != null && j.has(key) && (value instanceof Number ? l(j, key) == ((Number) value).longValue() : s(j, key).equals(value))) {
                return j;
            }
        }
        return null;
    }

    private static List<JsonObject> filter(JsonArray list, String key, long value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            if (l(e.getAsJsonObject(), key) == value) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static long l(JsonObject o, String key) {
        return Math.round(d(o, key));
    }

    private static int i(JsonObject o, String key) {
        return (int) l(o, key);
    }

    private static double d(JsonObject o, String key) {
        try {
            return s(o, key).isEmpty() ? 0 : Double.parseDouble(s(o, key).trim());
        } catch (NumberFormatException e) {
            return s(o, key).equalsIgnoreCase("true") ? 1 : 0;
        }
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
        return LocalDateTime.now().format(TIME);
    }

    /** Local form of a phone number: digits only, with the country prefix 959 written as 09. */
    private static String phone(String text) {
        String digits = text == null ? "" : text.replaceAll("\\D", "");
        return digits.startsWith("959") ? "0" + digits.substring(2) : digits;
    }

    private static boolean validPhone(String text) {
        return phone(text).matches("0\\d{6,11}");
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length && x[k].matches("\\d+") ? Integer.parseInt(x[k]) : 0;
            int q = k < y.length && y[k].matches("\\d+") ? Integer.parseInt(y[k]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
