/*
 * Lists function slots for an optional day order number.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class TimeFunctionDTO(
    val dayOrder: Int?,
    val slots: List<FunctionSlotDTO>?
)
