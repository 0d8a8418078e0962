package com.brivemex.sdk.api.services.parking.response.seasonal

/**
 * An amount of money of a renewal.
 */
class AmountDTO
