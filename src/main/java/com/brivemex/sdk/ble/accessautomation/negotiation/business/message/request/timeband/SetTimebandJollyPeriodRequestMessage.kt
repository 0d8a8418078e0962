/*
 * Builds a SET_TIMEBAND_JOLLY_PERIOD request for one timeband, passing index, id, enabled flag and
 * intervals positionally to SetTimebandJollyPeriodRequestPayload, so the argument order must match
 * that constructor.
 */
package com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.timeband

import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage

class SetTimebandJollyPeriodRequestMessage(
        timebandIdx: Int,
        timebandId: Long,
        isEnabled: Boolean,
        intervals: List<SetTimebandJollyPeriodRequestPayload.Interval>
) : RequestMessage<SetTimebandJollyPeriodRequestPayload>(
        Message.Code.SET_TIMEBAND_JOLLY_PERIOD,
        SetTimebandJollyPeriodRequestPayload(timebandIdx, timebandId, isEnabled, intervals)
)
