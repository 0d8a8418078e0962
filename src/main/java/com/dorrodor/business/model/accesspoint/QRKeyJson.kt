/*
 * Gson model of a QR payload with numbered keys, where flag 2 decides whether field 0 is an access
 * point id, a device id or a serial number.
 */
package com.dorrodor.business.model.accesspoint

import com.google.gson.annotations.SerializedName
import com.dorrodor.addaccesspoint.viewmodel.hexStringToByteArray

data class QRKeyJson(
    @SerializedName("0") private val _0: String?,
    @SerializedName("1") private val _1: ByteArray?,
    @SerializedName("2") private val _2: Boolean?,
    @SerializedName("3") private val _3: String?,
    @SerializedName("4") private val _4: String?
) {
    /**
     * The hex string in field 3, converted with hexStringToByteArray, takes precedence over the
     * raw bytes in field 1.
     */
    fun getCryptedData(): ByteArray? = _3?.hexStringToByteArray() ?: _1

    fun getAccessPointId(isPendingFlow: Boolean): String? =
        if (isOtk() && isPendingFlow) _0 else null

    fun getDeviceId(isPendingFlow: Boolean): String? =
        if (isOtk() && !isPendingFlow) _0 else null

    /**
     * Without the flag, field 0 holds the serial number and field 4 is ignored.
     */
    fun getDeviceSerialNumber(): String? = if (isOtk()) _4 else _0

    fun isOtk() = _2 == true
}
