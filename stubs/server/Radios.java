// Stands in for the backend's radio transmitter (remotes) reference data and list queries: the radio configuration
// of a board type / firmware / radio type (from seed.json "rtxConfigurations") and the filtered list of the remotes
// stored for an automation (kept in the "rtx" table that Extras writes).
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

    /** A filter field left out (null) matches every remote. */
    private static boolean same(JsonObject filter, JsonObject r, String key) {
        String wanted = StandInServer.str(filter, key);
        return wanted == null || wanted.equals(StandInServer.str(r, key));
    }
}
