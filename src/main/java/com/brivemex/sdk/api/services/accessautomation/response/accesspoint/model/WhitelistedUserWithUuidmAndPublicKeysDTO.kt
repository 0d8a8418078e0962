package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.brivemex.sdk.api.common.Page

/**
 * A whitelisted user with one page of its devices' keys; myDevice is this device's key.
 */
class WhitelistedUserWithUuidmAndPublicKeysDTO : WhitelistedUserDTO() {
    val uuidmAndPublicKeys: Page<WhitelistedUuidmAndPublicKeyDTO>? = null
    val myDevice: WhitelistedUuidmAndPublicKeyDTO? = null
}
