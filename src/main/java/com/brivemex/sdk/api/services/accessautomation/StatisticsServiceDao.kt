/*
 * Contract for the dashboard statistics that StatisticsService implements. Every method returns a
 * Single of one response: the getCount calls return a CounterResponse, and the trend calls return
 * InstallationsTrendsResponse.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.services.accessautomation.response.statistics.CounterResponse
import com.brivemex.sdk.api.services.accessautomation.response.statistics.InstallationsTrendsResponse

import io.reactivex.rxjava3.core.Single

/**
 * Counters and trends of the installer's dashboard.
 */
interface StatisticsServiceDao {
    /**
     * The counter calls take no arguments; any filtering is left to the endpoint.
     */
    fun getCountNumberOfSmartUsers(): Single<CounterResponse>

    fun getCountNonSmartAutomations(): Single<CounterResponse>

    fun getCountAutomationsInError(): Single<CounterResponse>

    fun getCountOfflineAutomations(): Single<CounterResponse>

    fun getCountOnlineAutomations(): Single<CounterResponse>

    fun getCountArchivedAutomations(): Single<CounterResponse>

    fun getCountAutomations(): Single<CounterResponse>

    fun getCountInstalledAutomationInLast30Days(): Single<CounterResponse>

    fun getCountPlaces(): Single<CounterResponse>

    fun getCountEventsInFuture30Days(): Single<CounterResponse>

    fun getCountInterventionInFuture30Days(): Single<CounterResponse>

    fun getCountNumberOfServicesInTheLast30Days(): Single<CounterResponse>

    fun getInstallationsTrendsByMonth(): Single<InstallationsTrendsResponse>

    /**
     * from and to are strings whose format is fixed by the endpoint, not by this interface.
     */
    fun getInstallationTrendsByDay(from: String, to: String): Single<InstallationsTrendsResponse>

    fun getServicesTrendsByMonth(): Single<InstallationsTrendsResponse>

    /**
     * This takes the same range arguments as getInstallationTrendsByDay.
     */
    fun getServicesTrendsByDay(from: String, to: String): Single<InstallationsTrendsResponse>
}
