/*
 * Builds a RADIO_INFO request whose payload is only the access point index, serialized by
 * AccessPointIdxRequestPayload; the message adds no fields of its own.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint.AccessPointIdxRequestPayload

class GetRadioInfoRequestMessage(
    accessIdx: Int
) : RequestMessage<AccessPointIdxRequestPayload>(
    Message.Code.RADIO_INFO,
    AccessPointIdxRequestPayload(accessIdx)
)
