/*
 * Response model for a phone, free text and two availability schedules, each nesting day, interval
 * and hour-minute types.
 */
package com.brivemex.sdk.api.services.accessautomation.response.cisco.model

/**
 * chatEnabled alone is var, so it can change after construction; both flags are nullable.
 */
data class SatInfoDTO(
    val phone: String,
    val freeText: String,
    val availabilityDays: List<HoursDayDTO>,
    val availabilityDaysVideo: List<HoursDayDTO>,
    var chatEnabled: Boolean?,
    val videoEnabled: Boolean?
) {
    data class HoursDayDTO(
        val day: Int,
        val intervals: List<HoursIntervalDTO>
    )

    data class HoursIntervalDTO(
        val from: HoursTimeDTO,
        val to: HoursTimeDTO
    )

    data class HoursTimeDTO(
        val hour: Int,
        val min: Int
    )
}
