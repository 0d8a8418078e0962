// Stands in for the backend's automation records: places, access points (automations) with their users (the
// whitelist), archive flags and the statistics counts the home screens read, all kept per signed-in account.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

final class Automations {
    // Permissions match by exact value (AccessPointPermissionsManager), so the owner holds every end-user level.
    private static final List<String> OWNER = List.of("end-user-basic", "end-user-medium", "end-user-full", "end-user-manager", "end-user-full-manager");
    private final StandInServer s;

    Automations(StandInServer s) {
        this.s = s;
    }

    void register() {
        // ---- places ----
        s.get("v2/{sc}/places", true, c -> s.page(myPlaces(c).stream()
                .filter(p -> StandInServer.containsIgnoreCase(StandInServer.str(p, "name"), c.q("placeName")))
                .map(p -> place(p, c)).toList(), c));
        s.post("v2/{sc}/place", true, c -> {
            JsonObject p = StandInServer.merge(new JsonObject(), c.body(), "id", "accessPoints");
            p.addProperty("ownerId", c.userId());
            s.insert("places", p);
            setPlaceAccessPoints(c, p, StandInServer.strings(c.body(), "accessPoints"), List.of());
            return s.item(place(p, c));
        });
        s.put("v2/{sc}/place/{placeId}", true, c -> {
            JsonObject p = myPlace(c);
            StandInServer.merge(p, c.body(), "id", "accessPoints", "ownerId");
            setPlaceAccessPoints(c, p, StandInServer.strings(c.body(), "accessPoints"), List.of());
            return s.item(place(p, c));
        });
        s.get("v2/{sc}/place/{placeId}", true, c -> s.item(place(myPlace(c), c)));
        s.delete("v2/{sc}/place/{placeId}", true, c -> {
            JsonObject p = myPlace(c);
            inPlace(c, p).forEach(a -> entry(a, c.userId()).remove("placeId"));
            s.table("places").remove(StandInServer.str(p, "id"));
            return s.ok();
        });
        s.post("v2/{sc}/place/{placeId}/manageAccessPoints", true, c -> {
            JsonObject p = myPlace(c);
            setPlaceAccessPoints(c, p, StandInServer.strings(c.body(), "accessPointIdsToAdd"), StandInServer.strings(c.body(), "accessPointIdsToRemove"));
            return s.item(place(p, c));
        });
        s.get("v2/{sc}/place/{placeId}/availableAccessPoints", true, c -> {
            // The automations the place can hold: those in no place and its own (listed so they can be taken out).
            String placeId = StandInServer.str(myPlace(c), "id");
            return s.page(views(c, a -> placeOf(a, c) == null || placeId.equals(placeOf(a, c))), c);
        });
        s.get("v2/{sc}/places/{placeId}/automations", true, c -> s.page(inPlace(c, myPlace(c)).stream().map(a -> view(a, c)).toList(), c));
        s.put("v2/{sc}/place/{placeId}/image", true, c -> {
            JsonObject p = myPlace(c);
            p.addProperty("backgroundImageUrl", c.upload());
            return s.item(place(p, c));
        });

        // ---- access points ----
        s.post("v2/dorrodor/access-point", true, c -> s.item(view(insert(c, true), c)));
        s.post("v2/dorrodor/access-point/non-smart", true, c -> s.item(view(insert(c, false), c)));
        s.get("v2/dorrodor/access-point/{id}", true, c -> s.item(view(mine(c, c.p("id")), c)));
        s.get("v2/{sc}/automations/by-access-id/{accessId}", true, c -> s.item(view(visible(c).stream()
                .filter(a -> c.p("accessId").equals(StandInServer.str(a, "accessId"))).findFirst()
                .orElseThrow(() -> new StandInServer.Fail(404, null, "No automation with this access id")), c)));
        s.patch("v2/{sc}/access-point/{id}", true, c -> s.item(view(update(c, mine(c, c.p("id"))), c)));
        // A user who does not own the automation saves only their own remote-control settings and its place in their list.
        s.patch("v2/{sc}/access-point/{id}/remoteControlSettings", true, c -> {
            JsonObject a = mine(c, c.p("id")), b = c.body();
            setPlace(c, a, b);
            if (b.has("remoteControlSettings")) entry(a, c.userId()).add("remoteControlSettings", b.get("remoteControlSettings"));
            return s.item(view(a, c));
        });
        s.patch("v2/{sc}/automations/{id}/update-for-ble", true, c -> {
            StandInServer.merge(mine(c, c.p("id")), c.body());
            return s.ok();
        });
        // Whether the board nearby said the automation has a radio (radio: 1 or 0).
        s.patch("v2/{sc}/automations/{id}/has-radio", true, c -> {
            JsonObject a = mine(c, c.p("id"));
            if (!a.has("radioInfo")) a.add("radioInfo", new JsonObject());
            a.getAsJsonObject("radioInfo").addProperty("hasRadio", c.body().get("radio").getAsInt() == 1);
            return s.ok();
        });
        s.delete("v2/dorrodor/access-point/{id}", true, c -> {
            JsonObject a = mine(c, c.p("id"));
            if (!owns(c, a)) throw new StandInServer.Fail(403, null, "Only the automation's manager can delete it");
            String id = StandInServer.str(a, "id");
            s.table("accessPoints").remove(id);
            for (String table : List.of("whitelist", "rtx", "apTimerProfiles"))
                s.table(table).values().removeIf(x -> id.equals(StandInServer.str(x, "accessPointId")) || id.equals(StandInServer.str(x, "automationId")));
            return s.ok();
        });
        s.get("v2/dorrodor/access-point/{id}/status", true, c -> {
            JsonObject a = mine(c, c.p("id"));
            return s.item(s.obj("online", StandInServer.bool(a, "online"), "lastConnectionOn", a.get("lastConnectionOn")));
        });
        s.get("v2/{sc}/access-points", true, c -> s.page(views(c, filter(c, false)), c));
        s.get("v2/{sc}/access-points/archived", true, c -> s.page(views(c, filter(c, true)), c));
        s.get("v2/{sc}/automations/without-place", true, c -> s.page(views(c, a -> placeOf(a, c) == null), c));
        s.get("v2/{sc}/automations/new", true, c -> s.page(views(c, a -> !isArchived(a)
                && Instant.parse(StandInServer.str(a, "createdAt")).isAfter(Instant.now().minus(30, ChronoUnit.DAYS))), c));
        s.patch("v2/{sc}/automations/{id}/moveToArchive", true, c -> archive(c, List.of(c.p("id")), true));
        s.patch("v2/{sc}/automations/{id}/removeFromArchive", true, c -> archive(c, List.of(c.p("id")), false));
        s.patch("v2/{sc}/moveToArchive/automation/list", true, c -> archive(c, StandInServer.strings(c.body(), "automationIds"), true));
        s.patch("v2/{sc}/removeFromArchive/automation/list", true, c -> archive(c, StandInServer.strings(c.body(), "automationIds"), false));
        s.get("v2/dorrodor/access-point/{id}/notifications", true, c -> {
            mine(c, c.p("id"));
            return s.page(s.where("apNotifications", n -> c.p("id").equals(StandInServer.str(n, "accessPointId"))
                    && (c.q("active") == null || c.q("active").equals(String.valueOf(StandInServer.bool(n, "active"))))), c);
        });

        // ---- pictures of an automation (its gallery; the default one shows first) ----
        s.post("v2/dorrodor/access-point/{id}/picture", true, c -> {
            JsonObject a = gallery(c);
            a.getAsJsonArray("pictures").add(c.upload());
            if (!a.has("defaultPictureIndex")) a.addProperty("defaultPictureIndex", 0);
            return s.ok();
        });
        s.post("v2/dorrodor/access-point/{id}/picture-index", true, c -> {
            JsonObject a = gallery(c);
            a.addProperty("defaultPictureIndex", picture(a, c.body().get("index").getAsInt()));
            return s.ok();
        });
        s.delete("v2/dorrodor/access-point/{id}/picture/{index}", true, c -> {
            JsonObject a = gallery(c);
            int index = picture(a, Integer.parseInt(c.p("index")));
            a.getAsJsonArray("pictures").remove(index);
            int left = a.getAsJsonArray("pictures").size();
            int def = a.get("defaultPictureIndex").getAsInt();
            if (left == 0) a.remove("defaultPictureIndex");
            else if (def >= index) a.addProperty("defaultPictureIndex", Math.max(0, def == index ? 0 : def - 1));
            return s.ok();
        });

        // ---- users of an automation (its whitelist) ----
        s.get("v2/{sc}/automations/{id}/whitelist", true, c -> s.items(whitelist(mine(c, c.p("id")))));
        s.get("v2/{sc}/automations/{id}/whitelist-paged", true, c -> {
            List<JsonObject> all = whitelist(mine(c, c.p("id")));
            JsonObject me = all.stream().filter(w -> c.userId().equals(StandInServer.str(w, "userId"))).findFirst().orElse(null);
            List<JsonObject> others = all.stream().filter(w -> w != me
                    && !("true".equals(c.q("excludePending")) && w.has("pendingUserEmail"))).toList();
            JsonObject manager = all.stream().filter(w -> strings(w).contains("end-user-manager")).findFirst().orElse(null);
            return s.item(s.obj("wlUsers", s.page(others, c).get("page"), "myUser", me, "userManager", manager));
        });
        s.post("v2/dorrodor/access-point/{id}/sync-user", true, c -> {
            JsonObject b = c.body();
            String userId = StandInServer.str(b, "userId");
            // A user syncs its own phones; adding or changing another user takes the manager.
            JsonObject a = c.userId().equals(userId) ? mine(c, c.p("id")) : managed(c);
            JsonObject w = entry(a, userId);
            if (w == null) {
                JsonObject byMail = Accounts.byEmail(s, userId);
                JsonObject u = byMail != null ? byMail : s.table("users").get(userId);
                w = addToWhitelist(a, u, u == null ? userId : null, List.of("end-user-basic"));
            }
            if (b.has("userType")) w.add("permissions", array(StandInServer.str(b, "userType")));
            if (b.has("userRole")) w.add("userRoles", array(StandInServer.str(b, "userRole")));
            return s.item(s.obj("uuidmAndPublicKeys", keys(w).asList().stream().map(k -> s.obj("uuidm", k.getAsJsonObject().get("uuidm"),
                    "publicKey", k.getAsJsonObject().get("publicKey"))).toList()));
        });
        s.delete("v2/dorrodor/access-point/{id}/sync-user", true, c -> {
            JsonObject a = managed(c);
            JsonObject w = entry(a, StandInServer.str(c.body(), "userId"));
            if (w != null) s.table("whitelist").remove(StandInServer.str(w, "id"));
            return s.item(s.obj("uuidms", new JsonArray()));
        });
        // The manager invites by e-mail: an account joins with its phones' keys (for the board); else a uuidm for a one-time key.
        s.post("v2/{sc}/device/{deviceId}/pair-end-user", true, c -> {
            JsonObject b = c.body();
            JsonObject a = mine(c, StandInServer.str(b, "accessPointId"));
            if (!owns(c, a)) throw new StandInServer.Fail(403, null, "Only the automation's manager can invite users");
            String email = StandInServer.str(b, "email");
            JsonObject u = Accounts.byEmail(s, email);
            String userId = u == null ? email : StandInServer.str(u, "userId");
            JsonObject w = entry(a, userId);
            if (w == null) w = addToWhitelist(a, u, u == null ? email : null, List.of(StandInServer.str(b, "userType")));
            w.add("userRoles", array("userSa"));
            String board = a.has("deviceId") ? StandInServer.str(a, "deviceId") : StandInServer.str(a, "id");
            for (JsonObject k : s.where("publicKeys", k -> userId.equals(StandInServer.str(k, "userId")) && k.has("mobileId"))) {
                String mobileId = StandInServer.str(k, "mobileId");
                keys(w).asList().removeIf(x -> mobileId.equals(StandInServer.str(x.getAsJsonObject(), "mobileId")));
                keys(w).add(s.obj("userId", userId, "mobileId", mobileId, "uuidm", Pairing.uuidm(s, board, userId, mobileId),
                        "publicKey", k.get("publicKey"), "userEmail", email));
            }
            return s.item(s.obj("userExists", u != null, "uuidmAndPublicKeys", keys(w).asList().stream().map(k -> s.obj("uuidm",
                    k.getAsJsonObject().get("uuidm"), "publicKey", k.getAsJsonObject().get("publicKey"))).toList(),
                    "uuidm", Pairing.uuidm(s, board, userId, "one-time-key")));
        });
        s.patch("v2/{sc}/automations/{id}/whitelist", true, c -> {
            JsonObject w = entry(managed(c), StandInServer.str(c.body(), "userId"));
            if (w == null) throw new StandInServer.Fail(404, null, "Not a user of this automation");
            if (c.body().has("userType")) w.add("permissions", array(StandInServer.str(c.body(), "userType")));
            return s.item(w);
        });
        s.delete("v2/{sc}/automations/{id}/whitelist/{whitelistId}", true, c -> {
            managed(c);
            s.table("whitelist").remove(c.p("whitelistId"));
            return s.ok();
        });
        s.delete("v2/{sc}/automations/{id}/delete-end-user", true, c -> {
            // A user leaves by itself; removing another user takes the automation's manager.
            String userId = StandInServer.str(c.body(), "userId");
            boolean other = userId != null && !userId.equals(c.userId());
            JsonObject w = entry(other ? managed(c) : mine(c, c.p("id")), other ? userId : c.userId());
            if (w == null) throw new StandInServer.Fail(404, null, "Not a user of this automation");
            s.table("whitelist").remove(StandInServer.str(w, "id"));
            return s.item(s.obj("uuidms", keys(w).asList().stream().map(k -> k.getAsJsonObject().get("uuidm")).toList()));
        });
        // A mobile (or browser) of a user gets its own uuidm on the automation, with the public key it presented.
        s.post("v2/dorrodor/access-point/{id}/whitelist", true, c -> {
            JsonObject b = c.body();
            String userId = StandInServer.str(b, "userId");
            JsonObject a = userId == null || userId.equals(c.userId()) ? mine(c, c.p("id")) : managed(c);
            JsonObject w = entry(a, userId == null ? c.userId() : userId);
            if (w == null) throw new StandInServer.Fail(404, null, "Not a user of this automation");
            JsonObject key = StandInServer.merge(new JsonObject(), b, "userId", "key");
            keys(w).asList().removeIf(k -> StandInServer.str(k.getAsJsonObject(), "mobileId") != null
                    && StandInServer.str(k.getAsJsonObject(), "mobileId").equals(StandInServer.str(b, "mobileId")));
            String board = a.has("deviceId") ? StandInServer.str(a, "deviceId") : StandInServer.str(a, "id");
            key.addProperty("uuidm", Pairing.uuidm(s, board, StandInServer.str(w, "userId"), StandInServer.str(b, "mobileId")));
            key.add("publicKey", b.get("key"));
            key.add("userEmail", w.getAsJsonObject("user") == null ? null : w.getAsJsonObject("user").get("email"));
            keys(w).add(key);
            return s.ok();
        });
        // A phone of the caller taken off every automation the caller is a user of.
        s.put("v2/{sc}/whitelist/remove-mobile/{mobileId}", true, c -> {
            s.where("whitelist", w -> c.userId().equals(StandInServer.str(w, "userId"))).forEach(w ->
                    keys(w).asList().removeIf(k -> c.p("mobileId").equals(StandInServer.str(k.getAsJsonObject(), "mobileId"))));
            return s.ok();
        });
        s.get("v2/{sc}/automations/{id}/mobile-browser/uuidm", true, c -> s.items(keys(entry(mine(c, c.p("id")), c.userId())).asList().stream()
                .map(k -> k.getAsJsonObject()).filter(k -> c.q("mobileId") == null || c.q("mobileId").equals(StandInServer.str(k, "mobileId")))
                .filter(k -> c.q("browserId") == null || c.q("browserId").equals(StandInServer.str(k, "browserId"))).toList()));

        // ---- devices (the automations' control boards) ----
        s.post("v2/dorrodor/device", true, c -> {
            String serial = StandInServer.str(c.body(), "serialNumber");
            JsonObject d = s.where("devices", x -> serial != null && serial.equals(StandInServer.str(x, "serialNumber"))).stream().findFirst()
                    .orElseGet(() -> s.insert("devices", s.obj("status", "active", "installerId", c.userId())));
            saveDevice(d, c.body());
            return s.item(s.obj("device", device(d, c), "broker", Devices.broker(s, d)));
        });
        s.get("v2/dorrodor/device/{deviceId}", true, c -> s.item(device(s.find("devices", c.p("deviceId")), c)));
        s.put("v2/dorrodor/device/{deviceId}", true, c -> s.item(Devices.asDeviceDto(device(saveDevice(s.find("devices", c.p("deviceId")), c.body()), c))));
        s.post("v2/{sc}/device/{deviceId}/special-key", true, c -> {
            saveDevice(s.find("devices", c.p("deviceId")), c.body());
            return s.ok();
        });
        // A clean of the board's whitelist (as the board reported it over its cloud link, "boardWhitelists"): its manager
        // is told the users' uuidms the board lacks, with their keys, and those it holds that no user has any more.
        s.post("v2/{sc}/device/{deviceId}/whitelist-clean", true, c -> {
            JsonObject d = s.find("devices", c.p("deviceId"));
            List<JsonObject> aps = s.where("accessPoints", a -> c.p("deviceId").equals(StandInServer.str(a, "deviceId")));
            if (aps.stream().noneMatch(a -> owns(c, a))) throw new StandInServer.Fail(403, null, "Only the automation's manager can clean its board");
            JsonObject onBoard = boardWhitelist(s, StandInServer.str(d, "id"));
            JsonArray add = new JsonArray();
            List<String> users = new java.util.ArrayList<>();
            for (JsonObject a : aps) for (JsonObject w : whitelist(a)) for (var k : keys(w)) {
                JsonObject key = k.getAsJsonObject();
                users.add(StandInServer.str(key, "uuidm"));
                if (!onBoard.has(StandInServer.str(key, "uuidm"))) add.add(s.obj("uuidm", key.get("uuidm"), "wlId", w.get("id"), "userId", w.get("userId"),
                        "mobileId", key.get("mobileId"), "mobileName", key.get("mobileName"), "browserId", key.get("browserId"),
                        "browserName", key.get("browserName"), "accessPointId", a.get("id"), "publicKey", key.get("publicKey")));
            }
            List<String> remove = onBoard.keySet().stream().filter(u -> !users.contains(u)).toList();
            s.events.emit(c.userId(), s.obj("notification", "CLEAN_DEVICE_WHITELIST", "deviceId", d.get("id"),
                    "uuidmAndPublicKeysToAdd", add, "uuidmToRemove", remove));
            return s.ok();
        });
        s.delete("v2/dorrodor/device/{deviceId}", true, c -> {
            JsonObject d = s.find("devices", c.p("deviceId"));
            if (!c.userId().equals(StandInServer.str(d, "installerId"))) throw new StandInServer.Fail(403, null, "Not this device's installer");
            s.table("devices").remove(c.p("deviceId"));
            return s.ok();
        });

        // ---- statistics ----
        s.get("v2/{sc}/automations/count", true, c -> s.item(visible(c).size()));
        s.get("v2/{sc}/places/count", true, c -> s.item(myPlaces(c).size()));
        // As the dashboard's tabs count them: online and offline ones that are not archived.
        s.get("v2/{sc}/access-points/count-online", true, c -> s.item(count(c, a -> StandInServer.bool(a, "online") && !isArchived(a))));
        s.get("v2/{sc}/access-points/count-offline", true, c -> s.item(count(c, a -> !StandInServer.bool(a, "online") && !isArchived(a))));
        s.get("v2/{sc}/access-points/count-error", true, c -> s.item(count(c, a -> StandInServer.bool(a, "inError"))));
        s.get("v2/{sc}/access-points/count-non-smart", true, c -> s.item(count(c, a -> !StandInServer.bool(a, "isSmart"))));
        s.get("v2/{sc}/access-points/count-archived", true, c -> s.item(count(c, Automations::isArchived)));
        s.get("v2/{sc}/access-points/count-last-installations", true, c -> s.item(count(c,
                a -> Instant.parse(StandInServer.str(a, "createdAt")).isAfter(Instant.now().minus(30, ChronoUnit.DAYS)))));
        s.get("v2/{sc}/count-linked-smart-users", true, c -> s.item(visible(c).stream().flatMap(a -> whitelist(a).stream())
                .map(w -> StandInServer.str(w, "userId")).filter(Objects::nonNull).distinct().count()));
    }

