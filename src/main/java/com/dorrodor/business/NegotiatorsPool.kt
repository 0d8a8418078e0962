package com.dorrodor.business

import androidx.annotation.StringRes
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R

/**
 * A null code and any unlisted code both show the generic Bluetooth error.
 */
val ErrorCode?.labelResId: Int
    @StringRes
    get() = when (this) {
        ErrorCode.PARSE_ERROR -> R.string.accessPoint_details_error_bluetooth_parseFailed
        ErrorCode.TIME_OUT -> R.string.accessPoint_details_error_bluetooth_timeout
        ErrorCode.INCOMING_ERROR -> R.string.accessPoint_details_error_bluetooth_incomingFailed
        ErrorCode.OUTGOING_ERROR -> R.string.accessPoint_details_error_bluetooth_outgoingFailed

        else -> R.string.accessPoint_details_error_bluetooth_generic
    }

/**
 * Only ACK maps to success; null and every unlisted result show the NACK message.
 */
fun ResponsePayload.Result?.getLabelResId(): Int {
    return when (this) {
        ResponsePayload.Result.ACK -> R.string.generic_success
        ResponsePayload.Result.WRONG_PASSWORD -> R.string.accessPoint_details_error_bluetooth_result_wrongPassword
        ResponsePayload.Result.NOT_AUTHORIZED -> R.string.accessPoint_details_error_bluetooth_result_notAuthorized
        ResponsePayload.Result.BOARD_NOT_VALID -> R.string.accessPoint_details_error_bluetooth_result_boardNotValid
        ResponsePayload.Result.TIME_OUT -> R.string.accessPoint_details_error_bluetooth_result_timeout
        ResponsePayload.Result.NOT_ALLOWED -> R.string.accessPoint_details_error_notAllowed

        else -> R.string.accessPoint_details_error_bluetooth_result_nack
    }
}

/**
 * Matches only on installation code and brand; a null or non-access-automation device never
 * matches.
 */
fun JWAccessAutomationBleDevice.isEquals(bluetoothDevice: JWBleDevice?): Boolean {
    return if (bluetoothDevice !is JWAccessAutomationBleDevice) false
    else installationCode == bluetoothDevice.installationCode &&
            brand == bluetoothDevice.brand
}

fun JWAccessAutomationBleDevice.areNewNotificationsSupported(): Boolean {
    // Support rests solely on the protocol version check against 5.
    return isProtocolVersionGreater(5)
}

/**
 * A null item or missing negotiator counts as not connected.
 */
val NegotiatorsPool.Item?.isConnected: Boolean
    get() = this?.negotiator?.isConnected ?: false

/**
 * Same null rule as isConnected: absent means not connecting.
 */
val NegotiatorsPool.Item?.isConnecting: Boolean
    get() = this?.negotiator?.isConnecting ?: false
