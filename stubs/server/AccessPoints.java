// Stands in for the backend's control of one automation: the commands, parameters, timer functions and firmwares of its board type (from the
// "boards" catalogue in seed.json), the caller's own uuidms on it, and the MQTT
// messages relayed to an online automation's board, which checks them and runs its commands as the board does. Firmware
// updates: an installer asks the automation's manager to approve one, the manager answers, and an update sent to the
// board is downloaded and installed by it step by step (a second a step), reported as live events.
package server;

import com.brivemex.sdk.ble.accessautomation.negotiation.business.SCChecksumEngine;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class AccessPoints {
    private final StandInServer s;
    private final Automations automations;
    /** The id of the board's latest parameter report. */
    private long reports;
    private final ScheduledExecutorService boards = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in boards");
        t.setDaemon(true);
        return t;
    });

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
        // An installer of the automation's board (or its manager) asks the manager to approve an update.
        s.post("v2/{sc}/access-points/{id}/request-update-board", true, c -> {
            JsonObject a = s.find("accessPoints", c.p("id"));
            JsonObject d = s.table("devices").get(StandInServer.str(a, "deviceId"));
            if (!(d != null && c.userId().equals(StandInServer.str(d, "installerId")) || manages(c, a)))
                throw new StandInServer.Fail(403, null, "Not an installer of this automation");
            JsonObject b = c.body();
            a.add("firmwareUpdateRequest", s.obj("version", version(a, b.getAsJsonObject("board")), "requestedBy", c.userId(),
                    "doNotNotifyEnduser", b.get("doNotNotifyEnduser")));
            a.addProperty("firmwareUpdateStatus", "PENDING_APPROVAL");
            return s.ok();
        });
        // The manager's answer to a pending request: the installer updates on site or remotely at a planned date (both
        // planned), or refused.
        s.post("v2/{sc}/access-points/{id}/response-update-board", true, c -> {
            JsonObject a = automations.mine(c, c.p("id"));
            if (!manages(c, a)) throw new StandInServer.Fail(403, null, "Only the automation's manager can answer");
            if (!"PENDING_APPROVAL".equals(StandInServer.str(a, "firmwareUpdateStatus")))
                throw new StandInServer.Fail(409, null, "No firmware update waits for approval");
            JsonObject b = c.body();
            String choice = StandInServer.str(b, "choice");
            if ("PLANNED".equals(choice) && !b.has("dateForUpdate")) throw new StandInServer.Fail(400, null, "A planned update needs a date");
            a.getAsJsonObject("firmwareUpdateRequest").add("response", b);
            a.addProperty("firmwareUpdateStatus", "REFUSED".equals(choice) ? "WORKING" : "PLANNED_UPDATE");
            return s.ok();
        });
        // The payloads that make the board fetch a firmware image (one page each), for the manager to send over MQTT.
        s.post("v2/{sc}/access-point/{id}/firmware-payload", true, c -> {
            JsonObject a = automations.mine(c, c.p("id"));
            if (!manages(c, a)) throw new StandInServer.Fail(403, null, "Only the automation's manager can update it");
            String version = version(a, c.body().getAsJsonObject("board"));
            byte[] image = (StandInServer.str(a, "boardType") + " firmware " + version).getBytes(StandardCharsets.UTF_8);
            JsonObject job = s.insert("otaJobs", s.obj("accessPointId", a.get("id"), "itemType", "ACCESS_POINT_TYPE", "version", version,
                    "md5", md5(image), "percDownload", 0, "percOtaProgress", 0));
            s.files.put(StandInServer.str(job, "id"), new StandInServer.Raw("application/octet-stream", image));
            return s.item(s.obj("urlPayloads", List.of(s.obj("cod", a.get("boardType"), "scod", null, "md5", job.get("md5"), "type", "ACCESS_POINT_TYPE",
                    "fw", version, "updateType", "BOARD", "idota", job.get("id"), "dim", image.length, "page", 1, "pages", 1))));
        });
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
            // Every message is relayed to the board; commands (cmd 20), parameters (31), timer profiles (47), firmware updates (40), remotes
            // and radio configuration (56, 57) and whitelist changes (26, 27) are carried out here.
            s.insert("mqttMessages", s.obj("accessPointId", a.get("id"), "uuidm", uuidm, "cmd", b.get("cmd"), "pyl", b.get("pyl")));
            JsonObject pyl = b.getAsJsonObject("pyl");
            if (pyl == null) throw new StandInServer.Fail(400, null, "Encrypted payloads are not read here");
            if ("20".equals(StandInServer.str(b, "cmd"))) {
                int code = pyl.get("com").getAsInt();
                if (pyl.get("cks").getAsInt() != SCChecksumEngine.INSTANCE.calculateCommandChecksum(code))
                    throw new StandInServer.Fail(400, null, "Wrong command checksum");
                if (wrongPassword(a, uuidm, 20, StandInServer.str(pyl, "psw"))) return s.ok();
                // As the board: any command other than the radio actions (1001 adjust, 1002 clear all) and maintenance
                // start/stop (1003-1005) runs the automation once.
                if (code < 1001 || code > 1005) for (String counter : List.of("cyclesNumber", "totalCyclesNumber"))
                    a.addProperty(counter, (a.has(counter) ? a.get(counter).getAsLong() : 0) + 1);
                s.events.statusChanged(a);
                // A radio action done on the board: the backend tells the automation's users which command it was.
                if (code == 1001 || code == 1002) s.events.emit(a, "GET_PENDING_COMMAND", s.obj("com", code));
                if (code == 1001 || code == 1002) Radios.onBoard(s, a, code);
                if (code == 1001) radioNotificationsDone(a, 802);
            }
            if ("47".equals(StandInServer.str(b, "cmd"))) timeband(a, pyl);
            if ("40".equals(StandInServer.str(b, "cmd"))) updateFirmware(a, pyl);
            if ("31".equals(StandInServer.str(b, "cmd")) && !wrongPassword(a, uuidm, 31, StandInServer.str(pyl, "psw"))) setParameters(a, pyl);
            // SET_PASSWORD: the board checks the old password and takes the new one.
            if ("21".equals(StandInServer.str(b, "cmd")) && !wrongPassword(a, uuidm, 21, StandInServer.str(pyl, "old")))
                boardPassword(a).add("password", pyl.get("new"));
            if ("56".equals(StandInServer.str(b, "cmd"))) radioRtx(a, pyl);
            if ("57".equals(StandInServer.str(b, "cmd"))) radioConfig(a, uuidm, pyl);
            // ADD_WHITELIST and REMOVE_WHITELIST: the board takes or drops the uuidm (with its key, in hex).
            JsonObject onBoard = Automations.boardWhitelist(s, StandInServer.str(a, "deviceId"));
            if ("26".equals(StandInServer.str(b, "cmd"))) onBoard.add(StandInServer.str(pyl, "uuidm"), pyl.get("val"));
            if ("27".equals(StandInServer.str(b, "cmd"))) onBoard.remove(StandInServer.str(pyl, "uid"));
            return s.ok();
        });
    }

    /**
     * SET_TIMEBAND: the board keeps the profile under its number and reports back its id (hex of the slot's status id);
     * the backend marks the automation's slot holding that id as sent (ACTIVE, or EMPTY for an emptied one) and tells
     * the automation's users (GET_TIMEBAND).
     */
    private void timeband(JsonObject a, JsonObject pyl) {
        String id = StandInServer.str(a, "id");
        long statusId = Long.parseLong(StandInServer.str(pyl, "id"), 16);
        s.where("apTimerProfiles", x -> id.equals(StandInServer.str(x, "automationId")) && StandInServer.str(pyl, "num").equals(StandInServer.str(x, "idx"))
                && x.has("statusId") && x.get("statusId").getAsLong() == statusId).forEach(x -> x.addProperty("status", statusId == 0 ? "EMPTY" : "ACTIVE"));
        boardTimebands(s, id).add(StandInServer.str(pyl, "num"), pyl);
        s.events.emit(a, "GET_TIMEBAND", new JsonObject());
    }

    /**
     * SET_RADIO_RTX: the board's radio keeps the remote's button under its index (an empty id frees the index) and
     * reports it back; the backend marks the automation's remote at that index ACTIVE, counts the index among those in
     * use on the board (maxIdxOnAp) and tells the automation's users (RADIO_RTX).
     */
    private void radioRtx(JsonObject a, JsonObject pyl) {
        String id = StandInServer.str(a, "id");
        int idx = pyl.get("idx").getAsInt();
        JsonObject onBoard = Radios.boardRemotes(s, id);
        if (StandInServer.str(pyl, "id").isEmpty()) onBoard.remove(String.valueOf(idx));
        else onBoard.add(String.valueOf(idx), pyl);
        s.where("rtx", r -> id.equals(StandInServer.str(r, "automationId")) && r.get("rtxIdx").getAsInt() == idx)
                .forEach(r -> r.addProperty("status", "ACTIVE"));
        JsonObject data = a.getAsJsonObject("radioInfo").getAsJsonObject("data");
        data.addProperty("maxIdxOnAp", Math.max(idx + 1, data.has("maxIdxOnAp") ? data.get("maxIdxOnAp").getAsInt() : 0));
        s.events.emit(a, "RADIO_RTX", s.obj("idx", idx));
    }

    /**
     * SET_RADIO_CONFIG: the board's radio takes the count of indexes in use and the site codes, reports them as its
     * radio data and confirms the command (COMMAND_OK).
     */
    private void radioConfig(JsonObject a, String uuidm, JsonObject pyl) {
        JsonObject radio = a.getAsJsonObject("radioInfo");
        radio.getAsJsonObject("data").add("maxIdxOnAp", pyl.get("num"));
        radio.getAsJsonObject("data").add("sitecode", pyl.get("sitecode"));
        radio.addProperty("dataStatus", "ACTIVE");
        radioNotificationsDone(a, 802, 803);
        s.events.emit(a, "COMMAND_OK", s.obj("uuidm", uuidm, "command", 57));
    }

    /**
     * SET_UPDATE_FW: the board fetches the image of the OTA job, checks its size and MD5, downloads it (half, then all)
     * and installs it (half, then done), a second a step, each step reported as DOWNLOAD_PERCENTAGE or
     * OTA_BOARD_PROGRESS and listed in firmware-update/info meanwhile. The automation then runs the new firmware.
     */
    private void updateFirmware(JsonObject a, JsonObject pyl) {
        JsonObject job = s.find("otaJobs", StandInServer.str(pyl, "idota"));
        StandInServer.Raw image = s.files.get(StandInServer.str(job, "id"));
        if (image.bytes().length != pyl.get("dim").getAsInt() || !md5(image.bytes()).equals(StandInServer.str(pyl, "md5")))
            throw new StandInServer.Fail(400, null, "The firmware image does not match its size and MD5");
        s.table("firmwareUpdates").put(StandInServer.str(job, "id"), job);
        a.addProperty("firmwareUpdateStatus", "DOWNLOADING");
        otaNotification(a, 102, true);
        job.addProperty("isDownloading", true);
        s.events.emit(a, "DOWNLOAD_PERCENTAGE", job);
        for (int step = 1; step <= 3; step++) {
            int n = step;
            boards.schedule(() -> {
                synchronized (s) {
                    firmwareStep(a, job, n);
                }
            }, n, TimeUnit.SECONDS);
        }
    }

    private void firmwareStep(JsonObject a, JsonObject job, int step) {
        if (step == 1) {
            job.addProperty("percDownload", 50);
            s.events.emit(a, "DOWNLOAD_PERCENTAGE", job);
        } else if (step == 2) {
            job.addProperty("percDownload", 100);
            job.addProperty("isDownloading", false);
            s.events.emit(a, "DOWNLOAD_PERCENTAGE", job);
            a.addProperty("firmwareUpdateStatus", "UPDATING");
            otaNotification(a, 102, false);
            otaNotification(a, 103, true);
            job.remove("percDownload");
            job.remove("isDownloading");
            job.addProperty("itemType", "ACCESS_POINT_TYPE_OTA_PROGRESS");
            job.addProperty("percOtaProgress", 50);
            job.addProperty("isWorking", true);
            s.events.emit(a, "OTA_BOARD_PROGRESS", job);
        } else {
            job.addProperty("percOtaProgress", 100);
            job.addProperty("isWorking", false);
            for (String table : List.of("firmwareUpdates", "otaJobs")) s.table(table).remove(StandInServer.str(job, "id"));
            a.addProperty("firmware", StandInServer.str(job, "version"));
            a.addProperty("firmwareUpdateStatus", "WORKING");
            a.remove("firmwareUpdateRequest");
            otaNotification(a, 103, false);
            s.events.emit(a, "OTA_BOARD_PROGRESS", job);
            s.events.statusChanged(a);
        }
    }

    /** The board carried out what its radio notifications asked (802 adjust; 802 or 803 restore): it clears them. */
    private void radioNotificationsDone(JsonObject a, int... idxs) {
        String id = StandInServer.str(a, "id");
        for (int idx : idxs) s.where("apNotifications", n -> id.equals(StandInServer.str(n, "accessPointId")) && StandInServer.bool(n, "active")
                && StandInServer.str(n, "notificationType").startsWith("access-point.notifications." + idx + "."))
                .forEach(n -> s.reportNotification(id, StandInServer.str(n, "notificationType"), false, false, false));
    }

    /** The board's notification of an update downloading (102) or installing (103), raised or cleared. */
    private void otaNotification(JsonObject a, int idx, boolean active) {
        String brand = StandInServer.str(a, "brand");
        s.reportNotification(StandInServer.str(a, "id"), "access-point.notifications." + idx + "." + (brand == null ? "UNKNOWN" : brand), false, false, active);
    }

    /** The version asked for the board (the newest released for its type when none is named), which must be released. */
    private String version(JsonObject a, JsonObject item) {
        List<String> released = catalogue(a, "firmwares").stream().map(f -> StandInServer.str(f, "version")).toList();
        String version = item == null || StandInServer.str(item, "version") == null ? released.stream().findFirst().orElse(null) : StandInServer.str(item, "version");
        if (version == null || !released.contains(version)) throw new StandInServer.Fail(404, null, "No firmware " + version + " for this board");
        return version;
    }

    private boolean manages(StandInServer.Call c, JsonObject a) {
        return s.where("whitelist", w -> StandInServer.str(a, "id").equals(StandInServer.str(w, "accessPointId"))
                && c.userId().equals(StandInServer.str(w, "userId")) && StandInServer.strings(w, "permissions").contains("end-user-manager")).size() > 0;
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * The board's parameters as it last reported them: each one's value, the checksum the board gives it and the time
     * and id of that report. Until the board reports a change, it holds the catalogue's values as it reported them when
     * the automation was installed.
     */
    private List<JsonObject> parameters(JsonObject a) {
        List<JsonObject> out = catalogue(a, "parameters");
        JsonObject board = boardParameters(a);
        for (JsonObject p : out) {
            JsonObject reported = board.has(StandInServer.str(p, "idx")) ? board.getAsJsonObject(StandInServer.str(p, "idx"))
                    : s.obj("value", p.get("value"), "lastUpdateTimestamp", BusinessModel.ISO.format(Instant.parse(StandInServer.str(a, "createdAt")).atZone(ZoneOffset.UTC)),
                    "lastUpdateTimestampId", 0);
            StandInServer.merge(p, reported);
            p.addProperty("cks", SCChecksumEngine.INSTANCE.calculateParameterChecksum(p.get("idx").getAsInt(), p.get("value").getAsLong()));
        }
        return out;
    }

    /**
     * SET_PARAMETERS (its password taken): the board checks each value's checksum, takes the values and reports each change
     * (PARAMETER_CHANGED, with the time and id of its report, kept as the parameter's last report).
     */
    private void setParameters(JsonObject a, JsonObject pyl) {
        for (JsonElement e : pyl.getAsJsonArray("val")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("cks").getAsInt() != SCChecksumEngine.INSTANCE.calculateParameterChecksum(p.get("idx").getAsInt(), p.get("val").getAsLong()))
                throw new StandInServer.Fail(400, null, "Wrong parameter checksum");
        }
        List<JsonObject> before = parameters(a);
        for (JsonElement e : pyl.getAsJsonArray("val")) {
            JsonObject p = e.getAsJsonObject();
            String idx = StandInServer.str(p, "idx");
            JsonObject old = before.stream().filter(x -> idx.equals(StandInServer.str(x, "idx"))).findFirst().orElse(null);
            JsonObject reported = s.obj("value", p.get("val"), "lastUpdateTimestamp", BusinessModel.now(), "lastUpdateTimestampId", ++reports);
            boardParameters(a).add(idx, reported);
            s.events.emit(a, "PARAMETER_CHANGED", s.obj("parameterIdx", p.get("idx"), "oldValue", old == null ? null : old.get("value"),
                    "newValue", p.get("val"), "cks", p.get("cks"), "timestamp", reported.get("lastUpdateTimestamp"), "timestampId", reported.get("lastUpdateTimestampId")));
        }
    }

    /**
     * The board's password check, as it checks nearby: with none set (as installed) any is taken; a wrong one is refused
     * and the board's answer reaches the sender's app as WRONG_ACCESS_POINT_PASSWORD (its uuidm and the command).
     */
    private boolean wrongPassword(JsonObject a, String uuidm, int cmd, String password) {
        String own = StandInServer.str(boardPassword(a), "password");
        if (own == null || own.isEmpty() || own.equals(password)) return false;
        s.events.emit(a, "WRONG_ACCESS_POINT_PASSWORD", s.obj("uuidm", uuidm, "command", cmd));
        return true;
    }

    /** The password the automation's board holds, as set on it (none when installed). */
    private JsonObject boardPassword(JsonObject a) {
        return s.table("boardPasswords").computeIfAbsent(StandInServer.str(a, "id"), k -> new JsonObject());
    }

    /** The timer profiles the automation's board keeps, by number, as SET_TIMEBAND gave them (each day's slots in hex). */
    static JsonObject boardTimebands(StandInServer s, String accessPointId) {
        return s.table("boardTimebands").computeIfAbsent(accessPointId, k -> new JsonObject());
    }

    /** The parameter values the automation's board reported, by index. */
    private JsonObject boardParameters(JsonObject a) {
        return s.table("boardParameters").computeIfAbsent(StandInServer.str(a, "id"), k -> new JsonObject());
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
