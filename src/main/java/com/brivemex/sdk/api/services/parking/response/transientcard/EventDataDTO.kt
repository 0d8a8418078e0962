package com.brivemex.sdk.api.services.parking.response.transientcard

/**
 * The event a ticket was bought for.
 */
class EventDataDTO
