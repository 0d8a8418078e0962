/*
 * Retrofit declarations for the messages API. Paths are relative to the base URL, and each call
 * sends the token as the Authorization header.
 */
package com.brivemex.sdk.api.services.messages.endpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.messages.response.MessagesResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface MessagesEndPoint {
    /**
     * A null page or pageSize leaves that query parameter out of the request.
     */
    @GET("dorrodor/messages")
    fun getAll(
        @Header("Authorization") bearerToken: String,
        @Query("page") page:Int?,
        @Query("pageSize") pageSize: Int?
    ) : Single<MessagesResponse>

    @DELETE("dorrodor/messages/{id}")
    fun delete(
        @Header("Authorization") bearerToken: String,
        @Path("id") id: String,
    ) : Single<Response>
}
