/*
 * Concrete ResponsePaginatedItems subclass over UserDTO from the authentication package.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.authentication.response.UserDTO

class OrganizationInstallerResponse : ResponsePaginatedItems<UserDTO>()
