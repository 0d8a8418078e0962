/*
 * Builds a SET_RADIO_RTX request for one RTX entry of an access point, forwarding idTx, button,
 * command, timeband, enabled flag and subtype unchanged to SetRadioRTXRequestPayload, which writes
 * them in its own fixed order.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.rtx

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage

class SetRadioRTXRequestMessage(
    idxRtx: Int,
    idTx: String,
    idxButton: Int,
    idxCommand: Int,
    idxTimeband: Int,
    isEnabled: Boolean,
    rtxSubtype: Int,
    accessIdx: Int
) : RequestMessage<SetRadioRTXRequestPayload>(
    Message.Code.SET_RADIO_RTX,
    SetRadioRTXRequestPayload(
        idxRtx = idxRtx,
        idTx = idTx,
        idxButton = idxButton,
        idxCommand = idxCommand,
        idxTimeband = idxTimeband,
        isEnabled = isEnabled,
        rtxSubtype = rtxSubtype,
        accessIdx = accessIdx
    )
)
