// Stands in for the backend's part in pairing a phone with a board: the uuidm it generates for a phone on a board
// (with the board's crypto key, registered by the maker, that opens the PSK on the board's label) and the check
// that the access ids a board reports belong to that board's automations.
package server;

import com.google.gson.JsonObject;

import java.util.List;

final class Pairing {
    private final StandInServer s;

    Pairing(StandInServer s) {
        this.s = s;
    }

    void register() {
        s.post("v2/dorrodor/device/generate-uuidm", true, c -> {
            JsonObject b = c.body();
            String serial = StandInServer.str(b, "serialNumber");
            JsonObject key = s.table("boardKeys").get(serial);
            JsonObject d = s.where("devices", x -> serial != null && serial.equals(StandInServer.str(x, "serialNumber"))).stream().findFirst().orElse(null);
            if (key == null) throw new StandInServer.Fail(404, null, "Unknown board " + serial);
            String uuidm = onBoard(s, serial, c.userId(), StandInServer.str(b, "mobileId"));
            return s.item(s.obj("uuidm", uuidm, "cryptoKey", key.get("cryptoKey"), "deviceId", d == null ? null : d.get("id"),
                    "status", d == null ? "new" : "active"));
        });
        s.post("v2/{sc}/device/serial/{serialNumber}/check-access-ids", true, c -> {
            List<String> ids = StandInServer.strings(c.body(), "accessIds");
            String deviceId = s.where("devices", x -> c.p("serialNumber").equals(StandInServer.str(x, "serialNumber"))).stream()
                    .map(x -> StandInServer.str(x, "id")).findFirst().orElse(null);
            boolean all = ids.stream().allMatch(id -> s.where("accessPoints", a -> id.equals(StandInServer.str(a, "accessId"))).stream()
                    .allMatch(a -> deviceId != null && deviceId.equals(StandInServer.str(a, "deviceId"))));
            return s.item(s.obj("areAllAccessIdsOfMyDevice", all));
        });
    }

    /** The one uuidm of a user's phone on a board (a device, by its serial once known): made on first request, the same afterwards. */
    static String uuidm(StandInServer s, String deviceId, String userId, String mobileId) {
        return onBoard(s, board(s, deviceId), userId, mobileId);
    }

    /** The board a device stands for: its serial, or the device id when it has none. */
    static String board(StandInServer s, String deviceId) {
        JsonObject d = deviceId == null ? null : s.table("devices").get(deviceId);
        return d != null && d.has("serialNumber") ? StandInServer.str(d, "serialNumber") : deviceId;
    }

    /** The same uuidm by the board's serial, before the backend has a device for it (a new board being installed). */
    static String onBoard(StandInServer s, String board, String userId, String mobileId) {
        String k = board + "/" + userId + "/" + mobileId;
        JsonObject u = s.table("uuidms").get(k);
        if (u == null) s.table("uuidms").put(k, u = s.obj("uuidm", StandInServer.newId()));
        return StandInServer.str(u, "uuidm");
    }
}
