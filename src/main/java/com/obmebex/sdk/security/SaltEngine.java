/*
 * Produces the current time in milliseconds as eight big-endian bytes.
 */
package com.obmebex.sdk.security;

class SaltEngine {
    byte[] generateNext() {
        return SCSecurityUtils.toLongByteArray(System.currentTimeMillis());
    }
}
