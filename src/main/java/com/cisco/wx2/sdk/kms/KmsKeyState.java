/*
 * Enumerates five key states; the constants are lowercase, so name() returns lowercase text.
 */
package com.cisco.wx2.sdk.kms;

public enum KmsKeyState {
    active,
    deactivated,
    revoked,
    compromised,
    deleted
}
