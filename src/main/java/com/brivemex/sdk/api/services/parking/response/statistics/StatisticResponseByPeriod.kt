package com.brivemex.sdk.api.services.parking.response.statistics

import com.brivemex.sdk.api.common.ResponseItems

/**
 * A statistic of the user per period: one value of type T for each.
 */
class StatisticResponseByPeriod<T> : ResponseItems<T>()
