/*
 * Shows events in two linked views, a month grid and a day-by-day agenda list, both fed by one
 * CalendarViewModel through their adapters. Choosing a month, whether by scrolling the grid,
 * picking a date or tapping Today, loads events around that month and then loads the agenda around
 * the pending day held in selectedAgendaDay. reloadDay consumes that pending day: once the agenda
 * has loaded, it scrolls to the matching row and clears the field. Tapping a day or the add button
 * opens the scheduling dialog, tapping an agenda event opens its details, and stopping at either
 * end of the agenda loads more days.
 */
package com.dorrodor.calendar.view

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.api.services.accessautomation.response.event.model.EventDTO
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.checkAction
import com.dorrodor.calendar.adapter.SCAgendaCalendarAdapter
import com.dorrodor.calendar.adapter.SCMonthCalendarAdapter
import com.dorrodor.calendar.adapter.millis
import com.dorrodor.calendar.viewmodel.CalendarViewModel
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.common.view.SCGenericFragment
import com.dorrodor.common.view.components.setupStyle
import com.dorrodor.databinding.CalendarMainViewBinding
import com.dorrodor.traking.TrackerAction
import com.dorrodor.utils.Settings
import java.time.YearMonth
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Calendar fragment
 */
class CalendarFragment: SCGenericFragment() {

    /**
     * A plain instance built on first use and shared by both adapters, so the month grid and the
     * agenda read from the same model.
     */
    private val viewModel by lazy { CalendarViewModel() }
    private var monthCalendarAdapter: SCMonthCalendarAdapter? = null
    private var agendaCalendarAdapter: SCAgendaCalendarAdapter? = null

    private var binding: CalendarMainViewBinding? = null

    /**
     * Day the agenda should scroll to on its next load. It is null when nothing is pending, and
     * reloadDay then does nothing.
     */
    private var selectedAgendaDay: DateTime? = null

    override fun getTitle() = getLocalized(R.string.menu_item_calendar)

    override fun getResumeTrackerAction() = TrackerAction.CALENDAR_PAGE_OPENED

    override fun getPauseTrackerAction() = TrackerAction.CALENDAR_PAGE_CLOSED

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CalendarMainViewBinding.inflate(inflater)
        setHasOptionsMenu(true)

