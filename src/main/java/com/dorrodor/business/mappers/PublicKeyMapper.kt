/*
 * Builds business PublicKey objects from SDK public key responses, including the nested smart-home
 * statuses of third parties. Each converter creates an empty target object and sets its properties
 * one at a time. A nested object is converted by the functions below only when the response
 * contains it.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.accessautomation.response.publickey.model.PublicKeyDTO
import com.brivemex.sdk.api.services.accessautomation.response.publickey.model.ThirdPartyDTO
import com.brivemex.sdk.api.services.accessautomation.response.publickey.model.ThirdPartyStatusDTO
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.business.model.publickey.ThirdParty
import com.dorrodor.business.model.publickey.ThirdPartyStatus

fun Array<PublicKeyDTO>.toPublicKeyList() = map { it.toPublicKey() }

fun PublicKeyDTO.toPublicKey() =
        PublicKey().also {
            it.publicKey = publicKey
            it.mobileId = mobileId
            it.thirdParty = thirdParty?.toThirdParty()
            it.mobileName = mobileName
            it.browserName = browserName
            it.browserId = browserId
            // A null flag becomes false, so a missing isMobileDefault or isInWhiteList reads as
            // not set.
            it.isMobileDefault = isMobileDefault ?: false
            it.isInWhiteList = isInWhiteList ?: false
            it.mobileDate = mobileDate
        }


fun ThirdPartyDTO.toThirdParty(
): ThirdParty = ThirdParty().also {
    // Each assistant's status is converted separately, and a null status stays null.
    it.alexaSmartHome = alexaSmartHome?.toThirdPartyStatus()
    it.googleSmartHome = googleSmartHome?.toThirdPartyStatus()
}


/**
 * The when is exhaustive, so adding a response status requires a matching case here.
 */
fun ThirdPartyStatusDTO.toThirdPartyStatus(
): ThirdPartyStatus = when (this) {
    ThirdPartyStatusDTO.PENDING -> ThirdPartyStatus.PENDING
    ThirdPartyStatusDTO.ACCEPTED -> ThirdPartyStatus.ACCEPTED
}
