package com.dorrodor.timeband.edit_timeband.viewmodel

/**
 * Contract shared by each profile section and by the parent that aggregates them.
 */
interface TimerProfileBaseViewModel {
    fun isValidForArchive(): Boolean
    val isEdited: Boolean
    val isEmpty: Boolean
    fun clearData()
    /**
     * Determines if in this context this part of the timerProfile can be modified
     */
    val isEditable: Boolean
}
