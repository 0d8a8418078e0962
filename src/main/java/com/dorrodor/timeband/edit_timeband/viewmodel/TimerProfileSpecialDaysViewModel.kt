/*
 * Keeps a rolling twelve-month calendar, from the first day of the current month to the last day
 * of the month eleven months later, that maps each day to JOLLY1, JOLLY2 or DEFAULT. The
 * constructor builds that day map from the given special days and restores month, year and map
 * from the SavedStateHandle when they are present. Month navigation moves only inside the window
 * and derives the year from the month. Each edit writes the whole map back to the handle.
 * currentSelection folds the map back into SpecialDay interval lists, and isEdited compares the
 * map with its starting state.
 */
package com.dorrodor.timeband.edit_timeband.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.dorrodor.business.mappers.timeTimezoneAgnosticDateTime
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.timeband.common.TimebandMonth
import com.dorrodor.timeband.model.Interval
import com.dorrodor.timeband.model.SpecialDay
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.timeband.model.toJodaInterval
import java.io.Serializable
import org.joda.time.DateTime
import timber.log.Timber

class TimerProfileSpecialDaysViewModel(
    initialSpecialDays: List<SpecialDay>?,
    private val savedStateHandle: SavedStateHandle,
    private val editable: Boolean,
) : ObservableViewModel(),
    TimerProfileBaseViewModel {

    companion object {
        const val INITIAL_SELECTED_MONTH = "initialSelectedMonth"
        const val CURRENT_SELECTED_MONTH = "currentSelectedMonth"
        const val CURRENT_DAYS_MAP = "currentDaysMap"
        /**
         * Stores the year read when the window was first built; it backs initialSelectedYear.
         */
        const val CURRENT_YEAR = "currentYear"
    }

    override val isEditable: Boolean
        get() = editable

    //region months management
    private val initialSelectedMonth: TimebandMonth
    var currentSelectedMonth: TimebandMonth
        private set
    private val initialSelectedYear: Int
    //endregion

    val currentSelectedYear: Int
        get() = if (currentSelectedMonth < initialSelectedMonth) {
            initialSelectedYear + 1
        } else {
            initialSelectedYear
        }

    //region dates management
    private val initialDaysMap: Map<DateTime, CalendarSelection>
    /**
     * Must iterate in ascending date order, because currentSelection merges neighbouring entries
     * into runs.
     */
    private var currentDaysMap: MutableMap<DateTime, CalendarSelection>

    /**
     * Walks the days in order and merges consecutive days with the same selection into one
     * interval. A run is emitted when the selection changes, and DEFAULT runs are dropped.
     * Example: days 1–3 JOLLY1, day 4 DEFAULT, day 5 JOLLY2 gives JOLLY1 [1..3] and JOLLY2 [5..5].
     */
    val currentSelection: List<SpecialDay>
        get() {
            val selectionJolly1 = mutableListOf<Interval>()
            val selectionJolly2 = mutableListOf<Interval>()
            var lastSelection: CalendarSelection? = null

            var interval: Interval? = null
            currentDaysMap.forEach { (date, selection) ->
                if (lastSelection == null) {
                    lastSelection = selection
                }
                if (interval == null) {
                    interval = Interval(startDate = date, endDate = date)
                }
                if (lastSelection != selection) {
                    when (lastSelection) {
                        CalendarSelection.JOLLY1 -> selectionJolly1.add(interval!!)
                        CalendarSelection.JOLLY2 -> selectionJolly2.add(interval!!)
                        CalendarSelection.DEFAULT, null -> Unit
                    }
                    interval = Interval(startDate = date, endDate = date)
                    lastSelection = selection
                } else {
                    interval = Interval(startDate = interval!!.startDate, endDate = date)
                }
            }

            // Flushes the trailing run, which the loop never emits. With an empty map the interval
            // stays null and both lists stay empty.
            interval?.let {
                val lastInterval = it.copy(endDate = currentDaysMap.keys.last())
                when (lastSelection) {
                    CalendarSelection.JOLLY1 -> selectionJolly1.add(lastInterval)
                    CalendarSelection.JOLLY2 -> selectionJolly2.add(lastInterval)
                    CalendarSelection.DEFAULT, null -> Unit
                }
            }

            // Always returns exactly two entries, JOLLY1 then JOLLY2, even when their date lists
            // are empty.
            return listOf(
                SpecialDay(dayOrder = TimebandDay.JOLLY1, dates = selectionJolly1),
                SpecialDay(dayOrder = TimebandDay.JOLLY2, dates = selectionJolly2),
            )
        }
    //endregion

    init {
        // The order matters: getCurrentDaysMapInitialValue copies initialDaysMap when nothing is
        // saved, so that map must be built first.
        initialSelectedMonth = getInitialSelectedMonthInitialValue()
        currentSelectedMonth = getCurrentSelectedMonthInitialValue()
        initialSelectedYear = getCurrentYearInitialValue()
        initialDaysMap = getInitialDaysMapInitialValue(initialSpecialDays)
        currentDaysMap = getCurrentDaysMapInitialValue()
    }

    fun changeMonth(month: Int) {
        // Any integer that maps to no month is rejected with an exception.
        val newMonth = TimebandMonth.getFromAssociatedInt(month) ?: throw IllegalArgumentException()
        currentSelectedMonth = newMonth
        savedStateHandle[CURRENT_SELECTED_MONTH] = newMonth
    }

    //region dates management
    fun canGoToPreviousMonth(): Boolean {
        // The initial month is the first month of the window, so nothing earlier is reachable.
        return currentSelectedMonth != initialSelectedMonth
    }

    fun previousMonth() {
        if (!canGoToPreviousMonth()) return
        when (currentSelectedMonth) {
            // Wraps backwards across the year boundary. currentSelectedYear then drops back by
            // one.
            TimebandMonth.JANUARY -> changeMonth(TimebandMonth.DECEMBER.associatedInt)
            else -> changeMonth(currentSelectedMonth.associatedInt - 1)
        }
    }

    fun canGoToNextMonth(): Boolean {
        // Last reachable month is the one preceding the initial month (months are 1..12)
        val maxMonth = TimebandMonth.getFromAssociatedInt(
            (initialSelectedMonth.associatedInt + 10) % 12 + 1,
        ) ?: return false
        return currentSelectedMonth != maxMonth
    }

    fun nextMonth() {
        if (!canGoToNextMonth()) return
        when (currentSelectedMonth) {
            TimebandMonth.DECEMBER -> changeMonth(TimebandMonth.JANUARY.associatedInt)
            else -> changeMonth(currentSelectedMonth.associatedInt + 1)
        }
    }

    /**
     * Applies the selection to each day from startDate through endDate inclusive. The do-while
     * applies startDate at least once, even when endDate is earlier. Days are looked up by exact
     * DateTime equality, so callers must pass keys normalised the same way as the map's keys.
     */
    fun changeDateSelection(startDate: DateTime, endDate: DateTime, selection: CalendarSelection) {
        if (startDate == endDate) {
            changeDateSelection(startDate, selection)
        } else {
            var date = startDate
            do {
                changeDateSelection(date, selection)
                date = date.plusDays(1)
            } while (date <= endDate)
        }
    }

    private fun changeDateSelection(date: DateTime, selection: CalendarSelection) {
        setDateAsSelection(date, selection)
        // Persists the whole map after every single day, so a range write saves once per day.
        savedStateHandle[CURRENT_DAYS_MAP] = currentDaysMap
    }

    val monthStartingDay: TimebandDay
        get() {
            val selectedMonth = currentSelectedMonth
            val selectedYear = currentSelectedYear
            // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting 1 gives 0..6
            // for TimebandDay. withDayOfMonth(1) comes last, so any day clamping done by the
            // earlier calls is discarded.
            val dayOfWeek: Int = DateTime.now()
                .withMonthOfYear(selectedMonth.associatedInt)
                .withYear(selectedYear)
                .withDayOfMonth(1)
                .dayOfWeek - 1
            return TimebandDay.getFromAssociatedInt(dayOfWeek)
                ?: throw IllegalArgumentException("Invalid dayOfWeek $dayOfWeek")
        }

    /**
     * Both filters are needed, since the window can hold the same month in two different years.
     */
    val datesInCurrentSelection: Map<DateTime, CalendarSelection>
        get() {
            val selectedMonth = currentSelectedMonth
            val selectedYear = currentSelectedYear
            return currentDaysMap
                .filter { it.key.monthOfYear == selectedMonth.associatedInt }
                .filter { it.key.year == selectedYear }
        }
    //endregion

    //region common actions
    fun import(specialDays: List<SpecialDay>) {
        // Builds a fresh map over the window as of now, with the imported days applied, and
        // persists it.
        currentDaysMap.forEach { (date, _) ->
            currentDaysMap[date] = CalendarSelection.DEFAULT
        }

        currentDaysMap = getInitialDaysMapInitialValue(specialDays).toMutableMap()
        savedStateHandle[CURRENT_DAYS_MAP] = currentDaysMap
    }

    override fun clearData() {
        // Keeps every key and only resets the values, so the window stays complete while isEmpty
        // becomes true.
        currentDaysMap.forEach { (date, _) ->
            currentDaysMap[date] = CalendarSelection.DEFAULT
        }
        savedStateHandle[CURRENT_DAYS_MAP] = currentDaysMap
    }
    //endregion

    override val isEdited: Boolean
        get() = initialDaysMap != currentDaysMap

    override fun isValidForArchive(): Boolean
        = true

    override val isEmpty: Boolean
        get() = currentSelection.flatMap { it.dates }.isEmpty()

    //region private utils
    private fun setDateAsSelection(selectedDate: DateTime, selection: CalendarSelection) {
        if (currentDaysMap.containsKey(selectedDate)) {
            currentDaysMap[selectedDate] = selection
        } else {
            // Days outside the window are only logged and otherwise ignored.
            Timber.e("Invalid date $selectedDate")
        }
    }
    //endregion

    //region initial values
    private fun getInitialSelectedMonthInitialValue(): TimebandMonth {
        val savedMonth: TimebandMonth? = savedStateHandle[INITIAL_SELECTED_MONTH]
        // A saved value wins, so after recreation the window keeps its original first month.
        if (savedMonth != null) return savedMonth
        val dateTime: DateTime = DateTime.now()
        val value = TimebandMonth.getFromAssociatedInt(dateTime.monthOfYear)
        // The value is stored before the null check, so a null month is saved before the exception
        // is thrown.
        savedStateHandle[INITIAL_SELECTED_MONTH] = value
        return value ?: throw IllegalArgumentException("${dateTime.monthOfYear} is not a valid month")
    }

    private fun getCurrentSelectedMonthInitialValue(): TimebandMonth {
        val savedMonth: TimebandMonth? = savedStateHandle[CURRENT_SELECTED_MONTH]
        if (savedMonth != null) return savedMonth
        val dateTime: DateTime = DateTime.now()
        val value = TimebandMonth.getFromAssociatedInt(dateTime.monthOfYear)
        savedStateHandle[CURRENT_SELECTED_MONTH] = value
        return value ?: throw IllegalArgumentException("${dateTime.monthOfYear} is not a valid month")
    }

    private fun getCurrentYearInitialValue(): Int {
        val savedYear: Int? = savedStateHandle[CURRENT_YEAR]
        if (savedYear != null) return savedYear
        val value = DateTime().year
        savedStateHandle[CURRENT_YEAR] = value
        return value
    }

    private fun getInitialDaysMapInitialValue(
        specialDays: List<SpecialDay>?,
    ): Map<DateTime, CalendarSelection> {
        // Example: any day in May gives a window from May 1 to the last day of the following
        // April.
        val day: DateTime = DateTime.now().timeTimezoneAgnosticDateTime()
        val startingDate: DateTime = day.withDayOfMonth(1)
        val lastDate: DateTime = day.plusMonths(11).dayOfMonth().withMaximumValue()
        var date = startingDate
        val daysMap: MutableMap<DateTime, CalendarSelection> = mutableMapOf()
        do {
            // When several special days cover a date, the first one in the list decides its
            // selection.
            val intersectingSpecialDay = specialDays
                ?.firstOrNull { specialDay ->
                    specialDay.dates
                        .map {
                            // An interval whose end is not after its start, and does not fall on
                            // the same normalised day, wraps around the window. It is split into
                            // [window start, end] and [start, window end]. Example: start in
                            // November and end in February covers the window's start to February
                            // plus November to the window's end.
                            if (
                                !it.endDate.isAfter(it.startDate) &&
                                it.startDate.timeTimezoneAgnosticDateTime() !=
                                it.endDate.timeTimezoneAgnosticDateTime()
                            ) {
                                it.copy(
                                    startDate = startingDate.timeTimezoneAgnosticDateTime(),
                                    endDate = it.endDate.timeTimezoneAgnosticDateTime(),
                                ) to it.copy(
                                    startDate = it.startDate.timeTimezoneAgnosticDateTime(),
                                    endDate = lastDate.timeTimezoneAgnosticDateTime(),
                                )
                            } else {
                                // A forward or single-day interval is only normalised, with no
                                // second part.
                                it.copy(
                                    startDate = it.startDate.timeTimezoneAgnosticDateTime(),
                                    endDate = it.endDate.timeTimezoneAgnosticDateTime(),
                                ) to null
                            }
                        }
                        .flatMap { sequenceOf(it.first, it.second) }
                        .filterNotNull()
                        .map { it.toJodaInterval() }
                        .any { date == it.start || date == it.end || it.contains(date.toInstant()) }
                }

            val selection = when (intersectingSpecialDay?.dayOrder) {
                TimebandDay.JOLLY1 -> CalendarSelection.JOLLY1
                TimebandDay.JOLLY2 -> CalendarSelection.JOLLY2
                else -> CalendarSelection.DEFAULT
            }

            // Keys are normalised, so every lookup must use the same normalisation.
            daysMap[date.timeTimezoneAgnosticDateTime()] = selection

            // The loop includes lastDate itself, so the map holds every day of the window.
            date = date.plusDays(1)
        } while (date <= lastDate)

        return daysMap
    }

    private fun getCurrentDaysMapInitialValue(): MutableMap<DateTime, CalendarSelection> {
        val savedDaysMap: MutableMap<DateTime, CalendarSelection>? = savedStateHandle[CURRENT_DAYS_MAP]
        // A restored map is re-sorted by date so that currentSelection still sees days in order.
        if (savedDaysMap != null) return savedDaysMap.toSortedMap()
        // Copies the map, so edits never reach initialDaysMap and isEdited stays meaningful.
        return initialDaysMap.toMutableMap()
    }
    //endregion

    enum class CalendarSelection : Serializable {
        /**
         * The enum is Serializable so that maps holding it can be kept in the SavedStateHandle.
         * DEFAULT marks a day with no special selection.
         */
        JOLLY1,
        JOLLY2,
        DEFAULT,
    }
}
