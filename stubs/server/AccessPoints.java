// Stands in for the backend's control of one automation: the commands, parameters and firmwares of its board type (from the
// "boards" catalogue in seed.json), the caller's own uuidms on it, and the MQTT
// messages relayed to an online automation's board, which checks them and runs its commands as the board does.
package server;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class AccessPoints {
    private final StandInServer s;
    private final Automations automations;

    AccessPoints(StandInServer s, Automations automations) {
        this.s = s;
        this.automations = automations;
    }

    void register() {
        s.get("v2/dorrodor/access-point/{id}/commands", true, c -> s.page(catalogue(automations.mine(c, c.p("id")), "commands"), c));
        s.get("v2/{sc}/commands/boardType/{boardType}/firmwareVersion/{firmwareVersion}", true, c ->
                s.items(catalogue(c.p("boardType"), c.p("firmwareVersion"), "commands")));
        s.get("v2/dorrodor/commandsGroup/{brand}", true, c -> s.items(groups("commandGroups")));
        s.get("v2/dorrodor/parametersGroup/{brand}", true, c -> s.items(groups("parameterGroups")));
        s.get("tb/v1/timeband-function/boardType/{boardType}/firmware/{firmware}", true, c ->
                s.items(catalogue(c.p("boardType"), c.p("firmware"), "functions")));
        s.get("v2/dorrodor/access-point/{id}/firmware-update/info", true, c -> {
            String id = StandInServer.str(automations.mine(c, c.p("id")), "id");
            return s.items(s.where("firmwareUpdates", u -> id.equals(StandInServer.str(u, "accessPointId"))));
        });
        // The firmwares released for the automation's board type, newest first (the board's "firmwares" in seed.json).
        s.get("v2/{sc}/access-points/{id}/available-firmwares-board", true, c -> s.page(catalogue(automations.mine(c, c.p("id")), "firmwares"), c));
        s.get("v2/dorrodor/access-point/{id}/parameters", true, c -> s.page(parameters(automations.mine(c, c.p("id"))), c));
        s.get("v2/{sc}/automations/{id}/my-uuidm", true, c -> {
            JsonObject w = me(c);
            JsonObject user = w.deepCopy();
            user.add("uuidmAndPublicKeys", keys(w));
            JsonObject device = null;
            for (JsonElement k : keys(w))
                if (c.q("mobileId") != null && c.q("mobileId").equals(StandInServer.str(k.getAsJsonObject(), "mobileId"))) device = k.getAsJsonObject();
            return s.item(s.obj("myUser", user, "myDevice", device));
        });
        s.post("v2/dorrodor/access-point/{id}/mqtt-message", true, c -> {
            JsonObject a = automations.mine(c, c.p("id"));
            JsonObject b = c.body();
            String uuidm = StandInServer.str(b, "uuidm");
            if (keys(me(c)).asList().stream().noneMatch(k -> uuidm != null && uuidm.equals(StandInServer.str(k.getAsJsonObject(), "uuidm"))))
                throw new StandInServer.Fail(403, null, "This mobile is not in the automation's whitelist");
            if (!StandInServer.bool(a, "online")) throw new StandInServer.Fail(409, null, "The automation is offline");
            // Every message is relayed to the board; only commands (cmd 20) are carried out here.
            s.insert("mqttMessages", s.obj("accessPointId", a.get("id"), "uuidm", uuidm, "cmd", b.get("cmd"), "pyl", b.get("pyl")));
            JsonObject pyl = b.getAsJsonObject("pyl");
            if (pyl == null) throw new StandInServer.Fail(400, null, "Encrypted payloads are not read here");
            if ("20".equals(StandInServer.str(b, "cmd"))) {
                int code = pyl.get("com").getAsInt();
                if (pyl.get("cks").getAsInt() != SCChecksumEngine.INSTANCE.calculateCommandChecksum(code))
                    throw new StandInServer.Fail(400, null, "Wrong command checksum");
                if (StandInServer.str(a, "password") != null && !StandInServer.str(a, "password").equals(StandInServer.str(pyl, "psw")))
                    throw new StandInServer.Fail(403, null, "Wrong automation password");
                // As the board: any command other than maintenance start/stop (1003-1005) runs the automation once.
                if (code < 1003 || code > 1005) for (String counter : List.of("cyclesNumber", "totalCyclesNumber"))
                    a.addProperty(counter, (a.has(counter) ? a.get(counter).getAsLong() : 0) + 1);
            }
            return s.ok();
        });
    }

    private JsonObject board(String boardType) {
        JsonObject boards = s.seed.getAsJsonObject("boards");
        JsonObject b = boardType == null ? null : boards.getAsJsonObject(boardType);
        if (b == null) throw new StandInServer.Fail(404, null, "No board type " + boardType);
        return b;
    }

    /** The catalogue entries (commands, parameters or timer functions) of a board type, tagged with it and the firmware. */
    private List<JsonObject> catalogue(String boardType, String firmware, String kind) {
        JsonObject b = board(boardType);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.has(kind) ? b.getAsJsonArray(kind) : new JsonArray()) {
            JsonObject x = e.getAsJsonObject().deepCopy();
            x.addProperty("boardType", boardType);
            x.addProperty("firmwareVersion", firmware);
            out.add(x);
        }
        return out;
    }

    private List<JsonObject> catalogue(JsonObject a, String kind) {
        return catalogue(StandInServer.str(a, "boardType"), StandInServer.str(a, "firmware"), kind);
    }

    /** The board's parameters at their catalogue values, each with the checksum the board gives it. */
    private List<JsonObject> parameters(JsonObject a) {
        List<JsonObject> out = catalogue(a, "parameters");
        for (JsonObject p : out)
            p.addProperty("cks", SCChecksumEngine.INSTANCE.calculateParameterChecksum(p.get("idx").getAsInt(), p.get("value").getAsLong()));
        return out;
    }

    private List<JsonObject> groups(String kind) {
        JsonArray a = s.seed.getAsJsonArray(kind);
        return a == null ? List.of() : a.asList().stream().map(JsonElement::getAsJsonObject).toList();
    }

    /** The caller's whitelist entry on the automation in the path. */
    private JsonObject me(StandInServer.Call c) {
        String id = StandInServer.str(automations.mine(c, c.p("id")), "id");
        return s.where("whitelist", w -> id.equals(StandInServer.str(w, "accessPointId")) && c.userId().equals(StandInServer.str(w, "userId")))
                .get(0);
    }

    /** The uuidms of the entry's mobiles and browsers (as Automations stores them when a mobile is added). */
    private static JsonArray keys(JsonObject w) {
        return w.get("mobileKeys") instanceof JsonArray k ? k : new JsonArray();
    }
}
