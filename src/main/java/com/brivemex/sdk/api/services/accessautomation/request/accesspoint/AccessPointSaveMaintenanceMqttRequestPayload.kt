package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

/**
 * Saves the parameters changed in maintenance and ends it.
 */
class AccessPointSaveMaintenanceMqttRequestPayload(psw: String?) : AccessPointSetCommandMqttRequestPayload(COMMAND, null, psw) {
    companion object {
        const val COMMAND = 1005
    }
}
