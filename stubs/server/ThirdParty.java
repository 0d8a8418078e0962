// Stands in for the backend's smart-home (third-party) links: a mobile authorizes a provider (Alexa, Google Home...)
// for its account, the links are listed per account and revoked, the account's automations are synchronized to them again on
// request, a provider's command the mobile did not recognize is reported back, and the PIN a smart home asks before a
// command is set. Kept in the "thirdParty", "thirdPartySyncs" and "thirdPartyReports" tables and on the user.
package server;

import com.google.gson.JsonObject;

final class ThirdParty {
    private final StandInServer s;

    ThirdParty(StandInServer s) {
        this.s = s;
    }

    void register() {
        String base = "v2/management/{sc}/home-assistant/";
        s.post(base + "authorize-third-party", true, c -> {
            JsonObject b = c.body();
            String provider = StandInServer.str(b, "provider");
            if (provider == null) throw new StandInServer.Fail(400, null, "No provider");
            s.table("thirdParty").values().removeIf(x -> c.userId().equals(StandInServer.str(x, "userId"))
                    && provider.equals(StandInServer.str(x, "provider")));
            s.insert("thirdParty", s.obj("userId", c.userId(), "mobileId", b.get("mobileId"), "provider", provider,
                    "lastUsage", java.time.Instant.now().toString()));
            return s.ok();
        });
        s.get(base + "third-party-providers", true, c -> s.items(s.where("thirdParty", x -> c.userId().equals(StandInServer.str(x, "userId")))));
        // A link revoked: the account's session of that mobile with that provider removed.
        s.delete(base + "third-party-providers", true, c -> {
            String provider = StandInServer.str(c.body(), "provider"), mobileId = StandInServer.str(c.body(), "mobileId");
            s.table("thirdParty").values().removeIf(x -> c.userId().equals(StandInServer.str(x, "userId"))
                    && String.valueOf(provider).equals(StandInServer.str(x, "provider")) && String.valueOf(mobileId).equals(StandInServer.str(x, "mobileId")));
            return s.ok();
        });
        // The account's automations pushed again to every smart home it linked.
        s.post(base + "force-sync", true, c -> {
            java.util.List<JsonObject> links = s.where("thirdParty", x -> c.userId().equals(StandInServer.str(x, "userId")));
            if (links.isEmpty()) throw new StandInServer.Fail(409, null, "No smart home linked");
            String now = java.time.Instant.now().toString();
            links.forEach(x -> x.addProperty("lastSync", now));
            s.insert("thirdPartySyncs", s.obj("userId", c.userId(), "date", now, "providers", links.stream().map(x -> x.get("provider")).toList()));
            return s.ok();
        });
        // The PIN a smart home asks before it runs a command of this account (UserDTO.smartHomeValidationSettings).
        s.patch("v2/user/pin-validation", true, c -> {
            boolean active = "true".equals(c.q("isActive"));
            String pin = c.q("pin");
            if (active && (pin == null || !pin.matches("\\d{4}"))) throw new StandInServer.Fail(400, "invalid-parameters", "The PIN has four digits");
            c.user.add("smartHomeValidationSettings", s.obj("pin", pin, "isActive", active));
            return s.ok();
        });
        s.post(base + "automations/{accessPointId}/tp-token-not-recognized", true, c -> {
            s.insert("thirdPartyReports", s.obj("userId", c.userId(), "accessPointId", c.p("accessPointId"),
                    "mobileId", c.body().get("mobileId"), "sessionToken", c.body().get("sessionToken")));
            return s.ok();
        });
    }

    /** How many times this account's automations were synchronized to its smart homes. */
    static int syncs(StandInServer s, String email) {
        String id = StandInServer.str(Accounts.byEmail(s, email), "userId");
        return s.where("thirdPartySyncs", x -> id.equals(StandInServer.str(x, "userId"))).size();
    }

    /** How many commands of a third party this account's mobiles reported as not recognized. */
    static int reports(StandInServer s, String email) {
        String id = StandInServer.str(Accounts.byEmail(s, email), "userId");
        return s.where("thirdPartyReports", x -> id.equals(StandInServer.str(x, "userId"))).size();
    }
}
