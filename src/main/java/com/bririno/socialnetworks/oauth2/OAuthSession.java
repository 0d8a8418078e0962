/*
 * Holds the access token that EROAuth2Manager.execute obtained and that get uses to sign requests.
 */
package com.bririno.socialnetworks.oauth2;

/**
 * A signed-in OAuth 2 session.
 */
public class OAuthSession {

    private final String accessToken;

    public OAuthSession(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
