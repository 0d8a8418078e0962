/*
 * Declares the home assistant third-party operations that HomeAssistantService implements, each
 * returning an RxJava Single. The list call yields HomeAssistantResponseItems and the others a
 * generic Response.
 */
package com.brivemex.sdk.api.services

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.response.homeassistant.HomeAssistantResponseItems

import io.reactivex.rxjava3.core.Single

interface HomeAssistantServiceDao {
    fun authorizeThirdParty(mobileId: String?, provider: String?): Single<Response>
    fun thirdPartyTokenNotRecognized(
        mobileId: String?,
        accessPointId: String?,
        sessionToken: String?
    ): Single<Response>

    fun forceSync(): Single<Response>
    fun getThirdPartyList(): Single<HomeAssistantResponseItems>
    fun deleteThirdParty(mobileId: String, provider: String): Single<Response>
}
