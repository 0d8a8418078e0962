/*
 * Lists integer slots for an optional day order number.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class TimeBandDTO(
    val dayOrder: Int?,
    val slots: List<Int>?
)