    // ---- places ----

    private List<JsonObject> myPlaces(StandInServer.Call c) {
        return s.where("places", p -> c.userId().equals(StandInServer.str(p, "ownerId")));
    }

    private JsonObject myPlace(StandInServer.Call c) {
        return myPlace(c, c.p("placeId"));
    }

    private JsonObject myPlace(StandInServer.Call c, String placeId) {
        JsonObject p = s.find("places", placeId);
        if (!c.userId().equals(StandInServer.str(p, "ownerId"))) throw new StandInServer.Fail(404, null, "No such place");
        return p;
    }

    private List<JsonObject> inPlace(StandInServer.Call c, JsonObject p) {
        return visible(c).stream().filter(a -> StandInServer.str(p, "id").equals(placeOf(a, c))).toList();
    }

    private void setPlaceAccessPoints(StandInServer.Call c, JsonObject p, List<String> add, List<String> remove) {
        for (String id : add) entry(mine(c, id), c.userId()).addProperty("placeId", StandInServer.str(p, "id"));
        for (String id : remove) {
            JsonObject a = mine(c, id);
            if (StandInServer.str(p, "id").equals(placeOf(a, c))) entry(a, c.userId()).remove("placeId");
        }
    }

    /** Places are each account's own grouping, so an automation's place is kept on the caller's whitelist entry. */
    private String placeOf(JsonObject a, StandInServer.Call c) {
        return StandInServer.str(entry(a, c.userId()), "placeId");
    }

