/*
 * Builds a SET_TIMEBAND request for one day of a timeband, forwarding index, id, enabled flag, day
 * and slot values positionally to SetTimebandRequestPayload, which owns the byte layout.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.timeband

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage

class SetTimebandRequestMessage(
        timebandIdx: Int,
        timebandId: Long,
        isEnabled: Boolean,
        timebandDay: Int,
        timebandSlots: List<Int>
) : RequestMessage<SetTimebandRequestPayload>(
        Message.Code.SET_TIMEBAND,
        SetTimebandRequestPayload(timebandIdx, timebandId, isEnabled, timebandDay, timebandSlots)
)
