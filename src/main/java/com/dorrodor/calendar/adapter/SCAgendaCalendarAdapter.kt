/*
 * Shows a scrolling agenda with one row per day, listing that day's events or a tappable
 * placeholder. loadEventsAroundDay builds a 63-day window (31 days before the given day, the day
 * itself, 31 after) and asks CalendarViewModel for that span's events. loadPrevious and loadNext
 * add 31 more days at one end and fetch only the new span. Fetched events pass through
 * distributeEvents, which buckets them by start date into mapEvents, which onBindViewHolder reads
 * for each row. loadEventsAroundDay must run first, because the other two loaders read
 * days.first() and days.last(), which throw on an empty list.
 */
package com.dorrodor.calendar.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.getColorResId
import com.dorrodor.business.mappers.getLabelResId
import com.dorrodor.calendar.viewmodel.CalendarViewModel
import com.dorrodor.calendar.viewmodel.SCCalendarEvent
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.calendar.viewmodel.split
import com.dorrodor.common.view.components.SCTextView
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.Settings

import java.time.LocalDate
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.DurationFieldType
import org.joda.time.format.DateTimeFormat

class SCAgendaCalendarAdapter(private val settings: Settings, private val calendarViewModel: CalendarViewModel) : RecyclerView.Adapter<SCAgendaCalendarAdapter.DayViewHolder>() {

    companion object {
        /**
         * Milliseconds in 24 hours: 24 * 60 * 60 * 1000 = 86,400,000.
         */
        const val ONE_DAY = 24 * 60 * 60 * 1000L
        /**
         * Number of days added on each side by each load call.
         */
        const val DELTA_DAYS = 31
    }

    /**
     * An event row passes its event and a null date; an empty day's placeholder passes a null
     * event and that day.
     */
    var onClickListener: ((EventDTO?, DateTime?) -> Unit)? = null

    /**
     * Start-of-day times in ascending order; the adapter position is the index into this list.
     */
    internal val days = mutableListOf<DateTime>()
    /**
     * Keyed by the calendar date of each event's start in the device default zone.
     */
    private val mapEvents = mutableMapOf<LocalDate, MutableList<SCCalendarEvent>>()

    /** RecyclerView Management **/
    override fun getItemCount(): Int {
        return days.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        return DayViewHolder(parent)
    }

    override fun onBindViewHolder(viewHolder: DayViewHolder, position: Int) {
        val day = days.getOrNull(position)
        // The key uses the day's own year, month and day fields; a missing day or date gives null
        // events, so the row shows the placeholder.
        viewHolder.bind(settings, day, if (day != null) mapEvents[LocalDate.of(day.year, day.monthOfYear, day.dayOfMonth)] else null, onClickListener)
    }

    fun loadEventsAroundDay(day: DateTime, completion: () -> Unit) {
        days.clear()
        mapEvents.clear()

        // Runs i from 1 to 31; each day is inserted at index 0, so the list ends ascending,
        // starting at day minus 31.
        for (i in 1 until DELTA_DAYS + 1) {
            // withMillis on a UTC DateTime keeps the UTC zone, so withTimeAtStartOfDay yields UTC
            // midnight of the given instant's date.
            val targetDay = DateTime.now(DateTimeZone.UTC).withMillis(day.millis).withTimeAtStartOfDay().withFieldAdded(DurationFieldType.days(), -i)
            days.add(0, targetDay)
        }
        days.add(DateTime.now(DateTimeZone.UTC).withMillis(day.millis).withTimeAtStartOfDay())
        for (i in 1 until DELTA_DAYS + 1) {
            val targetDay = DateTime.now(DateTimeZone.UTC).withMillis(day.millis).withTimeAtStartOfDay().withFieldAdded(DurationFieldType.days(), i)
            days.add(targetDay)
        }
        // Rows appear at once with placeholders, before the asynchronous event load fills them.
        notifyDataSetChanged()
        // The range runs from the start of the first day to the start of the last day; events are
        // distributed before completion is called.
        calendarViewModel.loadEvents(days.first().millis, days.last().millis) {
            distributeEvents(it)
            completion()
        }
    }

    fun loadPrevious(completion: () -> Unit) {
        // Captured before prepending, so the fetch covers the 31 new days up to the start of the
        // old first day.
        val firstDay = days.first()
        for (i in 1 until DELTA_DAYS + 1) {
            val targetDay = DateTime.now(DateTimeZone.UTC).withMillis(firstDay.millis).withTimeAtStartOfDay().withFieldAdded(DurationFieldType.days(), -i)
            days.add(0, targetDay)
            // Each insertion at position 0 is reported separately and shifts every existing row
            // down by one.
            notifyItemInserted(0)
        }
        calendarViewModel.loadEvents(days.first().millis, firstDay.millis) {
            distributeEvents(it)
            completion()
        }
    }

    fun loadNext(completion: () -> Unit) {
        // Captured before appending; the fetch starts at this old last day, so its events can
        // arrive a second time.
        val lastDay = days.last()
        for (i in 1 until DELTA_DAYS + 1) {
            val targetDay = DateTime.now(DateTimeZone.UTC).withMillis(lastDay.millis).withTimeAtStartOfDay().withFieldAdded(DurationFieldType.days(), i)
            days.add(targetDay)
            notifyItemInserted(days.size)
        }
        notifyDataSetChanged()
        calendarViewModel.loadEvents(lastDay.millis, days.last().millis) {
            distributeEvents(it)
            completion()
        }
    }

