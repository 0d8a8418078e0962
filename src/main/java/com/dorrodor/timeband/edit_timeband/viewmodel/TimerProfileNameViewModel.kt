/*
 * Holds the timer profile's name while it is edited. A null initial name or a null input becomes
 * an empty string. Each change is written to the SavedStateHandle, and construction restores the
 * name from the handle first.
 */
package com.dorrodor.timeband.edit_timeband.viewmodel

import androidx.lifecycle.SavedStateHandle
import com.dorrodor.common.viewmodel.ObservableViewModel

class TimerProfileNameViewModel(
   initialName: String?,
   private val savedStateHandle: SavedStateHandle,
   override val isEditable: Boolean
) : ObservableViewModel(), TimerProfileBaseViewModel {

    private val initialName = initialName ?: ""
    var currentName = getCurrentNameInitialValue()
        private set

    fun onNameChanged(newName: String?) {
        currentName = newName ?: ""
        savedStateHandle[CURRENT_NAME] = currentName
    }

    override fun isValidForArchive(): Boolean {
        return !isEmpty
    }

    override fun clearData() {
        currentName = ""
        savedStateHandle[CURRENT_NAME] = currentName
    }

    /**
     * This is an exact string comparison, so a change to whitespace only counts as an edit, while
     * isEmpty treats a blank name as empty.
     */
    override val isEdited: Boolean get() {
        return currentName != initialName
    }

    override val isEmpty: Boolean get() {
        return currentName.isBlank()
    }

    private fun getCurrentNameInitialValue(): String = savedStateHandle[CURRENT_NAME]
        ?: initialName

    companion object {
        const val CURRENT_NAME = "currentName"
    }
}
