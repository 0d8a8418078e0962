/*
 * Open MqttRequestPayload subclass that carries com, cks and an optional psw, with two fixed radio
 * action codes as constants.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

open class AccessPointSetCommandMqttRequestPayload(
    val com: Int?,
    val cks: Int?,
    val psw: String? = null
) : MqttRequestPayload() {
    companion object {
        const val RADIO_ACTION_DELETE_FROM_DEVICE = 1001
        const val RADIO_ACTION_DELETE_FROM_DEVICE_AND_BOARD = 1002
    }
}
