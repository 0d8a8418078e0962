/*
 * Declares a single Retrofit call that posts a CustomerToValidateRequest body to
 * customers-to-validate. The caller passes the complete Authorization header value and gets back a
 * Single of a plain Response.
 */
package com.brivemex.sdk.api.services.digitalservice.endpoints

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.digitalservice.request.CustomerToValidateRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AllowListEndPoints {
    @POST("customers-to-validate")
    fun postCustomerToValidate(
        @Header("Authorization") bearerToken: String,
        @Body request: CustomerToValidateRequest
    ): Single<Response>
}
