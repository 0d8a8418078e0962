/*
 * Declares Retrofit calls for the Cisco simply-connect routes, and each one returns an RxJava
 * Single that emits one decoded body or an error. Every call takes the Authorization header value
 * as a plain string and sends it unchanged, so the caller must supply the complete header value.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.cisco.EngageAssistanceRequest
import com.brivemex.sdk.api.services.accessautomation.request.cisco.SendMessageRequest
import com.brivemex.sdk.api.services.accessautomation.response.cisco.EngageAssistanceResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.LoginResponse
import com.brivemex.sdk.api.services.accessautomation.response.cisco.SatInfoResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface CiscoEndPoints {

    // ---- Cisco Controllers ----

    @POST("simply-connect/cisco/login")
    fun login(@Header("Authorization") bearerToken: String): Single<LoginResponse>

    /**
     * Only the generic Response comes back, so nothing specific to the room is decoded from the
     * reply.
     */
    @POST("simply-connect/cisco/send-message-to-room")
    fun sendMessage(@Header("Authorization") bearerToken: String, @Body request: SendMessageRequest): Single<Response>

    @POST("simply-connect/cisco/engage-assistance")
    fun engageAssistance(@Header("Authorization") bearerToken: String, @Body request: EngageAssistanceRequest): Single<EngageAssistanceResponse>

    /**
     * This is the only GET here; country is a non-null query argument, so it is always appended to
     * the URL.
     */
    @GET("simply-connect/cisco/sat-info")
    fun getSatInfo(
        @Header("Authorization") bearerToken: String,
        @Query("country") country: String
    ): Single<SatInfoResponse>

}
