/*
 * Declares the Retrofit calls for vouchers: a status-filtered paginated list, one voucher by id,
 * the vouchers usable for a ticket, and applying a voucher to a ticket. The "voucher/ticket" path
 * is used by both a GET that looks up by ticketId and a POST that applies with a body, so only the
 * verb separates them. Every call sends the token and returns an RxJava Single.
 */
package com.brivemex.sdk.api.services.parking.endpoints;

import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.services.parking.request.ApplyVoucherForTicketRequest;
import com.brivemex.sdk.api.services.parking.response.voucher.VoucherResponse;
import com.brivemex.sdk.api.services.parking.response.voucher.VouchersResponse;
import com.brivemex.sdk.api.services.parking.response.voucher.VouchersResponseItems;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface VoucherEndPoints {

    /**
     * A null status drops that query parameter entirely, while the primitive page and pageSize are
     * always sent.
     */
    @GET("vouchers")
    Single<VouchersResponse> getUserVouchers(@Header("Authorization") String token,
                                             @Query("status") String status,
                                             @Query("page") int page,
                                             @Query("pageSize") int pageSize);
    /**
     * Shares its path with applyVoucherForTicket; this GET passes the ticket as a query parameter
     * and sends no body.
     */
    @GET("voucher/ticket")
    Single<VouchersResponseItems> getVouchersForTransient(@Header("Authorization") String token,
                                                          @Query("ticketId") String ticketId);
    /**
     * The path uses "vouchers", plural, unlike the singular "voucher/ticket" path.
     */
    @GET("vouchers/{voucherId}")
    Single<VoucherResponse> getUserVoucher(@Header("Authorization") String token,
                                               @Path("voucherId") String voucherId);
    /**
     * The ticket and voucher details travel in the POST body, not in the query.
     */
    @POST("voucher/ticket")
    Single<Response> applyVoucherForTicket(@Header("Authorization") String token,
                              @Body ApplyVoucherForTicketRequest applyVoucherForTicketRequest);

}