    /**
     * Removing every incoming id first means refetching an overlapping range replaces entries
     * rather than duplicating them.
     */
    private fun distributeEvents(events: List<EventDTO>) {
        events.forEach { delete(it) }
        events.split().forEach {
            // Only the start instant decides the bucket; how split() divides events determines
            // which pieces land on later dates.
            val day = it.startDateTime.withZone(DateTimeZone.getDefault()).withTimeAtStartOfDay()
            val localDay = LocalDate.of(day.year, day.monthOfYear, day.dayOfMonth)

            // Creates the day's list on first use and stores it back in the map.
            var array = mapEvents[localDay]
            if (array == null) array = mutableListOf()
            array.add(it)
            mapEvents[localDay] = array
        }
        notifyDataSetChanged()
    }

    fun delete(event: EventDTO) {
        // Removes matching entries from every day's list; lists that become empty stay in the map,
        // and bind treats them like missing ones.
        mapEvents.values.forEach { it.removeAll { it.event.id == event.id } }
        notifyDataSetChanged()
    }

    /**
     * Builds its views in code: a top divider, the day header, then a vertical container rebuilt
     * on every bind.
     */
    class DayViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context)) {

        private val textViewDay = SCTextView(parent.context).apply {
            val marginPadding = resources.getDimensionPixelSize(R.dimen.margin_double)
            setPadding(marginPadding * 2, marginPadding, marginPadding * 2, marginPadding)

            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.scTextSize15).toFloat())
            setTextColor(SCColor.scPrimary.get())
        }
        private val linearLayoutEvents = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
        }

        init {
            (itemView as LinearLayout).let { linearLayout ->
                linearLayout.orientation = LinearLayout.VERTICAL

                linearLayout.addView(View(linearLayout.context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.divider_height))
                    setBackgroundResource(R.color.scGreyLighter)
                })

                linearLayout.addView(textViewDay)
                linearLayout.addView(linearLayoutEvents)
            }
        }

        fun bind(settings: Settings, day: DateTime?, events: List<SCCalendarEvent>?, onClickListener: ((EventDTO?, DateTime?) -> Unit)?) {
            // The year is shown only when the day's year differs from the current year.
            val dateFormat = if (DateTime.now().year != day?.year) "EEEEE d MMMMM yyyy" else "EEEEE d MMMMM"
            // Formatted in UTC to match the UTC-midnight days, then uppercased with Locale.ROOT so
            // the locale does not change the casing.
            textViewDay.text = day?.let { DateTimeFormat.forPattern(dateFormat).withZone(DateTimeZone.UTC).withLocale(settings.getAppLocale()).print(it.millis).uppercase(Locale.ROOT) }

            // View holders are recycled, so event rows left by a previous bind must go first.
            linearLayoutEvents.removeAllViews()

            if (events != null && events.isNotEmpty()) {
                // Events are sorted by start time, and each gets a divider followed by its row.
                events.sortedBy { it.startDateTime.millis }.forEach {
                    linearLayoutEvents.addView(View(linearLayoutEvents.context).apply {
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.divider_height))
                        setBackgroundResource(R.color.scGreyLighter)
                    })

                    linearLayoutEvents.addView(SCTextView(linearLayoutEvents.context).apply {
                        val marginPadding = resources.getDimensionPixelSize(R.dimen.margin_double)
                        setPadding(marginPadding * 2, marginPadding, marginPadding * 2, marginPadding)

                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.scTextSize18).toFloat())
                        setTextColor(SCColor.scDark.get())

                        // A full-day event shows the all-day label; an unsplit event shows "start
                        // - end"; the first split piece shows the start label with its start time;
                        // any later piece shows the end label with its end time.
                        val time = when {
                            it.fullDay -> JWLocalizer.get(R.string.agenda_allDay, context)
                            !it.splitted -> DateTimeFormat.shortTime().withLocale(settings.getAppLocale()).print(it.startDateTime.millis) + " - " + DateTimeFormat.shortTime().withLocale(settings.getAppLocale()).print(it.endDateTime.millis)
                            it.firstSplit -> JWLocalizer.get(R.string.agenda_startTime, context) + " " + DateTimeFormat.shortTime().withLocale(settings.getAppLocale()).print(it.startDateTime.millis)
                            else -> JWLocalizer.get(R.string.agenda_endTime, context) + " " + DateTimeFormat.shortTime().withLocale(settings.getAppLocale()).print(it.endDateTime.millis)
                        }

                        val type = JWLocalizer.get(it.event.eventType.getLabelResId(), context)

                        // Spans skip the three-space separator between time and type
                        text = SpannableString(time + "   " + type + "   " + it.event.title).apply {
                            // For example, with "09:00   Meeting   Title", the time covers 0..5
                            // and the bold type covers 8..15, because 3 is the separator length.
                            setSpan(ForegroundColorSpan(SCColor.scPrimary.get()), 0, time.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), time.length + 3, time.length + 3 + type.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        setBackgroundResource(it.event.eventType.getColorResId())

                        // Tapping an event passes the event with a null date.
                        setOnClickListener { _ -> onClickListener?.invoke(it.event, null) }
                    })
                }
            }
            else {
                linearLayoutEvents.addView(View(linearLayoutEvents.context).apply {
                    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.divider_height))
                    setBackgroundResource(R.color.scGreyLighter)
                })

                linearLayoutEvents.addView(SCTextView(linearLayoutEvents.context).apply {
                    val marginPadding = resources.getDimensionPixelSize(R.dimen.margin_double)
                    setPadding(marginPadding * 2, marginPadding, marginPadding * 2, marginPadding)

                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.scTextSize18).toFloat())
                    text = JWLocalizer.get(R.string.agenda_noEvent, context)
                    setTextColor(SCColor.scPrimary.get())

                    // Tapping an empty day passes a null event with the day, which can itself be
                    // null.
                    setOnClickListener { onClickListener?.invoke(null, day) }
                })
            }
        }
    }
}
