/*
 * Groups a day order with its list of IntervalRequest date entries.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

data class SpecialDayRequest(
    val dayOrder: Int,
    val dates: List<IntervalRequest>
)
