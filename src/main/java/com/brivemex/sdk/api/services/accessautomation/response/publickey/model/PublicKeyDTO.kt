/*
 * Describes one public key with its mobile or browser origin, third-party statuses and flags.
 */
package com.brivemex.sdk.api.services.accessautomation.response.publickey.model

data class PublicKeyDTO(
    val mobileId: String?,
    val mobileName: String?,
    val publicKey: ByteArray?,
    val thirdParty: ThirdPartyDTO?,
    val browserName: String?,
    val browserId: String?,
    val isMobileDefault: Boolean?,
    val isInWhiteList: Boolean?,
    val mobileDate: String?,
)
