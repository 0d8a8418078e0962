/*
 * Holds the timer-profile time bands being edited, as a list of TimeBand entries keyed by day, and
 * edits the slots of whichever day is currently selected. On creation it restores the selected day
 * and the selection from SavedStateHandle. If nothing was saved, it falls back to the first
 * UI-sorted weekday and the constructor's bands. Every mutator (changeSlot, copyTo, clearData,
 * import_) changes _currentSelection and then writes it back under CURRENT_SELECTION, so saved
 * state tracks each edit. isEdited, isEmpty and isValidForArchive read the current list, and
 * isEdited also compares it with the untouched initial bands.
 */
package com.dorrodor.timeband.edit_timeband.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.timeband.model.TimeBand
import com.dorrodor.timeband.model.TimebandDay

class TimerProfileTimebandsViewModel(
    initialTimeBands: List<TimeBand>?,
    private val savedStateHandle: SavedStateHandle,
    private val editable: Boolean
) : ObservableViewModel(), TimerProfileBaseViewModel {

    var currentSelectedDay: TimebandDay
        private set

    /**
     * A null input becomes an empty list; this list is never mutated and is the baseline isEdited
     * compares against.
     */
    private val initialSelection: List<TimeBand> = initialTimeBands ?: emptyList()
    private val _currentSelection: MutableList<TimeBand>

    /**
     * Returns a snapshot copy, so callers cannot mutate the backing list.
     */
    val currentSelection: List<TimeBand>
        get() {
            return _currentSelection.toList()
        }

    /**
     * Slot indices accepted by changeSlot: 48 values, 0 through 47 inclusive.
     */
    val slotsRange = 0..47

    companion object {
        const val CURRENT_SELECTED_DAY = "currentSelectedDay"
        const val CURRENT_SELECTION = "currentSelection"
    }

    /**
     * initialSelection is declared above this block, so it is already set when
     * getCurrentSelectionInitialValue falls back to it.
     */
    init {
        currentSelectedDay = getCurrentSelectedDayInitialValue()
        _currentSelection = getCurrentSelectionInitialValue()
    }

    private fun getCurrentSelectedDayInitialValue(): TimebandDay {
        val currentSelectedDay = savedStateHandle.get<TimebandDay>(CURRENT_SELECTED_DAY)

        return currentSelectedDay ?: TimebandDay.sortedForUIAllWeekDays.first()
    }

    private fun getCurrentSelectionInitialValue(): MutableList<TimeBand> {
        val currentSelection = savedStateHandle.get<MutableList<TimeBand>>(CURRENT_SELECTION)

        return currentSelection ?: initialSelection.toMutableList()
    }

    override val isEditable: Boolean get() {
        return editable
    }

    fun changeDay(intValue: Int) {
        // Any int that getFromAssociatedInt cannot map to a day throws, leaving the selected day
        // unchanged.
        val newDay = TimebandDay.getFromAssociatedInt(intValue) ?: throw IllegalArgumentException()

        currentSelectedDay = newDay
        savedStateHandle[CURRENT_SELECTED_DAY] = currentSelectedDay
    }

    fun changeSlot(slot: Int, forcedValue: Boolean? = null) {
        if (!slotsRange.contains(slot)) throw IllegalArgumentException()

        val selectedTimeBand = _currentSelection.indexOfFirst { it.dayOrder == currentSelectedDay }
            .takeIf { it != -1 }

        if (selectedTimeBand != null) {
            val timeBand: TimeBand = currentSelection[selectedTimeBand]

            val isSlotIncluded = timeBand.slots.contains(slot)

            // Example with slots [3, 5]. Slot 5 with no forced value gives [3]. Slot 5 forced true
            // stays [3, 5]. Slot 7 forced false stays [3, 5]. Slot 7 otherwise gives [3, 5, 7].
            val updatedSlots = when {
                isSlotIncluded && forcedValue == true -> timeBand.slots
                isSlotIncluded -> timeBand.slots.filter { it != slot }
                forcedValue == false -> timeBand.slots
                else -> timeBand.slots + slot
            }

            // Removing and re-adding moves this day's band to the end of the list, so list order
            // does not follow day order.
            _currentSelection.remove(timeBand)
            _currentSelection.add(timeBand.copy(slots = updatedSlots))
        } else {
            _currentSelection.add(TimeBand(currentSelectedDay, listOf(slot)))
        }

        // Stores the mutable backing list itself under the key.
        savedStateHandle[CURRENT_SELECTION] = _currentSelection
    }

    /**
     * Every target day gets the selected day's slots, replacing any existing band for it. If the
     * selected day has no band, the targets get empty slot lists.
     */
    fun copyTo(timebandDays: List<TimebandDay>) {
        val slots: List<Int> =
            _currentSelection.firstOrNull { it.dayOrder == currentSelectedDay }?.slots ?: listOf()

        timebandDays.forEach { timebandDay ->
            val selectedTimeBand = _currentSelection.indexOfFirst { it.dayOrder == timebandDay }
                .takeIf { it != -1 }

            if (selectedTimeBand != null) {
                _currentSelection.removeAt(selectedTimeBand)
            }

            _currentSelection.add(TimeBand(timebandDay, slots))
        }

        savedStateHandle[CURRENT_SELECTION] = _currentSelection
    }

    override fun isValidForArchive(): Boolean {
        // True once at least one day has a slot.
        return currentSelection.any { it.slots.isNotEmpty() }
    }

    override fun clearData() {
        // Day entries are kept with empty slots rather than removed.
        val updatedValue = _currentSelection.map { it.copy(slots = emptyList()) }
        _currentSelection.clear()
        _currentSelection.addAll(updatedValue)

        savedStateHandle[CURRENT_SELECTION] = _currentSelection
    }

    /**
     * A day absent on either side counts as an empty slot list. Slot lists are compared in order,
     * so [1, 2] against [2, 1] counts as edited, while an empty band against no band does not.
     */
    override val isEdited: Boolean get() {
        val originalSelection = initialSelection
        val newSelection = currentSelection

        val sortedDays = (originalSelection + newSelection).map { it.dayOrder }.toSet()

        if (sortedDays.isEmpty()) {
            return false
        }

        sortedDays.forEach { day ->
            val originalSlotsForDay = originalSelection.firstOrNull { it.dayOrder == day }?.slots
                ?: listOf()
            val newSlotsForDay = newSelection.firstOrNull { it.dayOrder == day }?.slots ?: listOf()

            if (originalSlotsForDay != newSlotsForDay) {
                return true
            }
        }

        return false
    }

    override val isEmpty: Boolean get() {
        return currentSelection.flatMap { it.slots }.isEmpty()
    }

    /**
     * Replaces the whole selection but leaves initialSelection alone, so isEdited still compares
     * against the constructor's bands.
     */
    fun import_(timeBands: List<TimeBand>) {
        _currentSelection.clear()
        _currentSelection.addAll(timeBands)

        savedStateHandle[CURRENT_SELECTION] = _currentSelection
    }
}
