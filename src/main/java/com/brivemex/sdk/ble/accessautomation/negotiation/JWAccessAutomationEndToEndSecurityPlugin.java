package com.brivemex.sdk.ble.accessautomation.negotiation;

/**
 * End-to-end security of the negotiator's frames: the user's public key sent with ADD_ME, and the
 * framing and encryption of each outgoing and incoming package (header, then payload).
 */
public interface JWAccessAutomationEndToEndSecurityPlugin {
    byte[] getPublicKey();

    byte[] processOutgoingPackage(byte[] header, byte[] payload, boolean avoidEncription);

    byte[] processIncomingPackage(byte[] header, byte[] payload, boolean avoidEncription);
}
