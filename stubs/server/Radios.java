// Stands in for the backend's radio transmitter (remotes) reference data and list queries: the radio configuration
// of a board type / firmware / radio type (from seed.json "rtxConfigurations"), the filtered list of the remotes
// stored for an automation (kept in the "rtx" table that Extras writes), the radio actions on them (clear all, adjust,
// restore; cleared remotes kept in "rtxCleared", the board's count of indexes in use, maxIdxOnAp, kept current), the radio
// commands pending on a board, the radio data the app read from it nearby, and the remotes its radio holds ("boardRemotes",
// written by the commands relayed to it; clear all and adjust carried out on it).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

final class Radios {
    private final StandInServer s;
    private final Automations automations;

    Radios(StandInServer s, Automations automations) {
        this.s = s;
        this.automations = automations;
    }

    void register() {
        registerActions();
        s.get("rt/v1/radio-automation/firmware-version/{firmwareVersion}/board-type/{boardType}/type/{type}", true, c -> {
            for (JsonElement e : s.seed.getAsJsonArray("rtxConfigurations")) {
                JsonObject conf = e.getAsJsonObject();
                if (c.p("firmwareVersion").equals(StandInServer.str(conf, "firmwareVersion")) && c.p("boardType").equals(StandInServer.str(conf, "boardType"))
                        && c.p("type").equals(StandInServer.str(conf, "radioType"))) return s.item(conf);
            }
            throw new StandInServer.Fail(404, null, "No radio configuration for this board");
        });
        s.post("rt/v1/radio-automation/automationId/{automationId}/firmware-version/{firmwareVersion}/board-type/{boardType}/type/{type}/filteredRtxList", true, c -> {
            String ap = StandInServer.str(automations.mine(c, c.p("automationId")), "id");
            JsonObject f = c.body();
            List<String> simplyIds = StandInServer.strings(f, "simplyId");
            List<JsonObject> all = s.where("rtx", r -> ap.equals(StandInServer.str(r, "automationId")));
            List<JsonObject> found = all.stream()
                    .filter(r -> same(f, r, "idTx") && same(f, r, "cmdIdx") && same(f, r, "tbIdx") && same(f, r, "rtxIdx") && same(f, r, "status"))
                    .filter(r -> StandInServer.containsIgnoreCase(StandInServer.str(r, "description"), StandInServer.str(f, "description")))
                    .filter(r -> simplyIds.isEmpty() || simplyIds.contains(StandInServer.str(r, "simplyId")))
                    .sorted(Comparator.comparingInt(r -> r.get("rtxIdx").getAsInt())).toList();
            JsonObject out = s.page(found, c);
            out.addProperty("totalRegistered", all.stream().filter(r -> "ACTIVE".equals(StandInServer.str(r, "status"))).count());
            return out;
        });
    }

