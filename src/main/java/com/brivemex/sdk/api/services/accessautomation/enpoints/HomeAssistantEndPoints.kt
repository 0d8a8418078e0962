/*
 * Declares Retrofit calls for third-party access under management/simply-connect/home-assistant,
 * each taking the Authorization value and returning an RxJava Single. Authorize, delete,
 * force-sync and token-not-recognized all send a HomeAssistantRequest body and get the generic
 * Response back.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.HomeAssistantRequest
import com.brivemex.sdk.api.services.accessautomation.response.homeassistant.HomeAssistantResponseItems

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface HomeAssistantEndPoints {

    @POST("management/simply-connect/home-assistant/authorize-third-party")
    fun authorizeThirdParty(@Header("Authorization") bearerToken: String, @Body request: HomeAssistantRequest): Single<Response>

    @GET("management/simply-connect/home-assistant/third-party-providers")
    fun getThirdPartyList(@Header("Authorization") bearerToken: String): Single<HomeAssistantResponseItems>

    @HTTP(method = "DELETE", path = "management/simply-connect/home-assistant/third-party-providers", hasBody = true)
    fun deleteThirdParty(@Header("Authorization") bearerToken: String, @Body request: HomeAssistantRequest): Single<Response>

    @POST("management/simply-connect/home-assistant/force-sync")
    fun forceSync(@Header("Authorization") bearerToken: String, @Body request: HomeAssistantRequest): Single<Response>

    /**
     * accessPointId fills the segment between automations and tp-token-not-recognized.
     */
    @POST("management/simply-connect/home-assistant/automations/{accessPointId}/tp-token-not-recognized")
    fun thirdPartyTokenNotRecognized(@Header("Authorization") bearerToken: String, @Path("accessPointId") accessPointId: String?,
                                     @Body request: HomeAssistantRequest): Single<Response>

}
