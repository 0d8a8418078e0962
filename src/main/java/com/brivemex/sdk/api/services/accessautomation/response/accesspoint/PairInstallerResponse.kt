package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem

/**
 * The uuidm reserved for the invited installer.
 */
class PairInstallerResponse : ResponseItem<PairInstallerResponse.PairInstallerDTO>() {
    data class PairInstallerDTO(
        val uuidm: String?
    )
}
