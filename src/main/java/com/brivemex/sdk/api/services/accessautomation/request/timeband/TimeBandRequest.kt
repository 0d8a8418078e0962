/*
 * Associates a day order with a list of integer slot values.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

data class TimeBandRequest(
    val dayOrder: Int,
    val slots: List<Int>
)
