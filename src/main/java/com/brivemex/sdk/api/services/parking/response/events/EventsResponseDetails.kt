/*
 * Types a single-item response whose one item is an EventDetailDTO.
 */
package com.brivemex.sdk.api.services.parking.response.events

import com.brivemex.sdk.api.common.ResponseItem

class EventsResponseDetails : ResponseItem<EventDetailDTO>()