    private void setPlace(StandInServer.Call c, JsonObject a, JsonObject b) {
        if (!b.has("placeId")) return;
        String placeId = StandInServer.str(b, "placeId");
        if (placeId == null) entry(a, c.userId()).remove("placeId");
        else setPlaceAccessPoints(c, myPlace(c, placeId), List.of(StandInServer.str(a, "id")), List.of());
    }

    /** PlaceDTO: the stored place with its access points counted for the caller (a request's list only adds). */
    private JsonObject place(JsonObject p, StandInServer.Call c) {
        JsonObject v = p.deepCopy();
        v.addProperty("accessPointListCount", inPlace(c, p).size());
        return v;
    }

    // ---- access points ----

    private JsonObject insert(StandInServer.Call c, boolean smart) {
        JsonObject b = c.body();
        String accessId = StandInServer.str(b, "accessId");
        if (smart && accessId != null && !s.where("accessPoints", a -> accessId.equals(StandInServer.str(a, "accessId"))).isEmpty())
            throw new StandInServer.Fail(409, "access-point-already-installed", "This automation is already installed");
        JsonObject a = StandInServer.merge(new JsonObject(), b, "id", "place", "placeId", "site", "device");
        a.addProperty("isSmart", smart);
        // A smart automation created from an installing phone (its mobileId) is in progress until the installer reports it done.
        if (!a.has("installationStatus")) a.addProperty("installationStatus", smart && b.has("mobileId") ? "IN_PROGRESS" : "INSTALLED");
        if (smart && !a.has("type") && Devices.typeOf(s, a) != null) a.addProperty("type", Devices.typeOf(s, a));
        a.addProperty("createdAt", Instant.now().toString());
        a.addProperty("isPairedWithEndUser", true);
        s.insert("accessPoints", a);
        Devices.installingPhone(s, c, addToWhitelist(a, c.user, null, OWNER), a);
        setPlace(c, a, b);
        return a;
    }

