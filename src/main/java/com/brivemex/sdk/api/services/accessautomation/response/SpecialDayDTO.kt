/*
 * Groups day-month date ranges under an optional day order number.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class SpecialDayDTO(
    val dayOrder: Int?,
    val dates: List<IntervalDTO>?
)