        monthCalendarAdapter = SCMonthCalendarAdapter(settings, viewModel).apply {
            // Opens the scheduling dialog starting at the tapped day, then marks that day as
            // pending and reloads the agenda so it jumps there.
            onDayClickListener = { day ->
                val millis = day.millis
                openEventDetails(startMillis = millis)
                selectedAgendaDay = DateTime.now(DateTimeZone.UTC).withMillis(millis)
                reloadDay()
            }
            // Sets the process-wide default locale to the app's configured locale before building
            // the dialog; this change stays in effect after the dialog closes. DatePickerDialog
            // months run from 0, hence the month + 1 and monthValue - 1 conversions: for March,
            // the dialog gets 2, and a pick of 2 gives YearMonth.of(year, 3).
            onYearMonthClickListener = { yearMonth ->
                val settings = Settings.get(SCApplication.getStaticInstance().applicationContext)
                val locale = settings.getAppLocale()
                Locale.setDefault(locale)
                val datePicker = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    selectedAgendaDay = DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth)
                    scrollToMonth(YearMonth.of(year, month + 1))
                }, yearMonth.year, yearMonth.monthValue - 1, yearMonth.dayOfMonth)
                datePicker.show()
            }
        }

        binding?.apply {
            calendarView.apply {
                // Runs for every month the grid settles on. If no day is pending, the agenda jumps
                // to the 1st of that month, so scrolling the grid to May moves the agenda to 1
                // May.
                setMonthScrollListener {
                    reloadYearMonth(it.yearMonth)
                    if (selectedAgendaDay == null) {
                        selectedAgendaDay = DateTime.now(DateTimeZone.UTC).withMillis(it.yearMonth.atDay(1).millis)
                    }
                    // scrollToMonth compares against this value to decide whether the grid
                    // actually has to scroll.
                    monthCalendarAdapter?.selectedYearMonth = it.yearMonth
                    reloadDay()
                }
                monthCalendarAdapter?.let {
                    it.calendarView = this
                }
                dayBinder = monthCalendarAdapter?.dayBinder
                monthHeaderBinder = monthCalendarAdapter?.monthHeaderBinder
            }

            agendaCalendarAdapter = SCAgendaCalendarAdapter(settings, viewModel).apply {
                onClickListener = { event, date ->
                    openEventDetails(event, date?.millis)
                }
            }

            recyclerViewCalendar.apply {
                val linearLayoutManager = LinearLayoutManager(this@CalendarFragment.context)
                layoutManager = linearLayoutManager
                adapter = agendaCalendarAdapter
                addOnScrollListener(object: RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // The top check comes first, so a list short enough to scroll in neither
                        // direction only triggers loadPrevious. The progress dialog stays up until
                        // the adapter's callback runs.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            when {
                                !recyclerView.canScrollVertically(-1) -> {
                                    showProgressDialog()
                                    agendaCalendarAdapter?.let {
                                        it.loadPrevious {
                                            hideProgressDialog()
                                        }
                                    }
                                }
                                !recyclerView.canScrollVertically(1) -> {
                                    showProgressDialog()
                                    agendaCalendarAdapter?.let {
                                        it.loadNext {
                                            hideProgressDialog()
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }

            // Passes 0L as the start time. Because 0L is not null, the current-time fallback in
            // openEventDetails does not apply.
            buttonAdd.setOnClickListener {
                openEventDetails(null, 0L)
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The fragment outlives its view, so the adapter's calendar reference and the binding are
        // dropped here rather than kept pointing at a destroyed view.
        monthCalendarAdapter?.calendarView = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Marks today as pending before scrolling, so the first agenda load lands on today instead
        // of the 1st of the month.
        selectedAgendaDay = DateTime.now(DateTimeZone.UTC)
        scrollToMonth(YearMonth.now())
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and unregistered in onPause, so the offline banner only monitors
        // the network while the fragment is visible.
        binding?.textViewMessageOffline?.registerConnectivityNetworkMonitor()
    }

    override fun onPause() {
        super.onPause()
        binding?.textViewMessageOffline?.unRegisterConnectivityNetworkMonitor()
    }

    /**
     * Public entry point for focusing a given day. A null day only clears the pending day and
     * leaves the grid where it is.
     */
    fun reload(day: DateTime?) {
        selectedAgendaDay = day
        day?.let {
            scrollToMonth(YearMonth.of(it.year, it.monthOfYear))
        }
    }

    private fun scrollToMonth(yearMonth: YearMonth) {
        when(yearMonth) {
            // When the requested month is already the selected one, this repeats the month scroll
            // listener's steps directly. Any other month is left to calendarView.scrollToMonth,
            // and the reloads then come from that listener.
            monthCalendarAdapter?.selectedYearMonth -> {
                reloadYearMonth(yearMonth)
                if (selectedAgendaDay == null) {
                    selectedAgendaDay = DateTime.now(DateTimeZone.UTC).withMillis(yearMonth.atDay(1).millis)
                }
                monthCalendarAdapter?.selectedYearMonth = yearMonth
                reloadDay()
            }
            else -> {
                binding?.calendarView?.scrollToMonth(yearMonth)
            }
        }
    }

    private fun reloadYearMonth(yearMonth: YearMonth = YearMonth.now()) {
        monthCalendarAdapter?.let {
            // The completion callback is empty, so nothing waits for the month's events to finish
            // loading.
            it.loadEventsAroundMonth(yearMonth) {}
        }
    }

    private fun reloadDay() {
        // The field is copied to a local value because the callback below runs later and clears
        // the field.
        val selectedAgendaDay = this.selectedAgendaDay ?: return
        showProgressDialog()
        agendaCalendarAdapter?.let {
            it.loadEventsAroundDay(selectedAgendaDay) {
                // Scroll the agenda to the position of the selected day
                val index = agendaCalendarAdapter?.days?.indexOfFirst { day ->
                    selectedAgendaDay.withTimeAtStartOfDay().isEqual(day.withTimeAtStartOfDay())
                } ?: 0
                (binding?.recyclerViewCalendar?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                // Clearing the pending day here means later grid scrolls fall back to the 1st of
                // the new month.
                this.selectedAgendaDay = null
                hideProgressDialog()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_calendar, menu)
        // The Today item's title is the localized text in upper case.
        menu.findItem(R.id.today)?.apply {
            title = getLocalized(R.string.calendar_today).uppercase()
            setupStyle()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            R.id.today -> {
                // Returns true to mark the item as handled. Other items go to the superclass.
                selectedAgendaDay = DateTime.now(DateTimeZone.UTC)
                scrollToMonth(YearMonth.now())
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both dialogs run inside checkAction. With no event, a new event is scheduled at startMillis,
     * or at the current time if startMillis is null. With an event, its details are shown.
     */
    private fun openEventDetails(event: EventDTO? = null, startMillis: Long? = null) {
        checkAction {
            when(event) {
                null -> {
                    val scheduleEventFragment = ScheduleEventFragment.getInstance(null, startTimeInMillis = startMillis ?: System.currentTimeMillis())
                    scheduleEventFragment.show(childFragmentManager, "scheduleEvent")
                }
                else -> {
                    val eventDetailsFragment = EventDetailsFragment.getInstance(event)
                    eventDetailsFragment.show(childFragmentManager, "eventDetails")
                }
            }
        }
    }

    /**
     * Removes the event from both adapters so the month grid and the agenda stay consistent.
     */
    fun delete(event: EventDTO) {
        monthCalendarAdapter?.delete(event)
        agendaCalendarAdapter?.delete(event)
    }
}
