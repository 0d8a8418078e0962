/*
 * Access-right grant options: endless, new, optional renewal, and an optional service id.
 */
package com.brivemex.sdk.api.services.accessautomation.request.accesspoint

data class AddAccessRightToDeviceRequest(
        val isEndless: Boolean,
        val isNew: Boolean,
        val scServiceId: String?,
        val isRenew: Boolean?
)
