package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem

/**
 * Carries the id the server gave the access point's whitelist entry after the change.
 */
class NewIdResponse : ResponseItem<NewIdResponse.NewIdDTO>() {
    data class NewIdDTO(
        val newId: String?
    )
}
