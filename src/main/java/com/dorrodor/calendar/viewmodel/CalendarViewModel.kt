/*
 * Fetches the events between two instants and passes them to a callback, sending each bound as a
 * UTC calendar date; a failed request is delivered as an empty list.
 */
package com.dorrodor.calendar.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.dorrodor.utils.handleCall
import org.joda.time.format.ISODateTimeFormat

class CalendarViewModel {
    fun loadEvents(
        startMillis: Long,
        endMillis: Long,
        onLoaded: (List<EventDTO>) -> Unit
    ) = handleCall(
        JWServicesFactory.AccessAutomation.eventService.getEvents(
            ISODateTimeFormat.date()
                .withZoneUTC()
                .print(startMillis),
            ISODateTimeFormat.date()
                .withZoneUTC()
                .print(endMillis),
            null,
            null,
            1,
            0
        ),
        {
            onLoaded(it.page.items.toList())
        },
        {
            // Because a failure is reported the same way as having no events, callers cannot tell
            // the two apart.
            onLoaded(listOf())
        }
    )

}
