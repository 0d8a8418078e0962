/*
 * Holds a radio status, type, two integer counts and site-code strings as one value.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class RadioInfoRequest(
    val status: String,
    val type: Int,
    val max: Int,
    val num: Int,
    val sitecode: List<String>
)
