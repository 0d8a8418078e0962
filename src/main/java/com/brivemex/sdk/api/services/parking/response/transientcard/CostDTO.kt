package com.brivemex.sdk.api.services.parking.response.transientcard

/**
 * The cost of a ticket or stay.
 */
class CostDTO
