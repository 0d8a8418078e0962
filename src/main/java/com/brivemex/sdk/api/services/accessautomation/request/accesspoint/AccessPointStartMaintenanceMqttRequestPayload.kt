package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

/**
 * Puts the access point in maintenance (programming) mode.
 */
class AccessPointStartMaintenanceMqttRequestPayload(psw: String?) : AccessPointSetCommandMqttRequestPayload(COMMAND, null, psw) {
    companion object {
        const val COMMAND = 1003
    }
}
