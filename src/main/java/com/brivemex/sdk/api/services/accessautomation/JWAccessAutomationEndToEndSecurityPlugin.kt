package com.brivemex.sdk.api.services.accessautomation

/**
 * End-to-end encryption of the payloads exchanged with an access point through the cloud; the app
 * implements it with its key engine.
 */
interface JWAccessAutomationEndToEndSecurityPlugin {
    fun getPublicKey(): ByteArray

    fun processOutgoingPackage(payload: ByteArray, avoidEncription: Boolean): ByteArray

    fun processIncomingPackage(payload: ByteArray, avoidEncription: Boolean): ByteArray
}
