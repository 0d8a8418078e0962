/*
 * Declares Retrofit GET calls that return statistics. Single counters cover smart users, access
 * points or automations by state, places, future events and interventions, and recent
 * interventions. Trend series for installations and interventions come either over a fixed span or
 * per day between two given dates. The counter calls take only the Authorization value and return
 * CounterResponse. Each call is an independent RxJava Single, so callers can run them in any
 * order.
 */
package com.brivemex.sdk.api.services.accessautomation.enpoints

import com.brivemex.sdk.api.services.accessautomation.response.statistics.CounterResponse
import com.brivemex.sdk.api.services.accessautomation.response.statistics.InstallationsTrendsResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface StatisticsEndPoints {

    @GET("simply-connect/count-linked-smart-users")
    fun getCountNumberOfSmartUsers(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/access-points/count-non-smart")
    fun getCountNonSmartAutomations(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/access-points/count-error")
    fun getCountAutomationsInError(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/access-points/count-offline")
    fun getCountOfflineAutomations(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/access-points/count-online")
    fun getCountOnlineAutomations(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/access-points/count-archived")
    fun getCountArchivedAutomations(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/automations/count")
    fun getCountAutomations(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    /**
     * No period is passed here or in the future-event and intervention counts. The request carries
     * only the header, so the window is whatever the endpoint applies.
     */
    @GET("simply-connect/access-points/count-last-installations")
    fun getCountInstalledAutomationInLast30Days(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/places/count")
    fun getCountPlaces(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/events/future-event-count")
    fun getCountEventsInFuture30Days(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/events/future-intervention-count")
    fun getCountInterventionInFuture30Days(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/interventions/count-last-interventions")
    fun getCountNumberOfServicesInTheLast30Days(
        @Header("Authorization") bearerToken: String,
    ): Single<CounterResponse>

    @GET("simply-connect/access-points/two-year-trend?")
    fun getInstallationsTrendsByMonth(
        @Header("Authorization") bearerToken: String,
    ): Single<InstallationsTrendsResponse>

    /**
     * from and to are non-null and are always sent exactly as given. No date format is enforced on
     * this side, so callers must use the format the endpoint parses.
     */
    @GET("simply-connect/access-points/daily-trend")
    fun getInstallationTrendsByDay(
        @Header("Authorization") bearerToken: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<InstallationsTrendsResponse>

    /**
     * Intervention trends reuse InstallationsTrendsResponse, so both kinds of trend share one
     * response model.
     */
    @GET("simply-connect/interventions/two-year-trend")
    fun getServicesTrendsByMonth(
        @Header("Authorization") bearerToken: String,
    ): Single<InstallationsTrendsResponse>

    @GET("simply-connect/interventions/daily-trend")
    fun getServicesTrendsByDay(
        @Header("Authorization") bearerToken: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Single<InstallationsTrendsResponse>


}
