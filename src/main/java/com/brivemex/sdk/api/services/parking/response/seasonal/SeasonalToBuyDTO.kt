package com.brivemex.sdk.api.services.parking.response.seasonal

/**
 * A seasonal subscription on sale.
 */
class SeasonalToBuyDTO
