package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.accesspoint

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage

/**
 * Runs command [command] on the access point, with its checksum and the access point password.
 */
open class AccessPointSetCommandRequestMessage(
    accessPointId: Int,
    command: Int,
    checksum: Int,
    payload: String?
) : RequestMessage<SetCommandRequestPayload>(
    Message.Code.SET_COMMAND,
    SetCommandRequestPayload(accessPointId, command, checksum, payload)
)
