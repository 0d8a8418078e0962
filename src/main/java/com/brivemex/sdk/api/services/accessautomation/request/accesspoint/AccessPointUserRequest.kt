/*
 * Names a user by id, optionally with a whitelist permission and a user role; both default to
 * null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO

class AccessPointUserRequest(private val userId: String,
                             val userType: WhitelistedUserDTO.Permission? = null,
                             val userRole: UserDTO.Role? = null)
