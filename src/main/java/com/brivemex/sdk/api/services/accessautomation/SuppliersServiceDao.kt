package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.common.GenericMapResponse
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SupplierResponse
import com.brivemex.sdk.api.services.accessautomation.response.supplier.SuppliersResponse

import io.reactivex.rxjava3.core.Single

/**
 * Calls for the installer's suppliers.
 */
interface SuppliersServiceDao {
    /**
     * A null supplierType asks for every type; a null isDisabled applies no disabled filter.
     */
    fun getSuppliers(
        page: Int?,
        pageSize: Int,
        supplierType: String?,
        partialRSA: String?,
        isDisabled: Boolean?
    ): Single<SuppliersResponse>

    fun getSupplier(supplierId: String): Single<GenericMapResponse>

    fun supplierDisableEnable(supplierId: String, isDisabled: Boolean): Single<Response>

    /**
     * Inserts the supplier, or updates it when the map holds its "id".
     */
    fun saveSupplier(supplier: Map<String, Any>): Single<SupplierResponse>

    fun deleteSupplier(supplierId: String): Single<Response>
}
