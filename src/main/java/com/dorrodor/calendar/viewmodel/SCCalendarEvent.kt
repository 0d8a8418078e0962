/*
 * Pairs an event DTO with the start and end times to show, plus split and full-day flags that all
 * default to false.
 */
package com.dorrodor.calendar.viewmodel

import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO

import org.joda.time.DateTime

class SCCalendarEvent(
    val event: EventDTO,
    val startDateTime: DateTime,
    val endDateTime: DateTime,
    val splitted: Boolean = false,
    val firstSplit: Boolean = false,
    val lastSplit: Boolean = false,
    val fullDay: Boolean = false
)
