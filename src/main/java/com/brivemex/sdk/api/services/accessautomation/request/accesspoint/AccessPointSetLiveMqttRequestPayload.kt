package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

/**
 * Asks the access point to push its status live for timeout seconds; advanced adds the extended
 * status, maintenance keeps the maintenance data flowing.
 */
class AccessPointSetLiveMqttRequestPayload(
    val live: Boolean,
    val advanced: Boolean,
    val maintenance: Boolean,
    val timeout: Long
) : MqttRequestPayload()
