package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.parking.request.ApplyVoucherForTicketRequest
import com.brivemex.sdk.api.services.parking.response.voucher.VoucherDTO
import com.brivemex.sdk.api.services.parking.response.voucher.VoucherResponse
import com.brivemex.sdk.api.services.parking.response.voucher.VouchersResponse
import com.brivemex.sdk.api.services.parking.response.voucher.VouchersResponseItems

import io.reactivex.rxjava3.core.Single

/**
 * Voucher contract for the signed-in user. getUserVouchers treats a null status as any status, and
 * getAllUserVouchers is that call with null. Both take only a page index, and the implementation
 * chooses the page size. getVouchersForTransient is not paginated.
 */
interface VoucherServiceDao {

    /**
     * This will return a response that will hold the info during the decoding of the endpoint's response.
     */
    fun getUserVoucher(voucherId: String): Single<VoucherResponse>

    /**
     * This will return a paginated response that will hold the info during the decoding of the
     * endpoint's response.
     *
     * Possible values for @status: [VoucherDTO.Status], or null for vouchers of any status.
     */
    fun getUserVouchers(page: Int, status: VoucherDTO.Status?): Single<VouchersResponse>

    /**
     * This will return a paginated response that will hold the info during the decoding of the
     * endpoint's response.
     */
    fun getAllUserVouchers(page: Int): Single<VouchersResponse>

    /**
     * This will return a list of response that will hold the info during the decoding of the
     * endpoint's response.

     * This returns only vouchers that are possible to get applied to the given transient card id.
     */
    fun getVouchersForTransient(ticketId: String): Single<VouchersResponseItems>

    /**
     * This will return a simple response that will hold the info during the decoding of the
     * endpoint's response.
     */
    fun applyVoucherForTicket(voucherRequest: ApplyVoucherForTicketRequest): Single<Response>

}
