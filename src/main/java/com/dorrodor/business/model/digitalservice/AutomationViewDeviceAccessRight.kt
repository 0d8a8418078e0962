/*
 * Pairs a product item with a whitelisted device entry; either may be null.
 */
package com.dorrodor.business.model.digitalservice

import com.dorrodor.business.model.accesspoint.WhitelistedUuidm

data class AutomationViewDeviceAccessRight(
    val productItem: SCProductItem?,
    val whitelistedUuidm: WhitelistedUuidm?
)
