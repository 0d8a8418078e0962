package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.brivemex.sdk.api.common.Page

/**
 * A page of the whitelist, with the signed-in user, the installer and the user manager apart.
 */
data class PaginatedWhitelistUserDTO(
    val wlUsers: Page<WhitelistedUserDTO>?,
    val myUser: WhitelistedUserDTO?,
    val installer: WhitelistedUserDTO?,
    val userManager: WhitelistedUserDTO?
)
