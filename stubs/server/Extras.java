// Stands in for the backend's remaining services the app calls: the messages inbox, the account's timer profile
// archive and the radio transmitters (remotes) stored for each automation.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Extras {
    private final StandInServer s;
    private final Automations automations;
    private long statusIds = Instant.now().getEpochSecond();

    Extras(StandInServer s, Automations automations) {
        this.s = s;
        this.automations = automations;
    }

    void register() {
        // ---- messages (written by the backend's own events; none happen here) ----
        s.get("v2/dorrodor/messages", true, c -> {
            List<JsonObject> mine = s.where("messages", m -> c.userId().equals(StandInServer.str(m, "userId")));
            JsonObject page = s.page(mine, c).getAsJsonObject("page");
            return s.item(s.obj("index", page.get("index"), "size", page.get("size"), "total", mine.size(),
                    "notifications", page.get("items"), "newNotificationCount", mine.stream().filter(m -> StandInServer.bool(m, "isNew")).count(),
                    "notViewedCount", mine.stream().filter(m -> !StandInServer.bool(m, "viewed")).count()));
        });
        s.delete("v2/dorrodor/messages/{id}", true, c -> {
            JsonObject m = s.find("messages", c.p("id"));
            if (c.userId().equals(StandInServer.str(m, "userId"))) s.table("messages").remove(c.p("id"));
            return s.ok();
        });

        // ---- timer profile archive ----
        s.get("tb/v1/timer-profile", true, c -> s.page(s.where("timerProfiles", t -> c.userId().equals(StandInServer.str(t, "createdBy"))
                && StandInServer.containsIgnoreCase(StandInServer.str(t, "name"), c.q("name"))), c));
        s.get("tb/v1/timer-profile/{id}", true, c -> s.item(timerProfile(c)));
        s.post("tb/v1/timer-profile/create", true, c -> {
            saveTimerProfile(c, new JsonObject(), c.body());
            return s.ok();
        });
        s.patch("tb/v1/timer-profile/update/{id}", true, c -> {
            saveTimerProfile(c, timerProfile(c), c.body());
            return s.ok();
        });
        s.post("tb/v1/timer-profile/clone", true, c -> {
            JsonObject from = s.find("timerProfiles", StandInServer.str(c.body(), "id"));
            if (!c.userId().equals(StandInServer.str(from, "createdBy"))) throw new StandInServer.Fail(404, null, "No such timer profile");
            saveTimerProfile(c, new JsonObject(), StandInServer.merge(from.deepCopy(), s.obj("name", StandInServer.str(c.body(), "name"))));
            return s.ok();
        });
        s.delete("tb/v1/timer-profile/{id}", true, c -> {
            s.table("timerProfiles").remove(StandInServer.str(timerProfile(c), "id"));
            return s.ok();
        });

        // ---- timer profiles stored on an automation, by slot index ----
        String tp = "tb/v1/timer-profile-automation/automation/{automationId}";
        s.patch(tp + "/idx/{idx}/update", true, c -> s.item(saveSlot(c, c.body())));
        s.patch(tp + "/idx/{idx}/rename", true, c -> s.item(saveSlot(c, s.obj("name", StandInServer.str(c.body(), "name")))));
        s.delete(tp + "/idx/{idx}", true, c -> {
            slot(c, apId(c), c.p("idx")).ifPresent(x -> s.table("apTimerProfiles").remove(StandInServer.str(x, "id")));
            return s.ok();
        });
        // Every slot the board type has ("timerProfiles" of its catalogue in seed.json: the timer type of each), empty
        // ones included.
        s.get(tp + "/boardType/{boardType}/firmware/{firmware}", true, c -> {
            List<JsonObject> all = new ArrayList<>();
            JsonArray types = boardSlots(c.p("boardType"));
            for (int i = 0; i < types.size(); i++) all.add(slot(c, apId(c), String.valueOf(i)).orElse(emptySlot(c, i)));
            return s.items(all);
        });
        s.get(tp + "/idx/{idx}/boardType/{boardType}/firmware/{firmware}", true, c -> s.item(slot(c, apId(c), c.p("idx"))
                .orElse(emptySlot(c, Integer.parseInt(c.p("idx"))))));
        // The automation's slots in that status; for a single user (the pending objects this user may send), the same
        // slots that has-pending-objects counts: any user of the automation sends them.
        StandInServer.Handler byStatus = c -> s.items(slots(apId(c), x -> c.p("status").equals(StandInServer.str(x, "status"))));
        s.get("tb/v1/timer-profile-automation/timeband/automation/{automationId}/status/{status}", true, byStatus);
        s.get("tb/v1/timer-profile-automation/timeband/automation/{automationId}/status/{status}/for-single-user", true, byStatus);
        s.patch("tb/v1/timer-profile-automation/change-status", true, c -> {
            JsonObject b = c.body();
            JsonObject x = slot(c, StandInServer.str(automations.mine(c, StandInServer.str(b, "accessPointId")), "id"), StandInServer.str(b, "idx"))
                    .orElseThrow(() -> new StandInServer.Fail(404, null, "Empty timer profile slot"));
            StandInServer.merge(x, b, "accessPointId");
            return s.ok();
        });
        s.post(tp + "/userTimeband", true, c -> {
            List<String> wanted = StandInServer.strings(c.body(), "usersIds");
            return s.items(slots(apId(c), x -> true).stream().flatMap(x -> users(x).stream().filter(wanted::contains)
                    .map(u -> s.obj("userId", u, "idx", x.get("idx"), "name", x.get("name")))).toList());
        });
        s.patch(tp + "/replaceUser", true, c -> assign(c, true));
        s.patch(tp + "/removeUser", true, c -> assign(c, false));
        StandInServer.Handler pending = c -> s.item(s.obj("hasPendingObjects", !slots(apId(c), x -> "PENDING".equals(StandInServer.str(x, "status"))).isEmpty()
                || !ofAp(apId(c), r -> "PENDING".equals(StandInServer.str(r, "status"))).isEmpty()));
        s.get(tp + "/has-pending-objects", true, pending);
        // A user bound to no active timer profile of the automation may command it at any time; the bands of a bound
        // user's profile are not stood in.
        s.get(tp + "/check-command", true, c -> {
            if (!slots(apId(c), x -> "ACTIVE".equals(StandInServer.str(x, "status")) && users(x).contains(c.userId())).isEmpty())
                throw new StandInServer.Fail(501, null, "Time bands of a bound user are not stood in");
            return s.item(s.obj("isAllowed", true));
        });
        s.get("v2/{sc}/automations/{automationId}/has-pending-objects", true, pending);

        // ---- radio transmitters of an automation ----
        s.post("rt/v1/radio-automation/automationId/{automationId}/{addByRemoteIds}", true, c -> {
            String ap = apId(c);
            JsonObject b = c.body();
            List<String> idTxs = StandInServer.strings(b, "idTxs");
            List<String> simplyIds = StandInServer.strings(b, "simplyIds");
            for (int i = 0; i < Math.max(idTxs.size(), simplyIds.size()); i++) {
                JsonObject r = StandInServer.merge(new JsonObject(), b, "idTxs", "simplyIds");
                r.addProperty("idTx", i < idTxs.size() ? idTxs.get(i) : null);
                r.addProperty("simplyId", i < simplyIds.size() ? simplyIds.get(i) : null);
                r.addProperty("automationId", ap);
                r.addProperty("rtxIdx", freeIndex(ap));
                s.insert("rtx", r);
            }
            return s.items(radios(ap, r -> simplyIds.contains(StandInServer.str(r, "simplyId")) || idTxs.contains(StandInServer.str(r, "idTx"))));
        });
        s.patch("rt/v1/radio-automation/automationId/{automationId}/rtxIdx/{rtxIdx}/edit", true, c -> {
            // The app reports a deleted button's index freed on the board nearby (no remote id): its remote as it is now.
            Optional<JsonObject> deleted = s.where("rtxDeleted", r -> apId(c).equals(StandInServer.str(r, "automationId"))
                    && c.p("rtxIdx").equals(StandInServer.str(r, "rtxIdx"))).stream().findFirst();
            if (deleted.isPresent() && "".equals(StandInServer.str(c.body(), "idTx")) && ofAp(apId(c), r -> c.p("rtxIdx").equals(StandInServer.str(r, "rtxIdx"))).isEmpty())
                return s.item(radios(apId(c), r -> StandInServer.str(deleted.get(), "idTx").equals(StandInServer.str(r, "idTx"))).stream().findFirst()
                        .orElse(noButtons(apId(c), deleted.get())));
            JsonObject r = rtx(c);
            // A remote the automation knows by its id (a deleted one too) keeps its own name and product id where none is sent.
            JsonObject b = c.body();
            Predicate<JsonObject> same = x -> apId(c).equals(StandInServer.str(x, "automationId")) && StandInServer.str(x, "idTx") != null
                    && StandInServer.str(x, "idTx").equals(StandInServer.str(b, "idTx"));
            Optional<JsonObject> own = Stream.concat(s.where("rtx", same).stream(), s.where("rtxDeleted", same).stream()).findFirst();
            for (String f : List.of("description", "simplyId"))
                if (own.isPresent() && Optional.ofNullable(StandInServer.str(b, f)).orElse("").isEmpty()) b.add(f, own.get().get(f));
            StandInServer.merge(r, b, "rtxIdx", "automationId", "id");
            return s.item(radios(apId(c), x -> StandInServer.str(r, "idTx") != null && StandInServer.str(r, "idTx").equals(StandInServer.str(x, "idTx"))).get(0));
        });
        s.delete("rt/v1/radio-automation/automationId/{automationId}/rtxIdx/{rtxIdx}/delete", true, c -> {
            // The remote stays known to the automation after its buttons are deleted.
            JsonObject r = s.table("rtx").remove(StandInServer.str(rtx(c), "id"));
            s.table("rtxDeleted").put(StandInServer.str(r, "id"), r);
            return s.ok();
        });
        s.get("rt/v1/radio-automation/automationId/{automationId}/rtxIdx/{rtxIdx}", true, c -> s.item(rtx(c)));
        s.get("rt/v1/radio-automation/automation/{automationId}/status/{status}", true, c -> {
            String ap = apId(c);
            JsonObject out = s.page(ofAp(ap, r -> c.p("status").equals(StandInServer.str(r, "status"))), c);
            out.addProperty("totalRegistered", ofAp(ap, r -> "ACTIVE".equals(StandInServer.str(r, "status"))).size());
            return out;
        });
        s.get("rt/v1/radio-automation/automation/{automationId}/status/{status}/all-objects", true, c ->
                s.items(ofAp(apId(c), r -> c.p("status").equals(StandInServer.str(r, "status")))));
        s.post("rt/v1/radio-automation/automation/automationId/{automationId}/{byRemoteIds}", true, c -> {
            List<String> simplyIds = StandInServer.strings(c.body(), "simplyIds");
            List<JsonObject> found = new ArrayList<>(radios(apId(c), r -> simplyIds.contains(StandInServer.str(r, "simplyId"))));
            // A remote whose buttons were all deleted, or one this automation does not know yet (from the maker's catalogue), has no
            // buttons stored.
            List<JsonObject> known = new ArrayList<>(s.where("rtxDeleted", r -> apId(c).equals(StandInServer.str(r, "automationId"))));
            for (JsonElement e : s.seed.getAsJsonArray("remotes")) known.add(e.getAsJsonObject());
            for (JsonObject remote : known) {
                if (simplyIds.contains(StandInServer.str(remote, "simplyId"))
                        && found.stream().noneMatch(r -> StandInServer.str(remote, "simplyId").equals(StandInServer.str(r, "simplyId"))))
                    found.add(noButtons(apId(c), remote));
            }
            return s.items(found);
        });
        s.get("rt/v1/general-menu", true, c -> s.page(automations.visible(c).stream()
                .filter(a -> StandInServer.containsIgnoreCase(StandInServer.str(a, "name"), c.q("apName"))).map(a -> {
                    List<JsonObject> all = ofAp(StandInServer.str(a, "id"), r -> true);
                    return s.obj("apData", s.obj("accessPointId", a.get("id"), "apName", a.get("name"), "online", StandInServer.bool(a, "online"),
                                    "isSmart", StandInServer.bool(a, "isSmart"), "category", a.get("category"), "typology", a.get("typology"),
                                    "configuration", a.get("configuration"), "address", a.get("address")),
                            "totalRtx", all.size(), "totalRtxPending", count(all, "PENDING"), "totalRtxWaiting", count(all, "WAITING"),
                            "totalRtxRegistered", count(all, "ACTIVE"));
                }).toList(), c));
    }

    private JsonObject timerProfile(StandInServer.Call c) {
        JsonObject t = s.find("timerProfiles", c.p("id"));
        if (!c.userId().equals(StandInServer.str(t, "createdBy"))) throw new StandInServer.Fail(404, null, "No such timer profile");
        return t;
    }

    private void saveTimerProfile(StandInServer.Call c, JsonObject t, JsonObject from) {
        StandInServer.merge(t, from, "id", "createdBy", "lastUpdate", "specialDays");
        if (from.has("specialDays")) t.add("specialDays", specialDays(from.getAsJsonArray("specialDays")));
        t.addProperty("createdBy", c.userId());
        t.addProperty("lastUpdate", Instant.now().toString());
        if (!t.has("id")) s.insert("timerProfiles", t);
    }

    private List<JsonObject> slots(String ap, Predicate<JsonObject> p) {
        return s.where("apTimerProfiles", x -> ap.equals(StandInServer.str(x, "automationId")) && p.test(x)).stream()
                .sorted(Comparator.comparingInt(x -> x.get("idx").getAsInt())).toList();
    }

    private Optional<JsonObject> slot(StandInServer.Call c, String ap, String idx) {
        return slots(ap, x -> idx.equals(StandInServer.str(x, "idx"))).stream().findFirst();
    }

    /** Writes an automation's timer profile slot (created on first write) and returns it as AccessPointTimerProfileDTO. */
    private JsonObject saveSlot(StandInServer.Call c, JsonObject from) {
        String ap = apId(c);
        JsonObject x = slot(c, ap, c.p("idx")).orElseGet(() -> s.insert("apTimerProfiles",
                s.obj("automationId", ap, "idx", Integer.parseInt(c.p("idx")), "userId", new JsonArray())));
        StandInServer.merge(x, from, "automationTypeId", "type", "specialDays", "idx", "automationId", "id", "userId");
        // The request names the timer type automationTypeId and the automation's own type "type"; the DTO reads the
        // timer type as "type".
        if (from.has("automationTypeId")) x.add("type", from.get("automationTypeId"));
        if (from.has("type")) x.add("automationType", from.get("type"));
        if (from.has("specialDays")) x.add("specialDays", specialDays(from.getAsJsonArray("specialDays")));
        if (x.get("functions") instanceof JsonArray functions) checkFunctions(x, functions, StandInServer.str(s.find("accessPoints", ap), "boardType"));
        x.addProperty("lastUpdateDate", Instant.now().toString());
        // A new status id for each write, within the 32 bits the board echoes back.
        x.addProperty("statusId", ++statusIds);
        return x;
    }

    /** Each slot's function is valid when its board type's catalogue (seed.json "functions") has its code; the profile when all are. */
    private void checkFunctions(JsonObject x, JsonArray functions, String boardType) {
        JsonObject board = s.seed.getAsJsonObject("boards").getAsJsonObject(boardType);
        List<Integer> codes = board != null && board.has("functions") ? board.getAsJsonArray("functions").asList().stream()
                .map(f -> f.getAsJsonObject().get("code").getAsInt()).toList() : List.of();
        boolean all = true;
        for (JsonElement day : functions)
            for (JsonElement slot : day.getAsJsonObject().getAsJsonArray("slots")) {
                JsonElement f = slot.getAsJsonObject().get("function");
                boolean valid = f instanceof JsonObject o && codes.contains(o.get("code").getAsInt());
                slot.getAsJsonObject().addProperty("isFunctionValid", valid);
                all &= valid;
            }
        x.addProperty("allFunctionsValid", all);
    }

    /** SpecialDayDTOs: each interval's ISO date-times (as requests send them) read as {day, month} in the server's zone. */
    private JsonArray specialDays(JsonArray days) {
        JsonArray out = days.deepCopy();
        for (JsonElement day : out)
            for (JsonElement interval : day.getAsJsonObject().getAsJsonArray("dates"))
                for (String end : List.of("startDate", "endDate")) {
                    JsonElement date = interval.getAsJsonObject().get(end);
                    if (date == null || !date.isJsonPrimitive()) continue;
                    ZonedDateTime at = Instant.parse(date.getAsString()).atZone(ZoneId.systemDefault());
                    interval.getAsJsonObject().add(end, s.obj("day", at.getDayOfMonth(), "month", at.getMonthValue()));
                }
        return out;
    }

    private JsonArray boardSlots(String boardType) {
        JsonObject board = s.seed.getAsJsonObject("boards").getAsJsonObject(boardType);
        return board != null && board.has("timerProfiles") ? board.getAsJsonArray("timerProfiles") : new JsonArray();
    }

    /** A slot nothing was sent to: EMPTY, status id 0, of the timer type the board gives it. */
    private JsonObject emptySlot(StandInServer.Call c, int idx) {
        JsonArray types = boardSlots(c.p("boardType"));
        return s.obj("idx", idx, "type", idx < types.size() ? types.get(idx) : null, "status", "EMPTY", "statusId", 0, "userId", new JsonArray());
    }

    private static List<String> users(JsonObject slot) {
        return slot.getAsJsonArray("userId").asList().stream().map(u -> StandInServer.str(u.getAsJsonObject(), "userId")).toList();
    }

    /** A user follows at most one timer profile of an automation: assigning replaces the previous one. */
    private JsonObject assign(StandInServer.Call c, boolean add) {
        String ap = apId(c);
        String user = StandInServer.str(c.body(), "userId");
        String idx = StandInServer.str(c.body(), "idx");
        for (JsonObject x : slots(ap, x -> true))
            if (add || idx.equals(StandInServer.str(x, "idx")))
                x.getAsJsonArray("userId").asList().removeIf(u -> user.equals(StandInServer.str(u.getAsJsonObject(), "userId")));
        if (add) slot(c, ap, idx).orElseThrow(() -> new StandInServer.Fail(404, null, "Empty timer profile slot"))
                .getAsJsonArray("userId").add(s.obj("userId", user, "userRole", "userSa"));
        return s.ok();
    }

    private String apId(StandInServer.Call c) {
        return StandInServer.str(automations.mine(c, c.p("automationId")), "id");
    }

    private List<JsonObject> ofAp(String ap, Predicate<JsonObject> p) {
        return s.where("rtx", r -> ap.equals(StandInServer.str(r, "automationId")) && p.test(r)).stream()
                .sorted(Comparator.comparingInt(r -> r.get("rtxIdx").getAsInt())).toList();
    }

    private JsonObject rtx(StandInServer.Call c) {
        String idx = c.p("rtxIdx");
        return ofAp(apId(c), r -> idx.equals(StandInServer.str(r, "rtxIdx"))).stream().findFirst()
                .orElseThrow(() -> new StandInServer.Fail(404, "button-not-found", "No transmitter at " + idx));
    }

    private int freeIndex(String ap) {
        List<Integer> used = ofAp(ap, r -> true).stream().map(r -> r.get("rtxIdx").getAsInt()).toList();
        int i = 0;
        while (used.contains(i)) i++;
        return i;
    }

    private static long count(List<JsonObject> all, String status) {
        return all.stream().filter(r -> status.equals(StandInServer.str(r, "status"))).count();
    }

    /** AccessPointRadioDTOs: the automation's stored buttons grouped by transmitter. */
    private List<JsonObject> radios(String ap, Predicate<JsonObject> p) {
        return ofAp(ap, p).stream().collect(Collectors.groupingBy(r -> String.valueOf(StandInServer.str(r, "idTx")))).values().stream()
                .map(buttons -> {
                    JsonArray a = new JsonArray();
                    buttons.forEach(a::add);
                    JsonObject first = buttons.get(0);
                    return s.obj("automationId", ap, "simplyId", first.get("simplyId"), "idTx", first.get("idTx"),
                            "buttonNumber", buttonNumber(StandInServer.str(first, "simplyId"), buttons.size()), "buttons", a);
                }).toList();
    }

    /** An AccessPointRadioDTO of the remote with no buttons stored. */
    private JsonObject noButtons(String ap, JsonObject remote) {
        return s.obj("automationId", ap, "simplyId", remote.get("simplyId"), "idTx", remote.get("idTx"),
                "buttonNumber", buttonNumber(StandInServer.str(remote, "simplyId"), 1), "buttons", new JsonArray());
    }

    /** How many buttons a remote has: as the maker's catalogue lists it, else as many as are stored. */
    private int buttonNumber(String simplyId, int stored) {
        for (JsonElement e : s.seed.getAsJsonArray("remotes"))
            if (String.valueOf(simplyId).equals(StandInServer.str(e.getAsJsonObject(), "simplyId")))
                return e.getAsJsonObject().get("buttonNumber").getAsInt();
        return stored;
    }
}
