/*
 * Immutable data holder for an access point ID, idx, status text and numeric status ID.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

data class ChangeAccessPointTimerProfileStatusRequest(
    val accessPointId: String,
    val idx: Int,
    val status: String,
    val statusId: Long
)
