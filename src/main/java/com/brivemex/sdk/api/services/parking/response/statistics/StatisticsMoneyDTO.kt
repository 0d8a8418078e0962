package com.brivemex.sdk.api.services.parking.response.statistics

/**
 * Money spent, in the user's statistics.
 */
class StatisticsMoneyDTO
