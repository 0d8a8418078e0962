package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem

/**
 * The uuidms of the removed user, to be cleared from the device whitelist.
 */
class RemoveUserForAccessPointResponse : ResponseItem<RemoveUserForAccessPointResponse.RemovedUuidmsDTO>() {
    data class RemovedUuidmsDTO(
        val uuidms: List<String>?
    )
}
