// Stands in for the backend's accounts side: sign-up, login, tokens and their refresh, logout, the user profile,
// sessions, device tracking registration, push-token registration, the users' public keys and the captcha page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;

/**
 * Keeps accounts in the server's tables: users by userId, their passwords in a separate passwords
 * table under the same userId, sessions keyed by access token, pushTokens keyed by FCM token,
 * publicKeys, trackedDevices, and traces and consents as sent. Handlers reach the signed-in
 * account through c.user, c.userId() and c.token, which authenticate fills in.
 */
final class Accounts {
    /**
     * Access-token lifetime, sent as tokenExpiresIn and stored on the session as an absolute
     * deadline: expiresAt = now in ms + 3,600,000.
     */
    private static final int TOKEN_SECONDS = 3600;
    /**
     * setAgreement marks an agreement valid only when all three keys are present; their values are
     * not looked at, so false still counts as given.
     */
    private static final String[] REQUIRED_CONSENTS = {"termsAndConditions", "privacyPolicyPP", "necessaryDataPP"};
    private final StandInServer s;

    Accounts(StandInServer s) {
        this.s = s;
    }

    /**
     * Trims the given address but not the stored one, and ignores case, so a padded upper-case
     * input still finds the stored lower-case address. A null address, or no match, gives null.
     * Only primary addresses are searched, not otherEmails.
     */
    static JsonObject byEmail(StandInServer s, String email) {
        return email == null ? null : s.where("users", u -> email.trim().equalsIgnoreCase(StandInServer.str(u, "email")))
                .stream().findFirst().orElse(null);
    }

