/*
 * Pairs an optional start and end day-month date into one range.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class IntervalDTO(
    val startDate: IntervalDateDTO?,
    val endDate: IntervalDateDTO?
)
