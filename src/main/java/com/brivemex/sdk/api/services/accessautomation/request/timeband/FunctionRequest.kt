/*
 * Mutable data holder for an integer code and a nullable description.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

data class FunctionRequest(
    var code: Int,
    var description: String?
)