    /** Reads the bearer token and puts its account on the call, or answers 401 as the SDK's refresh expects. */
    static void authenticate(StandInServer s, StandInServer.Call c) {
        String h = c.header("Authorization");
        // Only a header starting with exactly "Bearer " is read; substring(7) drops that
        // seven-character prefix.
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7) : null;
        JsonObject session = token == null ? null : s.table("sessions").get(token);
        // A missing header, another scheme and an unknown token all end in token-not-found.
        if (session == null) throw new StandInServer.Fail(401, "token-not-found", "Not signed in");
        // An expired session stays in the table and is refused with its own code, expired-token,
        // which the client can answer with a refresh; v2/refresh itself does not check expiry.
        if (session.get("expiresAt").getAsLong() < System.currentTimeMillis())
            throw new StandInServer.Fail(401, "expired-token", "The token has expired");
        // Handlers depend on these two fields: logout removes c.token, and most others read c.user
        // or c.userId().
        c.token = token;
        c.user = s.find("users", StandInServer.str(session, "userId"));
    }

    /**
     * Handlers of routes registered with true may read c.user, c.userId() and c.token; those
     * registered with false never touch them.
     */
    void register() {
        s.post("v2/signup", false, c -> {
            // The captcha is checked before the body is read, so a missing token fails with 405
            // whatever the body holds.
            captcha(c);
            JsonObject b = c.body();
            String email = StandInServer.str(b, "email");
            // Checks run in this order: a missing or @-less address (400), an address already used
            // as a primary (409), then password strength, so a weak password on a taken address
            // reports 409.
            if (email == null || !email.contains("@")) throw new StandInServer.Fail(400, "invalid-email", "Invalid e-mail");
            if (byEmail(s, email) != null) throw new StandInServer.Fail(409, "user-already-exist", "E-mail already registered");
            checkStrength(StandInServer.str(b, "password"));
            // Sign-up signs in at once: the answer is the same token bundle that login returns.
            return s.item(signIn(newUser(b, email, StandInServer.str(b, "password")), c));
        });
        // Social sign-up takes no captcha and no strength check; the password is optional, and
        // without one the account gets hasPassword false and an empty stored password.
        s.post("v2/signupSocial", false, c -> {
            JsonObject b = c.body();
            // Checked before the e-mail, so an identity already linked to any account always gets
            // this answer.
            if (social(b) != null) throw new StandInServer.Fail(409, "user-already-exist", "Account already linked");
            String email = StandInServer.str(b, "email");
            // byEmail gives null for a null address, so a provider that gave no e-mail passes this
            // check.
            if (byEmail(s, email) != null) throw new StandInServer.Fail(409, "user-already-exist", "E-mail already registered");
            JsonObject u = newUser(b, email, StandInServer.str(b, "password"));
            JsonArray ids = new JsonArray();
            // The identity is the body's identifier, or the e-mail when there is none; social()
            // later matches on the same provider and identity pair.
            ids.add(s.obj("provider", StandInServer.str(b, "provider"), "userId", identity(b), "lastLogin", Instant.now().toString()));
            u.add("identities", ids);
            // Overrides newUser's false: an account whose provider supplied an address starts
            // verified.
            u.addProperty("emailVerified", email != null);
            return s.item(signIn(u, c));
        });
        s.post("v2/login", false, c -> {
            JsonObject b = c.body();
            // A body naming a provider is a social login and never reaches the password check
            // below.
            if (b.has("provider")) {
                JsonObject u = social(b);
                // An identity no account is linked to yet: its sign-up needs the policies accepted, and an e-mail first when
                // the provider gave none (the codes on which the app opens its social sign-up).
                if (u == null && StandInServer.str(b, "email") == null)
                    throw new StandInServer.Fail(400, "email-not-available", "The provider gave no e-mail");
                // Reached only when an e-mail is present, so a client missing one sees
                // email-not-available first, then policy-not-accepted once it supplies one.
                if (u == null) throw new StandInServer.Fail(403, "policy-not-accepted", "No account for this social login yet");
                return s.item(signIn(u, c));
            }
            // The identifier is matched as a primary e-mail only.
            JsonObject u = byEmail(s, StandInServer.str(b, "identifier"));
            if (u == null) throw new StandInServer.Fail(404, "not-existing-user", "No such account");
            String password = s.table("passwords").get(StandInServer.str(u, "userId")).get("password").getAsString();
            // hasPassword is tested first because social accounts store an empty password: without
            // this test, logging in to such an account with "" would succeed.
            if (!StandInServer.bool(u, "hasPassword") || !password.equals(StandInServer.str(b, "password")))
                throw new StandInServer.Fail(401, "invalid-credentials", "Wrong e-mail or password");
            return s.item(signIn(u, c));
        });
        s.post("v2/refresh", false, c -> {
            // Refresh tokens are not indexed, so this scans every session; a null token matches
            // none and fails with invalid-refresh-token.
            String refresh = StandInServer.str(c.body(), "refreshToken");
            JsonObject old = s.table("sessions").values().stream()
                    .filter(x -> refresh != null && refresh.equals(StandInServer.str(x, "refreshToken"))).findFirst().orElse(null);
            if (old == null) throw new StandInServer.Fail(401, "invalid-refresh-token", "Unknown refresh token");
            // The old entry is removed under its access token before signIn stores the same object
            // under a new one, so each refresh token works once and the old access token stops
            // working immediately.
            s.table("sessions").remove(StandInServer.str(old, "token"));
            JsonObject u = s.find("users", StandInServer.str(old, "userId"));
            // Passing old keeps the session's id, loginDate, appName and ip, so the session list
            // shows it as the same session.
            return s.item(signIn(u, c, old));
        });
        s.get("v2/logout", true, c -> {
            // Ends only the session of the token used for this call; the caller's other sessions
            // stay.
            s.table("sessions").remove(c.token);
            // A pushToken query parameter also drops that push registration.
            if (c.q("pushToken") != null) s.table("pushTokens").remove(c.q("pushToken"));
            return s.ok();
        });
        s.post("v2/password/reset", false, c -> {
            // After the captcha, the only check is that the address belongs to an account; the
            // answer carries no data.
            captcha(c);
            if (byEmail(s, StandInServer.str(c.body(), "email")) == null)
                throw new StandInServer.Fail(404, "not-existing-user", "No such account");
            return s.ok();
        });
        // The captcha page of the custom environment: a person presses its button and the page hands the app's
        // "android" bridge a token that the captcha-protected calls then take.
        s.get("captcha/captcha.html", false, c -> new StandInServer.Raw("text/html", ("<html><body><h1>Captcha</h1>"
                + "<button id=\"solve\" onclick=\"android.onCaptchaCompleted('" + s.issueCaptchaToken() + "')\">I am not a robot</button>"
                + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        // The backend's page that runs Sign in with Apple for the Android app: Apple is out of reach here.
        s.get("v2/auth/apple/{appId}/android", false, c -> new StandInServer.Raw("text/html", ("<html><body><h1>Sign in with Apple</h1>"
                + "<p>Apple cannot be reached here.</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        s.post("v2/user/resend-email-verification", true, c -> {
            captcha(c);
            return s.ok();
        });

        s.get("v2/user/sessions-ids", true, c -> s.items(mySessions(c).stream().map(x -> StandInServer.str(x, "id")).toList()));
        s.get("v2/user/sessions", true, c -> s.item(sessions(c, false)));
        s.get("v2/user/sessions-paged", true, c -> s.item(sessions(c, true)));
        // The userId test skips ids of other users' sessions; the caller may close the current
        // session too, after which its token gives token-not-found.
        s.post("v2/user/sessions/close", true, c -> {
            List<String> ids = StandInServer.strings(c.body(), "ids");
            s.table("sessions").values().removeIf(x -> ids.contains(StandInServer.str(x, "id")) && c.userId().equals(StandInServer.str(x, "userId")));
            return s.ok();
        });

        // Returns the stored user object itself, so it reflects every change made through these
        // routes.
        s.get("v2/user/profile", true, c -> s.item(c.user));
        s.put("v2/user", true, c -> {
            editUser(c.user, c.body());
            return s.ok();
        });
        s.patch("v2/user/set-country-config", true, c -> {
            c.user.addProperty("countryConfig", StandInServer.str(c.body(), "countryConfig"));
            return s.ok();
        });
        s.delete("v2/user", true, c -> {
            checkPassword(c.user, StandInServer.str(c.body(), "password"));
            // Only sets a flag; the account and its sessions are not removed, and reactivate
            // clears the flag after the same password check.
            c.user.addProperty("willBeDeleted", true);
            return s.ok();
        });
        s.put("v2/user/reactivate-account", true, c -> {
            checkPassword(c.user, StandInServer.str(c.body(), "password"));
            c.user.addProperty("willBeDeleted", false);
            return s.ok();
        });
        s.post("v2/user/session/role", true, c -> {
            String roleId = c.q("roleId");
            boolean known = false;
            // With setDefault=true each role's isDefaultForScope becomes true only for the
            // matching id; this runs inside the loop, before the 404 below, so an unknown roleId
            // with setDefault=true leaves every role non-default before the call fails.
            for (JsonElement r : c.user.getAsJsonArray("roles")) {
                JsonObject role = r.getAsJsonObject();
                known |= roleId != null && roleId.equals(StandInServer.str(role, "id"));
                if ("true".equals(c.q("setDefault"))) role.addProperty("isDefaultForScope", roleId != null && roleId.equals(StandInServer.str(role, "id")));
            }
            if (!known) throw new StandInServer.Fail(404, null, "No such role");
            c.user.addProperty("roleConfigurationId", roleId);
            // A fresh session with new tokens is opened for the switched role; the session used
            // for this call stays open.
            return s.item(signIn(c.user, c));
        });
        // Needs no account: answers true only when the exact password appears in the seed's
        // leakedPasswords list.
        s.post("v2/user/password/strength", false, c -> s.item(s.obj("isLeaked",
                StandInServer.strings(s.seed, "leakedPasswords").contains(StandInServer.str(c.body(), "password")))));
        s.post("v2/user/picture", true, c -> {
            c.user.addProperty("picture", c.upload());
            return s.item(s.obj("picture", StandInServer.str(c.user, "picture")));
        });
        s.delete("v2/user/picture/delete", true, c -> {
            c.user.remove("picture");
            return s.ok();
        });
        // Other addresses of the account: a new one may be no account's address yet; the primary one is changed to one
        // of them, and the old primary joins them.
        s.post("v2/user/email/secondary", true, c -> {
            // Captcha first, then a stricter address check than at sign-up: non-space text, @, and
            // a dotted domain.
            captcha(c);
            String email = StandInServer.str(c.body(), "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                throw new StandInServer.Fail(400, "invalid-email", "Not an e-mail address");
            // The address must be free everywhere: no account may hold it as its primary (case
            // aside) or among its other addresses, the caller's own included.
            if (byEmail(s, email) != null || !s.where("users", u -> otherEmail(u, email) != null).isEmpty())
                throw new StandInServer.Fail(409, "email-already-used", "E-mail already used");
            c.user.getAsJsonArray("otherEmails").add(email);
            return s.item(s.obj("otherEmails", c.user.get("otherEmails")));
        });
        s.delete("v2/user/email/secondary", true, c -> {
            // An address not among them makes otherEmail return null; removing null leaves the
            // list unchanged, and that list is still returned.
            c.user.getAsJsonArray("otherEmails").remove(otherEmail(c.user, StandInServer.str(c.body(), "email")));
            return s.item(s.obj("otherEmails", c.user.get("otherEmails")));
        });
        s.post("v2/user/email/primary", true, c -> {
            // Only one of the account's own other addresses can become primary; adding it already
            // ensured no account used it.
            JsonElement email = otherEmail(c.user, StandInServer.str(c.body(), "email"));
            if (email == null) throw new StandInServer.Fail(404, null, "Not one of the account's other addresses");
            JsonArray others = c.user.getAsJsonArray("otherEmails");
            // Swaps the two: with primary a and others [b], choosing B gives primary b in its
            // stored casing and others [a], since the removed and promoted element is the stored
            // one.
            others.remove(email);
            others.add(c.user.get("email"));
            c.user.add("email", email);
            return s.item(s.obj("email", email, "otherEmails", others));
        });
        s.post("v2/{sc}/iubenda/consent", false, c -> {
            s.insert("consents", c.body());
            return s.ok();
        });

        s.post("v2/tracking/device/register", false, c -> {
            // Looked up by the deviceId the client sends. An unknown or absent one gets a new
            // record, and its generated deviceId and new configurationId are sent back so the
            // client learns which id to use.
            JsonObject d = s.table("trackedDevices").get(StandInServer.str(c.body(), "deviceId"));
            if (d == null) {
                d = s.insert("trackedDevices", new JsonObject(), "deviceId");
                d.addProperty("configurationId", StandInServer.newId());
            }
            // The body's deviceId and id are kept out of the merge, so the stored key never
            // changes, while other fields overwrite earlier values.
            StandInServer.merge(d, c.body(), "deviceId", "id");
            return s.item(s.obj("deviceId", d.get("deviceId"), "configurationId", d.get("configurationId")));
        });
        s.post("v2/tracking/device/trace", false, c -> {
            s.insert("traces", c.body());
            return s.ok();
        });
        s.post("v2/tracking/user/bind-history", true, c -> {
            s.find("trackedDevices", StandInServer.str(c.body(), "deviceId")).addProperty("jwUserId", c.userId());
            return s.ok();
        });
        s.post("v2/tracking/user/trace", true, c -> {
            s.insert("traces", c.body()).addProperty("userId", c.userId());
            return s.ok();
        });
        s.post("v2/push-notifications/token/register", true, c -> {
            JsonObject b = c.body();
            String token = StandInServer.str(b, "tokenFcm");
            // Keyed by the FCM token, so registering it again from any account replaces the entry
            // and its owner; a body without tokenFcm is answered ok and stored nowhere.
            if (token != null) s.table("pushTokens").put(token, StandInServer.merge(b, s.obj("userId", c.userId())));
            return s.ok();
        });

        s.post("v2/dorrodor/user/public-key", true, c -> s.item(saveKey(c, new JsonObject())));
        // Updates the caller's record found by mobileId or browserId (404 if none); because it
        // already has an id, saveKey does not insert it again.
        s.put("v2/dorrodor/user/public-key/{key}", true, c -> s.item(saveKey(c, key(c))));
        s.get("v2/{sc}/user/public-key/{type}/{key}", true, c -> s.item(key(c)));
        s.delete("v2/{sc}/user/public-key/{type}/{key}", true, c -> {
            // Removes the entry by its own id, after finding it through the mobileId or browserId
            // in the path.
            s.table("publicKeys").remove(StandInServer.str(key(c), "id"));
            return s.ok();
        });
        // All the user's keys: the app sends its own mobileId along and still looks for the default key among them.
        s.get("v2/{sc}/user/public-keys", true, c -> s.page(s.where("publicKeys", k -> c.userId().equals(StandInServer.str(k, "userId"))), c));
        s.patch("v2/{sc}/user/public-keys-mobile-default/{key}", true, c -> {
            JsonObject chosen = key(c);
            // Among the caller's keys, only the object that key(c) found gets isMobileDefault true
            // and all others get false, so at most one is the default; other users' keys are
            // untouched.
            s.where("publicKeys", k -> c.userId().equals(StandInServer.str(k, "userId")))
                    .forEach(k -> k.addProperty("isMobileDefault", k == chosen));
            return s.ok();
        });
    }

    // ---- accounts ----

    private JsonObject newUser(JsonObject b, String email, String password) {
        // Copies every body field except the password, consents and provider credentials, so the
        // e-mail, language and any other field sent by the client land on the user.
        JsonObject u = StandInServer.merge(new JsonObject(), b, "password", "agreement", "provider", "providerToken", "providerTokenSecret", "identifier");
        u.addProperty("username", email);
        u.addProperty("emailVerified", false);
        // A null password (social sign-up) gives hasPassword false, and the passwords row then
        // holds an empty string.
        u.addProperty("hasPassword", password != null);
        u.addProperty("locale", StandInServer.str(b, "language"));
        u.addProperty("role", "userSa");
        u.addProperty("hasEnduserRoles", true);
        u.addProperty("isAllowedToSeeAutomations", true);
        u.add("otherEmails", new JsonArray());
        // Every new account starts with one role, userSa, which is the default and whose id
        // becomes roleConfigurationId.
        JsonObject role = s.obj("id", StandInServer.newId(), "role", "userSa", "isDefaultForScope", true,
                "vatValidationDone", true, "isAllowedToSeeAutomations", true, "canBuyServices", true);
        JsonArray roles = new JsonArray();
        roles.add(role);
        u.add("roles", roles);
        u.addProperty("roleConfigurationId", StandInServer.str(role, "id"));
        // Must run after roles is set, since setAgreement copies the agreement onto each role; a
        // missing or non-object agreement gives an empty, invalid one.
        setAgreement(u, b.get("agreement") instanceof JsonObject a ? a : new JsonObject());
        // insert fills userId, which keys the passwords row below, so these two steps cannot swap.
        s.insert("users", u, "userId");
        s.table("passwords").put(StandInServer.str(u, "userId"), s.obj("password", password == null ? "" : password));
        return u;
    }

    /** Consents are kept on the user and on each of its roles; they are valid once the required ones are given. */
    private void setAgreement(JsonObject u, JsonObject consents) {
        // An existing agreement is merged in place, so consents given earlier are kept; a first
        // agreement is copied rather than shared with the body.
        JsonObject a = u.get("agreement") instanceof JsonObject old ? StandInServer.merge(old, consents) : consents.deepCopy();
        boolean valid = true;
        // Recomputed on every call: termsAndConditions and privacyPolicyPP alone give false, and
        // sending necessaryDataPP later turns it true.
        for (String k : REQUIRED_CONSENTS) valid &= a.has(k);
        a.addProperty("isValid", valid);
        u.add("agreement", a);
        // Each role gets its own deep copy, so a change to one role's agreement does not alter the
        // user's or another role's.
        for (JsonElement r : u.getAsJsonArray("roles")) r.getAsJsonObject().add("agreement", a.deepCopy());
    }

    private void editUser(JsonObject u, JsonObject b) {
        String newPassword = StandInServer.str(b, "newPassword");
        // Checks run in this order: old password, confirmation, then strength; the first failure
        // is the one reported.
        if (newPassword != null) {
            JsonObject stored = s.table("passwords").get(StandInServer.str(u, "userId"));
            // An account made through a social login has no password yet: its first one takes no current one.
            if (StandInServer.bool(u, "hasPassword") && !stored.get("password").getAsString().equals(StandInServer.str(b, "oldPassword")))
                throw new StandInServer.Fail(400, "old-password-does-not-match", "The current password is wrong");
            if (!newPassword.equals(StandInServer.str(b, "confirmPassword")))
                throw new StandInServer.Fail(400, "confirm-password-does-not-match", "The passwords differ");
            checkStrength(newPassword);
            stored.addProperty("password", newPassword);
            u.addProperty("hasPassword", true);
        }
        String email = StandInServer.str(b, "email");
        // Only a change to an address that another account holds as primary fails; the account's
        // own address in different case passes.
        if (email != null && !email.equalsIgnoreCase(StandInServer.str(u, "email")) && byEmail(s, email) != null)
            throw new StandInServer.Fail(409, "email-already-used", "E-mail already used");
        // Password, identity and role fields and emailVerified cannot be set through this merge;
        // the agreement is left to setAgreement so its validity is recomputed.
        StandInServer.merge(u, b, "oldPassword", "newPassword", "confirmPassword", "agreement", "userId", "id", "roles", "emailVerified");
        if (b.get("agreement") instanceof JsonObject a) setAgreement(u, a);
        if (b.has("language")) u.add("locale", b.get("language"));
        // An account asked for its purchase data may buy once it holds every required field of the purchasing model.
        if ("to-be-activated".equals(StandInServer.str(u, "purchaseEnabled")) && s.seed.getAsJsonObject("forms").getAsJsonArray("purchasingModelEndUser")
                .asList().stream().map(JsonElement::getAsJsonObject).filter(f -> StandInServer.bool(f, "isRequired"))
                .map(f -> StandInServer.str(u, StandInServer.str(f, "name"))).allMatch(v -> v != null && !v.isBlank()))
            u.addProperty("purchaseEnabled", "enabled");
    }

    /** The account's other address equal to this one (case aside), or null. */
    private static JsonElement otherEmail(JsonObject u, String email) {
        // Ignores case and returns the stored element itself, so remove() on the array drops
        // exactly that entry; a null address matches none.
        for (JsonElement e : u.getAsJsonArray("otherEmails")) if (e.getAsString().equalsIgnoreCase(email)) return e;
        return null;
    }

    private void checkPassword(JsonObject u, String password) {
        // Exact, case-sensitive comparison with the stored row; a null password never matches.
        if (!s.table("passwords").get(StandInServer.str(u, "userId")).get("password").getAsString().equals(password))
            throw new StandInServer.Fail(401, "invalid-credentials", "Wrong password");
    }

    private void checkStrength(String password) {
        // matches() covers the whole string: at least ten non-space characters, including an ASCII
        // lower-case letter, an upper-case letter and a digit. "Abcdefghi1" passes; "Abcdefgh1"
        // (nine characters) and "Abcde fghi1" (contains a space) fail.
        if (password == null || !password.matches("(?=.*[a-z])(?=.*[A-Z])(?=.*\\d)\\S{10,}"))
            throw new StandInServer.Fail(400, "invalid-password", "At least 10 characters, no spaces, with lower and upper case letters and a digit");
    }

    private static String identity(JsonObject b) {
        String id = StandInServer.str(b, "identifier");
        return id != null ? id : StandInServer.str(b, "email");
    }

    /** The account linked to this provider identity (identifier, else e-mail). */
    private JsonObject social(JsonObject b) {
        // Scans all users; a body missing either the provider or the identity never finds an
        // account, and a match needs both to equal one stored identity entry.
        String provider = StandInServer.str(b, "provider");
        String id = identity(b);
        for (JsonObject u : s.table("users").values()) {
            // Accounts made by plain sign-up have no identities array and are skipped.
            if (!(u.get("identities") instanceof JsonArray ids)) continue;
            for (JsonElement i : ids)
                if (provider != null && id != null && provider.equals(StandInServer.str(i.getAsJsonObject(), "provider"))
                        && id.equals(StandInServer.str(i.getAsJsonObject(), "userId"))) return u;
        }
        return null;
    }

    private void captcha(StandInServer.Call c) {
        // Enforced only when the server has captchaRequired set; the header must carry a token the
        // captcha page issued, and tokens are not used up, so one serves many calls.
        if (s.captchaRequired && !s.captchaTokens.contains(c.header("X-aws-waf-token")))
            throw new StandInServer.Fail(405, "aws-waf-error", "Captcha required");
    }

    // ---- sessions ----

    private JsonObject signIn(JsonObject u, StandInServer.Call c) {
        return signIn(u, c, null);
    }

    /** Opens a session (or renews one on refresh) and returns the LoginDTO: tokens, expiry, user. */
    private JsonObject signIn(JsonObject u, StandInServer.Call c, JsonObject renewed) {
        // On refresh the old session object is reused; otherwise a new one records the login time,
        // the app-name header and the caller's IP address.
        JsonObject session = renewed != null ? renewed : s.obj("id", StandInServer.newId(), "loginDate", Instant.now().toString(),
                "appName", c.header("app-name"), "os", "android", "platform", "ANDROID", "userId", StandInServer.str(u, "userId"),
                "ip", c.ex.getRemoteAddress().getAddress().getHostAddress());
        // The token is two fresh ids joined together; the session is stored under it, which is the
        // key authenticate looks up.
        String token = StandInServer.newId() + StandInServer.newId();
        session.addProperty("token", token);
        session.addProperty("refreshToken", StandInServer.newId() + StandInServer.newId());
        // Every sign-in or refresh restarts the one-hour validity.
        session.addProperty("expiresAt", System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        s.table("sessions").put(token, session);
        return s.obj("token", token, "refreshToken", StandInServer.str(session, "refreshToken"), "tokenExpiresIn", TOKEN_SECONDS, "user", u);
    }

    private List<JsonObject> mySessions(StandInServer.Call c) {
        // Includes expired sessions, since authenticate refuses them without removing them.
        return s.where("sessions", x -> c.userId().equals(StandInServer.str(x, "userId")));
    }

    private JsonObject sessions(StandInServer.Call c, boolean paged) {
        JsonArray others = new JsonArray();
        JsonObject current = null;
        for (JsonObject x : mySessions(c)) {
            JsonObject view = s.obj("id", x.get("id"), "loginDate", x.get("loginDate"), "appName", x.get("appName"), "os", x.get("os"), "ip", x.get("ip"));
            // The session of the token in use becomes current; every other session goes into a
            // single ANDROID group.
            if (c.token.equals(StandInServer.str(x, "token"))) current = view;
            else others.add(view);
        }
        JsonArray groups = new JsonArray();
        // With no other sessions the group list is empty, rather than holding an empty group.
        if (!others.isEmpty()) groups.add(s.obj("platform", "ANDROID", "sessions", others));
        JsonElement other = groups;
        // The paged variant answers with the page field of s.page over the groups instead of the
        // plain array.
        if (paged) other = s.page(groups.asList(), c).get("page");
        return s.obj("current", current, "otherSessions", other);
    }

    // ---- public keys ----

    private JsonObject key(StandInServer.Call c) {
        String id = c.p("key");
        // Only the caller's keys are searched; the path key may be a mobileId or a browserId, and
        // the first match wins.
        return s.where("publicKeys", k -> c.userId().equals(StandInServer.str(k, "userId"))
                        && (id.equals(StandInServer.str(k, "mobileId")) || id.equals(StandInServer.str(k, "browserId"))))
                .stream().findFirst().orElseThrow(() -> new StandInServer.Fail(404, "public_key_not_found", "No public key " + id));
    }

    private JsonObject saveKey(StandInServer.Call c, JsonObject k) {
        JsonObject b = c.body();
        // The body's key and userId are kept out: key is stored as publicKey, and userId is always
        // the caller's.
        StandInServer.merge(k, b, "key", "userId");
        if (b.has("key")) k.add("publicKey", b.get("key"));
        k.addProperty("userId", c.userId());
        k.addProperty("mobileDate", Instant.now().toString());
        // Only a record without an id is inserted; an existing one is changed in place.
        if (!k.has("id")) s.insert("publicKeys", k);
        return k;
    }
}
