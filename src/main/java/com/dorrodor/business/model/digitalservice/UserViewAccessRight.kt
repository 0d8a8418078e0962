/*
 * Groups an optional product item, whitelist entry and access point with a flag for whether
 * automation data is shown.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.WhitelistedUuidm

data class UserViewAccessRight(
    val productItem: SCProductItem?,
    val whitelistedUuidm: WhitelistedUuidm?,
    val accessPoint: AccessPoint?,
    val showAutomationData: Boolean
)
