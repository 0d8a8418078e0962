package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

/**
 * A whitelisted user with the uuidms and public keys of all its devices.
 */
class WhitelistedUserWithMyUuidmAndPublicKeysDTO : WhitelistedUserDTO() {
    val uuidmAndPublicKeys: List<WhitelistedUuidmAndPublicKeyDTO>? = null
}
