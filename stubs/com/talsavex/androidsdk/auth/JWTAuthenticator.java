// Stands in for the Webex SDK's JWTAuthenticator: signs a guest in with a JSON Web Token. The
// token's subject ("sub") is the guest's person id; its expiry ("exp", seconds) is honoured. The
// signature is not checked: there is no identity service here.
package com.talsavex.androidsdk.auth;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JWTAuthenticator implements Authenticator {
    private String personId;
    private long expiresAtMillis;

    /**
     * Returns false, and stays signed out, when the token is not a JWT with a subject.
     */
    public boolean authorize(String jwt) {
        deauthorize();
        String[] parts = jwt == null ? new String[0] : jwt.split("\\.", -1);
        if (parts.length != 3) {
            return false;
        }
        try {
            JSONObject claims = new JSONObject(new String(
                    Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
            String subject = claims.optString("sub", "");
            if (subject.isEmpty()) {
                return false;
            }
            personId = subject;
            expiresAtMillis = claims.optLong("exp", 0) * 1000L;
            return isAuthorized();
        } catch (JSONException | IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean isAuthorized() {
        return personId != null && (expiresAtMillis == 0 || System.currentTimeMillis() < expiresAtMillis);
    }

    @Override
    public void deauthorize() {
        personId = null;
        expiresAtMillis = 0;
    }

    @Override
    public String getPersonId() {
        return isAuthorized() ? personId : null;
    }
}
