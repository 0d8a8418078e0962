package com.dorrodor.utils

import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationEndToEndSecurityPlugin
import com.obmebex.sdk.security.SCEndToEndSecurityEngine

/**
 * Takes the public key from SCSecKeysManager and delegates package processing to the injected
 * engine.
 */
class BleEndToEndSecurityPluginImpl(private val endToEndSecurityEngine: SCEndToEndSecurityEngine) : JWAccessAutomationEndToEndSecurityPlugin {
    override fun getPublicKey(): ByteArray {
        return SCSecKeysManager.getUserPublicKey()
    }

    /**
     * Header, payload and the avoidEncription flag pass through unchanged, nulls included.
     */
    override fun processOutgoingPackage(header: ByteArray?, payload: ByteArray?, avoidEncription: Boolean): ByteArray? {
        return endToEndSecurityEngine.processOutgoingPackage(header, payload, avoidEncription)
    }

    override fun processIncomingPackage(header: ByteArray?, payload: ByteArray?, avoidEncription: Boolean): ByteArray? {
        return endToEndSecurityEngine.processIncomingPackage(header, payload, avoidEncription)
    }
}
