package com.brivemex.sdk.api.services.accessautomation.response.accesspoint

import com.brivemex.sdk.api.common.ResponseItem
import com.brivemex.sdk.api.services.accessautomation.response.device.model.UuidmAndPublicKeyDTO

/**
 * The uuidms and public keys of the synchronised user, to be written to the device whitelist.
 */
class SynchUserForAccessPointResponse : ResponseItem<SynchUserForAccessPointResponse.SynchUserDTO>() {
    data class SynchUserDTO(
        val uuidmAndPublicKeys: List<UuidmAndPublicKeyDTO>?
    )
}
