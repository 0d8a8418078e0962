/*
 * Builds a SET_RADIO_CONFIG request from a type, a count and a list of site codes for one access
 * point; SetRadioConfigRequestPayload decides the byte layout.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage

class SetRadioConfigRequestMessage(
    type: Int,
    num: Int,
    sitesCode: List<String>,
    accessIdx: Int
) : RequestMessage<SetRadioConfigRequestPayload>(
    Message.Code.SET_RADIO_CONFIG,
    SetRadioConfigRequestPayload(
        type = type,
        num = num,
        sitesCode = sitesCode,
        accessIdx = accessIdx
    )
)
