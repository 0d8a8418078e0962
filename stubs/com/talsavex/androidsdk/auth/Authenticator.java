// Stands in for the Webex SDK's Authenticator: who the client acts as, once authorized.
package com.talsavex.androidsdk.auth;

public interface Authenticator {
    boolean isAuthorized();

    void deauthorize();

    /**
     * The signed-in person's id, or null when not authorized.
     */
    String getPersonId();
}