    private JsonObject update(StandInServer.Call c, JsonObject a) {
        JsonObject b = c.body();
        setPlace(c, a, b);
        return StandInServer.merge(a, b, "id", "place", "placeId", "site", "device", "isSmart", "createdAt");
    }

    /** The access points the caller is a user of. */
    List<JsonObject> visible(StandInServer.Call c) {
        return s.where("accessPoints", a -> entry(a, c.userId()) != null);
    }

    JsonObject mine(StandInServer.Call c, String id) {
        JsonObject a = s.find("accessPoints", id);
        if (entry(a, c.userId()) == null) throw new StandInServer.Fail(404, null, "No such automation");
        return a;
    }

    private JsonObject managed(StandInServer.Call c) {
        JsonObject a = mine(c, c.p("id"));
        if (!owns(c, a)) throw new StandInServer.Fail(403, null, "Only the automation's manager can change its users");
        return a;
    }

    private boolean owns(StandInServer.Call c, JsonObject a) {
        return strings(entry(a, c.userId())).contains("end-user-manager");
    }

    private List<JsonObject> views(StandInServer.Call c, Predicate<JsonObject> p) {
        return visible(c).stream().filter(p).map(a -> view(a, c)).toList();
    }

    private int count(StandInServer.Call c, Predicate<JsonObject> p) {
        return (int) visible(c).stream().filter(p).count();
    }

