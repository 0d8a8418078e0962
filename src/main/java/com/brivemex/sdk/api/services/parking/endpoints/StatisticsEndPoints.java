/*
 * Declares the Retrofit GET calls for per-user site statistics in three measures, count, money and
 * time. Each measure has a total and a series grouped over a period. Totals take only the token;
 * period calls add a grouping unit and two date bounds as string query parameters. The generic
 * wrappers carry the value type: Integer for the count total, Long for the count and time series,
 * CostDTO for the money series.
 */
package com.brivemex.sdk.api.services.parking.endpoints;

import com.brivemex.sdk.api.services.parking.response.statistics.StatisticResponse;
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticResponseByPeriod;
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticsMoneyDTO;
import com.brivemex.sdk.api.services.parking.response.statistics.StatisticsTimeDTO;
import com.brivemex.sdk.api.services.parking.response.transientcard.CostDTO;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StatisticsEndPoints {
    @GET("user-statistics/sites/count")
    Single<StatisticResponse<Integer>> getParkingsCountStatistics(@Header("Authorization") String token);

    /**
     * The Java parameter names differ from the wire names: startTime is sent as fromDate and
     * endTime as toDate. All three strings pass through unchanged and are omitted when null.
     */
    @GET("user-statistics/sites/count/period")
    Single<StatisticResponseByPeriod<Long>> getParkingsCountStatisticsByPeriod(@Header("Authorization") String token,
                                                                   @Query("groupingIntervalUnit") String groupingIntervalUnit,
                                                                   @Query("fromDate") String startTime,
                                                                   @Query("toDate") String endTime);

    /**
     * The total is wrapped as a StatisticsMoneyDTO, while the matching period series uses CostDTO
     * per entry.
     */
    @GET("user-statistics/sites/money")
    Single<StatisticResponse<StatisticsMoneyDTO>> getMoneyStatistics(@Header("Authorization") String token);

    @GET("user-statistics/sites/money/period")
    Single<StatisticResponseByPeriod<CostDTO>> getMoneyStatisticsByPeriod(@Header("Authorization") String token,
                                                                @Query("groupingIntervalUnit") String groupingIntervalUnit,
                                                                @Query("fromDate") String startTime,
                                                                @Query("toDate") String endTime);

    /**
     * The total is wrapped as a StatisticsTimeDTO.
     */
    @GET("user-statistics/sites/time")
    Single<StatisticResponse<StatisticsTimeDTO>> getTimeStatistics(@Header("Authorization") String token);

    /**
     * Each series entry is a bare Long, unlike the DTO returned by getTimeStatistics, and the date
     * parameters map the same way as in the other period calls.
     */
    @GET("user-statistics/sites/time/period")
    Single<StatisticResponseByPeriod<Long>> getTimeStatisticsByPeriod(@Header("Authorization") String token,
                                                          @Query("groupingIntervalUnit") String groupingIntervalUnit,
                                                          @Query("fromDate") String startTime,
                                                          @Query("toDate") String endTime);
}
