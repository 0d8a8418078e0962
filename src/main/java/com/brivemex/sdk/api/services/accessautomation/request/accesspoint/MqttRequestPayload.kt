package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

/**
 * Payload of a command sent to an access point through the cloud. The token (send time in
 * milliseconds) is set only while the payload is encrypted, so a replayed payload can be told
 * apart.
 */
abstract class MqttRequestPayload {
    private var token: Long? = null

    fun setToken(token: Long?) {
        this.token = token
    }
}
