package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;

/**
 * A stand-in for the app's backend (not the real server): a plain HTTP server on 127.0.0.1 that
 * serves the RSA public key, decrypts the encrypted RPC calls of POST /api/call/android, answers
 * the REST paths, the queue check, analytics, receipt and image upload, from the small data set
 * under stubs/backend/data, and keeps in memory the state that calls change (sessions and login,
 * SMS verification codes, cart, addresses, orders, wish list). Online payments are never answered
 * as paid.
 */
public final class BackendServer {
    static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    static final String DATA_DIR = "stubs/backend/data";
    /** A well-formed email address: a name, @, and a domain with a dot. */
    static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** Every call received, as "Class.method" for RPCs and "METHOD /path" for the rest. */
    public final List<String> calls = new CopyOnWriteArrayList<>();
    /** The decrypted RpcRequest JSON of every RPC received. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The last verification code texted to each mobile number (the stand-in's SMS outbox). */
    public final Map<String, String> sms = new ConcurrentHashMap<>();
    /** The bug reports received. */
    public final List<Map<String, Object>> bugReports = new CopyOnWriteArrayList<>();
    /** How many newcomers the queue lets straight in before it makes the rest wait on the queue page (no limit by default). */
    public volatile int queueRoom = Integer.MAX_VALUE;
    /** Whether the service is down for maintenance: it then gives out no key, which the app's start takes as maintenance. */
    public volatile boolean maintenance;
    private int admitted;
    private final Map<String, Object> data = new HashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final KeyPair keys;
    private final int port;
    private HttpServer server;
    private long nextId = 1000;

    static final class Session {
        Long userId;
        long shippingId = 1;
        /** Whether the shopper chose a shipping method (Session.setShippingId): until then the vendor has no delivery status. */
        boolean shippingChosen;
        /** The home-delivery address that Session.setShippingId chose (null: none). */
        Long shippingAddressId;
        final Map<Long, Long> cart = new LinkedHashMap<>();
        /** Codes sent to a mobile number, and the keys that a verified code was exchanged for. */
        final Map<String, String> otps = new HashMap<>(), keys = new HashMap<>();
        /** The promotion code applied to the cart and what it takes off the total (none: null, 0). */
        String promoCode;
        double promoValue;
        /** Whether the home popup was given to this session. */
        boolean popupShown;
    }

    static final class Account {
        final List<Map<String, Object>> addresses = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final Set<Long> wishList = new LinkedHashSet<>();
        /** The products saved for later (Cart.addProduct toNext), in the order saved. */
        final Set<Long> saved = new LinkedHashSet<>();
        /** The payment method (code and card token) the member chose as default, null: the data set's. */
        String[] defaultPayment;
        /** The products the member asked to be told of when back in stock. */
        final Set<Long> notices = new LinkedHashSet<>();
        /** Rewards redeemed and not used yet, and the point / Z-dollar log, newest first. */
        final List<Map<String, Object>> rewards = new ArrayList<>(), pointLog = new ArrayList<>();
    }

    static final class Fail extends Exception {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
        /** The form fields the failure concerns, answered as field_errors. */
        List<Object> fields;
        Fail(int code, String msg, List<Object> fields) { this(code, msg); this.fields = fields; }
        /** The answer's data: the text the app shows for a failure that it shows as it is (else empty). */
        Object data = "";
        static Fail shown(int code, String msg) { Fail f = new Fail(code, msg); f.data = msg; return f; }
    }

