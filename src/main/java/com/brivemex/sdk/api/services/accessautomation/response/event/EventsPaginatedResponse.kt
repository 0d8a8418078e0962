/*
 * Paginated envelope in which each entry of an events page is an EventDTO.
 */
package com.brivemex.sdk.api.services.accessautomation.response.event

import com.brivemex.sdk.api.common.ResponsePaginatedItems
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO

class EventsPaginatedResponse : ResponsePaginatedItems<EventDTO>()
