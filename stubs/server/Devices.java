// Stands in for the backend's side of a board's life: installing it (access ids, the automation types of seed.json
// "accessPointTypes" with the components they need, seed.json "componentTypes" recognised by product code, an
// automation being installed until its installer reports it completed), the MQTT broker credentials it hands a board
// (it runs no broker: remote commands travel over the mqtt-message route), clearing, replacing and reinstalling it,
// the one-time keys that pair an invited user's phone, the mobile network (APN) for its SIM and the SIM's service
// period, renewed with an eSIM renewal service the user holds.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Devices {
    /** A SIM's paid period shows as expiring this many days before its end and in grace this many days after. */
    private static final int EXPIRING_DAYS = 30;
    private static final int GRACE_DAYS = 30;
    private final StandInServer s;
    private final Automations automations;

    Devices(StandInServer s, Automations automations) {
        this.s = s;
        this.automations = automations;
    }

    void register() {
        // ---- installing a board ----
        s.post("v2/dorrodor/access-point/access-id", true, c -> {
            // Fresh ids are random; one already held by an automation is never handed out.
            String id = "acc-" + StandInServer.newId();
            if (!s.where("accessPoints", a -> id.equals(StandInServer.str(a, "accessId"))).isEmpty()) throw new StandInServer.Fail(409, null, "Access id taken");
            return s.item(s.obj("accessId", id));
        });
        s.get("v2/dorrodor/access-point-types", true, c -> s.items(types()));
        s.get("v2/dorrodor/access-point-types-dist", true, c -> s.items(types()));
        s.get("v2/dorrodor/access-point-types/access-point-type-id/{typeId}", true, c -> s.item(types().stream()
                .filter(t -> c.p("typeId").equals(StandInServer.str(t, "id"))).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(404, null, "No automation type " + c.p("typeId")))));
        s.get("v2/dorrodor/access-point-types/get-by-filters", true, c -> s.item(type(c.q("category"), c.q("boardType"),
                c.q("configuration"), c.q("firmware"))));
        s.get("v2/{sc}/access-point/{id}/installation-status", true, c -> {
            JsonObject a = automations.mine(c, c.p("id"));
            return s.item(s.obj("installationStatus", StandInServer.str(a, "installationStatus"), "installationNextSteps", missing(a)));
        });
        // The installer reports the installation done: the automation is installed once its mandatory components are in.
        s.get("v2/{sc}/access-point/{id}/completed-installation-notification", true, c -> {
            JsonObject a = automations.mine(c, c.p("id"));
            if (!missing(a).isEmpty()) throw new StandInServer.Fail(409, null, "Components missing: " + missing(a));
            a.addProperty("installationStatus", "INSTALLED");
            return s.ok();
        });
        s.get("v2/{sc}/component-type-std", true, c -> {
            JsonObject t = array("componentTypes").stream().filter(x -> c.q("code") != null && c.q("code").equals(StandInServer.str(x, "productCode")))
                    .findFirst().orElseThrow(() -> new StandInServer.Fail(404, null, "No component with product code " + c.q("code")));
            return s.item(s.obj("recognizedComponentType", t, "model", t.get("model"), "brand", t.get("brand"), "type", t.get("type")));
        });
        // A component of the automation being installed: what it still needs comes back.
        s.post("v2/{sc}/access-point/{id}/component", true, c -> {
            JsonObject a = automations.mine(c, c.p("id"));
            list(a, "components").add(component(c.body()));
            return s.item(s.obj("installationStatus", StandInServer.str(a, "installationStatus"), "installationNextSteps", missing(a)));
        });
        // A component of the board itself (e.g. an XMulticom module), kept with the device.
        s.post("v2/{sc}/device/{deviceId}/components", true, c -> {
            list(installed(c), "components").add(component(c.body()));
            return s.ok();
        });
        s.patch("v2/{sc}/automations/eval-blocked-flag", true, c -> {
            // A board is blocked when its firmware is older than the oldest its type supports (seed.json "deviceFirmwares").
            JsonObject device = c.body().getAsJsonObject("device");
            boolean blocked = device != null && !s.seed.getAsJsonObject("deviceFirmwares").has(StandInServer.str(device, "firmwareVersion"));
            if (device != null && s.table("devices").containsKey(StandInServer.str(device, "id")))
                s.find("devices", StandInServer.str(device, "id")).addProperty("isDeviceBlocked", blocked);
            return s.item(s.obj("isBlocked", blocked));
        });
        s.get("v2/dorrodor/device/{deviceId}/reset-broker", true, c -> {
            JsonObject d = installed(c);
            s.table("brokers").remove(c.p("deviceId"));
            JsonObject broker = broker(s, d);
            return s.item(s.obj("device", automations.device(d, c), "broker", broker));
        });
        s.get("v2/{sc}/broker-information/{deviceId}", true, c -> s.item(broker(s, installed(c))));
        // What a phone read from the board over Bluetooth (network, broker, interface addresses, mobile ids), kept with the device.
        s.patch("v2/{sc}/device/{deviceId}/connectivity-info", true, c -> {
            StandInServer.merge(installed(c), c.body(), "id");
            return s.ok();
        });
        // The device's automations: the caller's own and the others (their ids only), with the device.
        s.get("v2/{sc}/devices/{deviceId}/automations", true, c -> {
            JsonObject d = s.find("devices", c.p("deviceId"));
            List<JsonObject> own = new ArrayList<>(), others = new ArrayList<>();
            for (JsonObject a : s.where("accessPoints", x -> c.p("deviceId").equals(StandInServer.str(x, "deviceId")))) {
                if (automations.visible(c).contains(a)) own.add(automations.view(a, c));
                else others.add(s.obj("id", a.get("id"), "accessIdx", a.get("accessIdx")));
            }
            JsonObject device = automations.device(d, c);
            device.add("accessPointList", s.tree(s.where("accessPoints", x -> c.p("deviceId").equals(StandInServer.str(x, "deviceId")))
                    .stream().map(a -> StandInServer.str(a, "id")).toList()));
            return s.item(s.obj("own", own, "others", others, "device", device));
        });
        // The board was cleared: the backend forgets its automations (removed) and the device starts anew.
        s.post("v2/{sc}/devices/{deviceId}/replacement", true, c -> {
            JsonObject d = installed(c);
            for (JsonObject a : s.where("accessPoints", x -> c.p("deviceId").equals(StandInServer.str(x, "deviceId")))) {
                a.remove("deviceId");
                a.addProperty("installationStatus", "REMOVED");
            }
            d.addProperty("installerId", c.userId());
            return s.ok();
        });
        // An automation moves from a replaced board to a new one, at the new board's access point index.
        s.post("v2/{sc}/devices/{deviceId}/re-installation", true, c -> {
            JsonObject b = c.body();
            JsonObject a = automations.mine(c, StandInServer.str(b, "automationId"));
            s.find("devices", StandInServer.str(b, "newDeviceId"));
            if (StandInServer.str(b, "oldDeviceId") != null && !StandInServer.str(b, "oldDeviceId").equals(StandInServer.str(a, "deviceId")))
                throw new StandInServer.Fail(409, null, "The automation is not on the replaced device");
            a.addProperty("deviceId", StandInServer.str(b, "newDeviceId"));
            if (b.has("newAutomationIdx")) a.add("accessIdx", b.get("newAutomationIdx"));
            return s.ok();
        });

        // Every key the automation's users hold (phones, browsers, one-time keys), for a new board to take in.
        s.get("v2/{sc}/automations/{id}/uuidm-and-pu-keys", true, c -> {
            String id = StandInServer.str(automations.mine(c, c.p("id")), "id");
            List<JsonObject> keys = new ArrayList<>();
            for (JsonObject w : s.where("whitelist", x -> id.equals(StandInServer.str(x, "accessPointId"))))
                if (w.get("mobileKeys") instanceof JsonArray k) for (JsonElement e : k)
                    keys.add(s.obj("uuidm", e.getAsJsonObject().get("uuidm"), "publicKey", e.getAsJsonObject().get("publicKey")));
            return s.items(keys);
        });

        // An installer organization's keys on the automation (the phones of its installers that are users of it).
        s.post("v2/dorrodor/access-point/{id}/sync-organization", true, c -> {
            String id = StandInServer.str(automations.mine(c, c.p("id")), "id");
            String organizationId = StandInServer.str(c.body(), "organizationId");
            List<JsonObject> keys = new ArrayList<>();
            for (JsonObject w : s.where("whitelist", x -> id.equals(StandInServer.str(x, "accessPointId"))
                    && organizationId != null && organizationId.equals(StandInServer.str(x, "organizationId"))))
                if (w.get("mobileKeys") instanceof JsonArray k) for (JsonElement e : k)
                    keys.add(s.obj("uuidm", e.getAsJsonObject().get("uuidm"), "publicKey", e.getAsJsonObject().get("publicKey")));
            return s.item(s.obj("uuidmAndPublicKeys", keys));
        });

        // ---- pairing by one-time key ----
        // The manager's phone put a one-time key on the board for an invited e-mail: the invitee gets it by mail.
        s.post("v2/dorrodor/device/{deviceId}/send-otk", true, c -> {
            JsonObject b = c.body();
            JsonObject a = automations.mine(c, StandInServer.str(b, "accessPointId"));
            if (!c.p("deviceId").equals(StandInServer.str(a, "deviceId"))) throw new StandInServer.Fail(404, null, "Not this device's automation");
            String email = StandInServer.str(b, "email");
            JsonObject d = s.find("devices", c.p("deviceId"));
            s.insert("oneTimeKeys", s.obj("deviceId", c.p("deviceId"), "accessPointId", a.get("id"), "email", email, "otk", b.get("otk")));
            s.insert("mails", s.obj("to", email, "subject", "Your key to " + StandInServer.str(a, "name"), "link", "http://127.0.0.1:"
                    + s.getPort() + "/enduser/pair?otk=" + URLEncoder.encode(otkCode(d, b), StandardCharsets.UTF_8)
                    + "&serialNumber=" + URLEncoder.encode(StandInServer.str(d, "serialNumber"), StandardCharsets.UTF_8)));
            return s.ok();
        });
        // The invited user's phone asks which one-time key (its temporary uuidm) is waiting for it, and its own uuidm.
        s.post("v2/dorrodor/device/{deviceId}/check-temporary-uuidm", true, c -> {
            JsonObject invitation = s.where("oneTimeKeys", k -> c.p("deviceId").equals(StandInServer.str(k, "deviceId"))
                    && StandInServer.str(c.user, "email").equalsIgnoreCase(StandInServer.str(k, "email"))).stream().reduce((x, y) -> y)
                    .orElseThrow(() -> new StandInServer.Fail(404, null, "No one-time key for this user on this device"));
            JsonObject w = s.where("whitelist", x -> StandInServer.str(invitation, "accessPointId").equals(StandInServer.str(x, "accessPointId"))
                    && (c.userId().equals(StandInServer.str(x, "userId")) || StandInServer.str(c.user, "email").equalsIgnoreCase(StandInServer.str(x, "pendingUserEmail"))))
                    .stream().findFirst().orElseThrow(() -> new StandInServer.Fail(404, null, "Not invited to this automation"));
            if (w.has("pendingUserEmail")) {
                // The invitation for an e-mail becomes this account's entry.
                w.remove("pendingUserEmail");
                w.addProperty("userId", c.userId());
                w.add("user", c.user);
            }
            String temporary = Pairing.uuidm(s, c.p("deviceId"), StandInServer.str(invitation, "email"), "one-time-key");
            return s.item(s.obj("temporaryUuidm", temporary, "uuidm", Pairing.uuidm(s, c.p("deviceId"), c.userId(),
                    StandInServer.str(c.body(), "mobileId"))));
        });
        // A phone that holds the board's special key (read over Bluetooth) makes its user an end user of the board's automations.
        s.post("v2/{sc}/device/{deviceId}/make-me-end-user", true, c -> {
            JsonObject d = s.find("devices", c.p("deviceId"));
            JsonObject request = specialKeyPayload(d, StandInServer.str(c.body(), "payload"));
            if (!StandInServer.str(d, "serialNumber").equals(StandInServer.str(request, "serialNumber")))
                throw new StandInServer.Fail(403, null, "Not this board's special key");
            String level = "MANAGER_USER".equals(StandInServer.str(request, "userType")) ? "end-user-manager" : "end-user-basic";
            for (JsonObject a : s.where("accessPoints", x -> c.p("deviceId").equals(StandInServer.str(x, "deviceId")))) {
                if (s.where("whitelist", w -> StandInServer.str(a, "id").equals(StandInServer.str(w, "accessPointId"))
                        && c.userId().equals(StandInServer.str(w, "userId"))).isEmpty())
                    s.insert("whitelist", s.obj("accessPointId", a.get("id"), "userId", c.userId(), "user", c.user,
                            "permissions", List.of(level), "hasAllAccessRight", true, "endlessAccessRight", true));
            }
            return s.ok();
        });

        // ---- the mobile network and the SIM ----
        s.get("v2/{sc}/device/{serialNumber}/apn-information", true, c -> {
            JsonObject d = s.where("devices", x -> c.p("serialNumber").equals(StandInServer.str(x, "serialNumber"))).stream().findFirst()
                    .orElseThrow(() -> new StandInServer.Fail(404, null, "No device " + c.p("serialNumber")));
            JsonObject apn = s.seed.getAsJsonObject("simApn");
            return s.item(s.obj("apnUrl", apn.get("apnUrl"), "userName", apn.get("userName"), "password", apn.get("password"),
                    "serialNumber", d.get("serialNumber")));
        });
        // The eSIM renewal service the user holds and has not used yet, with its period in seconds.
        s.get("bm/v1/sim-services/{deviceId}", true, c -> {
            s.find("devices", c.p("deviceId"));
            JsonObject service = renewals(c).stream().findFirst().orElse(null);
            return s.item(s.obj("serviceId", service == null ? null : service.get("id"),
                    "duration", service == null ? 0 : months(service) * 30L * 24 * 3600));
        });
        s.post("v2/{sc}/device/{deviceId}/pending-sim", true, c -> {
            JsonObject d = installed(c);
            JsonObject service = renewal(c);
            service.addProperty("status", "pending-activation");
            service.addProperty("deviceId", c.p("deviceId"));
            d.addProperty("simServiceId", StandInServer.str(service, "id"));
            d.addProperty("simPending", true);
            simHistory(c, "assigned", service, d);
            return s.item(s.obj("serviceId", service.get("id"), "status", "pending-activation"));
        });
        // The board took the service period: the SIM is paid for that much longer (from now if it had run out).
        s.post("v2/{sc}/device/{deviceId}/activate-sim", true, c -> {
            JsonObject d = installed(c);
            JsonObject service = renewal(c);
            Instant from = d.has("simPaidUntil") && Instant.parse(StandInServer.str(d, "simPaidUntil")).isAfter(Instant.now())
                    ? Instant.parse(StandInServer.str(d, "simPaidUntil")) : Instant.now();
            d.addProperty("simPaidUntil", from.plus(months(service) * 30L, ChronoUnit.DAYS).toString());
            d.remove("simPending");
            service.addProperty("status", "active");
            service.addProperty("substatus", "valid");
            service.addProperty("activationDate", BusinessModel.now());
            service.addProperty("expiringDate", StandInServer.str(d, "simPaidUntil"));
            simHistory(c, "renewed", service, d);
            return s.ok();
        });
    }

    /** The installing phone (the mobileId an installation sends) joins the new automation with the uuidm it has on the board. */
    static void installingPhone(StandInServer s, StandInServer.Call c, JsonObject w, JsonObject a) {
        String mobileId = StandInServer.str(a, "mobileId");
        if (mobileId == null || StandInServer.str(a, "deviceId") == null) return;
        JsonObject key = s.where("publicKeys", k -> c.userId().equals(StandInServer.str(k, "userId")) && mobileId.equals(StandInServer.str(k, "mobileId")))
                .stream().findFirst().orElse(null);
        if (key == null) return;
        if (!(w.get("mobileKeys") instanceof JsonArray)) w.add("mobileKeys", new JsonArray());
        w.getAsJsonArray("mobileKeys").add(s.obj("userId", c.userId(), "mobileId", mobileId, "uuidm",
                Pairing.uuidm(s, StandInServer.str(a, "deviceId"), c.userId(), mobileId), "publicKey", key.get("publicKey"),
                "userEmail", c.user.get("email")));
    }

    // ---- brokers ----

    /** The device's MQTT credentials, made when first asked for (and again after a reset). */
    static JsonObject broker(StandInServer s, JsonObject d) {
        String id = StandInServer.str(d, "id");
        JsonObject b = s.table("brokers").computeIfAbsent(id, k -> s.obj("brokerUrl", "127.0.0.1", "privateBroker", "127.0.0.1",
                "brokerPort", "1883", "brokerUsername", id, "brokerPassword", StandInServer.newId()));
        d.addProperty("mqttUsername", id);
        return b.deepCopy();
    }

    // ---- SIM ----

    /** DeviceDTO (the answer to a device update): as the details, with the automations by id only. */
    static JsonObject asDeviceDto(JsonObject details) {
        JsonArray ids = new JsonArray();
        if (details.get("accessPointList") instanceof JsonArray aps) for (JsonElement a : aps) ids.add(a.getAsJsonObject().get("id"));
        details.add("accessPointList", ids);
        return details;
    }

    /** What DeviceDetailsDTO reads beyond the stored record: the type with its firmware, the SIM's service period. */
    static JsonObject details(StandInServer s, JsonObject d, JsonObject view) {
        if (d.has("type")) view.add("deviceType", s.obj("code", d.get("type"), "firmwareVersion", d.get("firmware")));
        // The maker's key of the board (it opens the one-time keys phones put on it).
        JsonObject key = s.table("boardKeys").get(StandInServer.str(d, "serialNumber"));
        if (key != null) view.add("cryptoKey", key.get("cryptoKey"));
        simExpiration(s, d, view);
        return view;
    }

    /** The device's SIM service period as the app reads it (simExpiration), from when the SIM is paid until. */
    private static void simExpiration(StandInServer s, JsonObject d, JsonObject view) {
        if (d.has("simPending")) {
            view.add("simExpiration", s.obj("status", "pending-activation"));
            return;
        }
        if (!d.has("simPaidUntil")) return;
        Instant until = Instant.parse(StandInServer.str(d, "simPaidUntil"));
        Instant now = Instant.now();
        String status = "active", substatus;
        if (now.isBefore(until.minus(EXPIRING_DAYS, ChronoUnit.DAYS))) substatus = "valid";
        else if (now.isBefore(until)) substatus = "expiring";
        else if (now.isBefore(until.plus(GRACE_DAYS, ChronoUnit.DAYS))) substatus = "grace_time";
        else substatus = "expired";
        view.add("simExpiration", s.obj("date", until.toString(), "deadDate", until.plus(GRACE_DAYS, ChronoUnit.DAYS).toString(),
                "status", status, "subStatus", substatus));
    }

    static void simPaidUntil(StandInServer s, String serial, Instant until) {
        JsonObject d = s.where("devices", x -> serial.equals(StandInServer.str(x, "serialNumber"))).stream().findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No device " + serial));
        d.addProperty("simPaidUntil", until.toString());
    }

    /** The eSIM renewal's change in the user's wallet history: from the wallet to the board (and its automation). */
    private void simHistory(StandInServer.Call c, String message, JsonObject service, JsonObject d) {
        BusinessModel.history(s, c.userId(), c.user, message, s.where("accessPoints", a -> StandInServer.str(d, "id").equals(StandInServer.str(a, "deviceId")))
                .stream().findFirst().orElse(null), BusinessModel.item(s, service), s.obj("quantity", 1, "name", d.get("serialNumber"),
                "accessId", d.get("id"), "expiringDate", service.get("expiringDate")));
    }

    private List<JsonObject> renewals(StandInServer.Call c) {
        return s.where("services", x -> c.userId().equals(StandInServer.str(x, "userId")) && "ESIM_RENEWAL".equals(StandInServer.str(x, "type"))
                && ("new".equals(StandInServer.str(x, "status")) || c.p("deviceId").equals(StandInServer.str(x, "deviceId"))
                && "pending-activation".equals(StandInServer.str(x, "status"))));
    }

    private JsonObject renewal(StandInServer.Call c) {
        String id = StandInServer.str(c.body(), "serviceId");
        return renewals(c).stream().filter(x -> StandInServer.str(x, "id").equals(id)).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(404, null, "No eSIM renewal service " + id));
    }

    private static long months(JsonObject service) {
        return service.has("subscriptionFrequency") ? service.get("subscriptionFrequency").getAsLong() : 12;
    }

    // ---- helpers ----

    /** A device the caller installed, or one with an automation the caller manages. */
    private JsonObject installed(StandInServer.Call c) {
        JsonObject d = s.find("devices", c.p("deviceId"));
        boolean mine = c.userId().equals(StandInServer.str(d, "installerId")) || s.where("accessPoints",
                a -> c.p("deviceId").equals(StandInServer.str(a, "deviceId"))).stream().anyMatch(a -> automations.visible(c).contains(a));
        if (!mine) throw new StandInServer.Fail(403, "permission-denied", "Not a device of this user");
        return d;
    }

    private List<JsonObject> array(String name) {
        JsonArray a = s.seed.getAsJsonArray(name);
        return a == null ? List.of() : a.asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    private List<JsonObject> types() {
        return array("accessPointTypes");
    }

    private JsonObject type(String category, String boardType, String configuration, String firmware) {
        return types().stream().filter(t -> eq(t, "category", category) && eq(t, "boardType", boardType)
                && eq(t, "configuration", configuration) && eq(t, "firmware", firmware)).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(404, null, "No automation type " + category + " " + boardType + " " + configuration + " " + firmware));
    }

    /** The automation's type id, from what its board reported (null when no type matches). */
    static String typeOf(StandInServer s, JsonObject a) {
        JsonArray types = s.seed.getAsJsonArray("accessPointTypes");
        return types.asList().stream().map(JsonElement::getAsJsonObject).filter(t -> eq(t, "category", StandInServer.str(a, "category")) && eq(t, "boardType", StandInServer.str(a, "boardType"))
                && eq(t, "configuration", StandInServer.str(a, "configuration")) && eq(t, "firmware", StandInServer.str(a, "firmware")))
                .map(t -> StandInServer.str(t, "id")).findFirst().orElse(null);
    }

    private static boolean eq(JsonObject o, String key, String value) {
        return value != null && value.equals(StandInServer.str(o, key));
    }

    /** The mandatory component types of the automation's type that none of its active components covers. */
    private List<String> missing(JsonObject a) {
        String typeId = StandInServer.str(a, "type") != null ? StandInServer.str(a, "type") : typeOf(s, a);
        JsonObject t = types().stream().filter(x -> StandInServer.str(x, "id").equals(typeId)).findFirst().orElse(null);
        List<String> out = new ArrayList<>();
        if (t == null) return out;
        for (String needed : StandInServer.strings(t, "mandatoryComponents"))
            if (list(a, "components").asList().stream().noneMatch(x -> needed.equals(StandInServer.str(x.getAsJsonObject(), "type"))
                    && !Boolean.FALSE.equals(x.getAsJsonObject().has("isActive") ? x.getAsJsonObject().get("isActive").getAsBoolean() : null)))
                out.add(needed);
        return out;
    }

    /** A component as the app sent it, with the catalogue entry its product code was recognised as. */
    private JsonObject component(JsonObject b) {
        JsonObject recognized = array("componentTypes").stream()
                .filter(x -> StandInServer.str(x, "id").equals(StandInServer.str(b, "recognizedComponentTypeId"))).findFirst().orElse(null);
        return StandInServer.merge(s.obj("id", StandInServer.newId(), "isActive", true, "installationDate", Instant.now().toString(),
                "recognizedComponentType", recognized), b, "id", "componentIds");
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!(o.get(key) instanceof JsonArray)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    /** The key's code in the mailed link, as the scan screen reads a code: Base64 of {"0": device id, "2": true, "3": hex of the encrypted key, "4": serial}. */
    private String otkCode(JsonObject d, JsonObject b) {
        StringBuilder hex = new StringBuilder();
        for (JsonElement e : b.getAsJsonArray("otk")) hex.append(String.format("%02x", e.getAsByte()));
        JsonObject code = s.obj("0", d.get("id"), "2", true, "3", hex.toString(), "4", d.get("serialNumber"));
        return java.util.Base64.getEncoder().encodeToString(code.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** The link of the last mail the backend sent to this address, or null. */
    static String lastLinkMailedTo(StandInServer s, String email) {
        return s.where("mails", m -> email.equalsIgnoreCase(StandInServer.str(m, "to"))).stream().reduce((x, y) -> y)
                .map(m -> StandInServer.str(m, "link")).orElse(null);
    }

    /** The JSON a phone encrypted with the board's special key (AES/ECB, zero-filled blocks), sent as hex. */
    private JsonObject specialKeyPayload(JsonObject d, String hex) {
        if (!d.has("specialKey") || hex == null) throw new StandInServer.Fail(403, null, "No special key for this device");
        byte[] key = s.gson.fromJson(d.get("specialKey"), byte[].class);
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            String json = new String(cipher.doFinal(data), StandardCharsets.UTF_8).replace("\0", "").trim();
            return com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        } catch (Exception e) {
            throw new StandInServer.Fail(403, null, "Not this board's special key");
        }
    }
}
