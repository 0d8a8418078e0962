/*
 * Keeps the per-day slot-to-function assignments of a timer profile while they are edited,
 * starting from the initial list or from what the SavedStateHandle restored. changeDay picks the
 * day that changeSlotSelection and copyTo act on. Every method that changes the selection writes
 * the whole list back to the handle, so a recreated model resumes the same edit. isEdited compares
 * the current selection with the initial one. getFunctionsList loads the assignable functions
 * once, keeps only the visible ones and caches them for later calls.
 */
package com.dorrodor.timeband.edit_timeband.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.Function
import com.dorrodor.timeband.model.FunctionSlot
import com.dorrodor.timeband.model.TimeFunction
import com.dorrodor.timeband.model.TimebandDay
import com.dorrodor.utils.handleCall

class TimerProfileFunctionsViewModel(
    initialTimeFunctions: List<TimeFunction>?,
    private val savedStateHandle: SavedStateHandle,
    override val isEditable: Boolean,
    private val timebandService: TimerArchiveServiceDao,
    private val accessPoint: AccessPoint
) : ObservableViewModel(), TimerProfileBaseViewModel {

    /**
     * Cache for getFunctionsList, set only after a successful load, so a failed load is retried on
     * the next call.
     */
    private var functions: List<Function>? = null

    /**
     * Must be declared before _currentSelection, because property initializers run in order and
     * getCurrentSelectionInitialValue reads it.
     */
    private val initialSelection = initialTimeFunctions ?: emptyList()
    private val _currentSelection = getCurrentSelectionInitialValue()
    /**
     * Returns a snapshot copy, so callers cannot change the internal list.
     */
    val currentSelection: List<TimeFunction>
        get() = _currentSelection.toList()

    /**
     * Valid slot indices are 0 to 47; changeSlotSelection rejects any other index.
     */
    val slotsRange = 0 until 48

    var currentSelectedDay: TimebandDay = getCurrentSelectedDayInitialValue()
        private set

    fun changeDay(dayOrder: Int) {
        // Throws if dayOrder maps to no TimebandDay; the new day is saved so it survives
        // recreation.
        currentSelectedDay = TimebandDay.getFromAssociatedInt(dayOrder) ?: throw IllegalArgumentException()
        savedStateHandle[CURRENT_SELECTED_DAY] = currentSelectedDay
    }

    fun changeSlotSelection(
        slotsIndex: List<Int>,
        function: Function
    ) {
        // Function code 0 means the slot is freed
        val isFree = function.code == 0
        // The day's index is looked up again for every slot, because each step replaces the day
        // entry. For example, slots [3, 4] on a day with no entry first create the day with slot 3
        // and then append slot 4 to it.
        slotsIndex.forEach { slotIndex ->
            if (slotIndex !in slotsRange) {
                throw IllegalArgumentException()
            }
            val index = _currentSelection.indexOfFirst {
                it.dayOrder == currentSelectedDay
            }.takeIf { it != -1 }

            // Freeing a slot on a day that has no entry does nothing.
            if (isFree) {
                if (index != null) {
                    val currentDay = _currentSelection[index]
                    val newSlotsList = _currentSelection[index].slots.filter {
                        // Removing current slot
                        it.slot != slotIndex
                    }
                    // Removing and re-adding moves this day to the end of the list, so the order
                    // of days in the list is not stable.
                    _currentSelection.remove(currentDay)
                    _currentSelection.add(currentDay.copy(slots = newSlotsList))
                }
            } else {
                if (index != null) {
                    val currentDay = _currentSelection[index]
                    val currentSlotIndex = currentDay.slots.indexOfFirst {
                        // Modifying current slot
                        it.slot == slotIndex
                    }.takeIf { it != -1 }

                    if (currentSlotIndex != null) {
                        val slotsList = currentDay.slots.toMutableList()
                        val functionSlot = slotsList[currentSlotIndex]

                        // The existing slot is replaced at its own position, so the order of slots
                        // within the day is kept.
                        slotsList.removeAt(currentSlotIndex)
                        slotsList.add(currentSlotIndex, functionSlot.copy(
                            function = function, isFunctionValid = true
                        ))
                        val newTimeFunction = currentDay.copy(slots = slotsList)
                        _currentSelection.remove(currentDay)
                        _currentSelection.add(newTimeFunction)
                    } else {
                        // Creating new slot
                        val slotsList = currentDay.slots + FunctionSlot(
                            slot = slotIndex, function = function, isFunctionValid = true
                        )
                        _currentSelection.remove(currentDay)
                        _currentSelection.add(currentDay.copy(slots = slotsList))
                    }
                } else {
                    // Creating the current day
                    _currentSelection.add(
                        TimeFunction(
                            currentSelectedDay,
                            listOf(FunctionSlot(slotIndex, function, true))
                        )
                    )
                }
            }
        }
        savedStateHandle[CURRENT_SLOT_SELECTION] = _currentSelection
    }

    fun copyTo(otherDays: List<TimebandDay>) {
        // A day with no entry copies an empty slot list, which clears the target days.
        val currentSelectionForDay = _currentSelection.firstOrNull {
            it.dayOrder == currentSelectedDay
        }
        val currentSlotsSelection: List<FunctionSlot> = currentSelectionForDay?.slots
            ?: emptyList()

        otherDays.forEach { day ->
            val dayIndex = _currentSelection.indexOfFirst {
                it.dayOrder == day
            }
            // The old entry is removed before the new one is added, so a day never appears twice,
            // even if otherDays repeats it or contains the current day. The current day's slots
            // were already captured.
            if (dayIndex != -1) {
                _currentSelection.removeAt(dayIndex)
            }
            _currentSelection.add(TimeFunction(
                day, currentSlotsSelection
            ))
        }

        savedStateHandle[CURRENT_SLOT_SELECTION] = _currentSelection
    }

    /**
     * changeSlotSelection always marks slots as valid, so only initial or restored slots can make
     * this true.
     */
    fun hasInvalidFunctions(): Boolean {
        return _currentSelection.any { daySelection ->
            daySelection.slots.any { slot ->
                !slot.isFunctionValid
            }
        }
    }

    override fun isValidForArchive(): Boolean {
        return false
    }

    override fun clearData() {
        // Day entries are kept but their slots are emptied, so isEmpty becomes true while the days
        // remain listed.
        val clearSelection = _currentSelection.map {
            it.copy(slots = emptyList())
        }
        _currentSelection.clear()
        _currentSelection.addAll(clearSelection)
        savedStateHandle[CURRENT_SLOT_SELECTION] = _currentSelection
    }

    override val isEdited: Boolean get() {
        val daysIndexes = (initialSelection + currentSelection).map {
            it.dayOrder
        }.toSet()

        if (daysIndexes.isEmpty()) return false

        // Slots with function code 0 count as free and are ignored. A slot with a null function is
        // still counted. For example, if slot 2 of a day had code 3 at first and now has code 0,
        // the counts are 1 and 0, so the profile is edited.
        daysIndexes.forEach { dayIndex ->
            // First compare the number of non-free slots, then the function in each slot
            val filterInvalid = { slot: FunctionSlot -> slot.function?.code != 0 }
            val initialSlotsForDay = (initialSelection.firstOrNull { it.dayOrder == dayIndex }?.slots
                ?: emptyList()).filter(filterInvalid)
            val currentSlotsForDay = (currentSelection.firstOrNull { it.dayOrder == dayIndex }?.slots
                ?: emptyList()).filter(filterInvalid)
            if (initialSlotsForDay.size != currentSlotsForDay.size) {
                return true
            }

            val slotsIndexes = (initialSlotsForDay + currentSlotsForDay).map {
                it.slot
            }.toSet()

            // Slots are matched by index. If a day has duplicate indices, only the first one is
            // compared. A change in either code or description counts as an edit.
            slotsIndexes.forEach { slotIndex ->
                val initialFunctionForDayAndSlot = initialSlotsForDay.firstOrNull {
                    it.slot == slotIndex
                }?.function
                val currentFunctionForDayAndSlot = currentSlotsForDay.firstOrNull {
                    it.slot == slotIndex
                }?.function

                if (initialFunctionForDayAndSlot?.code != currentFunctionForDayAndSlot?.code
                    || initialFunctionForDayAndSlot?.description != currentFunctionForDayAndSlot?.description) {
                    return true
                }
            }
        }

        return false
    }

    override val isEmpty: Boolean get() {
        return currentSelection.flatMap { it.slots }.isEmpty()
    }

    /**
     * Falls back to the first day of sortedForUIAllWeekDays when nothing was saved.
     */
    private fun getCurrentSelectedDayInitialValue(): TimebandDay = savedStateHandle[CURRENT_SELECTED_DAY]
        ?: TimebandDay.sortedForUIAllWeekDays.first()

    private fun getCurrentSelectionInitialValue(): MutableList<TimeFunction> = savedStateHandle[CURRENT_SLOT_SELECTION]
        ?: initialSelection.toMutableList()

    fun getFunctionsList(completion: (success: Boolean, functions: List<Function>, error: Throwable?) -> Unit) {
        val cachedFunctions = functions
        val boardType = accessPoint.boardType ?: return
        val firmware = accessPoint.firmware ?: return

        if (cachedFunctions != null) {
            completion.invoke(true, cachedFunctions, null)
        } else {
            // The cached excluded parameters are keyed by idx, and checkVisibility uses them to
            // decide which fetched functions are kept. The result is cached only on success; an
            // error reports false with an empty list.
            AccessPointStatusSynchronizer.loadParametersFromCache(accessPoint) { excludedParameters ->

                val excludedParametersMap = excludedParameters.associateBy { it.idx }
                timebandService.getAccessPointFunctions(
                    boardType, firmware
                ).handleCall(
                    onSuccess = { data ->
                        val functionEntities = data.items.map { it!!.toBusiness() }

                        val visibleFunctions = functionEntities.filter { it.checkVisibility(excludedParametersMap) }

                        functions = visibleFunctions
                        completion.invoke(true, functions!!, null)
                    }, onError = {
                        completion.invoke(false, emptyList(), it)
                    })
            }
        }
    }

    companion object {
        /**
         * Keys used to save and restore state in SavedStateHandle.
         */
        const val CURRENT_SELECTED_DAY = "currentSelectedDay"
        const val CURRENT_SLOT_SELECTION = "currentSlotsSelection"
    }
}
