/*
 * Holds the user's program selection for a special day so that it survives process death. The
 * current choice lives in a private field that is seeded from the SavedStateHandle, and each
 * onProgramSelection call writes it to both the field and the handle under PROGRAM_SELECTION. The
 * nested Factory passes in the interval and the handle when it creates the view model.
 */
package com.dorrodor.timeband.program_special_day.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileSpecialDaysViewModel.CalendarSelection
import com.dorrodor.timeband.model.Interval

class TimebandProgramSpecialDayViewModel(
        val interval: Interval,
        private val savedStateHandle: SavedStateHandle
) : ObservableViewModel() {
    companion object {
        const val PROGRAM_SELECTION = "programSelection"
    }

    /**
     * This is null until a selection is made or restored from the handle.
     */
    private var _programSelection: CalendarSelection? = getProgramSelectionInitialValue()
    val programSelection: CalendarSelection? get() = _programSelection

    fun onProgramSelection(selection: CalendarSelection) {
        _programSelection = selection
        savedStateHandle[PROGRAM_SELECTION] = selection
    }

    /**
     * Proceeding is allowed once any selection exists, whether it was made now or restored.
     */
    fun isProceedAllowed() = programSelection != null

    private fun getProgramSelectionInitialValue() = savedStateHandle.get<CalendarSelection>(PROGRAM_SELECTION)

    class Factory(
            private val interval: Interval,
            owner: SavedStateRegistryOwner
    ) : AbstractSavedStateViewModelFactory(owner, null) {
        // The null default args passed to the factory mean the handle holds only previously saved
        // entries.
        override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
        ) = if (modelClass.isAssignableFrom(TimebandProgramSpecialDayViewModel::class.java)) {
            TimebandProgramSpecialDayViewModel(interval, handle) as T
        } else {
            // Asking this factory for any other class fails here.
            throw IllegalArgumentException("Couldn't create viewModel")
        }
    }
}
