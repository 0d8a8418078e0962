/*
 * Declares the Retrofit calls for parking sites: occupancy, nearby and advanced searches, lookups
 * by installation code or id, areas, bays, operator sites and special-group registration. Many
 * endpoints come as overload pairs on the same path, one with an Authorization header and one
 * without, so a caller can choose the anonymous or the authenticated form. The interface holds no
 * state; a Retrofit instance supplies the base URL and converters, builds each request from the
 * annotations and returns an RxJava Single that emits one response or an error.
 */
package com.brivemex.sdk.api.services.parking.endpoints;

import com.brivemex.sdk.api.common.Response;
import com.brivemex.sdk.api.services.parking.request.ParkingSearchWithFilterRequest;
import com.brivemex.sdk.api.services.parking.response.parking.AreasResponse;
import com.brivemex.sdk.api.services.parking.response.parking.BayResponse;
import com.brivemex.sdk.api.services.parking.response.parking.LocationListResponse;
import com.brivemex.sdk.api.services.parking.response.parking.ParkingResponse;
import com.brivemex.sdk.api.services.parking.response.parking.ParkingStatusResponse;
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsPaginatedResponse;
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsResponse;
import com.brivemex.sdk.api.services.parking.response.parking.ParkingsWithBookingInfoCostsResponse;
import com.brivemex.sdk.api.services.parking.response.specialgroup.SpecialGroupResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ParkingEndPoints {
    /**
     * This is the anonymous form. A null areaId is dropped from the query, while a null siteId
     * makes Retrofit throw, because path parameters must be non-null.
     */
    @GET("sites/{siteId}/realTimeOccupancy")
    Single<ParkingStatusResponse> getParkingStatus(@Path("siteId")String siteId,
                                                   @Query("areaId")String areaId);

    /**
     * Sends the same request with the token header. Retrofit omits a header whose value is null,
     * so passing null here produces the same request as the anonymous overload.
     */
    @GET("sites/{siteId}/realTimeOccupancy")
    Single<ParkingStatusResponse> getParkingStatus(@Header("Authorization") String authorization,
                                                   @Path("siteId")String siteId,
                                                   @Query("areaId")String areaId);

    /**
     * entryDate and exitDate are passed through as plain strings, so the caller must format them;
     * nothing here converts a date type, and a null value is omitted.
     */
    @GET("sites/{siteId}/occupancy")
    Single<ParkingStatusResponse> getParkingStatusByDates(@Path("siteId")String siteId,
                                                          @Query("areaId")String areaId,
                                                          @Query("entryDate")String entryDate,
                                                          @Query("exitDate")String exitDate);

    @GET("sites/{siteId}/occupancy")
    Single<ParkingStatusResponse> getParkingStatusByDates(@Header("Authorization") String authorization,
                                                          @Path("siteId")String siteId,
                                                          @Query("areaId")String areaId,
                                                          @Query("entryDate")String entryDate,
                                                          @Query("exitDate")String exitDate);

    /**
     * The boxed coordinates and radius are omitted when null, not sent as empty values.
     */
    @GET("sites-search/near")
    Single<ParkingsResponse> getNearParkings(@Query("latitude") Double latitude,
                                             @Query("longitude") Double longitude,
                                             @Query("radius") Integer radius);

    /**
     * Sends the same request as getNearParkings plus the Authorization header; it uses a separate
     * name instead of an overload.
     */
    @GET("sites-search/near")
    Single<ParkingsResponse> getNearParkingsAuthenticated(@Header("Authorization") String token,
                                                          @Query("latitude") Double latitude,
                                                          @Query("longitude") Double longitude,
                                                          @Query("radius") Integer radius);

    @GET("sites/{siteId}/special-groups")
    Single<SpecialGroupResponse> getSpecialGroups(@Header("Authorization") String token,
                                                  @Path("siteId") String siteId);

    @Multipart
    @POST("sites/{siteId}/special-groups/{specialGroupId}/ask-to-register")
    Single<Response> askToRegisterToSpecialGroup(@Header("Authorization") String token,
                                                 @Path("siteId") String siteId,
                                                 @Path("specialGroupId") String specialGroupId,
                                                 @Part List<MultipartBody.Part> photos);
    @POST("sites/{siteId}/special-groups/{specialGroupId}/ask-to-register")
    Single<Response> askToRegisterToSpecialGroup(@Header("Authorization") String token,
                                                 @Path("siteId") String siteId,
                                                 @Path("specialGroupId") String specialGroupId);

    /**
     * The installation-code lookups and the getParkingFromJWId lookups all hit the same "site"
     * path and differ only in which query parameter is sent.
     */
    @GET("site")
    Single<ParkingResponse> getParkingFromInstallationCode(@Header("Authorization") String token,
                                                           @Query("installationCode") String code);

    @GET("site")
    Single<ParkingResponse> getParkingFromInstallationCode(@Query("installationCode") String code);

    @GET("site")
    Single<ParkingResponse> getParkingFromJWId(@Header("Authorization") String token,
                                               @Query("id") String id);

    @GET("site")
    Single<ParkingResponse> getParkingFromJWId(@Query("id") String id);

    /**
     * limit and both coordinates are primitives, so they are always sent; unlike the near search,
     * this call cannot omit the location.
     */
    @GET("sites-search/cities")
    Single<LocationListResponse> getParkingLocations(@Header("Authorization") String token,
                                                     @Query("limit") int limit,
                                                     @Query("latitude") double latitude,
                                                     @Query("longitude") double longitude);

    @GET("sites/{siteId}/areas")
    Single<AreasResponse> getAreas(@Path("siteId")String siteId);

    /**
     * withRoot is a primitive and is always sent. The one-argument overload sends no such
     * parameter at all.
     */
    @GET("sites/{siteId}/areas")
    Single<AreasResponse> getAreas(@Path("siteId")String siteId, @Query("withRoot")boolean withRoot);

    @GET("sites/areas/{areaId}/bays")
    Single<BayResponse> getBaysFromAreaId(@Header("Authorization") String token,
                                          @Path("areaId")String areaId);
    /**
     * The request carries nothing but the token, so the sites returned can depend only on it.
     */
    @GET("sites/operator")
    Single<ParkingsResponse> getOperatorParkings(@Header("Authorization") String token);
    /**
     * Paginated search; the coordinates, page and pageSize are primitives and always appear in the
     * query.
     */
    @GET("sites-search/near/credit-card")
    Single<ParkingsPaginatedResponse> getParkingsForCreditCard(@Header("Authorization") String token,
                                     @Query("latitude") double latitude,
                                     @Query("longitude") double longitude,
                                     @Query("page") int page,
                                     @Query("pageSize") int pageSize);
    /**
     * The search criteria go in the POST body as a ParkingSearchWithFilterRequest.
     */
    @POST("sites-search/advanced")
    Single<ParkingsWithBookingInfoCostsResponse> searchWithFilters(@Header("Authorization") String token,
                                                                @Body ParkingSearchWithFilterRequest request);

}
