/*
 * Serves voucher lookups and voucher application as RxJava Singles over VoucherEndPoints. Each
 * method gets the endpoint with getService, calls it with bearerToken first, runs it through
 * JWSessionManager.executeRequest with true and passes the result through intercept.
 * getAllUserVouchers is the only method built on another one: it reuses getUserVouchers with no
 * status filter.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.VoucherEndPoints
import com.brivemex.sdk.api.services.parking.request.ApplyVoucherForTicketRequest
import com.brivemex.sdk.api.services.parking.response.voucher.VoucherDTO
import com.brivemex.sdk.api.services.parking.response.voucher.VoucherResponse
import com.brivemex.sdk.api.services.parking.response.voucher.VouchersResponse
import com.brivemex.sdk.api.services.parking.response.voucher.VouchersResponseItems
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

class VoucherService : JWService<VoucherEndPoints>(), VoucherServiceDao {

    companion object {
        /**
         * Every paged call in this class uses this size, because the interface has no page-size
         * parameter.
         */
        private const val DEFAULT_PAGE_SIZE = 30
    }

    /**
     * Fetches one voucher by ID as a VoucherResponse.
     */
    override fun getUserVoucher(voucherId: String): Single<VoucherResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(VoucherEndPoints::class.java)
                .getUserVoucher(bearerToken, voucherId)
        ).intercept()
    }

    /**
     * The status filter is sent as the enum constant's name, or as null when status is null, so
     * getUserVouchers(0, null) asks for vouchers of any status.
     */
    override fun getUserVouchers(page: Int, status: VoucherDTO.Status?): Single<VouchersResponse> {
        return JWSessionManager.executeRequest(
            true,
            getService(VoucherEndPoints::class.java)
                .getUserVouchers(bearerToken, status?.name, page, DEFAULT_PAGE_SIZE)
        ).intercept()
    }

    /**
     * Delegates with a null status and chains intercept again, so on this path intercept runs once
     * inside getUserVouchers and once here.
     */
    override fun getAllUserVouchers(page: Int): Single<VouchersResponse> {
        return getUserVouchers(page, null).intercept()
    }

    /**
     * Returns VouchersResponseItems, a list type, rather than the paged VouchersResponse.
     */
    override fun getVouchersForTransient(ticketId: String): Single<VouchersResponseItems> {
        return JWSessionManager.executeRequest(
            true,
            getService(VoucherEndPoints::class.java)
                .getVouchersForTransient(bearerToken, ticketId)
        ).intercept()
    }

    /**
     * Sends the caller's ApplyVoucherForTicketRequest unchanged as the request body.
     */
    override fun applyVoucherForTicket(voucherRequest: ApplyVoucherForTicketRequest): Single<Response> {
        return JWSessionManager.executeRequest(
            true,
            getService(VoucherEndPoints::class.java)
                .applyVoucherForTicket(bearerToken, voucherRequest)
        ).intercept()
    }

}
