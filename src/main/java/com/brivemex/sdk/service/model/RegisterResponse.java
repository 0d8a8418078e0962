/*
 * Response whose item is the Register result of a registration.
 */
package com.brivemex.sdk.service.model;

public class RegisterResponse extends JWResponse {
    private Register item;
    
    public RegisterResponse() {}

    public Register getItem() { return item; }
}