    private JsonObject saveDevice(JsonObject d, JsonObject b) {
        StandInServer.merge(d, b, "id");
        d.addProperty("hasSpecialKey", d.has("specialKey"));
        // What the device's firmware supports (the "deviceFirmwares" reference data in seed.json).
        JsonObject features = s.seed.getAsJsonObject("deviceFirmwares").getAsJsonObject(String.valueOf(StandInServer.str(d, "firmware")));
        if (features != null) StandInServer.merge(d, features);
        return d;
    }

    /** DeviceDetailsDTO: the stored board without its special key, with the automations it drives. */
    JsonObject device(JsonObject d, StandInServer.Call c) {
        JsonObject v = d.deepCopy();
        v.remove("specialKey");
        JsonArray aps = new JsonArray();
        s.where("accessPoints", a -> StandInServer.str(d, "id").equals(StandInServer.str(a, "deviceId"))).forEach(a -> aps.add(entry(a, c.userId()) != null
                ? view(a, c) : s.obj("id", a.get("id"), "online", StandInServer.bool(a, "online"), "isSmart", StandInServer.bool(a, "isSmart"))));
        v.add("accessPointList", aps);
        Devices.details(s, d, v);
        return v;
    }

    /** AccessPointDTO / AccessPointDetailsDTO: the stored record with its place and the caller's permissions. */
    JsonObject view(JsonObject a, StandInServer.Call c) {
        JsonObject v = a.deepCopy();
        String placeId = placeOf(a, c);
        JsonObject p = placeId == null ? null : s.table("places").get(placeId);
        if (p != null) v.add("place", p.deepCopy());
        JsonObject d = a.has("deviceId") ? s.table("devices").get(StandInServer.str(a, "deviceId")) : null;
        if (d != null) v.add("device", Devices.details(s, d, d.deepCopy()));
        else if (a.has("deviceId")) v.add("device", a.get("deviceId"));
        if (v.get("device") instanceof JsonObject dv) dv.remove("specialKey");
        // Whether end users may install this type of board (the "boards" reference data in seed.json).
        JsonObject board = a.has("boardType") ? s.seed.getAsJsonObject("boards").getAsJsonObject(StandInServer.str(a, "boardType")) : null;
        if (board != null && board.has("canEnduserInstall")) v.add("canEnduserInstall", board.get("canEnduserInstall"));
        v.add("permissions", entry(a, c.userId()).get("permissions").deepCopy());
        if (entry(a, c.userId()).has("remoteControlSettings")) v.add("remoteControlSettings", entry(a, c.userId()).get("remoteControlSettings").deepCopy());
        return v;
    }

