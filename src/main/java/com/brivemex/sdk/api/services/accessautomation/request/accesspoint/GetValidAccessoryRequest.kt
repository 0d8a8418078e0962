/*
 * Pairs a code with an optional firmware version held as a number.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class GetValidAccessoryRequest(
    val code: String,
    val firmwareVersion: Double?
)
