/*
 * Declares the Retrofit calls for subscriptions: browsing sites and subscription types, buying or
 * asking to buy (with document uploads), reading lists, history and single subscriptions, changing
 * renewal, recharge, notification and plate settings, importing, generate-jp, and managing pending
 * requests. Every call except getSeasonalsParkings sends the Authorization header. Several methods
 * share one path and verb and differ only in body type or query set, so the method the caller
 * picks decides what reaches the server. Each returns an RxJava Single.
 */
package com.brivemex.sdk.api.services.parking.endpoints;

import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.services.parking.request.AskToBuySeasonalRequest;
import com.brivemex.sdk.api.services.parking.request.BalanceThresholdSeasonalRequest;
import com.brivemex.sdk.api.services.parking.request.BuySeasonalRequest;
import com.brivemex.sdk.api.services.parking.request.ConvertSeasonalRequest;
import com.brivemex.sdk.api.services.parking.request.ImportSeasonalRequest;
import com.brivemex.sdk.api.services.parking.request.RecurringSubscription;
import com.brivemex.sdk.api.services.parking.request.UpdateAutoRechargeRequest;
import com.brivemex.sdk.api.services.parking.request.UpdateRenewalSettingsRequest;
import com.brivemex.sdk.api.services.parking.response.parking.SearchedParkingsResponse;
import com.brivemex.sdk.api.services.parking.response.payment.PaymentUrlResponse;
import com.brivemex.sdk.api.services.parking.response.seasonal.ImportSeasonalResponse;
import com.brivemex.sdk.api.services.parking.response.seasonal.PendingSeasonalsResponse;
import com.brivemex.sdk.api.services.parking.response.seasonal.RenewalCostsDTO;
import com.brivemex.sdk.api.services.parking.response.seasonal.SeasonalListHistoryResponse;
import com.brivemex.sdk.api.services.parking.response.seasonal.SeasonalListResponse;
import com.brivemex.sdk.api.services.parking.response.seasonal.SeasonalResponse;
import com.brivemex.sdk.api.services.parking.response.seasonal.SeasonalsToBuyResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SeasonalEndPoints {

    /**
     * Three PUT methods target this renewal path. This one and
     * changeCreditCardForRecurringSubscription send the same RecurringSubscription body and build
     * identical requests, so only the fields the caller fills in tell them apart.
     */
    @PUT("subscriptions/{id}/settings/renewal")
    Single<Response> disableRecurringSubscription(@Header("Authorization") String token,
                                                  @Path("id") String subscriptionId,
                                                  @Body RecurringSubscription recurringSubscription);

    /**
     * Same path and verb, but the body is an UpdateRenewalSettingsRequest, so the converter
     * serializes that class's fields instead.
     */
    @PUT("subscriptions/{id}/settings/renewal")
    Single<Response> updateSeasonalRenewalSettings(@Header("Authorization") String token,
                                                   @Path("id") String subscriptionId,
                                                   @Body UpdateRenewalSettingsRequest updateRenewalSettingsRequest);

    @PUT("subscriptions/{id}/settings/renewal")
    Single<Response> changeCreditCardForRecurringSubscription
            (@Header("Authorization") String token,
             @Path("id") String subscriptionId,
             @Body RecurringSubscription recurringSubscription);

    /**
     * Balance-threshold changes go to the notifications path, separate from the renewal settings
     * path.
     */
    @PUT("subscriptions/{id}/notifications")
    Single<Response> updateSeasonalBalanceThreshold(@Header("Authorization") String token,
                                                    @Path("id") String subscriptionId,
                                                    @Body BalanceThresholdSeasonalRequest balanceThresholdSeasonalRequest);

    /**
     * Reads from the same path that the three PUT methods above write to.
     */
    @GET("subscriptions/{id}/settings/renewal")
    Single<PaymentUrlResponse> getSeasonalRenewalSettings(@Header("Authorization") String token,
                                                          @Path("id") String subscriptionId);

    /**
     * targetType fills a path segment and is turned into text by the Retrofit instance's string
     * converter, which by default calls toString(). rechargeUnits and amount are boxed and omitted
     * when null. For example, amount 25.0 with a null rechargeUnits yields only "amount=25.0".
     */
    @GET("subscriptions/{id}/renewal/{targetType}")
    Single<PaymentUrlResponse> getSeasonalRenewal(@Header("Authorization") String token,
                                                  @Path("id") String subscriptionId,
                                                  @Path("targetType") RenewalCostsDTO.TargetType targetType,
                                                  @Query("rechargeUnits") Integer rechargeUnits,
                                                  @Query("amount") Double amount);
    /**
     * Same endpoint with an extra units parameter. Retrofit appends query parameters in
     * declaration order, so amount comes before rechargeUnits here, the reverse of
     * getSeasonalRenewal. Each null value is omitted.
     */
    @GET("subscriptions/{id}/renewal/{targetType}")
    Single<PaymentUrlResponse> getSeasonalRenewalFixedRates(@Header("Authorization") String token,
                                                           @Path("id") String subscriptionId,
                                                           @Path("targetType") RenewalCostsDTO.TargetType targetType,
                                                           @Query("amount") Double amount,
                                                           @Query("rechargeUnits") Integer rechargeUnits,
                                                           @Query("units") Integer units);


    /**
     * The only call in this interface without a token. Null coordinates are left out, while the
     * primitive page and pageSize are always sent.
     */
    @GET("subscription-sites")
    Single<SearchedParkingsResponse> getSeasonalsParkings(@Query("latitude") Double latitude,
                                                             @Query("longitude") Double longitude,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    /**
     * Authenticated version of getSeasonalsParkings, under a separate name instead of an overload.
     */
    @GET("subscription-sites")
    Single<SearchedParkingsResponse> getSeasonalsParkingsAuthenticated(@Header("Authorization") String token,
                                                          @Query("latitude") Double latitude,
                                                          @Query("longitude") Double longitude,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);

    /**
     * page and pageSize are boxed here, so passing null leaves both out of the query.
     */
    @GET("sites/{id}/subscriptions/types")
    Single<SeasonalsToBuyResponse> getSeasonalTypes(@Header("Authorization") String token,
                                                    @Path("id") String parkingId,
                                                    @Query("page") Integer page,
                                                    @Query("pageSize") Integer pageSize);

    /**
     * Boxed paging as above; null values are left out of the query.
     */
    @GET("subscriptions")
    Single<SeasonalListResponse> getSeasonalList(@Header("Authorization") String token,
                                                                    @Query("page") Integer page,
                                                                    @Query("pageSize") Integer pageSize);
    /**
     * This path is shared with getAllActiveJpSeasonalList, which differs only in sending no paging
     * parameters.
     */
    @GET("subscriptions-jp")
    Single<SeasonalListResponse> getActiveJpSeasonalList(@Header("Authorization") String token,
                                                         @Query("page") Integer page,
                                                         @Query("pageSize") Integer pageSize);

    /**
     * Sends only the token, with no page or pageSize in the query.
     */
    @GET("subscriptions-jp")
    Single<SeasonalListResponse> getAllActiveJpSeasonalList(@Header("Authorization") String token);

    /**
     * The site id goes in the path and the purchase details in the body; the response type is
     * PaymentUrlResponse.
     */
    @POST("sites/{id}/subscriptions/buy")
    Single<PaymentUrlResponse> buySeasonal(@Header("Authorization") String token,
                                           @Path("id") String siteId,
                                           @Body BuySeasonalRequest buySeasonalRequest);

    /**
     * Multipart upload. The two single parts and each element of documents are added as separate
     * form parts, and Retrofit skips a null part or null list instead of failing. The parts take
     * no name from this annotation, so each must carry its own.
     */
    @Multipart
    @POST("sites/{parkingId}/subscriptions/ask-to-buy-documents")
    Single<Response> uploadDocumentsSeasonalAskToBuy(@Header("Authorization") String token,
                                                     @Path("parkingId") String siteId,
                                                     @Part MultipartBody.Part driverPassword,
                                                     @Part MultipartBody.Part frontCarImage,
                                                     @Part List<MultipartBody.Part> documents);
    /**
     * Sends the ask-to-buy details as a body; the documents go through
     * uploadDocumentsSeasonalAskToBuy on a separate path.
     */
    @POST("sites/{id}/subscriptions/ask-to-buy")
    Single<Response> askToBuySeasonal(@Header("Authorization") String token,
                                      @Path("id") String siteId,
                                      @Body AskToBuySeasonalRequest askToBuySeasonalRequest);

    /**
     * page and pageSize are primitives, so they are always sent here, unlike the boxed paging in
     * getSeasonalList.
     */
    @GET("subscriptions/{id}/history")
    Single<SeasonalListHistoryResponse> getSeasonalHistory(@Header("Authorization") String token,
                                                             @Path("id") String id,
                                                             @Query("page") int page,
                                                             @Query("pageSize") int pageSize);

    @GET("subscriptions/{id}")
    Single<SeasonalResponse> getSeasonal(@Header("Authorization") String token,
                                         @Path("id") String id);

    /**
     * Adds updateStatus, which is always sent as a primitive flag; the two-argument overload sends
     * no such parameter.
     */
    @GET("subscriptions/{id}")
    Single<SeasonalResponse> getSeasonal(@Header("Authorization") String token,
                                         @Path("id") String id,
                                         @Query("updateStatus") boolean updateStatus);

    /**
     * Reuses BuySeasonalRequest as the body, so one request class serves both purchase and adding
     * plates.
     */
    @PUT("subscriptions/{subscriptionId}/license-plates")
    Single<Response> addLicensePlatesToSeasonal(@Header("Authorization") String authorization,
                                               @Path("subscriptionId") String subscriptionId,
                                               @Body BuySeasonalRequest buySeasonalRequest);

    /**
     * The recharge settings go in an UpdateAutoRechargeRequest body, on a path separate from the
     * renewal settings.
     */
    @PUT("subscriptions/{subscriptionId}/auto-recharge-settings")
    Single<Response> updateAutoRechargeSettings(@Header("Authorization") String authorization,
                                               @Path("subscriptionId") String subscriptionId,
                                               @Body UpdateAutoRechargeRequest updateAutoRechargeRequest);

    /**
     * POST with the subscription id in the path and a ConvertSeasonalRequest body.
     */
    @POST("subscriptions/{id}/generate-jp")
    Single<Response> generateJp(@Header("Authorization") String authorization,
                                @Path("id") String id,
                                @Body ConvertSeasonalRequest convertSeasonalRequest);

    /**
     * No path id; everything to import travels in the body, and the result comes back as an
     * ImportSeasonalResponse.
     */
    @POST("subscriptions/import")
    Single<ImportSeasonalResponse> importSeasonal(@Header("Authorization") String authorization,
                                                  @Body ImportSeasonalRequest importSeasonalRequest);

    /**
     * Boxed paging; null values are omitted from the query.
     */
    @GET("subscription-requests")
    Single<PendingSeasonalsResponse> getSeasonalPendingRequests(@Header("Authorization") String authorization,
                                                                @Query("page") Integer page,
                                                                @Query("pageSize") Integer pageSize);
    /**
     * Deletes one pending request, identified by the path id.
     */
    @DELETE("subscription-requests/{id}")
    Single<Response> deleteSeasonalPendingRequest(@Header("Authorization") String authorization,
                                                  @Path("id") String id);

    /**
     * Carries only the token, so which pending requests are deleted can depend on nothing else.
     */
    @DELETE("subscription-requests")
    Single<Response>deleteAllSeasonalPendingRequests (@Header("Authorization")String authorization);
}
