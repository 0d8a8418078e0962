package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

/**
 * One whitelisted device (uuidm) of a user, with the permissions it has.
 */
data class WhitelistUuidmDTO(
    val id: String,
    val userId: String?,
    val firstName: String?,
    val lastName: String?,
    val uuidm: String?,
    val mobileName: String?,
    val permissions: List<WhitelistedUserDTO.Permission?>?
)
