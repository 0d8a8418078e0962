/*
 * Declares the Retrofit calls for event data: looking up one event by id, a paginated search
 * within one site over a time range, and a search driven by a filter object. Each call returns an
 * RxJava Single that emits one parsed response or an error, and every call sends the caller's
 * token in the Authorization header.
 */
package com.brivemex.sdk.api.services.parking.endpoints;

import com.brivemex.sdk.api.services.parking.request.SetFiltersSearchEvents;
import com.brivemex.sdk.api.services.parking.response.events.EventsResponse;
import com.brivemex.sdk.api.services.parking.response.events.EventsResponseDetails;
import com.brivemex.sdk.api.services.parking.response.events.EventsResponsePaginated;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EventEndPoints {
    @GET("event/{id}")
    Single<EventsResponseDetails> getEventsById(@Header("Authorization") String token, @Path("id") String id);
    /**
     * startDate and endDate are boxed Longs, so a null bound is left out of the query string and
     * that end of the range stays open; page and pageSize are primitives and are always sent.
     */
    @GET("events-search/site")
    Single<EventsResponsePaginated> getEventsSearchBySite(@Header("Authorization") String token,
                                                          @Query("siteId") String siteId,
                                                          @Query("startDate") Long startDate,
                                                          @Query("endDate") Long endDate,
                                                          @Query("page") int page,
                                                          @Query("pageSize") int pageSize);
    /**
     * The filter criteria travel in the POST body, serialized by the Retrofit instance's
     * converter, not as query parameters.
     */
    @POST("events-search/filters")
    Single<EventsResponse> getEventsByFilteres(@Header("Authorization") String token,
                                               @Body SetFiltersSearchEvents setFiltersSearchEvents);

}
