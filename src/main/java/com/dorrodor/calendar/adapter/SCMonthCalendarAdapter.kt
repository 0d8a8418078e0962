/*
 * Drives a month-grid calendar view. The calendarView setter configures the grid's scrollable
 * range. loadEventsAroundMonth fetches one month of events through the view model and files them
 * by local day in mapEvents. dayBinder and monthHeaderBinder read that map and selectedYearMonth
 * each time the view rebinds. Callers set selectedYearMonth and the click listeners, while loads
 * and deletes call notifyCalendarChanged so the binders redraw from the current map.
 */
package com.dorrodor.calendar.adapter

import android.view.View
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.dorrodor.R
import com.dorrodor.calendar.viewmodel.CalendarViewModel
import com.dorrodor.calendar.viewmodel.SCCalendarEvent
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.calendar.viewmodel.split
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class SCMonthCalendarAdapter(private val settings: Settings, private val calendarViewModel: CalendarViewModel) {

    class DayCalendarViewContainer(view: View) : ViewContainer(view)
    class MonthYearCalendarViewContainer(view: View) : ViewContainer(view) {
        val textView = view.findViewById<SCTextView>(R.ViewIds.text_view_month_year)
    }

    /**
     * Each non-null assignment sets up the view with a fixed January 1900 to December 2100 range
     * and the default locale's first weekday; assigning null only clears the reference.
     */
    var calendarView: CalendarView? = null
        set(value) {
            field = value
            val startMonth = YearMonth.of(1900, 1)
            val endMonth = YearMonth.of(2100, 12)
            val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
            value?.setup(startMonth, endMonth, firstDayOfWeek)
        }

    /**
     * dayBinder compares only its month, not its year, and while it is null no day cell shows its
     * number.
     */
    internal var selectedYearMonth: YearMonth? = null
    var onDayClickListener: ((localDate: LocalDate) -> Unit)? = null
    var onYearMonthClickListener: ((localDate: LocalDate) -> Unit)? = null

    /**
     * The map is cleared before the request, so days show no event dot until the callback refills
     * it. Both bounds are UTC midnights: fromDate is the first of the month and toDate the first
     * of the next month, so a 30-day month spans 30 × 86,400,000 ms.
     */
    fun loadEventsAroundMonth(yearMonth: YearMonth, completion: () -> Unit) {
        mapEvents.clear()
        val fromDate = yearMonth.atDay(1).millis
        val toDate = yearMonth.atEndOfMonth().plusDays(1).millis

        calendarViewModel.loadEvents(fromDate, toDate) { events ->
            distributeEvents(events)
            calendarView?.notifyCalendarChanged()
            completion()
        }
    }
    private val mapEvents = mutableMapOf<LocalDate, MutableList<SCCalendarEvent>>()

    /**
     * Days missing from the map and days whose list was emptied by delete both count as having no
     * event.
     */
    fun hasEvent(day: LocalDate): Boolean = mapEvents[day]?.isNotEmpty() ?: false

    /**
     * Each item from split() is filed under the calendar day of its start time in the device's
     * default zone, not UTC, and is appended to that day's existing list.
     */
    private fun distributeEvents(events: List<EventDTO>) {
        events.split().forEach { event ->
            val calendarDay =
                event.startDateTime.withZone(DateTimeZone.getDefault())
                    .withTimeAtStartOfDay()
            val day = LocalDate.of(calendarDay.year, calendarDay.monthOfYear, calendarDay.dayOfMonth)
            val calendarEvents = mapEvents[day] ?: mutableListOf()
            calendarEvents.add(event)

            mapEvents[day] = calendarEvents
        }
    }

    val dayBinder = object : DayBinder<DayCalendarViewContainer> {
        override fun create(view: View) = DayCalendarViewContainer(view)
        override fun bind(container: DayCalendarViewContainer, day: CalendarDay) {
            val text = container.view.findViewById<SCTextView>(R.ViewIds.text_view_day)
            val eventView = container.view.findViewById<View>(R.ViewIds.view_event)
            val date = day.date
            // Cells outside the selected month are hidden rather than removed. Their click
            // listener is cleared so that a reused container does not keep one from an in-month
            // day.
            if (date.month == selectedYearMonth?.month) {
                text.text = date.dayOfMonth.toString()

                // Today's cell gets a filled circle with white text. Every other in-month cell has
                // its background reset to none, since the same container may have shown today
                // before.
                if (LocalDate.now() == date) {
                    text.setBackgroundResource(R.drawable.shape_circle_offline)
                    text.setTextColor(SCColor.scWhite.get())
                } else {
                    text.setBackgroundResource(0)
                    text.setTextColor(SCColor.scPrimary.get())
                }

                text.visibility = View.VISIBLE
                eventView.visibility = if (hasEvent(date)) View.VISIBLE else View.INVISIBLE

                container.view.setOnClickListener {
                    onDayClickListener?.invoke(date)
                }
            } else {
                text.visibility = View.INVISIBLE
                eventView.visibility = View.INVISIBLE
                container.view.setOnClickListener(null)
            }
        }
    }

    val monthHeaderBinder =
        object : MonthHeaderFooterBinder<MonthYearCalendarViewContainer> {
            override fun create(view: View) = MonthYearCalendarViewContainer(view)
            override fun bind(container: MonthYearCalendarViewContainer, month: CalendarMonth) {
                // The month's first day becomes UTC-midnight millis and the formatter also prints
                // in UTC, so the printed month does not shift with the device zone. capitalize()
                // uppercases the leading letter for locales with lowercase month names.
                container.textView.text =
                    DateTimeFormat.forPattern("MMMMMM yyyy")
                        .withZone(DateTimeZone.UTC)
                        .withLocale(settings.getAppLocale())
                        .print(month.yearMonth.atDay(1).millis)
                        .capitalize()

                container.textView.setOnClickListener {
                    onYearMonthClickListener?.invoke(month.yearMonth.atDay(1))
                }
            }
        }

    /**
     * Matching is by the wrapped event's id across every day's list, so all entries with that id
     * are removed. Emptied lists stay in the map, and hasEvent then reports false for them.
     */
    fun delete(event: EventDTO) {
        mapEvents.values.forEach { events ->
            events.removeAll { it.event.id == event.id }
        }

        calendarView?.notifyCalendarChanged()
    }
}