    /** The automation in the path, whose gallery only its manager edits, with its list of picture URLs. */
    private JsonObject gallery(StandInServer.Call c) {
        JsonObject a = managed(c);
        if (!(a.get("pictures") instanceof JsonArray)) a.add("pictures", new JsonArray());
        return a;
    }

    private static int picture(JsonObject a, int index) {
        if (index < 0 || index >= a.getAsJsonArray("pictures").size()) throw new StandInServer.Fail(404, null, "No picture " + index);
        return index;
    }

    private Predicate<JsonObject> filter(StandInServer.Call c, boolean withArchived) {
        return a -> StandInServer.containsIgnoreCase(StandInServer.str(a, "name"), c.q("partialName"))
                // On the archived list excludeArchived=true asks for the others; false with online=false for the archived
                // ones (the ARCHIVED tabs); false otherwise (search, SIM) or none for both.
                && (withArchived ? archivedWanted(c, a) : !isArchived(a))
                && matches(a, c, "online", "online") && matches(a, c, "isSmart", "smart") && matches(a, c, "disabled", "disabled")
                && matches(a, c, "inError", "error") && matches(a, c, "category", "category") && matches(a, c, "deviceId", "device")
                && matches(a, c, "boardType", "boardType") && matches(a, c, "brand", "brand") && matches(a, c, "typology", "typology");
    }

