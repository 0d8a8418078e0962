// Stands in for the app's REST backend (the maker's cloud API behind com.brivemex.sdk.api): a plain HTTP server on
// 127.0.0.1 that keeps in memory what the app sends and answers the app's endpoints from that state, in the JSON
// envelopes the SDK reads ({status, item | items | page, error{code, message}}). Reference data comes from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public final class StandInServer {

    /** Thrown by a handler to answer an error: HTTP status, the SDK's error code (ErrorCode wire name) and a message. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** A non-JSON answer (legal pages, uploaded files). */
    record Raw(String contentType, byte[] bytes) {
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private record Route(String method, String[] segs, boolean auth, Handler handler) {
        int literals() {
            return (int) Arrays.stream(segs).filter(s -> !s.startsWith("{")).count();
        }

        Map<String, String> match(String[] path) {
            if (path.length != segs.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{")) params.put(segs[i].substring(1, segs[i].length() - 1), path[i]);
                else if (!segs[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    /** One request: path parameters, query, body, and the signed-in account when the route needs one. */
    final class Call {
        final HttpExchange ex;
        final Map<String, String> path;
        final Map<String, String> query = new HashMap<>();
        final byte[] bytes;
        JsonObject user;
        String token;

        Call(HttpExchange ex, Map<String, String> path, byte[] bytes) {
            this.ex = ex;
            this.path = path;
            this.bytes = bytes;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
            }
        }

        String p(String name) {
            return path.get(name);
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int fallback) {
            String v = query.get(name);
            return v == null ? fallback : Integer.parseInt(v);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonElement json() {
            String s = new String(bytes, StandardCharsets.UTF_8).trim();
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
        }

        JsonObject body() {
            JsonElement e = json();
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        String userId() {
            return str(user, "userId");
        }

        /** The first part of a multipart body (the uploaded file), stored and served back by URL. */
        String upload() {
            String type = header("Content-Type");
            byte[] data = bytes;
            String mime = "application/octet-stream";
            if (type != null && type.contains("boundary=")) {
                String text = new String(bytes, StandardCharsets.ISO_8859_1);
                String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
                int start = text.indexOf(boundary);
                int head = text.indexOf("\r\n\r\n", start);
                int end = text.indexOf("\r\n" + boundary, head + 4);
                if (start < 0 || head < 0 || end < 0) throw new Fail(400, null, "Malformed multipart body");
                for (String line : text.substring(start, head).split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) mime = line.substring(13).trim();
                data = Arrays.copyOfRange(bytes, head + 4, end);
            }
            String id = newId();
            files.put(id, new Raw(mime, data));
            return "http://127.0.0.1:" + getPort() + "/files/" + id;
        }
    }

    final Gson gson = new Gson();
    final JsonObject seed;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> tables = new HashMap<>();
    final Map<String, Raw> files = new HashMap<>();
    final LiveEvents events = new LiveEvents(this);

    private StandInServer(int port, JsonObject seed) throws IOException {
        this.seed = seed;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::dispatch);
        get("files/{id}", false, c -> {
            Raw f = files.get(c.p("id"));
            if (f == null) throw new Fail(404, null, "No such file");
            return f;
        });
        new Accounts(this).register();
        new Catalog(this).register();
        new Support(this).register();
        new BusinessModel(this).register();
        Automations automations = new Automations(this);
        automations.register();
        new Extras(this, automations).register();
        new Radios(this, automations).register();
        new Pairing(this).register();
        new AccessPoints(this, automations).register();
        new Devices(this, automations).register();
        new ThirdParty(this).register();
        new Whitelists(this, automations).register();
        events.register(http);
        http.start();
    }

    /** Starts the server on 127.0.0.1 at the given port (0 = any free port); the seed is server/seed.json on the class
     *  path, else stubs/server/seed.json under the working directory (the project root under Maven). */
    public static StandInServer start(int port) throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("seed.json");
        String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                : Files.readString(Path.of("stubs/server/seed.json"));
        return new StandInServer(port, JsonParser.parseString(text).getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server on 127.0.0.1:" + s.getPort());
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    // ---- hooks for what happens outside the app (a mail link clicked, time passing, the WAF asking) ----

    /** The user opened the verification link sent to this address. */
    public synchronized void verifyEmail(String email) {
        JsonObject u = Accounts.byEmail(this, email);
        if (u == null) throw new IllegalArgumentException("No account " + email);
        u.addProperty("emailVerified", true);
    }

    /** Every access token issued so far has expired: the next authenticated call gets a 401. */
    public synchronized void expireTokens() {
        table("sessions").values().forEach(s -> s.addProperty("expiresAt", 0L));
    }

    /** While on, captcha-protected calls without a token from issueCaptchaToken() are answered 405. */
    public synchronized void requireCaptcha(boolean on) {
        captchaRequired = on;
    }

    /** The token the captcha page hands out after a solved challenge. */
    public synchronized String issueCaptchaToken() {
        String t = newId();
        captchaTokens.add(t);
        return t;
    }

    /** The maker registered a board with its crypto key (the key that opens the PSK printed on its label). */
    public synchronized void provisionBoard(String serial, byte[] cryptoKey) {
        table("boardKeys").put(serial, obj("cryptoKey", cryptoKey));
    }

    /** What the user finds in the mailbox: the link of the last mail the backend sent to this address, or null. */
    public synchronized String lastLinkMailedTo(String email) {
        return Devices.lastLinkMailedTo(this, email);
    }

    /** The SIM provider's record: the mobile board's SIM service is paid until then (e.g. a year after its activation). */
    public synchronized void simPaidUntil(String serial, java.time.Instant until) {
        Devices.simPaidUntil(this, serial, until);
    }

    /** The automation's board reported its radio receiver over its own cloud link (type FAAC_FDS or OLD_STYLE), its
     *  capacity and how many remote indexes are in use on it. */
    public synchronized void reportRadio(String accessPointId, String radioType, int maxRtx, int maxIdxOnAp) {
        find("accessPoints", accessPointId).add("radioInfo", obj("hasRadio", true, "dataStatus", "ACTIVE",
                "data", obj("radioType", radioType, "maxRtx", maxRtx, "maxIdxOnAp", maxIdxOnAp)));
    }

    /** The remotes' ids (idTx) that the automation's board radio holds, by index, as the commands relayed to it left them. */
    public synchronized Map<Integer, String> boardRemotes(String accessPointId) {
        Map<Integer, String> out = new java.util.TreeMap<>();
        Radios.boardRemotes(this, accessPointId).entrySet().forEach(e -> out.put(Integer.valueOf(e.getKey()), str(e.getValue().getAsJsonObject(), "id")));
        return out;
    }

    /** The 48 slot values of one weekday (0 Sunday .. 6 Saturday) of the timer profile the automation's board keeps under this number, or null. */
    public synchronized List<Integer> boardTimebandSlots(String accessPointId, int num, int day) {
        JsonObject t = AccessPoints.boardTimebands(this, accessPointId).getAsJsonObject(String.valueOf(num));
        String hex = t == null ? null : str(t, String.valueOf(day));
        return hex == null ? null : java.util.stream.IntStream.range(0, hex.length() / 2).mapToObj(i -> Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16)).toList();
    }

    /** The automation's board came online (or went offline) on its own cloud link. */
    public synchronized void reportOnline(String accessPointId, boolean online) {
        find("accessPoints", accessPointId).addProperty("online", online);
    }

    /** The automation's board raised (active) or cleared an alarm or error of this notification type; its users are told. */
    public synchronized void reportNotification(String accessPointId, String notificationType, boolean isError, boolean isAlarm, boolean active) {
        JsonObject a = find("accessPoints", accessPointId);
        String now = java.time.Instant.now().toString();
        List<JsonObject> open = where("apNotifications", n -> accessPointId.equals(str(n, "accessPointId"))
                && notificationType.equals(str(n, "notificationType")) && bool(n, "active"));
        // The help the maker gives for this notification on this board type (seed.json "boards" "notificationHelp"), if any.
        String[] parts = notificationType.split("\\.");
        JsonObject board = a.has("boardType") ? seed.getAsJsonObject("boards").getAsJsonObject(str(a, "boardType")) : null;
        JsonElement help = board == null || !board.has("notificationHelp") || parts.length < 2 ? null
                : board.getAsJsonObject("notificationHelp").get(parts[parts.length - 2]);
        if (active && open.isEmpty()) insert("apNotifications", obj("accessPointId", accessPointId, "accessPoint", accessPointId,
                "notificationType", notificationType, "isError", isError, "isAlarm", isAlarm, "active", true, "creationTimestamp", now,
                "helpText", help));
        if (!active) open.forEach(n -> merge(n, obj("active", false, "clearedTimestamp", now)));
        events.emit(a, active ? "AUTOMATION_SYSTEM_NOTIFICATIONS" : "AUTOMATION_SYSTEM_NOTIFICATIONS_CLEARED", new JsonObject());
    }

    /** The automation's board reported over its cloud link the uuidms its whitelist holds. */
    public synchronized void reportBoardWhitelist(String accessPointId, String... uuidms) {
        JsonObject onBoard = Automations.boardWhitelist(this, str(find("accessPoints", accessPointId), "deviceId"));
        onBoard.entrySet().clear();
        for (String u : uuidms) onBoard.add(u, JsonNull.INSTANCE);
    }

    /** The uuidms the automation's board holds, as it last reported them. */
    public synchronized List<String> boardWhitelist(String accessPointId) {
        return new ArrayList<>(Automations.boardWhitelist(this, str(find("accessPoints", accessPointId), "deviceId")).keySet());
    }

    /** An installer set up an IP camera at the automation: its stream link and the credentials it asks. */
    public synchronized void installCamera(String accessPointId, String link, String username, String password) {
        merge(find("accessPoints", accessPointId), obj("cameraLink", link, "cameraUsername", username, "cameraPassword", password));
    }

    /** An installer began installing the automation for its user and left the installation in progress. */
    public synchronized void leaveInstallationInProgress(String accessPointId) {
        find("accessPoints", accessPointId).addProperty("installationStatus", "IN_PROGRESS");
    }

    /** An event about an automation (notification type, e.g. ADDED_TO_WHITELIST) left a new message in the account's inbox. */
    public synchronized String postMessage(String email, String notification, String accessPointId, String title, String text) {
        String id = str(Accounts.byEmail(this, email), "userId");
        return str(insert("messages", obj("userId", id, "creationDate", java.time.Instant.now().toString(), "isNew", true,
                "viewed", false, "type", notification, "translatedTitle", title, "translatedMessage", text,
                "data", obj("accessPointId", accessPointId, "notification", notification))), "id");
    }

    /** A new app release was published: the latest and the minimum required end-user app versions the store settings give. */
    public synchronized void publishAppVersions(String latest, String minimumRequired) {
        JsonObject app = seed.getAsJsonObject("mobileSettings").getAsJsonObject("ObmeBexMobileVersions").getAsJsonObject("enduserMobileApp");
        app.addProperty("androidLatestAppVersion", latest);
        app.addProperty("androidMinimumRequiredAppVersion", minimumRequired);
    }

    /** How many third-party commands this account's mobiles reported as not recognized. */
    public synchronized int thirdPartyReports(String email) {
        return ThirdParty.reports(this, email);
    }

    /** The maker registered this account as an installer: its company, and the workshop's address and place. */
    public synchronized void registerInstaller(String email, String company, String address, double latitude, double longitude) {
        JsonObject u = Accounts.byEmail(this, email);
        if (u == null) throw new IllegalArgumentException("No account " + email);
        u.add("installerInfo", obj("company", company, "address", address, "latitude", latitude, "longitude", longitude));
    }

    /** As above, with the phone number the installer verified in the installer app. */
    public synchronized void registerInstaller(String email, String company, String address, double latitude, double longitude, String phone) {
        registerInstaller(email, company, address, latitude, longitude);
        merge(Accounts.byEmail(this, email), obj("scPhoneNumber", phone, "phoneNumberStatus", "enabled"));
    }

    /** An organization (in the installer app) took the account on: a second role, the organization's installer. */
    public synchronized void joinOrganization(String email, String organizationId) {
        JsonObject u = Accounts.byEmail(this, email);
        if (u == null) throw new IllegalArgumentException("No account " + email);
        u.getAsJsonArray("roles").add(obj("id", newId(), "role", "installer", "organizationId", organizationId, "vatValidationDone", true));
    }

    /** The backend asks the account for its purchase data (billing details) before it may buy. */
    public synchronized void requirePurchaseData(String email) {
        JsonObject u = Accounts.byEmail(this, email);
        if (u == null) throw new IllegalArgumentException("No account " + email);
        u.addProperty("purchaseEnabled", "to-be-activated");
    }

    /** The installer the owner invited opened the automation's board with its one-time key (in the installer app). */
    public synchronized void installerOpenedBoard(String accessPointId, String installerEmail) {
        Whitelists.openedBoard(this, accessPointId, installerEmail);
    }

    /** The owner of an automation answered (from the e-mail it got) its installer's request to manage the automation. */
    public synchronized void answerInstallerManagerRequest(String accessPointId, String installerEmail, boolean accepted) {
        Whitelists.answerManagerRequest(this, accessPointId, installerEmail, accepted);
    }

    /** The board reported over its cloud link the SIM it carries and the date its data plan runs out (ISO instant). */
    public synchronized void reportSimExpiry(String serial, String date) {
        JsonObject d = where("devices", x -> serial.equals(str(x, "serialNumber"))).stream().findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No board " + serial));
        d.addProperty("simPaidUntil", date);
    }

    /** The messages this account sent to support (title, then text). */
    public synchronized List<String> supportMessages(String email) {
        String id = str(Accounts.byEmail(this, email), "userId");
        return where("supportEmails", x -> id.equals(str(x, "userId"))).stream().map(x -> str(x, "title") + "\n" + str(x, "userText")).toList();
    }

    /** How many times this account had its automations synchronized to its smart-home links. */
    public synchronized int smartHomeSyncs(String email) {
        return ThirdParty.syncs(this, email);
    }

    /** The account's sessions were closed elsewhere (another device, the web): its tokens and refresh tokens stop working. */
    public synchronized void closeSessions(String email) {
        String id = str(Accounts.byEmail(this, email), "userId");
        table("sessions").values().removeIf(x -> id.equals(str(x, "userId")));
    }

    /** While on, the server is out of reach behind its gateway: every call is answered 503, with no error code. */
    public void unavailable(boolean on) {
        unavailable = on;
    }

    volatile boolean unavailable;
    boolean captchaRequired;
    final List<String> captchaTokens = new ArrayList<>();

    // ---- routes ----

    void get(String path, boolean auth, Handler h) {
        on("GET", path, auth, h);
    }

    void post(String path, boolean auth, Handler h) {
        on("POST", path, auth, h);
    }

    void put(String path, boolean auth, Handler h) {
        on("PUT", path, auth, h);
    }

    void patch(String path, boolean auth, Handler h) {
        on("PATCH", path, auth, h);
    }

    void delete(String path, boolean auth, Handler h) {
        on("DELETE", path, auth, h);
    }

    /** Paths are relative to the host; "{sc}" stands for the product segment of the paths. */
    void on(String method, String path, boolean auth, Handler h) {
        routes.add(new Route(method, path.split("/"), auth, h));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try (ex) {
            try {
                byte[] bytes = ex.getRequestBody().readAllBytes();
                if (unavailable) throw new Fail(503, null, "Service unavailable");
                String[] segs = Arrays.stream(ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/"))
                        .map(StandInServer::decode).toArray(String[]::new);
                Route best = null;
                Map<String, String> params = null;
                for (Route r : routes) {
                    Map<String, String> m = r.method.equals(ex.getRequestMethod()) ? r.match(segs) : null;
                    if (m != null && (best == null || r.literals() > best.literals())) {
                        best = r;
                        params = m;
                    }
                }
                // Never 405 for an unknown route: the SDK reads 405 as the WAF asking for a captcha.
                if (best == null) throw new Fail(404, null, "No endpoint " + ex.getRequestMethod() + " " + ex.getRequestURI());
                Call c = new Call(ex, params, bytes);
                synchronized (this) {
                    if (best.auth) Accounts.authenticate(this, c);
                    out = best.handler.handle(c);
                }
            } catch (Fail f) {
                status = f.status;
                JsonObject error = new JsonObject();
                error.addProperty("code", f.code);
                error.addProperty("message", f.getMessage());
                out = obj("status", "error", "error", error);
            } catch (Exception e) {
                status = 500;
                out = obj("status", "error", "error", obj("message", String.valueOf(e)));
            }
            Raw raw = out instanceof Raw r ? r
                    : new Raw("application/json; charset=utf-8", gson.toJson(out == null ? ok() : out).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().set("Content-Type", raw.contentType());
            ex.sendResponseHeaders(status, raw.bytes().length == 0 ? -1 : raw.bytes().length);
            ex.getResponseBody().write(raw.bytes());
        }
    }

    // ---- state ----

    Map<String, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Stores a new record with a fresh id (also kept under extra id keys, e.g. "userId"). */
    JsonObject insert(String table, JsonObject record, String... idKeys) {
        String id = newId();
        record.addProperty("id", id);
        for (String k : idKeys) record.addProperty(k, id);
        table(table).put(id, record);
        return record;
    }

    JsonObject find(String table, String id) {
        JsonObject r = id == null ? null : table(table).get(id);
        if (r == null) throw new Fail(404, null, "No " + table + " " + id);
        return r;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return table(table).values().stream().filter(p).toList();
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }

    // ---- JSON ----

    /** Copies every member of from into to; a JSON null removes the member. */
    static JsonObject merge(JsonObject to, JsonObject from, String... skip) {
        List<String> skipped = Arrays.asList(skip);
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            if (skipped.contains(e.getKey())) continue;
            if (e.getValue().isJsonNull()) to.remove(e.getKey());
            else to.add(e.getKey(), e.getValue().deepCopy());
        }
        return to;
    }

    JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    JsonElement tree(Object v) {
        return v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : gson.toJsonTree(v);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    JsonObject ok() {
        return obj("status", "ok");
    }

    JsonObject item(Object item) {
        return obj("status", "ok", "item", item);
    }

    JsonObject items(List<?> items) {
        JsonArray a = new JsonArray();
        items.forEach(i -> a.add(tree(i)));
        return obj("status", "ok", "items", a);
    }

    /** A page of items as ResponsePaginatedItems reads it; page is 1-based, no page size (or 0) means all. */
    JsonObject page(List<?> all, Call c) {
        int size = c.qi("pageSize", 0) > 0 ? c.qi("pageSize", 0) : all.isEmpty() ? 1 : all.size();
        int index = c.qi("page", 1);
        int from = Math.min(all.size(), Math.max(0, (index - 1) * size));
        JsonArray a = new JsonArray();
        all.subList(from, Math.min(all.size(), from + size)).forEach(i -> a.add(tree(i)));
        return obj("status", "ok", "total", all.size(),
                "page", obj("index", index, "size", size, "totalCount", all.size(), "items", a));
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static boolean containsIgnoreCase(String text, String part) {
        return part == null || (text != null && text.toLowerCase().contains(part.toLowerCase()));
    }
}
