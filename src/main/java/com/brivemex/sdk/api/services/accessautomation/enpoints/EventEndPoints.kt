/*
 * Declares Retrofit calls to list, create, update and delete events under the dorrodor prefix,
 * each returning an RxJava Single. Create and update both send an EventRequest body, and only the
 * list call decodes more than the generic Response.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.event.EventRequest
import com.brivemex.sdk.api.services.accessautomation.response.event.EventsPaginatedResponse
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface EventEndPoints {

    /**
     * Parameter names differ from the query names: dateStart is sent as dateBegin and deviceId as
     * accessPointId. Every filter is dropped from the query when null.
     */
    @GET("dorrodor/events")
    fun getEvents(
        @Header("Authorization") bearerToken: String,
        @Query("dateBegin") dateStart: String?,
        @Query("dateEnd") dateEnd: String?,
        @Query("type") type: EventDTO.EventType?,
        @Query("accessPointId") deviceId: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<EventsPaginatedResponse>

    @POST("dorrodor/event")
    fun createEvent(@Header("Authorization") bearerToken: String, @Body request: EventRequest): Single<Response>

    @PUT("dorrodor/event/{id}")
    fun updateEvent(
        @Header("Authorization") bearerToken: String,
        @Path("id") eventId: String?,
        @Body request: EventRequest
    ): Single<Response>

    @DELETE("dorrodor/event/{eventId}")
    fun deleteEvent(@Header("Authorization") bearerToken: String, @Path("eventId") eventId: String): Single<Response>
}