    private static boolean archivedWanted(StandInServer.Call c, JsonObject a) {
        if ("true".equals(c.q("excludeArchived"))) return !isArchived(a);
        return !("false".equals(c.q("excludeArchived")) && "false".equals(c.q("online"))) || isArchived(a);
    }

    private static boolean matches(JsonObject a, StandInServer.Call c, String field, String param) {
        String wanted = c.q(param);
        if (wanted == null) return true;
        String value = StandInServer.str(a, field);
        return wanted.equals(value != null ? value : "false");
    }

    private static boolean isArchived(JsonObject a) {
        return a.get("archive") instanceof JsonObject ar && StandInServer.bool(ar, "isArchivedByEndUser");
    }

    private JsonObject archive(StandInServer.Call c, List<String> ids, boolean archived) {
        for (String id : ids) mine(c, id).add("archive", s.obj("isArchivedByEndUser", archived));
        return s.ok();
    }

    // ---- whitelist ----

    private List<JsonObject> whitelist(JsonObject a) {
        return s.where("whitelist", w -> StandInServer.str(a, "id").equals(StandInServer.str(w, "accessPointId")));
    }

    private JsonObject entry(JsonObject a, String userId) {
        return userId == null ? null : whitelist(a).stream().filter(w -> userId.equals(StandInServer.str(w, "userId"))).findFirst().orElse(null);
    }

