/*
 * Tracks which days a timeband day should be copied to: either a preset group or a toggled list of
 * single days. Each change is written into the SavedStateHandle, and the initial values are read
 * back from it, so the selection survives recreation. getSelectedDays turns the group into days
 * through GroupSelection, or returns the single-day list. The Factory builds the ViewModel with
 * the handle it is given.
 */
package com.dorrodor.timeband.copy_to.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.timeband.model.TimebandDay

class TimebandCopyToViewModel(
	val currentDay: TimebandDay,
	private val savedStateHandle: SavedStateHandle
) : ObservableViewModel() {

	/**
	 * These initializers can read savedStateHandle and currentDay because constructor properties
	 * are assigned before body initializers run.
	 */
	private var _copyToGroupSelection: GroupSelection = getCopyToSelectionInitialValue()
	private var _copyToSingleDaySelections: MutableList<TimebandDay> =
		getCopyToSingleDaySelectionInitialValue()

	val copyToGroupSelection get() = _copyToGroupSelection

	val copyToSingleDaySelections get() = _copyToSingleDaySelections as List<TimebandDay>

	/**
	 * @param groupSelection - group selection was made
	 */
	fun onGroupSelection(groupSelection: GroupSelection) {
		_copyToGroupSelection = groupSelection
		savedStateHandle[COPY_TO_SELECTION] = groupSelection
	}

	/**
	 * @param selectedDay - single day selection was made
	 */
	fun onSingleDaySelection(selectedDay: TimebandDay) {
		// current day should be selected only initially and user shouldn't be able to remove it
		if (selectedDay == currentDay) {
			return
		}

		// Toggles the day: an existing entry is removed and a missing one is appended, so a day is
		// never listed twice.
		val index = _copyToSingleDaySelections.indexOf(selectedDay)
		if (index != -1) {
			_copyToSingleDaySelections.removeAt(index)
		} else {
			_copyToSingleDaySelections.add(selectedDay)
		}

		savedStateHandle[COPY_TO_SINGLE_DAY_SELECTION] = _copyToSingleDaySelections
	}

	fun isProceedAllowed(): Boolean {
		var isProceedAllowed = true
		when (copyToGroupSelection) {
			GroupSelection.SINGLE_DAYS -> {
				// For example, a list holding only currentDay filters to empty, which blocks
				// proceeding.
				isProceedAllowed =
					copyToSingleDaySelections.filter { it != currentDay }.isNotEmpty()
			}
			else -> {}
		}
		return isProceedAllowed
	}

	fun getSelectedDays(): List<TimebandDay> {
		return if (copyToGroupSelection == GroupSelection.SINGLE_DAYS) {
			copyToSingleDaySelections
		} else {
			// Group modes never reach SINGLE_DAYS here, so its empty list is not returned by this
			// branch.
			copyToGroupSelection.getAssociatedDays()
		}
	}

	private fun getCopyToSelectionInitialValue(): GroupSelection {
		return savedStateHandle[COPY_TO_SELECTION] ?: GroupSelection.ALL_DAYS
	}

	private fun getCopyToSingleDaySelectionInitialValue(): MutableList<TimebandDay> {
		// With nothing saved, the list starts as currentDay alone, provided it appears in
		// sortedForUIAllDays.
		return savedStateHandle[COPY_TO_SINGLE_DAY_SELECTION] ?: TimebandDay.sortedForUIAllDays
			//current day should be selected initially
			.filter { it == currentDay }.toMutableList()
	}

	class Factory(
		private val currentDay: TimebandDay,
		owner: SavedStateRegistryOwner
	) : AbstractSavedStateViewModelFactory(owner, null) {

		@Suppress("UNCHECKED_CAST")
		override fun <T : ViewModel> create(
			key: String,
			modelClass: Class<T>,
			handle: SavedStateHandle
		): T {
			// Any other requested class raises IllegalArgumentException.
			if (modelClass.isAssignableFrom(TimebandCopyToViewModel::class.java)) {
				return TimebandCopyToViewModel(currentDay, handle) as T
			} else {
				throw IllegalArgumentException("Couldn't create viewModel")
			}
		}
	}

	enum class GroupSelection {
		ALL_DAYS, WEEKDAYS, WEEKEND, SINGLE_DAYS;

		fun getAssociatedDays(): List<TimebandDay> = when (this) {
			ALL_DAYS -> TimebandDay.sortedForUIAllWeekDays
			WEEKDAYS -> TimebandDay.sortedForUIWeekDays
			WEEKEND -> TimebandDay.sortedForUIWeekendDays
			SINGLE_DAYS -> listOf()
		}
	}

	companion object {
		const val COPY_TO_SELECTION = "copyToSelection"
		const val COPY_TO_SINGLE_DAY_SELECTION = "copyToSingleDaySelection"
	}

}
