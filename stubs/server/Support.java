// Stands in for the backend's support endpoints: messages to support (kept per sender) and (cisco/*) support hours per country from seed.json; a Webex guest per
// account, signed in with a JWT whose subject is the guest's person id (unsigned: the Webex stand-in checks none);
// assistance requests opened and closed; and the guest's chat messages, posted through the Webex stand-in to OPERATOR.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talsavex.androidsdk.auth.JWTAuthenticator;
import com.talsavex.androidsdk.message.MessageClient;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class Support {
    /** The Webex person id of the support operator, who answers every request. */
    public static final String OPERATOR = "support-operator";
    private static final int TOKEN_SECONDS = 3600;
    private final StandInServer s;

    Support(StandInServer s) {
        this.s = s;
    }

    void register() {
        // A message to support (settings, comments and suggestions), kept with its sender.
        s.post("v2/{sc}/email", true, c -> {
            JsonObject b = c.body();
            if (StandInServer.str(b, "title") == null || StandInServer.str(b, "userText") == null)
                throw new StandInServer.Fail(400, "invalid-parameters", "A message needs a title and a text");
            s.insert("supportEmails", StandInServer.merge(b, s.obj("userId", c.userId())));
            return s.ok();
        });
        s.get("v2/{sc}/cisco/sat-info", true, c -> {
            JsonElement info = s.seed.getAsJsonObject("supportInfo").get(String.valueOf(c.q("country")));
            if (info == null) throw new StandInServer.Fail(404, null, "No support for country " + c.q("country"));
            return s.item(info);
        });
        s.post("v2/{sc}/cisco/login", true, c -> {
            JsonObject guest = s.table("webexGuests").computeIfAbsent(c.userId(), k -> s.obj("guestUserId", "guest-" + StandInServer.newId()));
            String payload = s.obj("sub", StandInServer.str(guest, "guestUserId"), "exp", System.currentTimeMillis() / 1000 + TOKEN_SECONDS).toString();
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            guest.addProperty("jwtToken", b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                    + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".");
            guest.addProperty("webexAccessToken", StandInServer.newId());
            return s.item(s.obj("webexAccessToken", StandInServer.str(guest, "webexAccessToken"),
                    "jwtToken", StandInServer.str(guest, "jwtToken"), "expiresIn", TOKEN_SECONDS));
        });
        s.post("v2/{sc}/cisco/engage-assistance", true, c -> {
            JsonObject b = c.body();
            JsonObject guest = guest(c, b);
            String type = StandInServer.str(b, "type");
            if ("START".equals(StandInServer.str(b, "event"))) guest.add("open" + type, s.tree(StandInServer.str(b, "accessPointId")));
            else guest.remove("open" + type);
            return s.item(s.obj("guestUserId", StandInServer.str(guest, "guestUserId")));
        });
        s.post("v2/{sc}/cisco/send-message-to-room", true, c -> {
            JsonObject b = c.body();
            JsonObject guest = guest(c, b);
            if (!guest.has("openCHAT")) throw new StandInServer.Fail(409, null, "No chat open");
            JWTAuthenticator as = new JWTAuthenticator();
            as.authorize(StandInServer.str(guest, "jwtToken"));
            new MessageClient(as).postToPerson(OPERATOR, StandInServer.str(b, "text"), r -> { });
            return s.ok();
        });
    }

    /** The caller's Webex guest, when the body carries the access token its last login gave. */
    private JsonObject guest(StandInServer.Call c, JsonObject body) {
        JsonObject guest = s.table("webexGuests").get(c.userId());
        String token = StandInServer.str(body, "webexAccessToken");
        if (guest == null || token == null || !token.equals(StandInServer.str(guest, "webexAccessToken")))
            throw new StandInServer.Fail(403, null, "Not this account's Webex token");
        return guest;
    }
}
