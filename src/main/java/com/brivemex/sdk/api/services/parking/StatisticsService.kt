/*
 * Fetches money, time and parking-count statistics through StatisticsEndPoints, each both as an
 * overall figure and grouped by period. Every method builds the endpoint call with a freshly read
 * bearer token and wraps it in JWSessionManager.executeRequest with the flag true. It then passes
 * the result through intercept, so all six methods share one call pattern.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.common.intercept
import com.brivemex.sdk.api.services.parking.endpoints.StatisticsEndPoints
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticResponse
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticResponseByPeriod
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticsMoneyDTO
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticsTimeDTO
import com.brivemex.sdk.api.services.parking.response.transientcard.CostDTO
import com.brivemex.sdk.api.session.JWSessionManager

import io.reactivex.rxjava3.core.Single

class StatisticsService: JWService<StatisticsEndPoints>(), StatisticsServiceDao {

    /**
     * As an expression body, this builds a new request on every call rather than once per service
     * instance.
     */
    override fun getMoneyStatistics(): Single<StatisticResponse<StatisticsMoneyDTO>> = JWSessionManager.executeRequest(
        true,
        getService(StatisticsEndPoints::class.java).getMoneyStatistics(
            getBearerToken()
        )
    ).intercept()

    override fun getTimeStatistics(): Single<StatisticResponse<StatisticsTimeDTO>> = JWSessionManager.executeRequest(
        true,
        getService(StatisticsEndPoints::class.java).getTimeStatistics(
            getBearerToken()
        )
    ).intercept()

    /**
     * The overall count arrives as Int, while the per-period counts below are typed Long.
     */
    override fun getParkingsCountStatistics(): Single<StatisticResponse<Int>> = JWSessionManager.executeRequest(
        true,
        getService(StatisticsEndPoints::class.java).getParkingsCountStatistics(
            getBearerToken()
        )
    ).intercept()

    /**
     * The grouping unit is sent as its constant name, so GroupingIntervalUnit.M becomes the string
     * M. fromDate and toDate are passed through unchanged, null included, with no format check
     * here.
     */
    override fun getMoneyStatisticsByPeriod(
        groupingIntervalUnit: StatisticsServiceDao.GroupingIntervalUnit,
        fromDate: String?,
        toDate: String?,
    ): Single<StatisticResponseByPeriod<CostDTO>> = JWSessionManager.executeRequest(
        true,
        getService(StatisticsEndPoints::class.java).getMoneyStatisticsByPeriod(
            getBearerToken(),
            groupingIntervalUnit.name,
            fromDate,
            toDate
        )
    ).intercept()

    /**
     * Handles its parameters the same way as the money variant; only the endpoint and the Long
     * element type differ.
     */
    override fun getTimeStatisticsByPeriod(
        groupingIntervalUnit: StatisticsServiceDao.GroupingIntervalUnit,
        fromDate: String?,
        toDate: String?,
    ): Single<StatisticResponseByPeriod<Long>> = JWSessionManager.executeRequest(
        true,
        getService(StatisticsEndPoints::class.java).getTimeStatisticsByPeriod(
            getBearerToken(),
            groupingIntervalUnit.name,
            fromDate,
            toDate
        )
    ).intercept()

    /**
     * The per-period values are typed Long, unlike the Int of getParkingsCountStatistics.
     */
    override fun getParkingsCountStatisticsByPeriod(
        groupingIntervalUnit: StatisticsServiceDao.GroupingIntervalUnit,
        fromDate: String?,
        toDate: String?,
    ): Single<StatisticResponseByPeriod<Long>> = JWSessionManager.executeRequest(
        true,
        getService(StatisticsEndPoints::class.java).getParkingsCountStatisticsByPeriod(
            getBearerToken(),
            groupingIntervalUnit.name,
            fromDate,
            toDate
        )
    ).intercept()
}