    public BackendServer(int port) {
        this.port = port;
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(2048);
            keys = gen.generateKeyPair();
            try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(DATA_DIR), "*.json")) {
                for (Path f : files) {
                    data.put(f.getFileName().toString().replace(".json", ""),
                            ints(JSON.fromJson(new String(Files.readAllBytes(f), StandardCharsets.UTF_8))));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static BackendServer start(int port) throws IOException {
        BackendServer b = new BackendServer(port);
        b.start();
        return b;
    }

    /** Runs the server alone: java backend.BackendServer PORT (from the repo root). */
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** For tests: puts qty of a product in the cart of the session with this key, as a shopper's earlier visit would. */
    public synchronized void putInCart(String sessionKey, long productId, long qty) {
        sessions.computeIfAbsent(sessionKey, k -> new Session()).cart.put(productId, qty);
    }

    /** For tests: signs the session with this key in as the user with this email, as a shopper's earlier visit would. */
    public synchronized void signIn(String sessionKey, String email) {
        sessions.computeIfAbsent(sessionKey, k -> new Session()).userId = (Long) userBy(email).get("id");
    }

    /** For tests: the quantity of a product in the cart of the session with this key (0 when not there). */
    public synchronized long cartQty(String sessionKey, long productId) {
        return sessions.computeIfAbsent(sessionKey, k -> new Session()).cart.getOrDefault(productId, 0L);
    }

    /** For tests: the user with this email redeemed the reward with this id on an earlier visit, paying its points. */
    public synchronized void redeemed(String email, long itemId) {
        Session s = new Session();
        s.userId = (Long) userBy(email).get("id");
        try {
            club(s, "UserRank.redeemShopItem", map("item_id", itemId));
        } catch (Fail f) {
            throw new IllegalStateException(f);
        }
    }

    /** The key as GET /api/getPublicKey/android sends it: Base64 of a PEM holding the PKCS#1 RSAPublicKey. */
    public String publicKeyText() {
        RSAPublicKey k = (RSAPublicKey) keys.getPublic();
        byte[] seq = der(0x30, cat(der(0x02, k.getModulus().toByteArray()), der(0x02, k.getPublicExponent().toByteArray())));
        String pem = "-----BEGIN RSA PUBLIC KEY-----\n" + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(seq)
                + "\n-----END RSA PUBLIC KEY-----\n";
        return Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.US_ASCII));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = "application/json";
        String out;
        byte[] image = null;
        // Pictures are answered at full addresses on this server, as the request reached it (the app's image loader reads a bare path as a file).
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        try {
            if (path.equals("/api/getPublicKey/android")) {
                calls.add("GET " + path);
                type = "text/plain";
                out = maintenance ? "" : publicKeyText();
            } else if (path.equals("/api/call/android")) {
                out = call(query(new String(body, StandardCharsets.UTF_8)).get("data"), base);
            } else {
                calls.add(ex.getRequestMethod() + " " + path);
                if (path.startsWith("/api-public/") || path.startsWith("/api/v2/")) {
                    out = JSON.toJson(envelope(pictures(rest(path, query(ex.getRequestURI().getRawQuery())), base), null));
                } else if (path.equals("/check-queue-onboarding-status")) {
                    out = JSON.toJson(queueOnBoarding(new String(body, StandardCharsets.UTF_8)));
                } else if (path.equals("/check-queue-online-status")) {
                    out = JSON.toJson(map("isOnline", true, "offlineMsg", null, "accessToken", null));
                } else if (path.equals("/downloadReciept")) {
                    out = JSON.toJson(receipt(new String(body, StandardCharsets.UTF_8)));
                } else if (path.equals("/review/uploadImage")) {
                    out = JSON.toJson(envelope(map("image", base + "/img/review-" + System.nanoTime() + ".jpg"), null));
                } else if (path.startsWith("/qr/") && path.endsWith(".png")) {
                    type = "image/png";
                    image = qr(path.substring(4, path.length() - 4));
                    out = "";
                } else if (path.startsWith("/img/")) {
                    type = "image/png";
                    image = picture(path);
                    out = "";
                } else if (path.startsWith("/live/platform/") || path.toLowerCase().startsWith("/apiservice/")) {
                    out = JSON.toJson(pictures(liveRoom(path, query(ex.getRequestURI().getRawQuery()), new String(body, StandardCharsets.UTF_8), ex.getRequestHeaders().getFirst("jwtToken"), base), base));
                } else if (path.equals("/analytics") || path.startsWith("/login_opt_out")) {
                    analyticsHit(path, body);
                    out = "{}";
                } else if (path.matches("/order/[^/]+/updateTimeslot")) {
                    type = "text/html";
                    out = deliveryTimePage(path.split("/")[2]);
                } else if (path.matches("/[a-z]+/checkout/payment")) {
                    type = "text/html";
                    out = paymentPage(ex.getRequestHeaders().getFirst("Cookie"));
                } else {
                    type = "text/html";
                    out = "<html><body></body></html>";
                }
            }
        } catch (Exception e) {
            out = JSON.toJson(map("status", false, "error", String.valueOf(e), "error_code", 500L));
        }
        byte[] bytes = image != null ? image : out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The web payment page that the app opens with the checkout in its cookies: the order to pay for the session's
     * cart (a new number, the cart's total) and what the chosen method takes. A bank transfer shows the bank details
     * from data/checkout.json; a card is declined (never paid), which the page tells the app through its bridge.
     */
    private synchronized String paymentPage(String cookieHeader) {
        Map<String, String> cookies = new HashMap<>();
        if (cookieHeader != null) for (String c : cookieHeader.split(";")) {
            int eq = c.indexOf('=');
            if (eq > 0) cookies.put(c.substring(0, eq).trim(), c.substring(eq + 1).trim());
        }
        Session s = sessions.get(cookies.get("session_key"));
        StringBuilder html = new StringBuilder("<html><body><h1>Payment</h1>");
        try {
            if (s == null || s.userId == null || s.cart.isEmpty()) throw new Fail(20001, "No order to pay");
            Object total = cart(s).get("total_price");
            html.append("<p>Order number: SO").append(nextId++).append("</p>")
                    .append("<p>Amount to pay: $").append(String.format("%.2f", ((Number) total).doubleValue())).append("</p>");
            String method = String.valueOf(cookies.get("selected_payment"));
            if (method.equals("OFFLINE")) {
                Map<?, ?> bank = (Map<?, ?>) ((Map<?, ?>) data.get("checkout")).get("bank_transfer");
                html.append("<p>Please transfer the amount to ").append(bank.get("bank")).append(", account name ")
                        .append(bank.get("account_name")).append(", account number ").append(bank.get("account_number"))
                        .append(", with the order number as the reference.</p>");
            } else if (method.endsWith("CREDIT_CARD")) {
                html.append("<p>The card payment was declined.</p>")
                        .append("<script>app.onPaymentFailure(\"20001\", \"cart\", \"The card payment was declined.\")</script>");
            }
        } catch (Fail f) {
            html.append("<p>").append(f.getMessage()).append("</p>");
        }
        return html.append("</body></html>").toString();
    }

    /** A QR code of the text (a redeemed coupon's code, as the till scans it), as a PNG. */
    private static byte[] qr(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** A plain picture for a picture's path: one solid light colour (from the path), as a PNG. */
    private static byte[] picture(String path) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(200, 200, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xFF) / 255f, 0.35f, 0.95f));
        g.fillRect(0, 0, 200, 200);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return png.toByteArray();
    }

    /** An answer with each picture path (/img/..., /qr/...) made a full address on this server (base); a copy, the data stays as it is. */
    private static Object pictures(Object o, String base) {
        if (o instanceof String && (((String) o).startsWith("/img/") || ((String) o).startsWith("/qr/"))) return base + o;
        if (o instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object x : (List<?>) o) out.add(pictures(x, base));
            return out;
        }
        if (o instanceof Map) {
            Map<Object, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) out.put(e.getKey(), pictures(e.getValue(), base));
            return out;
        }
        return o;
    }

    /** The bodies of the analytics posts (the tag manager's hits), as sent. */
    public final List<String> analytics = new CopyOnWriteArrayList<>();

    private void analyticsHit(String path, byte[] body) {
        if (path.equals("/analytics")) analytics.add(new String(body, StandardCharsets.UTF_8));
    }

    // ----- RPC channel -----

    @SuppressWarnings("unchecked")
    private synchronized String call(String encrypted, String base) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
        StringBuilder json = new StringBuilder();
        for (String chunk : encrypted.split("_")) {
            json.append(new String(cipher.doFinal(Base64.getMimeDecoder().decode(chunk)), StandardCharsets.UTF_8));
        }
        requests.add(json.toString().replace("&#43;", "+"));
        Map<String, Object> req = (Map<String, Object>) JSON.fromJson(requests.get(requests.size() - 1));
        String name = req.get("classname") + "." + req.get("methodname");
        calls.add(name);
        String key = (String) req.get("session_key");
        if (key == null || key.isEmpty()) {
            key = UUID.randomUUID().toString().replace("-", "");
            sessions.put(key, new Session());
            return JSON.toJson(map("status", false, "error_code", 10002L, "error", "Session updated", "data", key));
        }
        Session s = sessions.computeIfAbsent(key, k -> new Session());
        Object args = ints(req.get("args"));
        try {
            Object result = rpc(s, name, args instanceof Map ? (Map<String, Object>) args : new HashMap<>());
            return JSON.toJson(envelope(JSON.toJson(pictures(result, base)), s));
        } catch (Fail f) {
            Map<String, Object> r = envelope(f.data, s);
            r.put("status", false);
            r.put("error_code", (long) f.code);
            r.put("error", f.getMessage());
            if (f.fields != null) r.put("field_errors", f.fields);
            return JSON.toJson(r);
        }
    }

    private Map<String, Object> envelope(Object payload, Session s) {
        return map("status", true, "data", payload, "message", "", "error", "", "error_code", null, "trace", list(),
                "field_errors", list(), "userType", s != null && s.userId != null ? "member" : "guest");
    }

    @SuppressWarnings("unchecked")
    private Object rpc(Session s, String name, Map<String, Object> a) throws Fail {
        switch (name) {
            case "Session.appInitial":
            case "Cart.getProgressBarReminder":
                return null;
            case "Session.setShippingId":
                s.shippingId = num(a.get("shipping_id"), s.shippingId);
                s.shippingChosen = true;
                s.shippingAddressId = a.get("user_address_id") == null || num(a.get("user_address_id"), 0) == 0 ? null : num(a.get("user_address_id"), 0);
                return true;
            case "User.isLogin":
                return s.userId != null;
            case "User.getCurrentUser":
                return s.userId == null ? null : user(s.userId);
            case "User.login":
            case "User.fbLogin": {
                Object id = a.get("identifier") != null ? a.get("identifier") : a.get("email") != null ? a.get("email") : a.get("mobile");
                for (Object o : list("users")) {
                    Map<?, ?> u = (Map<?, ?>) o;
                    if ((String.valueOf(id).equalsIgnoreCase((String) u.get("email")) || String.valueOf(id).equals(u.get("mobile")))
                            && (u.get("password").equals(a.get("password")) || u.get("mobile").equals(a.get("mobile")) && otp(s, a.get("mobile"), a.get("otp")))) {
                        s.userId = (Long) u.get("id");
                        return user(s.userId);
                    }
                }
                if (userBy(String.valueOf(id)) != null) throw new Fail(20003, "Incorrect password");
                throw new Fail(20002, "Incorrect login or password");
            }
            case "User.register": {
                for (Object o : list("users")) {
                    if (String.valueOf(a.get("email")).equalsIgnoreCase((String) ((Map<?, ?>) o).get("email"))) throw new Fail(20003, "Email already registered");
                }
                Map<String, Object> u = copy(list("users").get(0));
                String verified = s.keys.remove(String.valueOf(a.get("key")));
                u.putAll(map("id", nextId, "sn", 900000 + nextId++, "email", a.get("email"), "password", a.get("password"),
                        "mobile", a.get("mobile") == null ? "" : a.get("mobile"), "first_name", "", "last_name", "", "zdollar", 0L, "zmile", 0L,
                        "is_subscribe", Boolean.TRUE.equals(a.get("is_subscribe")), "is_verified", verified != null));
                if (verified != null) u.put("mobile", verified);
                ((List<Object>) data.get("users")).add(u);
                s.userId = (Long) u.get("id");
                return user(s.userId);
            }
            case "User.updateCurrentUser": {
                account(s);
                Map<String, Object> u = userBy(String.valueOf(s.userId));
                if (!"".equals(a.getOrDefault("mobile", "")) && !a.get("mobile").equals(u.get("mobile")) && !otp(s, a.get("mobile"), a.get("otp"))) {
                    throw new Fail(20007, "Invalid verification code");
                }
                // The profile form (no verification code) needs both names and a well-formed email.
                List<Object> wrong = new ArrayList<>();
                for (String k : new String[] {"first_name", "last_name"}) {
                    if ("".equals(a.getOrDefault("otp", "")) && a.containsKey(k) && String.valueOf(a.get(k)).trim().isEmpty()) wrong.add(map("field", k, "error_code", 30001L, "message", "Required"));
                }
                if (!"".equals(a.getOrDefault("email", "")) && a.get("email") != null && !EMAIL.matcher(String.valueOf(a.get("email"))).matches()) wrong.add(map("field", "email", "error_code", 30001L, "message", "Invalid email"));
                if (!wrong.isEmpty()) throw new Fail(20008, "Invalid profile", wrong);
                a.forEach((k, v) -> { if (u.containsKey(k) && !k.equals("id") && !k.equals("password") && v != null && !"".equals(v)) u.put(k, v); });
                return user(s.userId);
            }
            case "User.checkAndUpdateEmail": {
                account(s);
                Map<String, Object> u = userBy(String.valueOf(s.userId)), other = userBy(String.valueOf(a.get("email")));
                if (!EMAIL.matcher(String.valueOf(a.get("email"))).matches()) throw new Fail(20008, "Invalid email", list(map("field", "email", "error_code", 30001L, "message", "Invalid email")));
                if (other != null && other != u) throw new Fail(20003, "Email already registered", list(map("field", "email", "error_code", 30002L, "message", "Email already registered")));
                u.put("email", a.get("email"));
                return true;
            }
            case "User.updateCurrentUserPassword": {
                account(s);
                Map<String, Object> u = userBy(String.valueOf(s.userId));
                if (!u.get("password").equals(a.get("old_password"))) throw new Fail(20002, "Incorrect password", list(map("field", "old_password", "error_code", 30001L, "message", "Incorrect password")));
                u.put("password", a.get("new_password"));
                return true;
            }
            case "User.forgetPasswordIdentifier": {
                String id = String.valueOf(a.get("identifier"));
                if (userBy(id) == null) throw new Fail(20004, "Account not found");
                return map("type", id.contains("@") ? "EMAIL" : "MOBILE");
            }
            case "User.sendSMSverification":
            case "User.sendMyAccountSMSverification":
            case "User.sendForgetPasswordOtp": {
                String mobile = String.valueOf(a.get("phone") instanceof Number ? (Object) num(a.get("phone"), 0) : a.containsKey("phone") ? a.get("phone") : a.get("mobile"));
                if (name.endsWith("Otp") && userBy(mobile) == null) throw new Fail(20005, "Mobile number not registered");
                if (name.contains("MyAccount")) account(s);
                String code = String.format("%06d", (int) (Math.random() * 1000000));
                s.otps.put(mobile, code);
                sms.put(mobile, code);
                return "A verification code has been sent to " + mobile;
            }
            case "User.verifyRegisterOtp":
            case "User.verifyForgetPasswordOtp": {
                if (!otp(s, a.get("mobile"), a.get("otp"))) throw Fail.shown(20007, "Invalid verification code");
                String key = UUID.randomUUID().toString();
                s.keys.put(key, String.valueOf(a.get("mobile")));
                return map("key", key);
            }
            case "User.resetPassword": {
                String password = String.valueOf(a.get("new_password"));
                if (s.keys.containsKey(String.valueOf(a.get("key"))) && (password.length() < 6 || password.length() > 20)) {
                    throw new Fail(20008, "Invalid password", list(map("field", "new_password", "error_code", 30001L, "message", "6 to 20 characters")));
                }
                Map<String, Object> u = userBy(s.keys.remove(String.valueOf(a.get("key"))));
                if (u == null) throw new Fail(20006, "Invalid key");
                u.put("password", password);
                return true;
            }
            case "User.logout":
                s.userId = null;
                s.cart.clear();
                s.promoCode = null;
                s.promoValue = 0;
                return true;
            case "Cart.listProduct":
                if (s.cart.isEmpty()) throw new Fail(20001, "No product in cart");
                return cart(s);
            case "Cart.addProduct":
                for (Object o : (List<?>) a.getOrDefault("products", list())) {
                    Map<?, ?> p = (Map<?, ?>) o;
                    long id = num(p.get("id"), 0), qty = num(p.get("qty"), 0);
                    product(id);
                    if (Boolean.TRUE.equals(p.get("is_adjust")) || Boolean.TRUE.equals(a.get("is_adjust"))) qty += s.cart.getOrDefault(id, 0L);
                    if (qty > 0) s.cart.put(id, qty); else s.cart.remove(id);
                    saveForLater(s, id, p);
                }
                return cart(s);
            case "Cart.listNextProduct":
                return nextProducts(s);
            case "Checkout.getExtraShippingMethods":
            case "Order.getLastShippingInfo":
                return list();
            case "ProductShop.listShopForMenu":
                return list("shops");
            case "ProductShop.getDropShippingVendorShop":
                // The vendor behind a shop, as the shop page's vendor sheet shows it.
                for (Object o : list("shops")) {
                    Map<String, Object> shop = copy(o);
                    if (num(shop.get("id"), 0) != num(a.get("shopId"), -1)) continue;
                    if (shop.get("merchant") == null) return null; // a shop that no merchant runs is no drop-shipping vendor
                    Map<String, Object> vendor = copy(shop.get("merchant"));
                    vendor.putAll(map("vendor", shop.get("vendor_id"), "shop_url_key", shop.get("url_key"), "shop_logo", shop.get("logo_1_image"),
                            "shop_bg_color", shop.get("bg_color"), "shop_about", shop.get("about_text")));
                    return vendor;
                }
                throw new Fail(20004, "Shop not found");
            case "WebsiteNotification.getNotification": {
                // The home popup: once a session unless it is to show every time.
                Map<?, ?> popup = (Map<?, ?>) ((Map<?, ?>) data.get("home")).get("popup");
                if (popup == null || s.popupShown && !Boolean.TRUE.equals(popup.get("popup_every_time"))) return null;
                s.popupShown = true;
                return popup;
            }
            case "Banner.getHomeBannerList":
                return ((Map<?, ?>) data.get("home")).get("banners");
            case "HeroIcon.getHeroIconList":
                return ((Map<?, ?>) data.get("home")).get("heroIcons");
            case "WebsiteString.getBeginnerGuideBanner":
                return ((Map<?, ?>) data.get("home")).get("beginnersGuide");
            case "Product.listThematicCategoryWithProducts": {
                // The thematic category of home.json with its banner and its products (its own and its subcategories').
                Map<?, ?> t = (Map<?, ?>) ((Map<?, ?>) data.get("home")).get("thematic");
                Map<String, Object> c = category(num(t.get("category_id"), 0));
                Map<String, Object> thematic = map("id", c.get("id"), "url_key", c.get("url_key"), "path", c.get("path"), "layer", num(c.get("parent_id"), 0) == 0 ? 1L : 2L,
                        "products", products(map("parent_category_id", c.get("id"))));
                thematic.putAll((Map<String, Object>) t);
                return thematic;
            }
            case "Widget.getProductOneDayDealList": {
                // Today's deal of home.json: its link and its products, each marked as a one-day deal.
                Map<?, ?> deal = (Map<?, ?>) ((Map<?, ?>) data.get("home")).get("oneDayDeal");
                List<Object> products = new ArrayList<>();
                for (Object id : (List<?>) deal.get("product_ids")) {
                    Map<String, Object> p = product((Long) id);
                    p.put("is_one_day_deal", true);
                    products.add(p);
                }
                return map("link", deal.get("link"), "products", products);
            }
            case "Widget.getProductBestSellerList":
            case "Widget.getProductTopDealList":
            case "Widget.getProductTrendingList":
            case "Product.listProduct":
                return products(a);
            case "Product.listRelatedProduct": {
                Map<String, Object> p = product(num(a.get("product_id"), 0));
                List<Object> related = products(map("category_id", p.get("default_category_id")));
                related.removeIf(x -> ((Map<?, ?>) x).get("id").equals(p.get("id")));
                return related;
            }
            case "Search.listProduct":
            case "DiscoverCategory.listProduct":
            case "Product.listProductWithAllBrandTag": {
                for (Object o : list("categories")) if (((Map<?, ?>) o).get("url_key").equals(a.get("discoverCategoryType"))) a.put("parent_category_id", ((Map<?, ?>) o).get("id"));
                long limit = num(a.remove("result_limit"), 20);
                List<Object> all = products(a);
                Map<Object, Object> brands = new LinkedHashMap<>();
                long fresh = 0, lockers = 0;
                for (Object o : all) {
                    Map<?, ?> p = (Map<?, ?>) o;
                    brands.put(p.get("brand_id"), map("id", p.get("brand_id"), "name", p.get("brand")));
                    if (Boolean.TRUE.equals(p.get("is_new"))) fresh++;
                    if (Boolean.TRUE.equals(p.get("is_support_locker"))) lockers++;
                }
                int from = (int) Math.min(num(a.get("result_start"), 0), all.size());
                return map("title", a.get("keyword") == null ? "" : a.get("keyword"), "new_count", fresh, "products", all.subList(from, (int) Math.min(from + limit, all.size())),
                        "products_brand", new ArrayList<>(brands.values()), "products_specialty_tag", list(), "products_tag", list(), "share_url", "",
                        "support_locker_count", lockers, "total_count", (long) all.size());
            }
            case "Product.getProductCount":
                a.remove("result_limit");
                return (long) products(a).size();
            case "Search.getAutoComplete": {
                List<Object> found = products(map("keyword", a.get("keyword"), "result_limit", 5L));
                // Each brand of the products found, once.
                Map<Object, Object> brands = new LinkedHashMap<>();
                for (Object o : found) brands.put(((Map<?, ?>) o).get("brand_id"), map("id", ((Map<?, ?>) o).get("brand_id"), "name", ((Map<?, ?>) o).get("brand")));
                return map("brands", new ArrayList<>(brands.values()), "tags", list(), "products", found);
            }
            case "ProductCategory.getCategory":
                return category(num(a.get("category_id"), 0));
            case "ProductCategory.getParents": {
                List<Object> chain = new ArrayList<>();
                for (Map<String, Object> c = category(num(a.get("category_id"), 0)); c != null; c = category((Long) c.get("parent_id"))) chain.add(0, c);
                return chain;
            }
            case "ProductCategory.getCategoryFullNameById": {
                StringBuilder full = new StringBuilder();
                for (Map<String, Object> c = category(num(a.get("category_id"), 0)); c != null; c = category((Long) c.get("parent_id"))) {
                    full.insert(0, full.length() == 0 ? c.get("name") : c.get("name") + " > ");
                }
                return full.toString();
            }
            case "ProductCategory.listCategoryChild":
                return children(num(a.get("parent_id"), 0));
            case "ProductCategory.listCategoryByUrlKey":
                for (Object o : list(Boolean.TRUE.equals(a.get("is_shop")) ? "shops" : "categories")) {
                    if (((Map<?, ?>) o).get("url_key").equals(a.get("url_key")) || !Boolean.TRUE.equals(a.get("is_shop")) && categoryPath((Map<?, ?>) o).equals(a.get("url_key"))) {
                        Map<String, Object> c = category(num(((Map<?, ?>) o).get(Boolean.TRUE.equals(a.get("is_shop")) ? "category_id" : "id"), 0));
                        Map<String, Object> parent = category((Long) c.get("parent_id"));
                        Map<String, Object> found = map("current", c, "parent", parent == null ? c : parent, "children", children((Long) c.get("id")));
                        // A shop's url key names the shop too.
                        if (Boolean.TRUE.equals(a.get("is_shop"))) found.put("shop_id", ((Map<?, ?>) o).get("id"));
                        return found;
                    }
                }
                throw new Fail(20004, "Category not found");
            case "Promotion.getPromotionOfferList": {
                List<Object> found = new ArrayList<>();
                Map<String, Object> count = map("all", 0L, "freegift", 0L, "multibuy", 0L, "non_vip", 0L, "redemption", 0L, "vip", 0L, "welcoming", 0L);
                for (Object o : list("promotions")) {
                    Map<String, Object> pm = promotion(o);
                    count.merge("all", 1L, (x, y) -> (Long) x + (Long) y);
                    count.merge((String) pm.get("type"), 1L, (x, y) -> (Long) x + (Long) y);
                    if (a.get("type") == null || "all".equals(a.get("type")) || a.get("type").equals(pm.get("type"))) found.add(pm);
                }
                long per = num(a.get("item_per_page"), 12), page = Math.max(1, num(a.get("page"), 1));
                int from = (int) Math.min((page - 1) * per, found.size()), to = (int) Math.min(from + per, found.size());
                return map("list", found.subList(from, to), "next_page", to < found.size() ? page + 1 : null, "current_type_count", (long) found.size(), "count", count,
                        "title", ((Map<?, ?>) data.get("home")).get("promotionsTitle"));
            }
            case "Promotion.getPromotionInfo":
                for (Object o : list("promotions")) if (((Map<?, ?>) o).get("sn").equals(a.get("sn"))) return promotion(o);
                throw new Fail(20004, "Promotion not found");
            case "Checkout.setPromotionCode":
                return promotionCode(s, a);
            case "Checkout.getPromotionCode":
                return appliedPromotionCode(s);
            case "Checkout.getAllPayment":
            case "Checkout.needProceedVCES":
            case "Payment\\QfPayPayment.qfPayStart":
            case "Payment\\AtomePayment.createPayment":
            case "Payment\\PaymentGateway.setDefaultPaymentMethod":
                return payment(s, name, a);
            case "Checkout.getDeliveryOptions":
                return ((Map<?, ?>) data.get("checkout")).get("delivery_options");
            case "Checkout.getHDTimeslot": {
                List<Object> slots = new ArrayList<>();
                for (int d = 1; d <= 3; d++) {
                    long date = System.currentTimeMillis() / 86400000 * 86400 + d * 86400L;
                    for (Object h : (List<?>) ((Map<?, ?>) data.get("checkout")).get("timeslots")) {
                        long start = date + (Long) ((List<?>) h).get(0) * 3600, end = date + (Long) ((List<?>) h).get(1) * 3600;
                        slots.add(map("available", true, "date", date, "time_start", start, "time_end", end, "is_ph", false, "show_clearance_reminder", false,
                                "delivery_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(date * 1000)), "delivery_start_time", start, "remarks", list(), "isSelected", false,
                                "timeslot_time", list(String.format("%02d:00", (Long) ((List<?>) h).get(0)), String.format("%02d:00", (Long) ((List<?>) h).get(1)))));
                    }
                }
                return slots;
            }
            case "Widget.getDiscoverCategoryList":
                for (Object o : list("categories")) {
                    Map<?, ?> c = (Map<?, ?>) o;
                    if (!c.get("url_key").equals(a.get("discoverCategoryType"))) continue;
                    List<Object> kids = children((Long) c.get("id"));
                    for (Object k : kids) ((Map<String, Object>) k).put("products", products(map("category_id", ((Map<?, ?>) k).get("id"), "product_limit", a.get("product_limit"))));
                    return map("categories", kids, "top_banners", c.containsKey("top_banners") ? c.get("top_banners") : list(),
                            "info", map("type", c.get("url_key"), "title", c.get("name"), "landing_url", "/categoryHighlight/" + c.get("url_key")));
                }
                return null;
            case "Widget.getProductRecommendationList":
                return map("title", "Recommended for you", "products", products(a));
            case "Widget.getFeaturedNewProductList":
                return map("title", "New arrivals", "products", products(map("is_new", true)));
            case "Widget.getProductBuyAgainList": {
                List<Object> bought = new ArrayList<>();
                for (Map<String, Object> o : view(s).orders) bought.addAll((List<?>) o.get("products"));
                return bought;
            }
            case "Product.getProductById": {
                Map<String, Object> p = product(num(a.get("product_id"), 0));
                p.put("is_favourite", view(s).wishList.contains(p.get("id")));
                return p;
            }
            case "Review.listReviewByProduct":
                return reviews(a);
            case "Product.getProductByUrlKey":
                for (Object o : productList()) {
                    if (((Map<?, ?>) o).get("url_key").equals(a.get("url_key"))) return product((Long) ((Map<?, ?>) o).get("id"));
                }
                throw new Fail(20004, "Product not found");
            case "UserList.listProduct": {
                List<Object> out = new ArrayList<>();
                for (long id : view(s).wishList) out.add(product(id));
                return out;
            }
            case "UserList.addProduct":
                product(num(a.get("product_id"), 0));
                return account(s).wishList.add(num(a.get("product_id"), 0));
            case "UserList.deleteProduct":
                return account(s).wishList.remove(num(a.get("product_id"), 0));
            case "UserList.subscribeProductNotice":
            case "UserList.cancelProductNotice":
            case "UserList.listProductNotice":
                return productNotice(s, name, a);
            case "UserAddress.listCurrentUserAddress":
                if (view(s).addresses.isEmpty()) throw new Fail(20001, "No address");
                return view(s).addresses;
            case "UserAddress.addCurrentUserAddress":
            case "UserAddress.updateCurrentUserAddress":
                return saveAddress(account(s), a);
            case "UserAddress.deleteCurrentUserAddress":
                return account(s).addresses.removeIf(x -> x.get("id").equals(a.get("address_id")));
            case "UserAddress.setCurrentUserAddressDefault":
                for (Map<String, Object> x : account(s).addresses) x.put("is_default", x.get("id").equals(a.get("address_id")));
                return true;
            case "Payment\\CoDPayment.start":
            case "Payment\\OfflinePayment.start":
                return createOrder(s, a);
            case "Order.listCurrentUserPaidOrder": {
                List<Object> found = new ArrayList<>();
                long status = num(a.get("filter_by_order_status"), 0);
                for (Map<String, Object> o : view(s).orders) {
                    if (status == 0 || o.get("order_status_id").equals(status)) found.add(o);
                }
                if (found.isEmpty()) throw new Fail(20001, "No order");
                int from = (int) Math.min(num(a.get("result_start"), 0), found.size());
                int to = (int) Math.min(from + num(a.get("result_limit"), 10), found.size());
                return map("total", (long) found.size(), "data", found.subList(from, to));
            }
            case "Order.getCurrentUserPaidOrder":
            case "Order.getPrimaryOrderById":
                for (Map<String, Object> o : account(s).orders) {
                    if (String.valueOf(o.get("id")).equals(String.valueOf(a.get("order_id"))) || o.get("order_sn").equals(a.get("order_sn"))) return o;
                }
                throw new Fail(20001, "No order");
            case "Order.getCurrentUserPaidOrderProduct":
                for (Map<String, Object> o : account(s).orders) {
                    for (Object p : (List<?>) o.get("products")) {
                        if (((Map<?, ?>) p).get("order_product_id").equals(num(a.get("order_product_id"), 0))) return map("product", p, "order_sn", o.get("order_sn"));
                    }
                }
                throw new Fail(20001, "No order product");
            case "Order.listCurrentUserProcessingOrderCount":
                // The orders that the processing list shows (order status 1).
                return view(s).orders.stream().filter(o -> o.get("order_status_id").equals(1L)).count();
            case "Order.listCurrentUserUnratedOrderCount":
                // The orders that can be rated and have no rating yet (the completed orders' list marks them).
                return view(s).orders.stream().filter(o -> Boolean.TRUE.equals(o.get("can_leave_rating")) && !Boolean.TRUE.equals(o.get("is_rated"))).count();
            case "Order.listCurrentUserUnratedOrderProductCount":
                // The products of those orders with no review yet (as the rating list's unrated tab).
                return view(s).orders.stream().filter(o -> Boolean.TRUE.equals(o.get("can_leave_rating")))
                        .flatMap(o -> ((List<?>) o.get("products")).stream()).filter(p -> !Boolean.TRUE.equals(((Map<?, ?>) p).get("is_rated"))).count();
            case "Order.getCurrentUserLastNotPaidOrder":
                throw new Fail(20001, "No unpaid order");
            case "Livestream.getToken":
                return liveToken(s, a);
            case "Url.getAppHandlingByUrl":
                return campaignLink(a);
            case "Cart.addProductFromOrder":
                return reorder(s, a);
            case "Order.countCurrentUserPaidOrderDetail":
            case "Order.listCurrentUserPaidOrderDetail":
            case "Review.createReview":
                return ratings(s, name, a);
            case "Order.ratingOrderService":
                return rateOrder(s, a);
            case "UserRank.shopRedemption":
            case "UserRank.redeemShopItem":
            case "UserRank.getAvailableRedemptionCount":
            case "UserRank.getMembershipRewardDetails":
            case "UserRank.listUnusedReward":
            case "UserRank.getPointLog":
            case "ZDollar.getUserZDollarLog":
                return club(s, name, a);
            case "UserRank.readAllNotification":
            case "UserRank.notification":
            case "UserRank.updateClickedNotification":
                return notices(s, name, a);
            case "Locker.listLockerAddress":
            case "Locker.getLockerEstimatedDeliveryDay":
            case "Pickup.getPickupEstimatedDeliveryDay":
            case "Pickup.getPickupEstimatedDeliveryDayMsg":
            case "Address.searchByName":
                return places(name, a);
            case "Review.getRatingReviewContent":
            case "User.submitBugReport":
                return bugReport(s, name, a);
            case "UserAddress.checkAddressRoute":
            case "Checkout.getHDTimeslotByOrderShippingId":
            case "Order.getOrderForUpdateTimeslot":
            case "Order.submitOrderForUpdateTimeslot":
            case "Order.cancelCurrentUserOrder":
                return deliverySteps(s, name, a);
            default:
                return null;
        }
    }

    /**
     * The delivery steps: an address is valid for delivery where it has a route; an order's time slot (the home-delivery
     * slots of the days to come) is read and changed; a processing order of the user is cancelled and closes as cancelled.
     */
    @SuppressWarnings("unchecked")
    private Object deliverySteps(Session s, String name, Map<String, Object> a) throws Fail {
        Account acc = account(s);
        if (name.equals("UserAddress.checkAddressRoute")) {
            for (Map<String, Object> x : acc.addresses) {
                if (x.get("id").equals(num(a.get("address_id"), 0))) return map("is_address_valid", !"".equals(String.valueOf(x.getOrDefault("route_code", ""))) && x.get("route_code") != null);
            }
            throw new Fail(20001, "No address");
        }
        if (name.equals("Checkout.getHDTimeslotByOrderShippingId")) return rpc(s, "Checkout.getHDTimeslot", a);
        for (Map<String, Object> o : acc.orders) {
            if (!String.valueOf(o.get("id")).equals(String.valueOf(a.get("order_id"))) && !String.valueOf(o.get("order_sn")).equals(String.valueOf(a.get("order_sn")))) continue;
            switch (name) {
                case "Order.getOrderForUpdateTimeslot":
                    return timeslotOrder(o, false);
                case "Order.submitOrderForUpdateTimeslot":
                    if (!Long.valueOf(1).equals(o.get("order_status_id")) || Boolean.TRUE.equals(o.get("is_changed"))) throw new Fail(20001, "The order's time slot can't be changed");
                    o.putAll(map("delivery_date", a.get("delivery_date"), "delivery_time_start", a.get("delivery_time_start"), "delivery_time_end", a.get("delivery_time_end"),
                            "delivery_time_with_weekday", slotText(num(a.get("delivery_time_start"), 0), num(a.get("delivery_time_end"), 0)), "is_changed", true));
                    for (Object v : (List<?>) o.get("vendors")) ((Map<String, Object>) v).put("delivery_time_with_weekday", o.get("delivery_time_with_weekday"));
                    return timeslotOrder(o, true);
                default:
                    if (!Long.valueOf(1).equals(o.get("order_status_id"))) throw new Fail(20001, "The order can't be cancelled");
                    o.putAll(map("order_status_id", 2L, "order_status_code", "CANCELLED", "order_status_label_code", "VOIDED",
                            "order_status_label_text", "Cancelled", "can_leave_rating", false, "allow_rating", false));
                    for (Object v : (List<?>) o.get("vendors")) ((Map<String, Object>) v).putAll(map("order_status_id", 2L, "order_status_label_code", "VOIDED", "order_status_label_text", "Cancelled"));
                    return true;
            }
        }
        throw new Fail(20001, "No order");
    }

    /** A slot's time as the order shows it, in the hours the slots are made in (UTC): "2026-12-18 (Fri) 19:00-22:00". */
    private static String slotText(long start, long end) {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd (EEE) HH:mm", java.util.Locale.ENGLISH), hour = new SimpleDateFormat("HH:mm", java.util.Locale.ENGLISH);
        day.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        hour.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return day.format(new Date(start * 1000)) + "-" + hour.format(new Date(end * 1000));
    }

    /** The page that a changed time slot's answer links to (its address names updateTimeslot, which the web view leaves for the home screen): the order's number and its new delivery time. */
    private synchronized String deliveryTimePage(String orderSn) {
        for (Account acc : accounts.values()) for (Map<String, Object> o : acc.orders) {
            if (orderSn.equals(o.get("order_sn")) && Boolean.TRUE.equals(o.get("is_changed")))
                return "<html><body><h1>Delivery time changed</h1><p>Order number: " + orderSn + "</p><p>New delivery time: " + o.get("delivery_time_with_weekday") + "</p></body></html>";
        }
        return "<html><body><p>No changed delivery time for this order</p></body></html>";
    }

    /** An order as the time-slot change reads it: its delivery address as text, its products, no combined orders and, once its time is changed, the link to its page. */
    private static Map<String, Object> timeslotOrder(Map<String, Object> o, boolean changed) {
        Map<?, ?> address = o.get("address") instanceof Map ? (Map<?, ?>) o.get("address") : map();
        return map("id", o.get("id"), "order_sn", o.get("order_sn"), "primary_order_id", String.valueOf(o.get("primary_order_id")), "shipping_id", o.get("shipping_id"),
                "order_shipping_id", o.get("id"), "address", address.get("display_address"), "district", address.get("district"),
                "delivery_time", o.get("delivery_time_with_weekday"), "delivery_time_with_weekday", o.get("delivery_time_with_weekday"),
                "is_changed", Boolean.TRUE.equals(o.get("is_changed")), "products", o.get("products"), "combine_orders", list(), "contacts", list(),
                "link", changed ? "/order/" + o.get("order_sn") + "/updateTimeslot" : null);
    }

    /**
     * The payment list (with the member's default), the saved card's check (no 3-D Secure step) and the orders that
     * online methods pay in their apps: each answers an order to pay, with what its app needs, and is never paid.
     */
    @SuppressWarnings("unchecked")
    private Object payment(Session s, String name, Map<String, Object> a) throws Fail {
        switch (name) {
            case "Checkout.getAllPayment": {
                Map<String, Object> payments = copy(((Map<?, ?>) data.get("checkout")).get("payments"));
                String[] chosen = view(s).defaultPayment;
                List<Object> list = new ArrayList<>();
                for (Object o : (List<?>) payments.get("payment_list")) {
                    Map<String, Object> m = copy(o);
                    if (chosen != null) m.put("is_default", m.get("code").equals(chosen[0]) && String.valueOf(m.get("card_token")).equals(chosen[1]));
                    list.add(m);
                }
                payments.put("payment_list", list);
                return payments;
            }
            case "Payment\\PaymentGateway.setDefaultPaymentMethod":
                account(s).defaultPayment = new String[] {String.valueOf(a.get("payment_code")), a.get("token") == null ? "" : String.valueOf(a.get("token"))};
                return true;
            case "Checkout.needProceedVCES":
                return false;
            default: {
                account(s);
                if (s.cart.isEmpty()) throw new Fail(20001, "No product in cart");
                Map<String, Object> cart = cart(s);
                String code = String.valueOf(a.get("payment_code")), sn = "SO" + nextId++;
                String method = code.startsWith("WECHATPAY") ? "WECHATPAY" : code.startsWith("ALIPAY") ? "ALIPAY" : "ATOME";
                Map<String, Object> order = copy(((Map<?, ?>) data.get("orders")).get("defaults"));
                String page = "http://127.0.0.1:" + port + "/checkout/payment/" + sn;
                order.putAll(map("order_sn", sn, "payment_code", method, "payment", method, "total_price", cart.get("total_price"),
                        "products", cart.get("products"), "product_count", cart.get("total_product_qty"),
                        "pay_info", map("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", "prepay-" + sn, "noncestr", sn,
                                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned", "sign_type", "MD5",
                                "out_trade_no", sn, "transaction_id", null, "pay_string", "out_trade_no=" + sn + "&total_fee=" + cart.get("total_price"), "url", page),
                        "return_urls", map("redirectUrl", page, "qrCodeUrl", "", "appPaymentUrl", page, "qrCodeContent", "", "callBackUrl", page)));
                return order;
            }
        }
    }

    /** Checkout.getPromotionCode: the code applied to the cart (none: null), with the value it takes off. */
    private Object appliedPromotionCode(Session s) {
        return s.promoCode == null ? null : map("code", s.promoCode, "discount_off", s.promoValue, "reduce_price", s.promoValue, "instant_discount", String.format("%.2f", s.promoValue),
                "condition_price", 0L, "is_not_allow_cancel", false, "is_rank_no_zmile", false, "pool_id", 0L,
                "pool_type", "CODE", "zdollar", 0L, "is_available_shipping_method", null);
    }

    /**
     * Save for later: a product taken out of the cart with toNext goes to the member's saved list; one put back in
     * the cart with toNext, or with removeNext, leaves it.
     */
    private void saveForLater(Session s, long id, Map<?, ?> p) throws Fail {
        boolean toNext = Boolean.TRUE.equals(p.get("toNext"));
        if (!toNext && !Boolean.TRUE.equals(p.get("removeNext")) || s.userId == null) return;
        if (toNext && num(p.get("qty"), 0) < 0) account(s).saved.add(id); else account(s).saved.remove(id);
    }

    /** Cart.listNextProduct: the member's saved products, as the cart lists them (NextProduct). */
    private Object nextProducts(Session s) throws Fail {
        List<Object> out = new ArrayList<>();
        for (long id : view(s).saved) out.add(product(id));
        return map("products", out);
    }

    /** Cart.addProductFromOrder: every product of one of the user's orders goes into the cart again, with the order's quantities. */
    private Object reorder(Session s, Map<String, Object> a) throws Fail {
        for (Map<String, Object> o : account(s).orders) {
            if (!String.valueOf(o.get("id")).equals(String.valueOf(a.get("order_id")))) continue;
            for (Object p : (List<?>) o.get("products")) {
                long id = num(((Map<?, ?>) p).get("id"), 0);
                s.cart.merge(id, num(((Map<?, ?>) p).get("qty"), 0), Long::sum);
            }
            return cart(s);
        }
        throw new Fail(20001, "No order");
    }

    /** Order.ratingOrderService: the rating and comment stand on the order, which becomes rated. */
    private Object rateOrder(Session s, Map<String, Object> a) throws Fail {
        for (Map<String, Object> o : account(s).orders) {
            if (!String.valueOf(o.get("id")).equals(String.valueOf(a.get("order_id")))) continue;
            Map<String, Object> rating = copy(o.get("rating"));
            a.forEach((k, v) -> { if (rating.containsKey(k) && v != null) rating.put(k, v); });
            rating.put("rating_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            o.putAll(map("is_rated", true, "can_leave_rating", false, "rating", rating));
            return true;
        }
        throw new Fail(20001, "No order");
    }

    /** Product ratings: the products of the user's orders that can be rated, as rating rows (id = order_product_id); a review marks its row rated. */
    @SuppressWarnings("unchecked")
    private Object ratings(Session s, String name, Map<String, Object> a) throws Fail {
        List<Map<String, Object>> rated = new ArrayList<>(), unrated = new ArrayList<>();
        for (Map<String, Object> o : account(s).orders) {
            if (!Boolean.TRUE.equals(o.get("can_leave_rating"))) continue;
            for (Object p : (List<?>) o.get("products")) {
                Map<String, Object> row = (Map<String, Object>) p;
                if (name.equals("Review.createReview") && row.get("order_product_id").equals(num(a.get("order_product_id"), 0))) {
                    row.putAll(map("is_rated", true, "is_created_review", true, "review_id", nextId++, "review_rating", a.get("rating"),
                            "review_description", a.get("description"), "review_images", list(),
                            "review_date", new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
                    return true;
                }
                Map<String, Object> r = new LinkedHashMap<>(row);
                r.putAll(map("id", row.get("order_product_id"), "order_sn", o.get("order_sn")));
                (Boolean.TRUE.equals(row.get("is_rated")) ? rated : unrated).add(r);
            }
        }
        if (name.equals("Review.createReview")) throw new Fail(20001, "No order product");
        if (name.equals("Order.countCurrentUserPaidOrderDetail")) {
            return map("total", (long) (rated.size() + unrated.size()), "total_rated", (long) rated.size(), "total_unrated", (long) unrated.size());
        }
        List<Map<String, Object>> found = Boolean.TRUE.equals(a.get("is_rated")) ? rated : unrated;
        int from = (int) Math.min(num(a.get("result_start"), 0), found.size());
        return found.subList(from, (int) Math.min(from + num(a.get("result_limit"), 10), found.size()));
    }

    /** Livestream.getToken: a room token for a numeric activity id (rooms are numbered), bound to the session. */
    private Object liveToken(Session s, Map<String, Object> a) throws Fail {
        String id = String.valueOf(a.get("activity_id"));
        if (!id.matches("\\d+")) throw new Fail(20004, "Live activity not found");
        return map("token", "live-" + id + "-" + Integer.toHexString(s.hashCode()));
    }

    /**
     * Url.getAppHandlingByUrl: how the app handles a campaign link (data/campaigns.json, found by the link's last
     * segment, its code): a page for the web view or another app (type webview / external, landing_url; a path is on this
     * server), or a route in the app (tag product and the product's id, found by its url_key). An unknown link: not found.
     */
    private Object campaignLink(Map<String, Object> a) throws Fail {
        String url = String.valueOf(a.get("url"));
        String code = url.substring(url.lastIndexOf('/') + 1);
        for (Object o : list("campaigns")) {
            Map<String, Object> c = copy(o);
            if (!c.remove("code").equals(code)) continue;
            Object key = c.remove("url_key");
            if (key != null) {
                for (Object p : productList()) if (((Map<?, ?>) p).get("url_key").equals(key)) c.put("id", ((Map<?, ?>) p).get("id"));
            }
            if (String.valueOf(c.get("landing_url")).startsWith("/")) c.put("landing_url", "http://127.0.0.1:" + port + c.get("landing_url"));
            return c;
        }
        throw new Fail(20004, "Campaign not found");
    }

    // ----- the live room's own service (the live SDK's calls): token exchange, room data, comments -----

    /** The comments sent to each live room (activity id), after the host's welcome (data/live.json). */
    public final Map<Long, List<Map<String, Object>>> liveComments = new ConcurrentHashMap<>();
    /** The nicknames that viewers registered for comments, by their room user id. */
    private final Map<Long, String> liveNicknames = new ConcurrentHashMap<>();

    /**
     * The live room: a token that Livestream.getToken gave for the room is exchanged for the room's token; the room data
     * is data/live.json's room with the id (a recorded room, "recorded", with its replay and its video's address; a room in "sharing" offers sharing, its share address its page here; a room in "pictureAndText" has its rich-text and picture-and-text menus, and its posts in each poll), the host, a pull stream on this server and the room's products
     * (products.json) as its product list, each card to the product's page on the app's web host (this server); comments are kept per room and polled from the id the SDK holds.
     */
    @SuppressWarnings("unchecked")
    private synchronized Map<String, Object> liveRoom(String path, Map<String, String> q, String body, String token, String base) throws Exception {
        Map<String, Object> live = (Map<String, Object>) data.get("live");
        Map<String, Object> post = body.startsWith("{") ? (Map<String, Object>) JSON.fromJson(body) : new HashMap<>();
        long id = num(post.containsKey("ActivityId") ? post.get("ActivityId") : q.get("ActivityId"), 0);
        List<Map<String, Object>> comments = liveComments.computeIfAbsent(id, k -> {
            List<Map<String, Object>> l = Collections.synchronizedList(new ArrayList<>());
            for (Object c : (List<?>) live.get("comments")) l.add(liveComment(l.size() + 1, (String) live.get("host"), (String) ((Map<?, ?>) c).get("text"), Boolean.TRUE.equals(((Map<?, ?>) c).get("presenter"))));
            return l;
        });
        Map<?, ?> pictureAndText = (Map<?, ?>) ((Map<?, ?>) live.get("pictureAndText")).get(String.valueOf(id));
        switch (path.toLowerCase()) {
            case "/apiservice/changetokenwithauth":
            case "/apiservice/changetoken": {
                boolean ok = String.valueOf(post.get("Token")).startsWith("live-" + id + "-");
                return map("Result", ok ? map("status", true, "token", "room-" + post.get("Token"), "Nickname", "Viewer", "UserId", 9000L + id % 1000, "ExternalUserId", 0L)
                        : map("status", false));
            }
            case "/live/platform/v2/play/h5/get": {
                Map<String, Object> room = copy(live.get("room"));
                room.put("ActivityId", id);
                Object replay = ((Map<?, ?>) live.get("recorded")).get(String.valueOf(id));
                if (replay != null) {
                    Map<String, Object> basic = (Map<String, Object>) room.get("Basic");
                    basic.put("Status", 3L);
                    basic.put("Replays", list(replay));
                }
                if (((List<?>) live.get("sharing")).contains(id)) ((Map<String, Object>) room.get("Basic")).put("CanShare", 2L);
                Map<String, Object> stream = map("FlvUrl", "//127.0.0.1:" + port + "/live/" + id + ".flv", "HlsUrl", "//127.0.0.1:" + port + "/live/" + id + ".m3u8",
                        "RtmpUrl", "//127.0.0.1:" + port + "/live/" + id);
                room.put("PullStreamUrl", list(map("MainV2", list(map("Size", "origin", "Url", stream)), "MainDefaultSizeV2", "origin")));
                Map<String, Object> menus = (Map<String, Object>) room.get("Menus");
                ((Map<String, Object>) menus.get("Market")).put("BusinessAccountInfo", map("AccountName", live.get("host"), "AccountHeadImage", "", "AccountHeadRedirectUrl", ""));
                List<Object> cards = new ArrayList<>();
                for (Object pid : (List<?>) live.get("products")) {
                    Map<String, Object> p = product((Long) pid);
                    Map<?, ?> price = (Map<?, ?>) p.get("price");
                    cards.add(map("Id", pid, "Index", (long) cards.size() + 1, "Title", p.get("name"), "Highlight", "$" + price.get("promotion_price"),
                            "Strikethrough", price.get("promotion_price").equals(price.get("standard_price")) ? "" : "$" + price.get("standard_price"),
                            "RedirectUrl", "http://127.0.0.1:" + port + "/en/product/" + p.get("url_key"), "DirectUrl", "", "RedirectImage", "", "IntroduceImage", p.get("image"), "FloatingStatus", 0L));
                }
                menus.put("ProductV2", map("1", map("EnableFloating", false, "Product", cards)));
                if (pictureAndText != null) {
                    ((List<Object>) menus.get("Menus")).addAll((List<?>) pictureAndText.get("Menus"));
                    ((Map<String, Object>) ((Map<?, ?>) menus.get("Band")).get("RichText")).putAll((Map<String, Object>) pictureAndText.get("RichText"));
                }
                return map("Result", room);
            }
            case "/live/platform/v1/vod/url": {
                // A recorded room's video (data/live.json "recorded", by its Vid), one rendition on this server.
                for (Object r : ((Map<?, ?>) live.get("recorded")).values()) {
                    if (!((Map<?, ?>) r).get("Vid").equals(post.get("Vid"))) continue;
                    Map<String, Object> video = map("MainUrl", "http://127.0.0.1:" + port + "/vod/" + post.get("Vid") + ".mp4", "FileId", post.get("Vid"),
                            "VideoMeta", map("Definition", "hd", "FileHash", ""));
                    return map("Result", map("Status", 10L, "MediaType", "video", "PosterUrl", "", "OriginalVideoInfo", video, "VideoInfos", list(video)));
                }
                return map("Result", map());
            }
            case "/live/platform/v1/h5/address/get":
                // The room's share address: its page on the app's web host (this server), which the app's links open.
                return map("Result", map("H5Address", base + "/en/live/" + id));
            case "/live/platform/v2/activity/message/polling": {
                long after = num(q.get("Id"), 0);
                List<Object> newer = new ArrayList<>();
                for (Map<String, Object> c : comments) if (num(((Map<?, ?>) c.get("Common")).get("MsgId"), 0) > after) newer.add(c);
                return map("Result", map("Data", newer, "TopData", list(), "HotData", list(), "DeleteData", list(), "ImageTexts", pictureAndText == null ? list() : pictureAndText.get("ImageTexts")));
            }
            case "/apiservice/register": {
                String nickname = String.valueOf(post.get("Nickname")).trim();
                if (nickname.isEmpty() || token == null) return map();
                long userId = 9000L + liveNicknames.size() + 1;
                liveNicknames.put(userId, nickname);
                return map("Result", map("UserId", userId, "Nickname", nickname, "Token", token));
            }
            case "/live/platform/v2/activity/message/send": {
                Map<?, ?> c = (Map<?, ?>) post.get("Comment");
                long msgId = comments.size() + 1;
                comments.add(liveComment(msgId, liveNicknames.getOrDefault(num(c.get("UserId"), 0), "Viewer"), String.valueOf(c.get("TextContent")), false));
                return map("Result", map("H5MsgId", msgId));
            }
            default:
                return map("Result", map());
        }
    }

    private static Map<String, Object> liveComment(long msgId, String nickname, String text, boolean presenter) {
        return map("Common", map("MsgId", msgId), "Extra", map("TextContent", text, "IsPresenter", presenter, "IsSelfLike", false, "IsDelete", false,
                "User", map("Nickname", nickname)));
    }

    // ----- notifications: the member's list (notifications.json), the ones they opened marked clicked -----

    /** Per user: the notification ids opened, and whether all were marked read. */
    public final Map<Long, Set<Long>> noticesClicked = new ConcurrentHashMap<>();
    private final Set<Long> noticesRead = ConcurrentHashMap.newKeySet();

    private Object notices(Session s, String name, Map<String, Object> a) throws Fail {
        account(s);
        Set<Long> clicked = noticesClicked.computeIfAbsent(s.userId, k -> ConcurrentHashMap.newKeySet());
        List<?> all = list("notifications");
        switch (name) {
            case "UserRank.readAllNotification":
                noticesRead.add(s.userId);
                return true;
            case "UserRank.updateClickedNotification":
                for (Object o : all) {
                    if (num(((Map<?, ?>) o).get("id"), 0) != num(a.get("id"), -1)) continue;
                    clicked.add(num(a.get("id"), -1));
                    return true;
                }
                throw new Fail(20004, "Notification not found");
            default: {
                Map<String, Object> total = map("all", (long) all.size(), "order", 0L, "product", 0L, "membership", 0L, "promo", 0L);
                List<Object> found = new ArrayList<>();
                for (Object o : all) {
                    Map<String, Object> n = copy(o);
                    total.merge((String) n.get("type"), 1L, (x, y) -> (Long) x + (Long) y);
                    boolean opened = clicked.contains(num(n.get("id"), 0));
                    n.putAll(map("is_clicked", opened, "is_read", opened || noticesRead.contains(s.userId), "is_expand", false, "is_anim_expanded", false));
                    found.add(n);
                }
                if (found.isEmpty()) throw new Fail(20001, "No notification");
                int from = (int) Math.min(num(a.get("result_start"), 0), found.size());
                return map("total", total, "data", found.subList(from, (int) Math.min(from + num(a.get("result_limit"), 10), found.size())));
            }
        }
    }

    /** The bug-report form's questions, and a signed-in user's report of at least one ticked question and a message, kept in bugReports. */
    private Object bugReport(Session s, String name, Map<String, Object> a) throws Fail {
        if (name.equals("Review.getRatingReviewContent")) return data.get("bugreport");
        account(s);
        boolean ticked = ((List<?>) a.getOrDefault("checkbox", list())).stream().anyMatch(c -> Boolean.TRUE.equals(((Map<?, ?>) c).get("is_checked")));
        if (!ticked || "".equals(a.getOrDefault("message", ""))) throw new Fail(30001, "Tick a question and write a message");
        bugReports.add(map("user_id", s.userId, "checkbox", a.get("checkbox"), "message", a.get("message")));
        return true;
    }

    // ----- loyalty club: rewards bought with the user's bonus points, and the point / Z-dollar log -----

    @SuppressWarnings("unchecked")
    private Object club(Session s, String name, Map<String, Object> a) throws Fail {
        Account acc = account(s);
        Map<String, Object> u = userBy(String.valueOf(s.userId));
        Map<?, ?> club = (Map<?, ?>) data.get("redemptions");
        long points = num(u.get("bonus_point"), 0);
        switch (name) {
            case "UserRank.shopRedemption": {
                // Filtered by reward type (CODE, PROMO, ZDOLLAR) when the type is one; each says whether the user's points reach it.
                List<Object> found = new ArrayList<>();
                for (Object o : (List<?>) club.get("items")) {
                    Map<String, Object> r = copy(club.get("defaults"));
                    r.putAll(copy(o));
                    if (a.get("type") != null && !a.get("type").equals(r.get("type")) && rewardType(club, a.get("type"))) continue;
                    boolean enough = points >= num(r.get("bonus_point"), 0);
                    r.putAll(map("available_redeem", enough, "redeem_button_text", enough ? r.get("bonus_point") + " points" : "Not enough points"));
                    found.add(r);
                }
                if (found.isEmpty()) throw new Fail(20001, "No reward");
                return map("exist_redemption_num", (long) acc.rewards.size(), "quota", quota(acc), "redemptions", found);
            }
            case "UserRank.redeemShopItem":
                for (Object o : (List<?>) club.get("items")) {
                    Map<String, Object> r = copy(o);
                    if (!r.get("id").equals(num(a.get("item_id"), 0))) continue;
                    long cost = num(r.get("bonus_point"), 0);
                    if (num(r.get("redeemed_quota"), 0) >= num(r.get("quota"), 0)) throw new Fail(20056, "No quantity left");
                    if (points < cost) throw new Fail(20099, "Not enough points");
                    u.put("bonus_point", points - cost);
                    double zdollar = ((Number) u.get("zdollar")).doubleValue() + num(r.get("zdollar"), 0);
                    if (r.get("zdollar") != null) u.put("zdollar", zdollar);
                    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                    acc.pointLog.add(0, map("id", nextId++, "is_paid_order", false, "order_sn", null, "point_change", -cost,
                            "zdollar_change", (double) num(r.get("zdollar"), 0), "zmile_change", 0L, "zdollar_remain", zdollar, "type", "REDEEM",
                            "remark", "Redeemed " + r.get("name"), "description", "Redeemed " + r.get("name"), "log_date", now.substring(0, 10),
                            "created_at", now, "expiry_date", null, "is_show_remark", true));
                    long id = nextId++;
                    if (r.get("zdollar") == null) {
                        // The app acts on a reward by the type its id carries (CODE, PROMO); a coupon shows its code as its title
                        // and its QR code beside the picture.
                        boolean code = r.get("code") != null;
                        acc.rewards.add(0, map("id", r.get("type") + "-" + id, "redemption_id", r.get("id"), "type", r.get("type"), "name", r.get("name"),
                                "title", code ? r.get("code") : r.get("name"), "brand", r.get("brand"), "code", r.get("code"), "value", num(r.get("value"), 0),
                                "barcode", code ? r.get("code") : "", "description", r.get("description"), "cover_image", "/img/reward.jpg",
                                "images", code ? list("/img/reward.jpg", "/qr/" + r.get("code") + ".png") : list("/img/reward.jpg"),
                                "end_at", r.get("end_date"), "date", now.substring(0, 10),
                                "clickable", true, "warning_msg", null, "redeem_button_text", "Use now"));
                    }
                    return map("redemption_id", id, "PROMO", "PROMO".equals(r.get("type")) ? r.get("product_id") : null, "barcode", "");
                }
                throw new Fail(20058, "Reward not valid");
            case "UserRank.getAvailableRedemptionCount":
                return map("total", (long) acc.rewards.size(), "type", quota(acc));
            case "UserRank.getMembershipRewardDetails":
                return club.get("member_rewards");
            case "UserRank.listUnusedReward": {
                List<Object> found = new ArrayList<>();
                // None is an empty list: the screens show their empty row for it.
                for (Map<String, Object> r : acc.rewards) if (a.get("type") == null || "".equals(a.get("type")) || !rewardType(club, a.get("type")) || a.get("type").equals(r.get("type"))) found.add(r);
                return found;
            }
            default: {
                // getPointLog lists the point changes, getUserZDollarLog the Z-dollar ones, in pages.
                String field = name.startsWith("ZDollar") ? "zdollar_change" : "point_change";
                List<Object> found = new ArrayList<>();
                for (Map<String, Object> e : acc.pointLog) if (((Number) e.get(field)).doubleValue() != 0) found.add(e);
                if (found.isEmpty()) throw new Fail(20001, "No record");
                int from = (int) Math.min(num(a.get("result_start"), 0), found.size());
                return map("data", found.subList(from, (int) Math.min(from + num(a.get("result_limit"), 10), found.size())), "total", (long) found.size());
            }
        }
    }

    private static boolean rewardType(Map<?, ?> club, Object type) {
        for (Object o : (List<?>) club.get("items")) if (((Map<?, ?>) o).get("type").equals(type)) return true;
        return false;
    }

    /** The user's unused rewards counted by type. */
    private static Map<String, Object> quota(Account acc) {
        Map<String, Object> q = map("CODE", 0L, "PROMO", 0L, "THANKFUL_WEEK_CODE", 0L, "TICKET", 0L, "ZDOLLAR", 0L);
        for (Map<String, Object> r : acc.rewards) q.merge((String) r.get("type"), 1L, (x, y) -> (Long) x + (Long) y);
        return q;
    }

    /**
     * Checkout.setPromotionCode: an empty code clears the applied one; a code of the member's unused redeemed coupons or of
     * promotions.json is applied and takes its value off the cart's total; a member-promotion code first asks for the member's
     * number (20095 with the form to show), then takes it as promotion_code_remark; any other code is refused.
     */
    private Object promotionCode(Session s, Map<String, Object> a) throws Fail {
        Object code = a.get("code");
        if (code == null || "".equals(code)) {
            s.promoCode = null;
            s.promoValue = 0;
            return true;
        }
        Double value = null;
        for (Map<String, Object> r : view(s).rewards) if (code.equals(r.get("code"))) value = (double) num(r.get("value"), 0);
        for (Object o : list("promotions")) {
            Map<?, ?> pm = (Map<?, ?>) o;
            if (!code.equals(pm.get("code"))) continue;
            Map<?, ?> form = (Map<?, ?>) pm.get("member_form");
            if (form != null) {
                Object remark = a.get("remark") instanceof Map ? ((Map<?, ?>) a.get("remark")).get("promotion_code_remark") : null;
                if (remark == null || "".equals(remark)) {
                    Map<String, Object> popup = copy(form);
                    popup.put("code", code);
                    Fail f = new Fail(20095, "Member promotion");
                    f.data = JSON.toJson(popup);
                    throw f;
                }
                account(s);
                if (!String.valueOf(userBy(String.valueOf(s.userId)).get("sn")).equals(String.valueOf(remark))) {
                    throw Fail.shown(20082, "Member number not matched");
                }
            }
            value = (double) num(pm.get("code_value"), 0);
        }
        if (value == null) throw Fail.shown(20084, "Invalid promotion code");
        s.promoCode = (String) code;
        s.promoValue = value;
        return map("is_allow_double_benefit", false, "snackbar_message", "Promotion code " + code + " added");
    }

    // ----- address book, lockers and pick-up points -----

    /**
     * Regions and districts (of one shipping method when shipping_id is given), lockers and pick-up points of a district
     * (a backup list leaves out the popular points), a point's estimated delivery days, and address suggestions whose
     * building or street holds the keyword, from places.json.
     */
    @SuppressWarnings("unchecked")
    private Object places(String name, Map<String, ?> a) throws Fail {
        Map<?, ?> places = (Map<?, ?>) data.get("places");
        String last = name.substring(name.lastIndexOf(name.contains("/") ? '/' : '.') + 1);
        List<Object> out = new ArrayList<>();
        switch (last) {
            case "listAllRegionDistrictArea": {
                long ship = num(a.get("shipping_id"), 0);
                for (Object o : (List<?>) places.get("regions")) {
                    Map<String, Object> region = copy(o);
                    List<Object> districts = new ArrayList<>();
                    for (Object d : (List<?>) region.get("districts")) if (ship == 0 || ((List<?>) ((Map<?, ?>) d).get("shipping_ids")).contains(ship)) districts.add(d);
                    long count = 0;
                    for (Object p : (List<?>) places.get("pickups")) for (Object d : districts) if (((Map<?, ?>) d).get("id").equals(((Map<?, ?>) p).get("district_id"))) count++;
                    region.putAll(map("districts", districts, "pickup_count", count));
                    if (!districts.isEmpty()) out.add(region);
                }
                return out;
            }
            case "listLockerAddress":
            case "listPickupAddress":
                for (Object o : (List<?>) places.get(last.equals("listLockerAddress") ? "lockers" : "pickups")) {
                    Map<String, Object> p = point(o);
                    if (a.get("district_id") != null && !p.get("district_id").equals(num(a.get("district_id"), 0))) continue;
                    if ("true".equals(String.valueOf(a.get("is_backup"))) && Boolean.TRUE.equals(p.get("is_popular"))) continue;
                    out.add(p);
                }
                return out;
            case "getLockerEstimatedDeliveryDay": {
                long min = Long.MAX_VALUE, max = 0;
                for (Object o : (List<?>) places.get("lockers")) {
                    long days = num(point(o).get("days"), 0);
                    min = Math.min(min, days);
                    max = Math.max(max, days);
                }
                return list(min, max);
            }
            case "searchByName": {
                String kw = String.valueOf(a.get("keyword")).toLowerCase();
                for (Object o : (List<?>) places.get("places")) {
                    Map<?, ?> p = (Map<?, ?>) o;
                    if (kw.isEmpty() || !(p.get("building") + " " + p.get("street")).toLowerCase().contains(kw)) continue;
                    out.add(map("address_components", map("building", p.get("building"), "district", p.get("district"), "region", p.get("region"), "street", p.get("street")),
                            "area", list(map("properties", null, "restricted_area", null, "routing_area", map("code", p.get("route_code"), "name", p.get("area")))),
                            "display_address", p.get("building") + ", " + p.get("street"), "latitude", p.get("latitude"), "longitude", p.get("longitude"), "messages", list()));
                }
                return out;
            }
            default:
                // getPickupAddressBySN, getPickupEstimatedDeliveryDay(Msg): the point with that serial number, or its days.
                for (Object o : (List<?>) places.get("pickups")) {
                    Map<String, Object> p = point(o);
                    if (!p.get("sn").equals(a.get("pickup_sn"))) continue;
                    if (last.endsWith("Msg")) return "Estimated delivery in " + p.get("days") + " days";
                    return last.equals("getPickupAddressBySN") ? p : list(String.valueOf(p.get("days")));
                }
                throw new Fail(20004, "Pick-up point not found");
        }
    }

    /** The cart's volume that a pick-up point must hold (cubic metres as text): each product's cbm times its quantity. */
    private static String cbmSpu(List<Object> items) {
        double total = 0;
        for (Object o : items) {
            Object cbm = ((Map<?, ?>) o).get("cbm");
            total += (cbm instanceof Number ? ((Number) cbm).doubleValue() : 0) * num(((Map<?, ?>) o).get("qty"), 0);
        }
        return String.valueOf(total);
    }

    /**
     * Whether the cart can go to a self pick-up point: each of its products takes self pick-up (products.json's
     * is_support_spu), or, with [cbm], its volume fits the largest pick-up point of places.json (max_cbm).
     */
    private boolean selfPickUpFit(List<Object> items, boolean cbm) {
        if (!cbm) return items.stream().allMatch(o -> Boolean.TRUE.equals(((Map<?, ?>) o).get("is_support_spu")));
        double most = 0;
        for (Object o : (List<?>) ((Map<?, ?>) data.get("places")).get("pickups")) most = Math.max(most, ((Number) point(o).get("max_cbm")).doubleValue());
        return Double.parseDouble(cbmSpu(items)) <= most;
    }

    /** A locker or pick-up point with places.json's defaults, its alternatives (by serial number) expanded and its days as its estimate. */
    private Map<String, Object> point(Object o) {
        Map<?, ?> places = (Map<?, ?>) data.get("places");
        Map<String, Object> p = copy(places.get("point_defaults"));
        p.putAll(copy(o));
        List<Object> alternatives = new ArrayList<>();
        for (Object sn : (List<?>) p.getOrDefault("alternatives", list())) {
            for (Object l : (List<?>) places.get("lockers")) if (((Map<?, ?>) l).get("sn").equals(sn)) alternatives.add(point(l));
        }
        p.put("alternative_lockers", alternatives);
        // The estimate a locker or point row reads (the days the point is ready in).
        p.put("estimatedDeliveryDay", String.valueOf(p.get("days")));
        return p;
    }

    /** A user's saved addresses as addresses.json starts them. */
    private List<Map<String, Object>> addresses(long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object o : list("addresses")) if (((Map<?, ?>) o).get("user_id").equals(userId)) out.add(copy(o));
        return out;
    }

    // ----- REST paths -----

    private Object rest(String path, Map<String, String> q) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        switch (path) {
            case "/api-public/v2/Menu/getMenu":
                return data.get("menu");
            case "/api-public/v2/Checkout/getShipping":
                return data.get("shipping");
            case "/api-public/v2/HomeWidget/list":
                return ((Map<?, ?>) data.get("home")).get("widgets");
            case "/api/v2/DynamicWidget/listSlots":
                return ((Map<?, ?>) data.get("home")).get("slots");
            case "/api/v2/DynamicWidget/getSlotProducts":
                for (Object o : (List<?>) ((Map<?, ?>) data.get("home")).get("slots")) {
                    if (((Map<?, ?>) o).get("id").equals(q.get("slot_id"))) return products(map("category_id", ((Map<?, ?>) o).get("category_id"), "product_limit", 6L));
                }
                return list();
            case "/api-public/v2/ProductShop/listShop":
                return map("shops", data.get("shops"), "merchant_shops", list());
            case "/api-public/v2/ProductShop/getShopById":
                for (Object o : list("shops")) if (String.valueOf(((Map<?, ?>) o).get("id")).equals(q.get("shop_id"))) return o;
                return null;
            case "/api-public/v2/Address/listAllRegionDistrictArea":
            case "/api-public/v2/Pickup/listPickupAddress":
            case "/api-public/v2/Pickup/getPickupAddressBySN":
                try {
                    return places(path, new HashMap<>(q));
                } catch (Fail f) {
                    return null;
                }
            case "/api-public/v2/Purpose/listAll":
                return map("data", list(), "title", "");
            default:
                return last.startsWith("list") || last.equals("getActiveAnnouncement") ? list() : map();
        }
    }

    // ----- data and state -----

    private Map<String, Object> product(long id) throws Fail {
        Map<?, ?> products = (Map<?, ?>) data.get("products");
        for (Object o : (List<?>) products.get("list")) {
            if (((Map<?, ?>) o).get("id").equals(id)) {
                Map<String, Object> p = new LinkedHashMap<>(copy(products.get("defaults")));
                p.putAll(copy(o));
                p.put("product_id", id);
                List<Object> promos = new ArrayList<>();
                for (Object pm : list("promotions")) if (((List<?>) ((Map<?, ?>) pm).get("product_ids")).contains(id)) promos.add(promotion(pm));
                p.put("promotions", promos);
                return p;
            }
        }
        throw new Fail(20004, "Product not found");
    }

    /**
     * Products filtered by category_id, parent_category_id, keyword (name or brand), brand_ids, shop_ids, in_stock,
     * promotion_sn and is_new, best trending first, cut at product_limit or result_limit.
     */
    private List<Object> products(Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object cat = a.get("category_id"), parent = a.get("parent_category_id"), kw = a.get("keyword"), brands = a.get("brand_ids");
        Object promo = null;
        for (Object pm : list("promotions")) if (((Map<?, ?>) pm).get("sn").equals(a.get("promotion_sn"))) promo = ((Map<?, ?>) pm).get("product_ids");
        for (Object o : productList()) {
            Map<?, ?> p = (Map<?, ?>) o;
            Map<String, Object> c = category(num(p.get("default_category_id"), 0));
            if (cat != null && !cat.equals(p.get("default_category_id"))) continue;
            if (parent != null && !parent.equals(p.get("default_category_id")) && (c == null || !parent.equals(c.get("parent_id")))) continue;
            if (kw != null && !(p.get("name") + " " + p.get("brand")).toLowerCase().contains(String.valueOf(kw).toLowerCase())) continue;
            if (brands instanceof List && !((List<?>) brands).isEmpty() && !((List<?>) brands).contains(p.get("brand_id")) && !((List<?>) brands).contains(String.valueOf(p.get("brand_id")))) continue;
            if (num(a.get("shop_ids"), 0) != 0 && num(p.get("shop_id"), 0) != num(a.get("shop_ids"), 0)) continue;
            if (Boolean.TRUE.equals(a.get("in_stock")) && num(p.get("stock_qty"), 0) <= 0) continue;
            if (a.get("promotion_sn") != null && (promo == null || !((List<?>) promo).contains(p.get("id")))) continue;
            if (Boolean.TRUE.equals(a.get("is_new")) && !Boolean.TRUE.equals(p.get("is_new"))) continue;
            try {
                out.add(product((Long) p.get("id")));
            } catch (Fail ignored) {
            }
        }
        out.sort((x, y) -> Double.compare(((Number) y.get("trending_score")).doubleValue(), ((Number) x.get("trending_score")).doubleValue()));
        // order_by as the sort menu sends it ("price:asc", "price:desc", "is_new:desc", "rating_avg:desc"), after the trending order.
        for (Object o : a.get("order_by") instanceof List ? (List<?>) a.get("order_by") : list()) {
            String[] by = String.valueOf(o).split(":");
            java.util.function.ToDoubleFunction<Map<String, Object>> key = p -> by[0].equals("price") ? Double.parseDouble(String.valueOf(((Map<?, ?>) p.get("price")).get("promotion_price")))
                    : p.get(by[0]) instanceof Boolean ? (Boolean.TRUE.equals(p.get(by[0])) ? 1 : 0) : p.get(by[0]) instanceof Number ? ((Number) p.get(by[0])).doubleValue() : 0;
            out.sort(by.length > 1 && by[1].equals("desc") ? java.util.Comparator.comparingDouble(key).reversed() : java.util.Comparator.comparingDouble(key));
        }
        long limit = num(a.get("product_limit"), num(a.get("result_limit"), out.size()));
        return new ArrayList<>(out.subList(0, (int) Math.min(limit, out.size())));
    }

    private List<?> productList() {
        return (List<?>) ((Map<?, ?>) data.get("products")).get("list");
    }

    private Map<String, Object> category(long id) {
        for (Object o : list("categories")) {
            if (((Map<?, ?>) o).get("id").equals(id)) {
                Map<String, Object> c = copy(o);
                long n = 0;
                for (Object p : productList()) {
                    Object pc = ((Map<?, ?>) p).get("default_category_id");
                    for (Object x : list("categories")) if (((Map<?, ?>) x).get("id").equals(pc) && (pc.equals(id) || ((Map<?, ?>) x).get("parent_id").equals(id))) n++;
                }
                c.putAll(map("category_id", id, "product_number", n, "path", "/category/group/" + c.get("url_key"), "share_url", "/category/group/" + c.get("url_key")));
                return c;
            }
        }
        return null;
    }

    /** A category's url_key after its parents' (groceries/breakfast), as category/all/<path> links send it. */
    private String categoryPath(Map<?, ?> c) {
        Map<String, Object> parent = category((Long) c.get("parent_id"));
        return (parent == null ? "" : categoryPath(parent) + "/") + c.get("url_key");
    }

    private List<Object> children(long parentId) {
        List<Object> out = new ArrayList<>();
        for (Object o : list("categories")) if (((Map<?, ?>) o).get("parent_id").equals(parentId)) out.add(category((Long) ((Map<?, ?>) o).get("id")));
        return out;
    }

    /** A promotion as both the offer list and the product page read it: its products as their images. */
    private Map<String, Object> promotion(Object o) {
        Map<String, Object> pm = copy(o);
        List<Object> images = new ArrayList<>();
        for (Object p : productList()) {
            if (((List<?>) pm.get("product_ids")).contains(((Map<?, ?>) p).get("id"))) images.add(((Map<?, ?>) p).get("image"));
        }
        pm.put("products", images);
        return pm;
    }

    /** A product's reviews, paged by result_start and result_limit, with the counts of all and of those with images. */
    private Map<String, Object> reviews(Map<String, Object> a) {
        List<Object> all = new ArrayList<>();
        long images = 0;
        for (Object o : list("reviews")) {
            if (!((Map<?, ?>) o).get("product_id").equals(num(a.get("product_id"), 0))) continue;
            all.add(o);
            if (!((List<?>) ((Map<?, ?>) o).get("images")).isEmpty()) images++;
        }
        int from = (int) Math.min(num(a.get("result_start"), 0), all.size());
        return map("review_all_count", (long) all.size(), "review_image_count", images,
                "review", all.subList(from, (int) Math.min(from + num(a.get("result_limit"), 10), all.size())));
    }

    /** The stored user whose id, email or mobile is the given text. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> userBy(String key) {
        for (Object o : list("users")) {
            Map<String, Object> u = (Map<String, Object>) o;
            if (String.valueOf(u.get("id")).equals(key) || String.valueOf(key).equalsIgnoreCase((String) u.get("email")) || u.get("mobile").equals(key)) return u;
        }
        return null;
    }

    /** Whether code is the one last sent to mobile in this session; a right code is used up. */
    /** The queue check: a newcomer (no queue id) past queueRoom gets a queue id and the queue page; one already admitted or queued passes. */
    private synchronized Map<String, Object> queueOnBoarding(String body) throws IOException {
        Object id = ((Map<?, ?>) JSON.fromJson(body)).get("queueId");
        if ((id == null || "".equals(id)) && admitted++ >= queueRoom) {
            String queueId = "q" + nextId++;
            return map("updatedQueueId", queueId, "checkOnlineStatusInterval", 20L, "accessToken", "t" + queueId,
                    "queuePageUrl", "http://127.0.0.1:" + port + "/queue?id=" + queueId);
        }
        return map("updatedQueueId", id == null ? "" : id, "checkOnlineStatusInterval", 20L, "accessToken", "", "queuePageUrl", null);
    }

    private static boolean otp(Session s, Object mobile, Object code) {
        return code != null && s.otps.remove(String.valueOf(mobile), String.valueOf(code));
    }

    private Map<String, Object> user(long id) {
        for (Object o : list("users")) {
            if (((Map<?, ?>) o).get("id").equals(id)) {
                Map<String, Object> u = copy(o);
                u.remove("password");
                return u;
            }
        }
        return null;
    }

    /**
     * The member's back-in-stock notices: a subscribe is kept and answered false when the member has no e-mail to send
     * it to (true otherwise); the list carries the products marked is_notice, and none answers 20001.
     */
    private Object productNotice(Session s, String name, Map<String, Object> a) throws Fail {
        Account acc = account(s);
        long id = num(a.get("product_id"), 0);
        switch (name) {
            case "UserList.subscribeProductNotice":
                product(id);
                acc.notices.add(id);
                return !java.util.Objects.toString(userBy(String.valueOf(s.userId)).get("email"), "").trim().isEmpty();
            case "UserList.cancelProductNotice":
                return acc.notices.remove(id);
            default:
                if (acc.notices.isEmpty()) throw new Fail(20001, "No notice");
                List<Object> out = new ArrayList<>();
                for (long n : acc.notices) {
                    Map<String, Object> p = product(n);
                    p.put("is_notice", true);
                    out.add(p);
                }
                return out;
        }
    }

    private Account account(Session s) throws Fail {
        if (s.userId == null) throw new Fail(10003, "Please log in");
        return accounts.computeIfAbsent(s.userId, this::seeded);
    }

    /** The account to read: a guest sees an empty one. */
    private Account view(Session s) {
        return s.userId == null ? new Account() : accounts.computeIfAbsent(s.userId, this::seeded);
    }

    /** A user's account as the data set starts it: the orders of orders.json "list" whose user_id is theirs, products expanded from [id, qty] pairs. */
    @SuppressWarnings("unchecked")
    private Account seeded(long userId) {
        Account acc = new Account();
        acc.addresses.addAll(addresses(userId));
        for (Object o : (List<?>) ((Map<String, Object>) data.get("orders")).getOrDefault("list", list())) {
            if (!((Map<?, ?>) o).get("user_id").equals(userId)) continue;
            Map<String, Object> order = copy(((Map<?, ?>) data.get("orders")).get("defaults"));
            order.putAll(copy(o));
            List<Object> products = new ArrayList<>();
            long count = 0;
            for (Object pq : (List<?>) order.remove("product_ids")) {
                try {
                    Map<String, Object> p = product((Long) ((List<?>) pq).get(0));
                    long qty = (Long) ((List<?>) pq).get(1);
                    // The line's subtotal at the product's price, as the cart counts it.
                    double line = round(Double.parseDouble((String) ((Map<?, ?>) p.get("price")).get("promotion_price")) * qty);
                    p.putAll(map("qty", qty, "order_product_id", (Long) order.get("id") * 10 + products.size(), "is_rated", false,
                            "subtotal", line, "discounted_subtotal", line));
                    products.add(p);
                    count += qty;
                } catch (Fail ignored) {
                }
            }
            order.putAll(map("order_id", order.get("id"), "primary_order_id", order.get("id"), "products", products, "product_count", count,
                    "date", String.valueOf(order.get("created_date")).substring(0, 10)));
            // Its vendor: Selmevan unless the order's data names its own ("vendor": id, name, is_dropshipping).
            Map<String, Object> vendor = map("vendor_id", 1L, "name", "Selmevan", "is_dropshipping", false, "products", products, "total", order.get("total_price"),
                    "delivery_time_with_weekday", order.getOrDefault("delivery_time_with_weekday", ""), "address", order.get("address"), "shipping_code", order.get("shipping_code"), "shipping_id", order.get("shipping_id"),
                    "delivery_fee", order.get("delivery_fee"), "order_status_id", order.get("order_status_id"), "order_status_label_code", order.get("order_status_label_code"),
                    "order_status_label_text", order.get("order_status_label_text"));
            if (order.get("vendor") instanceof Map) vendor.putAll(copy(order.remove("vendor")));
            order.put("vendors", list(vendor));
            acc.orders.add(order);
        }
        seedWishList(acc, userId);
        return acc;
    }

    /** The favourites a user of users.json starts with (their "wish_list" product ids). */
    private void seedWishList(Account acc, long userId) {
        for (Object o : list("users")) {
            Object ids = ((Map<?, ?>) o).get("wish_list");
            if (((Map<?, ?>) o).get("id").equals(userId) && ids != null) for (Object id : (List<?>) ids) acc.wishList.add((Long) id);
        }
    }

    private Map<String, Object> shipping(Session s) {
        for (Object o : list("shipping")) if (((Map<?, ?>) o).get("id").equals(s.shippingId)) return copy(o);
        return copy(list("shipping").get(0));
    }

    private Map<String, Object> cart(Session s) throws Fail {
        List<Object> items = new ArrayList<>();
        double subtotal = 0;
        long count = 0;
        for (Map.Entry<Long, Long> e : s.cart.entrySet()) {
            Map<String, Object> p = product(e.getKey());
            long qty = e.getValue();
            double line = round(Double.parseDouble((String) ((Map<?, ?>) p.get("price")).get("promotion_price")) * qty);
            p.put("qty", qty);
            p.put("cart_qty", qty);
            p.put("subtotal", line);
            p.put("discounted_subtotal", line);
            items.add(p);
            subtotal = round(subtotal + line);
            count += qty;
        }
        Map<String, Object> ship = shipping(s);
        double free = ((Number) ship.get("free_shipping_min_order_amount")).doubleValue();
        double fee = subtotal >= free ? 0 : ((Number) ship.get("delivery_fee")).doubleValue();
        Map<String, Object> status = deliveryStatus(s, items, subtotal, fee, ship);
        Map<String, Object> vendor = map("id", 1L, "name", "Selmevan", "is_dropshipping", items.stream().anyMatch(p -> Boolean.TRUE.equals(((Map<?, ?>) p).get("is_dropshipping"))), "products", items,
                "total_price", subtotal, "total_product_qty", count, "delivery_status", s.shippingChosen ? status : null);
        // A cart with a pre-sale product is a pre-sale order (order_type 2).
        boolean presale = items.stream().anyMatch(p -> Boolean.TRUE.equals(((Map<?, ?>) p).get("is_presale")));
        boolean lockerFit = true;
        for (Object o : items) lockerFit &= Boolean.TRUE.equals(((Map<?, ?>) o).get("is_support_locker"));
        return map("order_type", presale ? 2L : 1L, "products", items, "vendors", list(vendor), "product_subtotal", subtotal, "discounted_subtotal", subtotal,
                "is_support_locker", lockerFit, "is_support_locker_product", lockerFit,
                "is_support_locker_cbm", (Double) status.get("total_cbm") <= ((Number) status.get("cbm_limit")).doubleValue(),
                "is_support_locker_weight", (Double) status.get("total_weight") <= ((Number) status.get("weight_limit")).doubleValue(),
                "product_total_cbm", String.valueOf(status.get("total_cbm")), "product_total_weight", String.valueOf(status.get("total_weight")),
                "product_standard_subtotal", subtotal, "shipping_product_value", subtotal, "delivery_fee", fee,
                "product_total_cbm_spu", cbmSpu(items),
                "is_support_spu_product", selfPickUpFit(items, false), "is_support_spu_cbm", selfPickUpFit(items, true),
                "total_price", round(Math.max(0, subtotal + fee - s.promoValue)),
                "total_product_qty", count, "shipping", ship.get("code"),
                "free_shipping_min_order_amount", String.valueOf(free), "allow_to_checkout", count > 0,
                "checkout_upper_limit", ((Map<?, ?>) data.get("checkout")).get("checkout_upper_limit"),
                "user", s.userId == null ? null : user(s.userId));
    }

    /** The vendor's delivery status once a method is chosen: the chosen shipping method (1 home delivery, 2 locker, 3 self pick-up) and the cart's size against the locker limits. */
    private Map<String, Object> deliveryStatus(Session s, List<Object> items, double subtotal, double fee, Map<String, Object> ship) {
        Map<?, ?> limits = (Map<?, ?>) data.get("checkout");
        double cbm = Double.parseDouble(cbmSpu(items)), weight = 0;
        for (Object o : items) {
            Object w = ((Map<?, ?>) o).get("unit_weight");
            weight += (w instanceof Number ? ((Number) w).doubleValue() : 0) * num(((Map<?, ?>) o).get("qty"), 0);
        }
        String code = s.shippingId == 2 ? "LOCKER" : s.shippingId == 3 ? "PICKUP" : "DELIVERY";
        return map("shipping_code", code, "cbm_limit", limits.get("locker_cbm_limit"), "cbm_limit_spu", limits.get("locker_cbm_limit"),
                "weight_limit", limits.get("locker_weight_limit"), "total_cbm", cbm, "total_cbm_spu", cbm, "total_weight", round(weight),
                "door_target", ship.get("free_shipping_min_order_amount"), "locker_target", 0L, "pickup_target", 0L,
                "total_price_door", subtotal, "total_price_locker", subtotal, "not_support_door", false, "not_support_locker", false,
                "not_support_locker_item", 0L, "not_support_spu", false, "free_shipping_min_order_amount", ship.get("free_shipping_min_order_amount"),
                "delivery_fee", fee, "shipping_order_id", 0L, "delivery_text", ship.get("timely_text"), "user_address_id", s.shippingAddressId);
    }

    private Object saveAddress(Account acc, Map<String, Object> a) {
        Map<String, Object> route = a.get("route_data") instanceof Map ? copy(a.get("route_data")) : map();
        // The form sends the chosen suggestion: its building, street, district and region, its routing area.
        if (route.get("address_components") instanceof Map) route.putAll(copy(route.get("address_components")));
        if (route.get("area") instanceof List && !((List<?>) route.get("area")).isEmpty()) {
            Object routing = ((Map<?, ?>) ((List<?>) route.get("area")).get(0)).get("routing_area");
            if (routing instanceof Map) route.putAll(map("route_code", ((Map<?, ?>) routing).get("code"), "area", ((Map<?, ?>) routing).get("name")));
        }
        Object id = a.get("address_id");
        Map<String, Object> addr = null;
        for (Map<String, Object> x : acc.addresses) if (x.get("id").equals(id)) addr = x;
        if (addr == null) {
            addr = map("id", nextId++, "country", "HK", "region", "", "district", "", "address", "", "stair_fee", 0.0,
                    "can_stair_deliver", false, "is_default", acc.addresses.isEmpty());
            acc.addresses.add(addr);
        }
        for (String k : new String[] {"consignee_first_name", "consignee_last_name", "mobile", "contact_no", "address_2", "is_no_lift", "stair_floor"}) {
            if (a.containsKey(k)) addr.put(k, a.get(k));
        }
        for (String k : new String[] {"region", "district", "area", "street", "building", "route_code", "position_lat", "position_lng"}) {
            if (route.get(k) != null) addr.put(k, route.get(k));
        }
        if (route.get("display_address") != null) {
            addr.put("address", route.get("display_address"));
            addr.put("display_address", route.get("display_address"));
        }
        if (a.get("consignee_title") != null) addr.put("consignee_title", num(a.get("consignee_title"), 0));
        if (Boolean.TRUE.equals(a.get("is_default"))) {
            for (Map<String, Object> x : acc.addresses) x.put("is_default", x == addr);
        }
        return addr.get("id");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> createOrder(Session s, Map<String, Object> a) throws Fail {
        Account acc = account(s);
        if (s.cart.isEmpty()) throw new Fail(20001, "No product in cart");
        Map<String, Object> cart = cart(s);
        for (Object p : (List<?>) cart.get("products")) ((Map<String, Object>) p).put("order_product_id", nextId++);
        long id = nextId++;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        Object addressId = a.get("user_address_id");
        Map<String, Object> address = null;
        for (Map<String, Object> x : acc.addresses) {
            if (x.get("id").equals(addressId) || address == null && Boolean.TRUE.equals(x.get("is_default"))) address = x;
        }
        Map<String, Object> order = copy(((Map<?, ?>) data.get("orders")).get("defaults"));
        order.putAll(map("id", id, "order_id", id, "primary_order_id", id, "order_sn", "SO" + id, "date", now.substring(0, 10),
                "created_date", now, "products", cart.get("products"), "product_count", cart.get("total_product_qty"),
                "total_price", cart.get("total_price"), "product_subtotal", cart.get("product_subtotal"), "shipping_product_value", cart.get("shipping_product_value"), "delivery_fee", cart.get("delivery_fee"),
                "shipping_id", s.shippingId, "shipping_code", cart.get("shipping"), "payment_code", a.getOrDefault("payment_code", "OFFLINE"),
                "payment", a.getOrDefault("payment_code", "OFFLINE"), "remark", a.get("remark"), "address", address,
                "delivery_address", address == null ? "" : address.get("address")));
        // Its vendor and that vendor's products, as the seeded orders carry them.
        order.put("vendors", list(map("vendor_id", 1L, "name", "Selmevan", "is_dropshipping", ((Map<?, ?>) ((List<?>) cart.get("vendors")).get(0)).get("is_dropshipping"), "products", order.get("products"), "total", order.get("total_price"),
                "delivery_time_with_weekday", "", "address", address == null ? map("display_address", "") : address, "shipping_code", order.get("shipping_code"), "shipping_id", order.get("shipping_id"),
                "delivery_fee", order.get("delivery_fee"), "order_status_id", order.get("order_status_id"), "order_status_label_code", order.get("order_status_label_code"),
                "order_status_label_text", order.get("order_status_label_text"))));
        acc.orders.add(0, order);
        s.cart.clear();
        acc.rewards.removeIf(r -> r.get("code") != null && r.get("code").equals(s.promoCode));
        s.promoCode = null;
        s.promoValue = 0;
        return order;
    }

    /** The receipt of one of the session user's orders, as a Base64 text file. */
    private synchronized Map<String, Object> receipt(String multipart) {
        Session s = sessions.get(part(multipart, "session_key"));
        if (s != null && s.userId != null) {
            for (Map<String, Object> o : view(s).orders) {
                if (String.valueOf(o.get("id")).equals(part(multipart, "order_id"))) {
                    String text = "Order " + o.get("order_sn") + "\nDate " + o.get("created_date") + "\nTotal " + o.get("total_price") + "\n";
                    return map("file", map("filename", "receipt-" + o.get("order_sn") + ".txt",
                            "file", Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8))));
                }
            }
        }
        return map("file", null);
    }

    // ----- small helpers -----

    private static String part(String multipart, String name) {
        Matcher m = Pattern.compile("name=\"" + name + "\".*?\r\n\r\n(.*?)\r\n", Pattern.DOTALL).matcher(multipart);
        return m.find() ? m.group(1) : null;
    }

    private List<?> list(String name) {
        return (List<?>) data.get(name);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Object o) {
        return (Map<String, Object>) ints(JSON.fromJsonValue(JSON.toJsonValue(o)));
    }

    /** Whole numbers as Long, so that they are written without ".0". */
    private static Object ints(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o) && !((Double) o).isInfinite()) return ((Double) o).longValue();
        if (o instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<?, ?>) o).forEach((k, v) -> m.put((String) k, ints(v)));
            return m;
        }
        if (o instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object v : (List<?>) o) l.add(ints(v));
            return l;
        }
        return o;
    }

    private static long num(Object o, long def) {
        if (o instanceof Number) return ((Number) o).longValue();
        try {
            return o == null ? def : Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        Collections.addAll(l, items);
        return l;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) m.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] der(int tag, byte[] content) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        int n = content.length;
        if (n < 128) {
            out.write(n);
        } else {
            byte[] len = BigInteger.valueOf(n).toByteArray();
            int skip = len[0] == 0 ? 1 : 0;
            out.write(0x80 | (len.length - skip));
            out.write(len, skip, len.length - skip);
        }
        out.write(content, 0, n);
        return out.toByteArray();
    }

    private static byte[] cat(byte[] a, byte[] b) {
        byte[] r = new byte[a.length + b.length];
        System.arraycopy(a, 0, r, 0, a.length);
        System.arraycopy(b, 0, r, a.length, b.length);
        return r;
    }
}
