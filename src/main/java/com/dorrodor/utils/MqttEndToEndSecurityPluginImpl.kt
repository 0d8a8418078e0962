/*
 * Adapts an end-to-end security engine to the access automation plugin interface. Outgoing and
 * incoming payloads pass straight through to the engine, and the public key it reports is the
 * user's key from SCSecKeysManager. The companion factory picks a peer key for an access point and
 * starts a secure session with it on the manager's engine. It returns null when no key can be
 * found.
 */
package com.dorrodor.utils

import com.brivemex.sdk.api.services.accessautomation.JWAccessAutomationEndToEndSecurityPlugin
import com.obmebex.sdk.security.SCEndToEndSecurityEngine
import com.dorrodor.accesspoint.viewmodel.AccessPointMaintenanceHandlerPool
import com.dorrodor.business.model.accesspoint.AccessPoint

class MqttEndToEndSecurityPluginImpl(
    private val endToEndSecurityEngine: SCEndToEndSecurityEngine
) : JWAccessAutomationEndToEndSecurityPlugin {

    override fun getPublicKey(): ByteArray = SCSecKeysManager.userPublicKey

    override fun processOutgoingPackage(payload: ByteArray, avoidEncription: Boolean): ByteArray =
        endToEndSecurityEngine.processOutgoingPackage(payload, avoidEncription)

    override fun processIncomingPackage(payload: ByteArray, avoidEncription: Boolean): ByteArray =
        endToEndSecurityEngine.processIncomingPackage(payload, avoidEncription)

    companion object {
        fun create(accessPoint: AccessPoint): MqttEndToEndSecurityPluginImpl? {
            // Stored UUIDM key first, then the access point's device, then the maintenance handler's device
            val accessPointUUIDMPublicKey = UuidmStorage.get(accessPoint)?.publicKey
            val key = accessPointUUIDMPublicKey
                ?: accessPoint.device?.publicKey
                ?: AccessPointMaintenanceHandlerPool.get(accessPoint).accessPoint.device?.publicKey

            // If all three lookups give null, no session is started and the caller gets null
            // instead of a plugin.
            return key?.let {
                val endToEndSecurityEngine = SCSecKeysManager.endToEndSecurityEngine
                // The session is set up with the chosen key before the engine is wrapped, so the
                // plugin is handed out only after this call returns.
                endToEndSecurityEngine.initSecureSession(key)
                MqttEndToEndSecurityPluginImpl(endToEndSecurityEngine)
            }
        }
    }
}
