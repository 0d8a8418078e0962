// Stands in for the backend's keeping of an automation's users beyond the list itself: each user's phones (uuidms) and
// the access rights on them, the board's whitelist rebuilt (clean) or a user's keys made anew (reset), and the
// installers an owner invites (installer accounts come from StandInServer.registerInstaller), removes, and whom the
// owner lets (or stops) manage the automation. Entries and their phones are the "whitelist" table that Automations
// keeps; access rights are the "services" that BusinessModel keeps.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Whitelists {
    private final StandInServer s;
    private final Automations automations;

    Whitelists(StandInServer s, Automations automations) {
        this.s = s;
        this.automations = automations;
    }

    void register() {
        // ---- a user's phones on an automation ----
        s.get("v2/{sc}/automations/{id}/userId/{userId}/uuidm-paged", true, c -> {
            JsonObject a = automations.mine(c, c.p("id"));
            if (!c.userId().equals(c.p("userId"))) manager(c, a);
            JsonObject w = entry(a, c.p("userId"));
            if (w == null) throw new StandInServer.Fail(404, null, "Not a user of this automation");
            String mobileId = c.q("mobileId");
            JsonObject mine = null;
            List<JsonObject> phones = new ArrayList<>();
            for (JsonElement e : keys(w)) {
                JsonObject k = phone(e.getAsJsonObject(), "true".equals(c.q("pu")));
                if (mobileId != null && mobileId.equals(StandInServer.str(k, "mobileId"))) mine = k;
                else if ((!"true".equals(c.q("onlyMobile")) || k.has("mobileId"))
                        && (!"true".equals(c.q("onlyWithoutAr")) || !k.has("scServicesId"))) phones.add(k);
            }
            JsonObject out = w.deepCopy();
            out.remove("mobileKeys");
            out.add("uuidmAndPublicKeys", s.page(phones, c).get("page"));
            out.add("myDevice", mine);
            return s.item(out);
        });
        // A phone taken off a user of the automation (by the user or a manager); its access right, if any, goes on
        // running unassigned.
        s.put("v2/{sc}/whitelist/{whitelistId}/uuidm/{uuidm}", true, c -> {
            JsonObject w = editable(c);
            JsonObject k = key(w, c.p("uuidm"));
            keys(w).remove(k);
            unassign(c, w, k, StandInServer.str(k, "scServicesId"));
            return s.item(s.obj("removeUuidmFromDevice", true));
        });
        // An access right of the caller put on a phone: a new one (or an endless one), or a given running one.
        s.post("v2/{sc}/whitelist/{whitelistId}/uuidm/{uuidm}/access-right-to-mobile", true, c -> {
            JsonObject w = editable(c);
            JsonObject k = key(w, c.p("uuidm"));
            if (k.has("scServicesId")) throw new StandInServer.Fail(409, null, "This phone has an access right already");
            JsonObject b = c.body();
            String id = StandInServer.str(b, "scServiceId");
            JsonObject service = s.where("services", x -> c.userId().equals(StandInServer.str(x, "userId"))
                    && "ACCESS_RIGHT".equals(StandInServer.str(x, "type")) && (id != null ? id.equals(StandInServer.str(x, "id"))
                    : (StandInServer.bool(b, "isEndless") ? "endless".equals(StandInServer.str(x, "substatus")) : "new".equals(StandInServer.str(x, "status")))))
                    .stream().findFirst().orElseThrow(() -> new StandInServer.Fail(409, null, "No access right to assign"));
            String oldStatus = StandInServer.str(service, "status");
            if ("new".equals(oldStatus))
                StandInServer.merge(service, s.obj("activationDate", BusinessModel.now(), "expiringDate", BusinessModel.inMonths(service.get("subscriptionFrequency").getAsInt())));
            StandInServer.merge(service, s.obj("status", "active", "whitelistId", w.get("id"), "uuidm", k.get("uuidm"), "accessPointId", w.get("accessPointId")));
            BusinessModel.substatus(service);
            k.addProperty("scServicesId", StandInServer.str(service, "id"));
            BusinessModel.history(s, c.userId(), c.user, "assigned", s.table("accessPoints").get(StandInServer.str(w, "accessPointId")),
                    BusinessModel.item(s, service), s.obj("quantity", 1, "name", k.get("mobileName"), "accessId", k.get("uuidm"), "expiringDate", service.get("expiringDate"), "oldStatus", oldStatus));
            return s.ok();
        });
        s.delete("v2/{sc}/whitelist/{whitelistId}/uuidm/{uuidm}/access-right-to-mobile/{serviceId}", true, c -> {
            JsonObject w = editable(c);
            JsonObject k = key(w, c.p("uuidm"));
            if (!c.p("serviceId").equals(StandInServer.str(k, "scServicesId"))) throw new StandInServer.Fail(404, null, "Not this phone's access right");
            k.remove("scServicesId");
            unassign(c, w, k, c.p("serviceId"));
            return s.ok();
        });

        // ---- the board's whitelist ----
        // Reset: a user's (or an installer's) phones on the board's automations get new uuidms; the board drops the
        // old ones and takes the new ones.
        s.get("v2/{sc}/device/{deviceId}/uuidms-to-reset", true, c -> {
            JsonObject d = s.find("devices", c.p("deviceId"));
            String userId = c.q("enduserId") != null ? c.q("enduserId") : c.q("installerId");
            JsonArray add = new JsonArray(), remove = new JsonArray();
            for (JsonObject a : boardAutomations(c, d)) {
                JsonObject w = entry(a, userId);
                if (w == null) continue;
                for (JsonElement e : keys(w)) {
                    JsonObject k = e.getAsJsonObject();
                    if (!k.has("mobileId")) continue;
                    remove.add(s.obj("uuidm", k.get("uuidm"), "wlId", w.get("id"), "accessPointId", a.get("id")));
                    s.table("uuidms").remove(Pairing.board(s, StandInServer.str(d, "id")) + "/" + userId + "/" + StandInServer.str(k, "mobileId"));
                    JsonObject fresh = toAdd(w, k);
                    fresh.addProperty("uuidm", Pairing.uuidm(s, StandInServer.str(d, "id"), userId, StandInServer.str(k, "mobileId")));
                    add.add(fresh);
                }
            }
            return s.item(s.obj("uuidmAndPublicKeysToAdd", add, "uuidmToRemove", remove));
        });

        // ---- installers of an automation ----
        s.get("v2/{sc}/nearby-installers-organizations", true, c -> {
            double lat = Double.parseDouble(c.q("latitude")), lng = Double.parseDouble(c.q("longitude"));
            int radius = c.qi("radius", 5);
            return s.items(s.where("users", u -> u.has("installerInfo")).stream().map(u -> {
                JsonObject info = u.getAsJsonObject("installerInfo");
                return s.obj("id", u.get("userId"), "name", info.get("company"), "address", info.get("address"), "email", u.get("email"),
                        "phoneNumber", u.get("phoneNumber"), "type", "installer",
                        "distance", km(lat, lng, info.get("latitude").getAsDouble(), info.get("longitude").getAsDouble()));
            }).filter(x -> x.get("distance").getAsDouble() <= radius).sorted(Comparator.comparingDouble(x -> x.get("distance").getAsDouble())).toList());
        });
        // The owner invites an installer (by id or e-mail): the installer joins the whitelist as invited, with the uuidm
        // its one-time key will open on the board.
        s.post("v2/{sc}/automations/{id}/invite-installer", true, c -> {
            JsonObject a = owner(c);
            JsonObject b = c.body();
            String email = StandInServer.str(b, "userEmail");
            JsonObject u = StandInServer.str(b, "userId") != null ? s.table("users").get(StandInServer.str(b, "userId")) : Accounts.byEmail(s, email);
            if (u != null && !u.has("installerInfo")) throw new StandInServer.Fail(409, null, "Not an installer's account");
            if (u == null && (email == null || !email.contains("@"))) throw new StandInServer.Fail(404, "not-existing-user", "No such installer");
            String userId = u != null ? StandInServer.str(u, "userId") : email;
            JsonObject w = entry(a, userId);
            if (w == null) {
                w = s.obj("accessPointId", a.get("id"), "userId", userId, "userRoles", List.of("installer"), "hasAllAccessRight", true);
                if (u != null) w.add("user", u);
                else w.addProperty("pendingUserEmail", email);
                s.insert("whitelist", w);
            }
            w.add("permissions", s.tree(List.of("installer-invited")));
            a.addProperty("isInstallerPaired", true);
            return s.item(s.obj("uuidm", Pairing.uuidm(s, board(a), userId, "one-time-key")));
        });
        // The one-time key (encrypted with the board's key) goes to the invited installer, who opens the board with it.
        s.post("v2/{sc}/automations/{id}/send-otk-installer", true, c -> {
            JsonObject a = owner(c);
            JsonObject b = c.body();
            JsonObject w = whitelist(a).stream().filter(x -> strings(x, "permissions").contains("installer-invited")
                    && (String.valueOf(StandInServer.str(b, "email")).equalsIgnoreCase(StandInServer.str(x.getAsJsonObject("user"), "email"))
                    || String.valueOf(StandInServer.str(b, "email")).equalsIgnoreCase(StandInServer.str(x, "pendingUserEmail"))))
                    .findFirst().orElseThrow(() -> new StandInServer.Fail(404, null, "No installer invited with this e-mail"));
            if (!b.has("otk")) throw new StandInServer.Fail(400, null, "No one-time key");
            w.add("oneTimeKey", b.get("otk"));
            w.add("permissions", s.tree(List.of("installer-pending")));
            return s.ok();
        });
        // An installer removed: by the owner (body naming it), or the installer leaving (no body). The automation keeps its id.
        s.delete("v2/{sc}/automations/{id}/delete-installer", true, c -> {
            JsonObject b = c.body();
            boolean other = StandInServer.str(b, "userId") != null || StandInServer.str(b, "email") != null;
            JsonObject a = other ? owner(c) : automations.mine(c, c.p("id"));
            String userId = other ? (StandInServer.str(b, "userId") != null ? StandInServer.str(b, "userId") : StandInServer.str(b, "email")) : c.userId();
            JsonObject w = entry(a, userId);
            if (w == null || !strings(w, "userRoles").contains("installer")) throw new StandInServer.Fail(404, null, "Not an installer of this automation");
            s.table("whitelist").remove(StandInServer.str(w, "id"));
            a.addProperty("isInstallerPaired", whitelist(a).stream().anyMatch(x -> strings(x, "userRoles").contains("installer")));
            return s.item(s.obj("newId", a.get("id")));
        });
        // An installer of the automation asks to manage it: the owner answers outside the app (acceptInstallerManager).
        s.post("v2/{sc}/automations/{id}/installer-managers", true, c -> {
            JsonObject w = installer(c, c.userId());
            if (strings(w, "permissions").stream().noneMatch(p -> p.matches("installer-(basic|medium|full)")))
                throw new StandInServer.Fail(409, null, "The installer has not opened the board yet");
            w.add("installerManagerRequest", s.obj("status", "PENDING"));
            return s.ok();
        });
        s.delete("v2/{sc}/automations/{id}/installer-managers", true, c -> {
            manages(installer(c, c.userId()), false);
            return s.ok();
        });
        s.delete("v2/{sc}/automations/{id}/installer-managers/{installerId}", true, c -> {
            owner(c);
            manages(installer(c, c.p("installerId")), false);
            return s.ok();
        });
    }

    /** The invited installer opened the automation's board with its one-time key: it is on the board, at the basic level. */
    static void openedBoard(StandInServer s, String accessPointId, String installerEmail) {
        JsonObject w = installerEntry(s, accessPointId, installerEmail);
        w.remove("oneTimeKey");
        JsonArray p = new JsonArray();
        p.add("installer-basic");
        w.add("permissions", p);
    }

    private static JsonObject installerEntry(StandInServer s, String accessPointId, String installerEmail) {
        String userId = StandInServer.str(Accounts.byEmail(s, installerEmail), "userId");
        return s.where("whitelist", x -> accessPointId.equals(StandInServer.str(x, "accessPointId"))
                && String.valueOf(userId).equals(StandInServer.str(x, "userId"))).stream().findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Not an installer of " + accessPointId));
    }

    /** The owner of the automation accepted (or refused) its installer's request to manage it. */
    static void answerManagerRequest(StandInServer s, String accessPointId, String installerEmail, boolean accepted) {
        JsonObject w = installerEntry(s, accessPointId, installerEmail);
        w.add("installerManagerRequest", s.obj("status", accepted ? "ACCEPTED" : "REJECTED"));
        if (accepted) manages(w, true);
    }

    private static void manages(JsonObject w, boolean on) {
        List<String> permissions = new ArrayList<>(strings(w, "permissions"));
        permissions.remove("installer-manager");
        if (on) permissions.add("installer-manager");
        JsonArray a = new JsonArray();
        permissions.forEach(a::add);
        w.add("permissions", a);
        if (!on) w.remove("installerManagerRequest");
    }

    // ---- helpers ----

    private List<JsonObject> whitelist(JsonObject a) {
        return s.where("whitelist", w -> StandInServer.str(a, "id").equals(StandInServer.str(w, "accessPointId")));
    }

    private JsonObject entry(JsonObject a, String userId) {
        return userId == null ? null : whitelist(a).stream().filter(w -> userId.equals(StandInServer.str(w, "userId"))).findFirst().orElse(null);
    }

    /** The uuidms (with their public keys) of the mobiles and browsers of a whitelist entry. */
    static JsonArray keys(JsonObject w) {
        if (!(w.get("mobileKeys") instanceof JsonArray)) w.add("mobileKeys", new JsonArray());
        return w.getAsJsonArray("mobileKeys");
    }

    private static List<String> strings(JsonObject w, String key) {
        return w == null ? List.of() : StandInServer.strings(w, key);
    }

    private static String board(JsonObject a) {
        return a.has("deviceId") ? StandInServer.str(a, "deviceId") : StandInServer.str(a, "id");
    }

    /** The caller manages the automation's users: its owner or a full manager. */
    private void manager(StandInServer.Call c, JsonObject a) {
        List<String> p = strings(entry(a, c.userId()), "permissions");
        if (!p.contains("end-user-manager") && !p.contains("end-user-full-manager"))
            throw new StandInServer.Fail(403, "permission-denied", "Only the automation's managers can see other users' phones");
    }

    /** The automation in the path, which the caller owns. */
    private JsonObject owner(StandInServer.Call c) {
        JsonObject a = automations.mine(c, c.p("id"));
        if (!strings(entry(a, c.userId()), "permissions").contains("end-user-manager"))
            throw new StandInServer.Fail(403, "permission-denied", "Only the automation's owner can change its installers");
        return a;
    }

    /** An installer's entry on the automation in the path. */
    private JsonObject installer(StandInServer.Call c, String userId) {
        JsonObject w = entry(automations.mine(c, c.p("id")), userId);
        if (w == null || !strings(w, "userRoles").contains("installer")) throw new StandInServer.Fail(404, null, "Not an installer of this automation");
        return w;
    }

    /** The whitelist entry in the path, whose phones the caller may change: its own, or one of an automation it manages. */
    private JsonObject editable(StandInServer.Call c) {
        JsonObject w = s.find("whitelist", c.p("whitelistId"));
        JsonObject a = automations.mine(c, StandInServer.str(w, "accessPointId"));
        if (!c.userId().equals(StandInServer.str(w, "userId"))) manager(c, a);
        return w;
    }

    private JsonObject key(JsonObject w, String uuidm) {
        return keys(w).asList().stream().map(JsonElement::getAsJsonObject).filter(k -> uuidm.equals(StandInServer.str(k, "uuidm")))
                .findFirst().orElseThrow(() -> new StandInServer.Fail(404, null, "No phone " + uuidm + " on this entry"));
    }

    /** WhitelistedUuidmAndPublicKeyDTO: a stored phone with its access right (and public key when asked for). */
    private JsonObject phone(JsonObject k, boolean withKey) {
        JsonObject out = k.deepCopy();
        if (!withKey) out.remove("publicKey");
        out.addProperty("isAuthorized", true);
        out.addProperty("systemType", "SIMPLY_CONNECT");
        JsonObject service = k.has("scServicesId") ? s.table("services").get(StandInServer.str(k, "scServicesId")) : null;
        if (service != null) {
            BusinessModel.substatus(service);
            out.add("scService", service.deepCopy());
            out.add("scServiceStatus", service.get("status"));
            out.add("scServiceSubstatus", service.get("substatus"));
        }
        return out;
    }

    /** An access right taken off its phone (k, of entry w): it goes on running, to be put on another phone. */
    private void unassign(StandInServer.Call c, JsonObject w, JsonObject k, String serviceId) {
        JsonObject service = serviceId == null ? null : s.table("services").get(serviceId);
        if (service == null) return;
        for (String key : List.of("whitelistId", "uuidm", "accessPointId")) service.remove(key);
        service.addProperty("status", "on_going");
        BusinessModel.history(s, StandInServer.str(service, "userId"), c.user, "removed", s.table("accessPoints").get(StandInServer.str(w, "accessPointId")),
                s.obj("quantity", 1, "name", k.get("mobileName"), "accessId", k.get("uuidm")), BusinessModel.item(s, service));
    }

    /** The automations on a board, which the caller manages. */
    private List<JsonObject> boardAutomations(StandInServer.Call c, JsonObject d) {
        List<JsonObject> aps = s.where("accessPoints", a -> StandInServer.str(d, "id").equals(StandInServer.str(a, "deviceId")));
        if (aps.isEmpty()) throw new StandInServer.Fail(404, null, "No automation on this board");
        for (JsonObject a : aps) manager(c, a);
        return aps;
    }

    /** UuidmsToRemoveAndAddDTO.UuidmAndPublicKeyToAdd of a stored phone. */
    private JsonObject toAdd(JsonObject w, JsonObject k) {
        return s.obj("uuidm", k.get("uuidm"), "wlId", w.get("id"), "userId", w.get("userId"), "mobileId", k.get("mobileId"),
                "mobileName", k.get("mobileName"), "browserId", k.get("browserId"), "browserName", k.get("browserName"),
                "accessPointId", w.get("accessPointId"), "publicKey", k.get("publicKey"));
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(2 * 6371 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }
}
