package com.brivemex.sdk.api.services.accessautomation.request.timeband

/**
 * A date interval, as ISO date-times.
 */
data class IntervalRequest(
    val startDate: String,
    val endDate: String
)
