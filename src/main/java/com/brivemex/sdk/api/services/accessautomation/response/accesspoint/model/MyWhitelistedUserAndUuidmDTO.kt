package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

/**
 * The signed-in user's whitelist entry with all its keys, and this device's key.
 */
data class MyWhitelistedUserAndUuidmDTO(
    val myUser: WhitelistedUserWithMyUuidmAndPublicKeysDTO?,
    val myDevice: WhitelistedUuidmAndPublicKeyDTO?
)
