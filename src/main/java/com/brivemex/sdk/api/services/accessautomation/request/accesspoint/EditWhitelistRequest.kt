/*
 * Changes a whitelisted user's permission within an organization; both fields are mutable.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO

data class EditWhitelistRequest(var organizationId: String,
                                var userType: WhitelistedUserDTO.Permission)
