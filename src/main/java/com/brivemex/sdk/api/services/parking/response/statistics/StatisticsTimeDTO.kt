package com.brivemex.sdk.api.services.parking.response.statistics

/**
 * Time parked, in the user's statistics.
 */
class StatisticsTimeDTO
