/*
 * Declares Retrofit calls for suppliers: paged search, lookup as a generic map, setting the
 * disabled flag, a single insert-or-update, and deletion. Each call is an RxJava Single that sends
 * its first argument unchanged as the Authorization header.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierResponse
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SuppliersResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SuppliersEndPoints {

    /**
     * page and isDisabled are omitted from the URL when null. pageSize, supplierType and
     * partialRSA are non-null and are always sent.
     */
    @GET("suppliers")
    fun getSuppliers(
        @Header("Authorization") bearerToken: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int,
        @Query("supplierType") supplierType: String,
        @Query("partialRSA") partialRSA: String,
        @Query("isDisabled") isDisabled: Boolean?
    ): Single<SuppliersResponse>

    @GET("supplier/{supplierId}")
    fun getSupplier(
        @Header("Authorization") bearerToken: String,
        @Path("supplierId") supplierId: String,
    ): Single<GenericMapResponse>

    /**
     * Uses getSupplier's path but with POST and no body. The new state travels only in the
     * isDisabled query parameter.
     */
    @POST("supplier/{supplierId}")
    fun supplierDisableEnable(
        @Header("Authorization") bearerToken: String,
        @Path("supplierId") supplierId: String,
        @Query("isDisabled") isDisabled: Boolean
    ): Single<Response>

    @POST("supplier")
    fun insertOrUpdateSupplier(
        @Header("Authorization") bearerToken: String,
        @Body supplierRequest: Map<String, @JvmSuppressWildcards Any>
    ): Single<SupplierResponse>

    /**
     * Here the id goes in the query string, not in a path segment as in getSupplier.
     */
    @DELETE("supplier")
    fun deleteSupplier(
        @Header("Authorization") bearerToken: String,
        @Query("id") supplierId: String
    ): Single<Response>


}
