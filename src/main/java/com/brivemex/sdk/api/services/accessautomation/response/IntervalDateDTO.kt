/*
 * A date given only as day and month, with no year.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class IntervalDateDTO(
    val day: Int,
    val month: Int
)
