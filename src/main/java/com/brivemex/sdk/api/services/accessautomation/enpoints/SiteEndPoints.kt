/*
 * Declares the Retrofit contract for sites and clients. Sites can be searched by name, client and
 * an optional point with a radius, and created, read, updated and deleted under dorrodor paths,
 * which also take a picture upload. Clients can be listed, read, created, updated and deleted
 * under simply-connect paths. Each call returns an RxJava Single that runs the HTTP request when
 * subscribed and emits the parsed body or an error. The first argument is sent unchanged as the
 * Authorization header, so callers pass the complete value, including any scheme prefix.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.request.site.SiteRequest
import com.brivemex.sdk.api.services.accessautomation.response.site.ClientResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.ClientsResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SiteDetailsResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SiteResponse
import com.brivemex.sdk.api.services.accessautomation.response.site.SitesResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SiteEndPoints {

    /**
     * Retrofit drops a nullable query argument from the URL when it is null, so latitude,
     * longitude, radius, page and pageSize can each be left out. partialName and clientId are
     * non-null and are always sent.
     */
    @GET("simply-connect/sites")
    fun getSites(
        @Header("Authorization") bearerToken: String,
        @Query("partialName") partialName: String,
        @Query("clientId") clientId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
    ): Single<SitesResponse>

    @POST("dorrodor/site")
    fun insertSite(
        @Header("Authorization") bearerToken: String,
        @Body request: SiteRequest
    ): Single<SiteResponse>

    @PUT("dorrodor/site/{siteId}")
    fun updateSite(
        @Header("Authorization") bearerToken: String,
        @Path("siteId") siteId: String,
        @Body request: SiteRequest
    ): Single<SiteResponse>

    @DELETE("dorrodor/site/{siteId}")
    fun deleteSite(
        @Header("Authorization") bearerToken: String,
        @Path("siteId") siteId: String
    ): Single<Response>

    @GET("dorrodor/site/{siteId}")
    fun getSite(
        @Header("Authorization") bearerToken: String,
        @Path("siteId") siteId: String
    ): Single<SiteDetailsResponse>

    @GET("simply-connect/clients")
    fun getClients(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") clientType: String,
        @Query("partialString") partialQuery: String,
    ): Single<ClientsResponse>

    @GET("simply-connect/client/{clientId}")
    fun getClient(
        @Header("Authorization") bearerToken: String,
        @Path("clientId") clientId: String,
    ): Single<ClientResponse>

    /**
     * Uses the same URL as getClient, but parses the body into GenericMapResponse instead of
     * ClientResponse.
     */
    @GET("simply-connect/client/{clientId}")
    fun getClientMap(
        @Header("Authorization") bearerToken: String,
        @Path("clientId") clientId: String,
    ): Single<GenericMapResponse>

    @POST("simply-connect/client")
    fun insertClient(
        @Header("Authorization") bearerToken: String,
        @Body request: Map<String, @JvmSuppressWildcards Any>
    ): Single<ClientResponse>

    @PUT("simply-connect/client/{clientId}")
    fun updateClient(
        @Header("Authorization") bearerToken: String,
        @Path("clientId") clientId: String,
        @Body request: Map<String, @JvmSuppressWildcards Any>
    ): Single<ClientResponse>

    @DELETE("simply-connect/client/{clientId}")
    fun deleteClient(
        @Header("Authorization") bearerToken: String,
        @Path("clientId") clientId: String
    ): Single<Response>

    @Multipart
    @POST("dorrodor/site/{id}/picture")
    fun uploadPicture(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
        @Part multipartBody: MultipartBody.Part
    ): Single<Response>

}
