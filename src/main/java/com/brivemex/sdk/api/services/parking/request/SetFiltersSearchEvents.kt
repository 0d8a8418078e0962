package com.brivemex.sdk.api.services.parking.request

/**
 * Filters of an event search.
 */
class SetFiltersSearchEvents
