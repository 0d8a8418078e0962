/*
 * Security provider names, exposed as code strings for JCA getInstance calls.
 */
package com.obmebex.sdk.security;

public enum SCProvider {
    SC,
    BC;

    public String code;

    SCProvider(){
        code = this.name();
    }
}