    void registerActions() {
        // Radio actions on an automation's remotes: clear all (kept aside, to be restored), adjust (their indexes made
        // consecutive again, to be written to the board anew), restore (the cleared ones back, to be written to the board).
        String ra = "rt/v1/radio-actions/automation/{automationId}/";
        s.patch(ra + "delete", true, c -> {
            String ap = apId(c);
            for (JsonObject r : s.where("rtx", r -> ap.equals(StandInServer.str(r, "automationId")))) {
                s.table("rtx").remove(StandInServer.str(r, "id"));
                s.table("rtxCleared").put(StandInServer.str(r, "id"), r);
            }
            maxIdxOnAp(ap, 0);
            return s.ok();
        });
        s.patch(ra + "adjust", true, c -> {
            List<JsonObject> all = remotes(apId(c), "rtx");
            for (int i = 0; i < all.size(); i++) StandInServer.merge(all.get(i), s.obj("rtxIdx", i, "status", "PENDING"));
            maxIdxOnAp(apId(c), all.size());
            return s.ok();
        });
        s.patch(ra + "restore", true, c -> {
            String ap = apId(c);
            int next = remotes(ap, "rtx").stream().mapToInt(r -> r.get("rtxIdx").getAsInt() + 1).max().orElse(0);
            for (JsonObject r : remotes(ap, "rtxCleared")) {
                s.table("rtxCleared").remove(StandInServer.str(r, "id"));
                s.table("rtx").put(StandInServer.str(r, "id"), StandInServer.merge(r, s.obj("rtxIdx", next++, "status", "PENDING")));
            }
            maxIdxOnAp(ap, next);
            return s.ok();
        });
        // A radio command (1001 adjust, 1002 clear) sent to a board over Bluetooth, pending until the board confirms it.
        s.patch("v2/{sc}/commands/checkAddCommand", true, c -> {
            s.find("devices", StandInServer.str(c.body(), "deviceId")).addProperty("pendingCommand", StandInServer.str(c.body(), "command"));
            return s.ok();
        });
        // The board's radio as the app read it nearby (type 1 old style, 2 FAAC FDS; capacity; indexes in use; site codes).
        s.patch("v2/{sc}/automations/{automationId}/radio-info-data", true, c -> {
            JsonObject b = c.body();
            int type = b.get("type").getAsInt();
            automations.mine(c, c.p("automationId")).add("radioInfo", s.obj("hasRadio", true, "dataStatus", b.get("status"), "data",
                    s.obj("radioType", type == 2 ? "FAAC_FDS" : type == 1 ? "OLD_STYLE" : null, "maxRtx", b.get("max"),
                            "maxIdxOnAp", b.get("num"), "sitecode", b.get("sitecode"))));
            return s.ok();
        });
        s.patch("v2/{sc}/commands/removePendingCommand", true, c -> {
            s.find("devices", StandInServer.str(c.body(), "deviceId")).remove("pendingCommand");
            return s.ok();
        });
    }

    /**
     * A radio action carried out by the automation's board: clear all (1002) empties its radio; adjust (1001) closes the
     * gaps between its remotes, each keeping its order (as the backend's adjust did with their rows), and the board
     * reports each one back: the row holding that remote at that index is ACTIVE.
     */
    static void onBoard(StandInServer s, JsonObject a, int code) {
        String id = StandInServer.str(a, "id");
        JsonObject onBoard = boardRemotes(s, id);
        List<JsonObject> held = onBoard.entrySet().stream().sorted(Comparator.comparingInt(e -> Integer.parseInt(e.getKey())))
                .map(e -> e.getValue().getAsJsonObject()).toList();
        onBoard.entrySet().clear();
        for (int i = 0; code == 1001 && i < held.size(); i++) {
            JsonObject remote = held.get(i);
            remote.addProperty("idx", i);
            onBoard.add(String.valueOf(i), remote);
            int idx = i;
            s.where("rtx", r -> id.equals(StandInServer.str(r, "automationId")) && r.get("rtxIdx").getAsInt() == idx
                    && StandInServer.str(remote, "id").equals(StandInServer.str(r, "idTx"))).forEach(r -> r.addProperty("status", "ACTIVE"));
        }
    }

    /** The indexes in use on the automation's board radio after an action (kept with the radio data the board reported). */
    private void maxIdxOnAp(String ap, int count) {
        JsonObject radio = s.find("accessPoints", ap).getAsJsonObject("radioInfo");
        if (radio != null) radio.getAsJsonObject("data").addProperty("maxIdxOnAp", count);
    }

    /** The remotes the automation's board radio holds, by index, as the commands relayed to it left them. */
    static JsonObject boardRemotes(StandInServer s, String accessPointId) {
        return s.table("boardRemotes").computeIfAbsent(accessPointId, k -> new JsonObject());
    }

    private String apId(StandInServer.Call c) {
        return StandInServer.str(automations.mine(c, c.p("automationId")), "id");
    }

    private List<JsonObject> remotes(String ap, String table) {
        return s.where(table, r -> ap.equals(StandInServer.str(r, "automationId"))).stream()
                .sorted(Comparator.comparingInt(r -> r.get("rtxIdx").getAsInt())).toList();
    }

    /** A filter field left out (null) matches every remote. */
    private static boolean same(JsonObject filter, JsonObject r, String key) {
        String wanted = StandInServer.str(filter, key);
        return wanted == null || wanted.equals(StandInServer.str(r, key));
    }
}
