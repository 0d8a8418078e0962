/*
 * Implements StatisticsServiceDao over StatisticsEndPoints for the dashboard's counters and
 * trends. Every method follows the same path: it builds the endpoint call with the current bearer
 * token, runs it through JWSessionManager.executeRequest with true, and then maps failures with
 * intercept(). The counter methods send only the token and return a CounterResponse. The trend
 * methods return InstallationsTrendsResponse, and the by-day variants also pass a from and to
 * string. No state is kept between calls.
 */
package com.brivemex.sdk.api.services.accessautomation

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.accessautomation.enpoints.StatisticsEndPoints
import com.brivemex.sdk.api.services.accessautomation.response.statistics.CounterResponse
import com.brivemex.sdk.api.services.accessautomation.response.statistics.InstallationsTrendsResponse
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

/**
 * Every call sends the bearer token through JWSessionManager.executeRequest and then intercept().
 */
internal class StatisticsService : JWService<StatisticsEndPoints>(), StatisticsServiceDao {

    /**
     * getService is asked for the endpoints on every call instead of the result being held in a
     * field.
     */
    private fun service() = getService(StatisticsEndPoints::class.java)

    /**
     * This is the counter pattern repeated by every getCount method below: the token alone is
     * sent, and the count comes back in a CounterResponse.
     */
    override fun getCountNumberOfSmartUsers(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountNumberOfSmartUsers(getBearerToken())).intercept()

    override fun getCountNonSmartAutomations(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountNonSmartAutomations(getBearerToken())).intercept()

    override fun getCountAutomationsInError(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountAutomationsInError(getBearerToken())).intercept()

    override fun getCountOfflineAutomations(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountOfflineAutomations(getBearerToken())).intercept()

    override fun getCountOnlineAutomations(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountOnlineAutomations(getBearerToken())).intercept()

    override fun getCountArchivedAutomations(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountArchivedAutomations(getBearerToken())).intercept()

    override fun getCountAutomations(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountAutomations(getBearerToken())).intercept()

    /**
     * The 30-day window comes from the endpoint itself; no date is sent from here.
     */
    override fun getCountInstalledAutomationInLast30Days(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountInstalledAutomationInLast30Days(getBearerToken())).intercept()

    override fun getCountPlaces(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountPlaces(getBearerToken())).intercept()

    override fun getCountEventsInFuture30Days(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountEventsInFuture30Days(getBearerToken())).intercept()

    override fun getCountInterventionInFuture30Days(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountInterventionInFuture30Days(getBearerToken())).intercept()

    override fun getCountNumberOfServicesInTheLast30Days(): Single<CounterResponse> =
        JWSessionManager.executeRequest(true, service().getCountNumberOfServicesInTheLast30Days(getBearerToken())).intercept()

    /**
     * The monthly trend takes no range argument; only the by-day variants pass bounds.
     */
    override fun getInstallationsTrendsByMonth(): Single<InstallationsTrendsResponse> =
        JWSessionManager.executeRequest(true, service().getInstallationsTrendsByMonth(getBearerToken())).intercept()

    /**
     * from and to are passed as given, with no format or order check here. A reversed or malformed
     * range is left for the server to reject, and that error reaches the caller through
     * intercept().
     */
    override fun getInstallationTrendsByDay(from: String, to: String): Single<InstallationsTrendsResponse> =
        JWSessionManager.executeRequest(true, service().getInstallationTrendsByDay(getBearerToken(), from, to)).intercept()

    override fun getServicesTrendsByMonth(): Single<InstallationsTrendsResponse> =
        JWSessionManager.executeRequest(true, service().getServicesTrendsByMonth(getBearerToken())).intercept()

    /**
     * This mirrors getInstallationTrendsByDay, with the services endpoint instead.
     */
    override fun getServicesTrendsByDay(from: String, to: String): Single<InstallationsTrendsResponse> =
        JWSessionManager.executeRequest(true, service().getServicesTrendsByDay(getBearerToken(), from, to)).intercept()
}
