package com.bririno.socialnetworks;

/**
 * Base of the networks whose login yields a session first: the user is then read from it.
 */
public abstract class Social extends ERSocial {

    protected void onSuccess() {
        getUser();
    }
}
