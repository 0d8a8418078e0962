/*
 * Holds what a social network returned for a user. The token and token secret are fixed at
 * construction, while the email and the profile fields can be set afterwards. Serializable lets
 * Java serialization write and read it whole.
 */
package com.bririno.socialnetworks;

import java.io.Serializable;

/**
 * The user a social network returned: the token to log in with, and the profile it gave.
 */
public class ERSocialUser implements Serializable {

    private final String token;
    /**
     * Null when the user is built by ERSocialUserBuilder, which never sets a secret.
     */
    private final String tokenSecret;
    private String email;
    private String firstName;
    private String lastName;
    /**
     * The network's id for the user; null until setIdentifier is called.
     */
    private String identifier;

    public ERSocialUser(String token, String tokenSecret, String email) {
        this.token = token;
        this.tokenSecret = tokenSecret;
        this.email = email;
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
