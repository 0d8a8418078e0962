package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

/**
 * Takes the access point out of maintenance mode without saving.
 */
class AccessPointStopMaintenanceMqttRequestPayload(psw: String?) : AccessPointSetCommandMqttRequestPayload(COMMAND, null, psw) {
    companion object {
        const val COMMAND = 1004
    }
}
