/*
 * Declares Retrofit calls for interventions under the dorrodor prefix: create, update, delete,
 * fetch one and list with filters. Each call returns an RxJava Single and sends the Authorization
 * value unchanged. Create and update share the InterventionRequest body, and the single-item calls
 * all address dorrodor/intervention/{id}.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.intervantion.InterventionRequest
import com.brivemex.sdk.api.services.accessautomation.response.intervention.InterventionResponse
import com.brivemex.sdk.api.services.accessautomation.response.intervention.InterventionsPaginatedResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InterventionEndPoints {

    @POST("dorrodor/intervention")
    fun createIntervention(@Header("Authorization") bearerToken: String, @Body request: InterventionRequest): Single<Response>

    @PUT("dorrodor/intervention/{id}")
    fun updateIntervention(@Header("Authorization") bearerToken: String, @Path("id") id: String, @Body request: InterventionRequest): Single<Response>

    /**
     * Shares its path with getIntervention and updateIntervention; only the HTTP method differs.
     */
    @DELETE("dorrodor/intervention/{id}")
    fun deleteDraftIntervention(@Header("Authorization") bearerToken: String, @Path("id") id: String): Single<Response>

    /**
     * As with events, dateStart is sent as dateBegin and deviceId as accessPointId. draft and
     * pending are separate flags, each omitted when null. For example, isDraft true with isPending
     * null sends only draft=true.
     */
    @GET("dorrodor/interventions")
    fun getInterventions(
        @Header("Authorization") bearerToken: String,
        @Query("dateBegin") dateStart: String?,
        @Query("dateEnd") dateEnd: String?,
        @Query("accessPointId") deviceId: String?,
        @Query("draft") isDraft: Boolean?,
        @Query("pending") isPending: Boolean?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<InterventionsPaginatedResponse>

    /**
     * Reads one intervention by id and decodes InterventionResponse rather than the generic
     * Response.
     */
    @GET("dorrodor/intervention/{id}")
    fun getIntervention(@Header("Authorization") bearerToken: String, @Path("id") id: String): Single<InterventionResponse>
}
