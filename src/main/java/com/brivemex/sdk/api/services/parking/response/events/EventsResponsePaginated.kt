/*
 * Types a paginated response whose items are EventDTO entries.
 */
package com.brivemex.sdk.api.services.parking.response.events

import com.brivemex.sdk.api.common.ResponsePaginatedItems

class EventsResponsePaginated : ResponsePaginatedItems<EventDTO>()
