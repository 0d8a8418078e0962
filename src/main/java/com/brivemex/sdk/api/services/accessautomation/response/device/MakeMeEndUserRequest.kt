package com.brivemex.sdk.api.services.accessautomation.response.device

/**
 * Proof, encrypted by the device and hex encoded, that this user may become its end user.
 */
data class MakeMeEndUserRequest(
    val payload: String
)
