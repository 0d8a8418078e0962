// Stands in for the backend's smart-home (third-party) links: a mobile authorizes a provider (Alexa, Google Home...)
// for its account, the links are listed per account, and a provider's command the mobile did not recognize is
// reported back. Kept in the "thirdParty" and "thirdPartyReports" tables.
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
        s.post(base + "automations/{accessPointId}/tp-token-not-recognized", true, c -> {
            s.insert("thirdPartyReports", s.obj("userId", c.userId(), "accessPointId", c.p("accessPointId"),
                    "mobileId", c.body().get("mobileId"), "sessionToken", c.body().get("sessionToken")));
            return s.ok();
        });
    }

    /** How many commands of a third party this account's mobiles reported as not recognized. */
    static int reports(StandInServer s, String email) {
        String id = StandInServer.str(Accounts.byEmail(s, email), "userId");
        return s.where("thirdPartyReports", x -> id.equals(StandInServer.str(x, "userId"))).size();
    }
}