    /** A WhitelistedUserDTO: a known account, or an invitation pending for an e-mail without one. */
    private JsonObject addToWhitelist(JsonObject a, JsonObject user, String pendingEmail, List<String> permissions) {
        if (user == null && (pendingEmail == null || !pendingEmail.contains("@")))
            throw new StandInServer.Fail(404, "not-existing-user", "No such user");
        JsonObject w = s.obj("accessPointId", StandInServer.str(a, "id"), "permissions", permissions, "userRoles", List.of("userSa"),
                "hasAllAccessRight", true, "endlessAccessRight", true);
        if (user != null) {
            w.addProperty("userId", StandInServer.str(user, "userId"));
            w.add("user", user);
        } else {
            w.addProperty("userId", pendingEmail);
            w.addProperty("pendingUserEmail", pendingEmail);
        }
        return s.insert("whitelist", w);
    }

    /** The uuidms on a board (each with the key it holds for it), as the board reports them over its cloud link. */
    static JsonObject boardWhitelist(StandInServer s, String deviceId) {
        return s.table("boardWhitelists").computeIfAbsent(deviceId, k -> new JsonObject());
    }

    /** The uuidms (with their public keys) of the mobiles and browsers of a user on the automation. */
    private static JsonArray keys(JsonObject w) {
        if (!(w.get("mobileKeys") instanceof JsonArray)) w.add("mobileKeys", new JsonArray());
        return w.getAsJsonArray("mobileKeys");
    }

    private static List<String> strings(JsonObject w) {
        return w == null ? List.of() : StandInServer.strings(w, "permissions");
    }

    private static JsonArray array(String value) {
        JsonArray out = new JsonArray();
        out.add(value);
        return out;
    }
}
