/*
 * Builds a GET_RADIO_RTX request by handing the radio and access point indices to
 * GetRadioRTXRequestPayload, which does all the serialization.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage

class GetRadioRTXRequestMessage(
    radioIdx: Int,
    accessIdx: Int
) : RequestMessage<GetRadioRTXRequestPayload>(
    Message.Code.GET_RADIO_RTX,
    GetRadioRTXRequestPayload(
        radioIdx = radioIdx,
        accessIdx = accessIdx
    )
)
