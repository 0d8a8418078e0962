package com.brivemex.sdk.api.services.accessautomation.request.timeband

/**
 * Copies the timer profile with this id under a new name.
 */
data class CloneTimerArchiveRequest(
    val id: String?,
    val name: String
)
