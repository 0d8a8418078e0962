/*
 * Links a required user id to an optional index and name.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class UserTimerProfileDTO(
    val userId: String,
    val idx: Int?,
    val name: String?
)
