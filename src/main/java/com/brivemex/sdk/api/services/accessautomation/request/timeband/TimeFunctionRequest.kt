/*
 * Associates a day order with a list of FunctionSlotRequest entries.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

data class TimeFunctionRequest(
    val dayOrder: Int,
    val slots: List<FunctionSlotRequest>
)
