/*
 * Mutable pairing of a slot number with a nullable FunctionRequest.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

data class FunctionSlotRequest(
    var slot: Int,
    var function: FunctionRequest?
)
