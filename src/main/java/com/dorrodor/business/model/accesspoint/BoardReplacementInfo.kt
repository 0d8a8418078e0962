/*
 * Pairs access point info for the new board with the old board's firmware string, which may be
 * null.
 */
package com.dorrodor.business.model.accesspoint

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEAccessPointInfo

data class BoardReplacementInfo(
    var new: JWBLEAccessPointInfo,
    var oldFirmware: String? = null
)
