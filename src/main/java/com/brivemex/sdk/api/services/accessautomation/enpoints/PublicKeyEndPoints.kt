/*
 * Declares Retrofit calls for a user's public keys. It covers creating and updating keys, reading
 * and choosing the default mobile key, and fetching a key by type and identifier along with the
 * automations it reaches. It also covers listing keys, removing a mobile from every whitelist, and
 * deleting a key by type. Keys are addressed by identifierPublicKey, and the typed read, detail
 * and delete calls also need a type segment. Every call returns a Single that sends on
 * subscription.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.request.publickey.PublicKeyRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.publickey.PublicKeyResponse
import com.brivemex.sdk.api.services.accessautomation.response.publickey.PublicKeysResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for user public keys. Writes go under dorrodor, while reads and the
 * default-key calls go under simply-connect.
 */
interface PublicKeyEndPoints {
    @POST("dorrodor/user/public-key")
    fun insertPublicKey(@Header("Authorization") bearerToken: String,
                        @Body request: PublicKeyRequest): Single<PublicKeyResponse>

    @PUT("dorrodor/user/public-key/{identifierPublicKey}")
    fun updatePublicKey(@Header("Authorization") bearerToken: String,
                        @Path("identifierPublicKey") identifierPublicKey: String, @Body request: PublicKeyRequest): Single<PublicKeyResponse>


    /**
     * The GET here and the PATCH below share one URL, so the HTTP verb alone decides between
     * reading and setting the default key.
     */
    @GET("simply-connect/user/public-keys-mobile-default/{identifierPublicKey}")
    fun getDefaultPublicKey(@Header("Authorization") bearerToken: String,
                            @Path("identifierPublicKey") identifierPublicKey: String): Single<PublicKeyResponse>

    /**
     * Sends PATCH with no body: the identifier in the path is the whole instruction, and only the
     * Response envelope comes back.
     */
    @PATCH("simply-connect/user/public-keys-mobile-default/{identifierPublicKey}")
    fun setDefaultPublicKey(@Header("Authorization") bearerToken: String,
                            @Path("identifierPublicKey") identifierPublicKey: String): Single<Response>

    /**
     * The path puts {type} before {identifierPublicKey}, but the arguments come in the opposite
     * order. Retrofit binds them by annotation name, so a positional caller must still pass the
     * identifier first.
     */
    @GET("simply-connect/user/public-key/{type}/{identifierPublicKey}")
    fun getPublicKeyWithType(@Header("Authorization") bearerToken: String,
                             @Path("identifierPublicKey") identifierPublicKey: String,
                             @Path("type") type: String): Single<PublicKeyResponse>

    /**
     * Pages the automations a key reaches, returned as AccessPointDTO items in the generic
     * paginated wrapper. The same argument-order rule as getPublicKeyWithType applies.
     */
    @GET("simply-connect/user/public-key/{type}/{identifierPublicKey}/automations")
    fun getPublicKeyDetailWithType(
        @Header("Authorization") bearerToken: String,
        @Path("identifierPublicKey") identifierPublicKey: String,
        @Path("type") type: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): Single<ResponsePaginatedItems<AccessPointDTO>>


    /**
     * The identifierPublicKey argument is sent under the "mobileId" key. When it is null, the key
     * is omitted and no mobile filter is sent.
     */
    @GET("simply-connect/user/public-keys")
    fun getPublicKeys(@Header("Authorization") bearerToken: String,
                      @Query("mobileId") identifierPublicKey: String?,
                      @Query("page") page: Int?, @Query("pageSize") pageSize: Int?): Single<PublicKeysResponse>




    /**
     * This PUT has no body; the mobile id in the path is the only input.
     */
    @PUT("simply-connect/whitelist/remove-mobile/{mobileId}")
    fun removeMobileFromAllWhitelist(@Header("Authorization") bearerToken: String,
                                     @Path("mobileId")  mobileId: String): Single<Response>


    /**
     * Deletes at the same URL that getPublicKeyWithType reads, with the same identifier-then-type
     * argument order.
     */
    @DELETE("simply-connect/user/public-key/{type}/{identifierPublicKey}")
    fun deletePublicKeyWithType(
        @Header("Authorization") bearerToken: String,
        @Path("identifierPublicKey") identifierPublicKey: String,
        @Path("type") type: String): Single<Response>

}
