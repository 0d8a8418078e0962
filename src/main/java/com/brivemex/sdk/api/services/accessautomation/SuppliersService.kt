/*
 * Implements SuppliersServiceDao over SuppliersEndPoints. Each call builds the endpoint request
 * with the bearer token, passes it through JWSessionManager.executeRequest with true, and maps
 * errors with intercept(). Supplier details are returned as a GenericMapResponse, which keeps
 * whatever fields the server sends.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.SuppliersEndPoints
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierResponse
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SuppliersResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

/**
 * Every call sends the bearer token through JWSessionManager.executeRequest and then intercept().
 */
internal class SuppliersService : JWService<SuppliersEndPoints>(), SuppliersServiceDao {

    private fun service() = getService(SuppliersEndPoints::class.java)

    /**
     * pageSize cannot be null, but page can. A null supplierType is sent as "ALL" and a null
     * partialRSA as an empty string. isDisabled is passed on as is, including null.
     */
    override fun getSuppliers(
        page: Int?,
        pageSize: Int,
        supplierType: String?,
        partialRSA: String?,
        isDisabled: Boolean?
    ): Single<SuppliersResponse> = JWSessionManager.executeRequest(
        true,
        service().getSuppliers(getBearerToken(), page, pageSize, supplierType ?: "ALL", partialRSA ?: "", isDisabled)
    ).intercept()

    override fun getSupplier(supplierId: String): Single<GenericMapResponse> =
        JWSessionManager.executeRequest(true, service().getSupplier(getBearerToken(), supplierId)).intercept()

    /**
     * The single isDisabled flag sets the new state; there are no separate enable and disable
     * calls.
     */
    override fun supplierDisableEnable(supplierId: String, isDisabled: Boolean): Single<Response> =
        JWSessionManager.executeRequest(
            true,
            service().supplierDisableEnable(getBearerToken(), supplierId, isDisabled)
        ).intercept()

    /**
     * Both insert and update use one endpoint, and the map is sent unchanged. Because its type
     * forbids null values, no filtering is needed here, unlike saveClient.
     */
    override fun saveSupplier(supplier: Map<String, Any>): Single<SupplierResponse> =
        JWSessionManager.executeRequest(true, service().insertOrUpdateSupplier(getBearerToken(), supplier)).intercept()

    override fun deleteSupplier(supplierId: String): Single<Response> =
        JWSessionManager.executeRequest(true, service().deleteSupplier(getBearerToken(), supplierId)).intercept()
}
