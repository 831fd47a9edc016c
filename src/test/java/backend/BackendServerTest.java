/*
 * Runs BackendServer on a local port and talks to it as the app would. setUp fetches the server's
 * public key, and each call goes through rpc, which packs the request JSON, encrypts it in pieces
 * and posts it as a form. The session field starts empty and is filled from the first answer, so
 * later calls in a test share that server session. The tests check error codes, a cart total and a
 * register and login run, and they read the server's own state (calls and sms).
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.util.io.pem.PemReader;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Encrypts RpcRequests the way the app's RsaEncryptor does, posts them and checks the cart that the server keeps. */
public class BackendServerTest {
    /**
     * The Object adapter reads JSON numbers as Double, which is why the checks compare with
     * 10002.0 and 3.0.
     */
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private BackendServer server;
    private PublicKey key;
    private String session = "";

    @Before
    public void setUp() throws Exception {
        // Port 0 leaves the choice to the server, and http reads the real port from server.port().
        server = BackendServer.start(0);
        // The key endpoint answers with Base64 that decodes to PEM text.
        String pem = new String(Base64.getDecoder().decode(http("GET", "/api/getPublicKey/android", null)), StandardCharsets.US_ASCII);
        PemReader reader = new PemReader(new BufferedReader(new StringReader(pem)));
        // The PEM content is an ASN.1 sequence whose first two integers are passed as modulus and
        // then public exponent, the order RSAPublicKeySpec takes.
        Enumeration<?> e = ((ASN1Sequence) new ASN1InputStream(reader.readPemObject().getContent()).readObject()).getObjects();
        key = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(
                ASN1Integer.getInstance(e.nextElement()).getPositiveValue(), ASN1Integer.getInstance(e.nextElement()).getPositiveValue()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cartAddThenList() throws Exception {
        Map<?, ?> first = rpc("Cart", "listProduct", null);
        assertEquals(10002.0, first.get("error_code"));
        // The answer without a session carries the new session key in data, and the next rpc sends
        // it.
        session = (String) first.get("data");
        // The same call with the session now gives a different code.
        assertEquals(20001.0, rpc("Cart", "listProduct", null).get("error_code"));

        Map<String, Object> product = new LinkedHashMap<>();
        product.put("id", 101);
        product.put("stock_type", 1);
        product.put("qty", 3);
        product.put("is_adjust", true);
        List<Object> products = new ArrayList<>();
        products.add(product);
        Map<String, Object> args = new LinkedHashMap<>();
        args.put("products", products);
        args.put("is_adjust", true);
        // The body is built as nested maps, so Moshi writes the keys in insertion order.
        assertEquals(true, rpc("Cart", "addProduct", args).get("status"));

        Map<?, ?> listed = rpc("Cart", "listProduct", null);
        // data is itself a JSON string and has to be parsed a second time.
        Map<?, ?> cart = (Map<?, ?>) JSON.fromJson((String) listed.get("data"));
        assertEquals(3.0, cart.get("total_product_qty"));
        assertEquals(119.7, cart.get("product_subtotal"));
        assertTrue(server.calls.contains("Cart.addProduct"));
    }

    @Test
    public void smsCodeThenRegisterThenLogin() throws Exception {
        session = (String) rpc("Session", "appInitial", null).get("data");
        rpc("User", "sendSMSverification", BackendServer.map("phone", 61234567));
        // A wrong OTP must fail before the code the server kept for that number is used.
        assertEquals(false, rpc("User", "verifyRegisterOtp", BackendServer.map("mobile", "61234567", "otp", "0")).get("status"));
        Map<?, ?> key = (Map<?, ?>) JSON.fromJson((String) rpc("User", "verifyRegisterOtp",
                BackendServer.map("mobile", "61234567", "otp", server.sms.get("61234567"))).get("data"));
        rpc("User", "register", BackendServer.map("email", "new.user@example.com", "password", "pw", "key", key.get("key")));
        rpc("User", "logout", null);
        // isLogin returns its answer as the string "false", not a boolean.
        assertEquals("false", rpc("User", "isLogin", null).get("data"));
        assertEquals(true, rpc("User", "login", BackendServer.map("identifier", "61234567", "password", "pw")).get("status"));
        Map<?, ?> user = (Map<?, ?>) JSON.fromJson((String) rpc("User", "getCurrentUser", null).get("data"));
        assertEquals("new.user@example.com", user.get("email"));
        assertEquals(true, user.get("is_verified"));
    }

    private Map<?, ?> rpc(String classname, String methodname, Object args) throws Exception {
        Map<String, Object> req = new LinkedHashMap<>();
        req.put("classname", classname);
        req.put("methodname", methodname);
        req.put("args", args);
        req.put("cid", "test-cid");
        req.put("session_key", session);
        req.put("language_code", "en");
        req.put("app_version_code", "129");
        req.put("app_version_name", "1.38.2");
        // Every plus sign in the JSON is sent as the sequence &#43; before encryption.
        String json = JSON.toJson(req).replace("+", "&#43;");
        List<String> chunks = new ArrayList<>();
        // The JSON is cut into pieces of 25 characters; 60 characters give pieces at 0, 25 and 50,
        // the last one 10 long.
        for (int start = 0; start < json.length(); start += 25) {
            // OAEP encryption is randomized, so the same JSON gives different ciphertexts on each
            // call.
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] enc = cipher.doFinal(json.substring(start, Math.min(start + 25, json.length())).getBytes());
            // Each ciphertext becomes Base64 in lines of 76 characters ending in a newline, and
            // the chunks are joined with underscores.
            chunks.add(Base64.getMimeEncoder(76, new byte[] {'\n'}).encodeToString(enc) + "\n");
        }
        // URL-encoding keeps the underscores, newlines and Base64 plus signs intact in the form
        // field.
        String body = "data=" + URLEncoder.encode(String.join("_", chunks), "UTF-8");
        return (Map<?, ?>) JSON.fromJson(http("POST", "/api/call/android", body));
    }

    private String http(String method, String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod(method);
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws here for error statuses, which fails the test instead of
        // returning the body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
