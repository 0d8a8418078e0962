/*
 * Holds the calendar helpers: one resolves the app locale from the user settings, and one turns
 * event DTOs into display segments. An event that starts and ends on the same local day becomes
 * one segment. Any other event is cut at each local midnight into consecutive pieces. Each piece
 * is flagged with whether it holds the real start, the real end, and whether it spans at least a
 * day.
 */
@file:JvmName("CalendarViewModelKt")

package com.dorrodor.calendar.viewmodel

import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.utils.Settings
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.DurationFieldType
import java.util.Locale

fun Settings.getAppLocale(): Locale {
    // A missing user or a missing locale tag falls back to the device default locale.
    val languageTag = user?.locale
    return if (languageTag != null)
        Locale.forLanguageTag(languageTag) ?: Locale.getDefault()
    else Locale.getDefault()
}

fun List<EventDTO>.split(): List<SCCalendarEvent> {
    val events = mutableListOf<SCCalendarEvent>()
    forEach {
        val start = it.dateBegin.toDateTime()
        val end = it.dateEnd.toDateTime()
        val startTime = DateTime(start)!!.withZone(DateTimeZone.getDefault())
        val endTime = DateTime(end)!!.withZone(DateTimeZone.getDefault())
        if (start == null || end == null) return@forEach
        // Comparing the start-of-day instants in the default zone shows whether the event crosses
        // a local midnight. For example, 22:00 to 01:00 the next day becomes two segments,
        // 22:00–00:00 and 00:00–01:00.
        if (startTime.withTimeAtStartOfDay().millis != endTime.withTimeAtStartOfDay().millis) {
            var dayTime = DateTime.now().withZone(DateTimeZone.UTC).withMillis(start.millis)
            var startDay = DateTime(dayTime)!!.withZone(DateTimeZone.getDefault())
            while (dayTime.millis < end.millis) {
                // A segment ends at the next local midnight, which is always after
                // dayTime, so the loop advances.
                var endDay = DateTime.now().withZone(DateTimeZone.getDefault())
                    .withMillis(startDay.millis)
                    .withFieldAdded(DurationFieldType.days(), 1)
                    .withTimeAtStartOfDay()
                if (endDay.millis > end.millis) {
                    endDay = end
                }
                val isStart = dayTime.millis == start.millis
                val isEnd = endDay.millis == end.millis
                // The flag is true only for a segment lasting at least 86,400,000 ms (24 hours),
                // so partial first and last days are false.
                val multiDay = endDay.millis - dayTime.millis >= 86400000L
                events.add(
                    SCCalendarEvent(
                        it,
                        dayTime,
                        endDay,
                        true,
                        isStart,
                        isEnd,
                        multiDay
                    )
                )
                startDay = DateTime(endDay)!!.withZone(DateTimeZone.getDefault())
                dayTime = endDay
            }
        } else {
            events.add(
                SCCalendarEvent(
                    it,
                    start,
                    end
                )
            )
        }
    }
    return events
}
