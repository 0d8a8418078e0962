/*
 * Declares the Retrofit calls for merchant validations: listing shops and past validations,
 * finding the discounts available for a ticket, applying a discount and aborting a validation.
 * Every call sends the token in the Authorization header and returns an RxJava Single with one
 * response or an error.
 */
package com.brivemex.sdk.api.services.parking.endpoints;

import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.services.parking.MediaTypeMerchant;
import com.brivemex.sdk.api.services.parking.request.AbortValidationRequest;
import com.brivemex.sdk.api.services.parking.request.ApplyDiscountRequest;
import com.brivemex.sdk.api.services.parking.response.validation.AvailableDiscountsResponse;
import com.brivemex.sdk.api.services.parking.response.validation.AvailableShopsResponse;
import com.brivemex.sdk.api.services.parking.response.validation.AvailableValidationsResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ValidationEndPoints {

    @GET("shops")
    Single<AvailableShopsResponse> getShops(@Header("Authorization") String token);
    /**
     * page and pageSize are primitives, so they are always sent.
     */
    @GET("validations")
    Single<AvailableValidationsResponse> getValidations(@Header("Authorization") String token,
                                                        @Query("page") int page,
                                                        @Query("pageSize") int pageSize);

    /**
     * mediaType is turned into text by the Retrofit instance's string converter. ticketId is sent
     * under the name ticketIdentifier, and a null shopId or ticketId is left out of the query.
     */
    @GET("availableDiscounts")
    Single<AvailableDiscountsResponse> getAvailableDiscounts(@Header("Authorization") String token,
                                                             @Query("mediaType") MediaTypeMerchant mediaType,
                                                             @Query("shopId") String shopId,
                                                             @Query("ticketIdentifier") String ticketId);
    @POST("applyDiscount")
    Single<Response> applyDiscounts(@Header("Authorization") String token,
    @Body ApplyDiscountRequest rateSeasonalRequest);

    @HTTP(method = "DELETE", path = "validation", hasBody = true )
    Single<Response> abortValidation(@Header("Authorization") String token,
                                     @Body AbortValidationRequest rateSeasonalRequest);

}
