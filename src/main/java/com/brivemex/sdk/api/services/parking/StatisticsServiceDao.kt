/*
 * Declares the statistics operations that StatisticsService implements, together with the
 * GroupingIntervalUnit values used to group the by-period queries.
 */
package com.brivemex.sdk.api.services.parking

import com.brivemex.sdk.api.services.parking.response.statistics.StatisticResponse
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticResponseByPeriod
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticsMoneyDTO
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticsTimeDTO
import com.brivemex.sdk.api.services.parking.response.transientcard.CostDTO

import io.reactivex.rxjava3.core.Single

interface StatisticsServiceDao {
    // The constant names are sent as the grouping interval value, so they must stay as they are
    enum class GroupingIntervalUnit { d, M }
    fun getMoneyStatistics(): Single<StatisticResponse<StatisticsMoneyDTO>>
    fun getTimeStatistics(): Single<StatisticResponse<StatisticsTimeDTO>>
    fun getParkingsCountStatistics(): Single<StatisticResponse<Int>>
    /**
     * All three by-period queries take the same three parameters, and both dates are nullable, so
     * callers may pass null for either date.
     */
    fun getMoneyStatisticsByPeriod(
        groupingIntervalUnit: GroupingIntervalUnit,
        fromDate: String?,
        toDate: String?,
    ): Single<StatisticResponseByPeriod<CostDTO>>

    fun getTimeStatisticsByPeriod(
        groupingIntervalUnit: GroupingIntervalUnit,
        fromDate: String?,
        toDate: String?,
    ): Single<StatisticResponseByPeriod<Long>>

    fun getParkingsCountStatisticsByPeriod(
        groupingIntervalUnit: GroupingIntervalUnit,
        fromDate: String?,
        toDate: String?,
    ): Single<StatisticResponseByPeriod<Long>>
}
