/*
 * Holds one numbered slot with its optional function and validity flag.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class FunctionSlotDTO(
    val slot: Int,
    val function: FunctionDTO?,
    val isFunctionValid: Boolean?
)
