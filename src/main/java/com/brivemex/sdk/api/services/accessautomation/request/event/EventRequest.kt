/*
 * Holds one event's fields as an immutable value, with dates kept as plain strings and reusing the
 * response-side event and course DTO types.
 */
package com.brivemex.sdk.api.services.accessautomation.request.event

import com.brivemex.sdk.api.services.accessautomation.response.CourseDTO
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO

/**
 * Only id, both notification flags and timers have defaults (null, false, false, empty), so
 * callers must pass every other field, even the nullable ones.
 */
data class EventRequest(
    val id: String? = null,
    val accessPoint: String?,
    val dateBegin: String,
    val dateEnd: String,
    val eventType: EventDTO.EventType?,
    val notes: String?,
    val title: String,
    val location: CourseDTO.LocationDTO?,
    val withNotification: Boolean = false,
    val eventMailNotification: Boolean = false,
    val timers: List<EventDTO.TimerDTO> = emptyList(),
    val maintainers: List<String>,
    val involvedInstallers: EventDTO.InvolvedInstallers,
    val creator: String?
)
