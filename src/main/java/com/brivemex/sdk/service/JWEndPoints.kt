/*
 * Retrofit interface for the tracking backend that registers a device, sends traces and fetches
 * sites. Each method returns a Retrofit Call that the caller must execute or enqueue. Paths are
 * relative to the client's base URL.
 */
package com.brivemex.sdk.service

import com.brivemex.sdk.service.model.JWResponse
import com.brivemex.sdk.service.model.RegisterRequest
import com.brivemex.sdk.service.model.RegisterResponse
import com.brivemex.sdk.service.model.SitesResponse
import com.brivemex.sdk.service.model.TraceRequest

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface JWEndPoints {

    @POST("tracking/device/register")
    fun register(@Body parameters: RegisterRequest): Call<RegisterResponse>

    @POST("tracking/device/trace")
    fun trace(@Body parameters: TraceRequest): Call<JWResponse>

    @GET("sites")
    fun getSites(): Call<SitesResponse>

    companion object {
        const val BASE_URL = ""
    }
}
