// Stand-in for the remote booking web service that the app calls through
// utils/TourVisioServiceInterface (JSON over POST in a {header, body} envelope), with its CDN
// (images, documents) and its 3-D Secure page. All data comes from data.json on the class path.
package bookingservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BookingServer {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final JsonObject data;
    final Search search;
    final Booking booking;
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final Map<String, Api> apis = new HashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final HttpServer http;
    private final byte[] png;

    interface Api {
        JsonElement call(JsonObject request, JsonObject session);
    }

    static final class Fail extends RuntimeException {
        final String code, detail;

        Fail(String code, String message, String detail) {
            super(message);
            this.code = code;
            this.detail = detail;
        }

        Fail(String code, String message) {
            this(code, message, message);
        }
    }

    private BookingServer(int port) throws IOException {
        data = JsonParser.parseString(new String(resource("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        png = resource("placeholder.png");
        search = new Search(this);
        booking = new Booking(this);
        apis.put("authenticationservice/login", (r, s) -> login(r));
        apis.put("agencyservice/getsaleableproducts", (r, s) -> o("saleableProducts", agency(s).get("saleableProducts"),
                "defaultProduct", list(agency(s), "saleableProducts").get(0)));
        apis.put("lookupservice/getnationalities", (r, s) -> nationalities(s));
        apis.put("agencyservice/getagencyusersetting", (r, s) -> userSetting(s));
        apis.put("lookupservice/getcurrencies", (r, s) -> currencies());
        apis.put("commonservice/invoke", (r, s) -> invoke(r));
        apis.put("contentmanagementservice/getcontents", (r, s) -> search.recentCriterias(s));
        apis.put("productservice/getcheckindates", (r, s) -> search.checkInDates(r));
        apis.put("productservice/getdepartureautocomplete", (r, s) -> search.departureAutoComplete(r));
        apis.put("productservice/getarrivalautocomplete", (r, s) -> search.arrivalAutoComplete(r));
        apis.put("productservice/pricesearch", search::priceSearch);
        apis.put("productservice/getpagingdata", (r, s) -> search.pagingData(r));
        apis.put("productservice/getproductinfo", (r, s) -> search.productInfo(r));
        apis.put("productservice/getoffers", (r, s) -> search.offersOf(r));
        apis.put("logservice/getsearchcriterias", (r, s) -> search.criterias(r));
        apis.put("bookingservice/begintransaction", booking::begin);
        apis.put("bookingservice/setreservationinfo", booking::setInfo);
        apis.put("agencyservice/getpaymentoptions", booking::paymentOptions);
        apis.put("paymentservice/beginpaymenttransaction", booking::beginPayment);
        apis.put("bookingservice/committransaction", booking::commit);
        apis.put("bookingservice/getreservationlist", booking::reservationList);
        apis.put("bookingservice/getreservationdetail", booking::detail);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    public static BookingServer start(int port) throws IOException {
        BookingServer server = new BookingServer(port);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BookingServer server = start(Integer.getInteger("bookingservice.port", 8787));
        System.out.println("Booking service on " + server.base() + " (CDN " + server.base() + "cdn/)");
    }

    String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            boolean post = ex.getRequestMethod().equals("POST");
            if (!post && path.startsWith("/cdn/images/")) {
                send(ex, 200, "image/png", png);
                return;
            }
            if (!post && path.startsWith("/cdn/documents/")) {
                String html = booking.document(path.substring("/cdn/documents/".length()));
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", (html == null ? "Not found" : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (post && path.equals("/payment/3ds")) {
                String to = booking.secure(form(body));
                if (to == null) {
                    send(ex, 404, "text/plain", "Unknown payment".getBytes(StandardCharsets.UTF_8));
                } else {
                    ex.getResponseHeaders().set("Location", to);
                    send(ex, 302, "text/plain", new byte[0]);
                }
                return;
            }
            Api api = post ? apis.get(path.substring(1).toLowerCase(Locale.ROOT)) : null;
            if (api == null) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement parsed = body.isBlank() ? null : JsonParser.parseString(body);
            JsonObject request = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            JsonObject session = path.endsWith("/login") ? null : session(ex);
            JsonElement result = null;
            Fail fail = null;
            if (!path.endsWith("/login") && session == null) {
                fail = new Fail("Unauthorized", "Your session has ended, please sign in again.");
            } else {
                try {
                    result = api.call(request, session);
                } catch (Fail f) {
                    fail = f;
                } catch (RuntimeException e) {
                    fail = new Fail("InvalidRequest", "The request could not be processed.", String.valueOf(e));
                }
            }
            JsonObject header = o("requestId", UUID.randomUUID().toString(), "success", fail == null,
                    "responseTime", now(), "messages", new JsonArray());
            if (fail != null) {
                header.getAsJsonArray("messages").add(o("id", 1, "code", fail.code, "messageType", 1,
                        "message", fail.getMessage(), "detail", fail.detail));
            }
            int status = fail != null && fail.code.equals("Unauthorized") ? 401 : 200;
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(o("header", header, "body", result)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private JsonObject session(HttpExchange ex) {
        for (String value : ex.getRequestHeaders().getOrDefault("Authorization", List.of())) {
            for (String part : value.split(",")) {
                JsonObject s = tokens.get(part.trim().replaceFirst("(?i)^bearer\\s+", ""));
                if (s != null) return s;
            }
        }
        return null;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private JsonElement login(JsonObject r) {
        String code = str(r, "Agency"), user = str(r, "User") == null || str(r, "User").isEmpty() ? str(r, "loginId") : str(r, "User");
        for (JsonObject a : objs(data, "agencies")) {
            boolean agencyOk = code == null || code.isEmpty() || code.equalsIgnoreCase(str(a, "code"));
            if (agencyOk && str(a, "user").equals(user) && str(a, "password").equals(str(r, "Password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, o("agency", str(a, "code"), "user", user, "token", token));
                return o("token", token, "tokenId", tokens.size());
            }
        }
        throw new Fail("InvalidCredentials", "The agency, user name or password is wrong.");
    }

    JsonObject agency(JsonObject session) {
        return find(data, "agencies", "code", str(session, "agency"));
    }

    private JsonElement nationalities(JsonObject s) {
        JsonArray list = new JsonArray();
        for (JsonObject c : objs(data, "countries")) {
            list.add(o("id", str(c, "id"), "name", str(c, "name"), "twoLetterCode", str(c, "id"), "threeLetterCode", str(c, "threeLetterCode"),
                    "numericCode", str(c, "numericCode"), "iSDCode", str(c, "iSDCode")));
        }
        return o("nationalities", list, "default", str(agency(s), "nationality"));
    }

    private JsonElement userSetting(JsonObject s) {
        JsonObject a = agency(s);
        return o("currency", str(a, "currency"), "language", str(a, "language"), "nationality", str(a, "nationality"),
                "nationalityName", str(find(data, "countries", "id", str(a, "nationality")), "name"));
    }

    private JsonElement currencies() {
        JsonArray list = new JsonArray();
        for (JsonObject c : objs(data, "currencies")) {
            list.add(o("code", str(c, "code"), "internationalCode", str(c, "code"), "iconText", str(c, "iconText"), "name", str(c, "name")));
        }
        return o("currencies", list);
    }

    private JsonElement invoke(JsonObject r) {
        String target = str(r, "target");
        if (target != null && !target.equals("GetTime")) throw new Fail("UnknownTarget", "Unknown target " + target + ".");
        return o("data", o("serverTime", now()));
    }

    String currency(JsonObject request, JsonObject session) {
        String code = str(request, "currency");
        if (code == null || code.isEmpty()) code = str(agency(session), "currency");
        if (find(data, "currencies", "code", code) == null) throw new Fail("UnknownCurrency", "The currency " + code + " is not supported.");
        return code;
    }

    double convert(double amount, String currency) {
        return round(amount * dbl(find(data, "currencies", "code", currency), "rate", 1));
    }

    private byte[] resource(String name) throws IOException {
        try (InputStream in = BookingServer.class.getResourceAsStream("/bookingservice/" + name)) {
            if (in == null) throw new IOException("Missing resource bookingservice/" + name);
            return in.readAllBytes();
        }
    }

    // JSON helpers shared by the services.

    static JsonObject o(Object... keyValues) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (keyValues[i + 1] != null) obj.add((String) keyValues[i], GSON.toJsonTree(keyValues[i + 1]));
        }
        return obj;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(GSON.toJsonTree(item));
        return a;
    }

    static List<JsonObject> objs(JsonObject obj, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : list(obj, key)) if (e.isJsonObject()) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonArray list(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static JsonObject obj(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject obj, String key) {
        JsonElement e = obj == null ? null : obj.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static int num(JsonObject obj, String key, int fallback) {
        return (int) dbl(obj, key, fallback);
    }

    static double dbl(JsonObject obj, String key, double fallback) {
        String s = str(obj, key);
        return s == null || s.isBlank() ? fallback : Double.parseDouble(s.trim());
    }

    static boolean bool(JsonObject obj, String key) {
        return "true".equals(str(obj, key));
    }

    static JsonObject find(JsonObject obj, String arrayKey, String key, String value) {
        for (JsonObject item : objs(obj, arrayKey)) if (value != null && value.equals(str(item, key))) return item;
        return null;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static LocalDate date(String s) {
        return s == null || s.length() < 10 ? null : LocalDate.parse(s.substring(0, 10));
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static JsonObject price(double amount, String currency) {
        return o("amount", round(amount), "currency", currency, "priceWithCurrency", String.format(Locale.ROOT, "%.2f %s", round(amount), currency));
    }

    static String fold(String s) {
        return s == null ? "" : Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
