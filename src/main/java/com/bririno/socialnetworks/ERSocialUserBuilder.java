/*
 * Collects a social user's token and profile through chained setters, each of which returns the
 * builder, and createERSocialUser copies them into a new ERSocialUser.
 */
package com.bririno.socialnetworks;

public class ERSocialUserBuilder {

    private String token;
    private String email;
    private String firstName;
    private String lastName;
    private String identifier;

    public ERSocialUserBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public ERSocialUserBuilder setEmail(String email) {
        this.email = email;
        return this;
    }

    public ERSocialUserBuilder setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ERSocialUserBuilder setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ERSocialUserBuilder setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    /**
     * Any field that was never set stays null, and the token secret is always null because this
     * builder has no setter for it.
     */
    public ERSocialUser createERSocialUser() {
        ERSocialUser user = new ERSocialUser(token, null, email);
        user.setFirstName(firstName);
        user.setLastName(lastName);
        user.setIdentifier(identifier);
        return user;
    }
}
