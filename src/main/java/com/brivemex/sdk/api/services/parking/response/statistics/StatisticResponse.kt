package com.brivemex.sdk.api.services.parking.response.statistics

import com.brivemex.sdk.api.common.ResponseItem

/**
 * A statistic of the user: one value of type T.
 */
class StatisticResponse<T> : ResponseItem<T>()
