/*
 * Backs an edit form for one radio transmitter on an access point. Each editable field copies its
 * new value into the SavedStateHandle and fires one shared property-change id, so edits survive
 * recreation and observers refresh on any change. The init block seeds the handle from the
 * transmitter once and then reads the fields back from it. isEdited compares the fields with the
 * transmitter, which decides whether replace and verify are enabled. Subclasses supply isPack.
 */
package com.dorrodor.radiotransmitters.addRTX.viewmodel

import androidx.lifecycle.SavedStateHandle

import com.dorrodor.business.model.SCGenericModel
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.radiotransmitters.model.AccessPointRTX
import com.dorrodor.radiotransmitters.model.AccessPointRTXConfiguration
import com.dorrodor.radiotransmitters.model.RTXStatus
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.radiotransmitters.utils.RTXUtils
import com.dorrodor.timeband.model.AccessPointTimerProfile

abstract class RTXFormViewModel(
    val accessPoint: AccessPoint,
    val rtx: AccessPointRTX,
    currentCmdDescription: String?,
    val configuration: AccessPointRTXConfiguration,
    private val savedStateHandle: SavedStateHandle,
) : ObservableViewModel() {
    /**
     * Every setter here follows the same order: store the field, write it to the handle, then
     * notify, so a restore always reads the latest edit.
     */
    var name: String = ""
        private set(value) {
            field = value
            savedStateHandle.set(NAME, value)
            notifyPropertyChanged(ON_EDIT_PROPERTY_ID)
        }

    /**
     * Stays null for a transmitter whose status is EMPTY until a command is chosen.
     */
    var command: LocalizedRTXCommand? = null
        private set(value) {
            field = value
            savedStateHandle.set(COMMAND, value)
            notifyPropertyChanged(ON_EDIT_PROPERTY_ID)
        }

    /**
     * Both a null command and a command with a null idx make the form invalid.
     */
    fun isValid(): Boolean {
        return command?.idx != null
    }

    var timeband: RTXTimeband? = null
        private set(value) {
            field = value
            savedStateHandle.set(TIMEBAND, value)
            notifyPropertyChanged(ON_EDIT_PROPERTY_ID)
        }

    var active: Boolean = false
        private set(value) {
            field = value
            savedStateHandle.set(ACTIVE, value)
            notifyPropertyChanged(ON_EDIT_PROPERTY_ID)
        }

    var note: String = ""
        private set(value) {
            field = value
            savedStateHandle.set(NOTE, value)
            notifyPropertyChanged(ON_EDIT_PROPERTY_ID)
        }

    init {
        // Seed the saved state from the transmitter only once, so restored edits survive recreation
        if (savedStateHandle.get<Boolean>(IS_INITIALIZED) != true) {
            savedStateHandle.set(NAME, rtx.description)
            if (rtx.status != RTXStatus.EMPTY) {
                savedStateHandle[COMMAND] = LocalizedRTXCommand(rtx.cmdIdx, currentCmdDescription)
            }
            // A tbIdx of 0 means no timeband, so it is stored as null rather than RTXTimeband(0).
            savedStateHandle[TIMEBAND] = if (rtx.tbIdx != 0) RTXTimeband(rtx.tbIdx) else null
            savedStateHandle[ACTIVE] = rtx.enabled
            savedStateHandle[NOTE] = rtx.note
            savedStateHandle[IS_INITIALIZED] = true
        }

        name = savedStateHandle.get(NAME) ?: ""
        command = savedStateHandle.get(COMMAND)
        timeband = savedStateHandle.get(TIMEBAND)
        // When the handle holds no active value, this defaults to true, unlike the field's false
        // initializer.
        active = savedStateHandle.get(ACTIVE) ?: true
        note = savedStateHandle.get(NOTE) ?: ""
    }

    /**
     * Requires permission, ACTIVE status and a FAAC_FDS radio; a null radioInfo hides the action.
     */
    fun isReplaceVisible(): Boolean {
        return RTXUtils.isAllowedTo(RTXUtils.RTXAction.REPLACE, accessPoint, configuration) &&
            rtx.status == RTXStatus.ACTIVE && accessPoint.radioInfo?.radioType == RadioType.FAAC_FDS
    }

    /**
     * Replace, and verify below, are disabled whenever isEdited is true.
     */
    fun isReplaceEnabled(): Boolean {
        return !isEdited()
    }

    abstract fun isPack(): Boolean
    fun isVerifyEnabled(): Boolean {
        return !isEdited()
    }

    fun isVerifyVisible(): Boolean {
        return RTXUtils.isAllowedTo(RTXUtils.RTXAction.VERIFY, accessPoint, configuration) && rtx.status == RTXStatus.ACTIVE
    }

    fun isSaveVisible(): Boolean {
        return RTXUtils.isAllowedTo(RTXUtils.RTXAction.EDIT, accessPoint, configuration)
    }

    /**
     * Compares each field with the transmitter. For timebands, when rtx.tbIdx is 3, T3 counts as
     * unchanged, while null or T5 counts as edited; when tbIdx is 0, only a timeband with a
     * non-null idx counts as edited.
     */
    fun isEdited(): Boolean {
        return rtx.description != name ||
            rtx.cmdIdx != command?.idx ||
            if (rtx.tbIdx != 0) {
                timeband == null || rtx.tbIdx != timeband?.idx
            } else {
                timeband?.idx != null
            } ||
            rtx.enabled != active ||
            rtx.note != note
    }

    fun onNameChanged(newName: String) {
        name = newName
    }

    fun onCommandSelected(newCommand: LocalizedRTXCommand?) {
        command = newCommand
    }

    /**
     * Only the profile's idx is kept, and clearing the selection stores null.
     */
    fun onTimebandSelected(newTimeband: AccessPointTimerProfile?) {
        timeband = newTimeband?.let { RTXTimeband(it.idx) }
    }

    fun onActiveChanged(newActive: Boolean) {
        active = newActive
    }

    fun onNoteChanged(newNote: String) {
        note = newNote
    }

    class LocalizedRTXCommand(
        val idx: Int?,
        private val localizedDescription: String?,
    ) : SCGenericModel() {
        /**
         * Shows the localized description, or an empty string when it is null.
         */
        override fun toString(): String {
            return localizedDescription.orEmpty()
        }
    }

    class RTXTimeband(val idx: Int?) : SCGenericModel() {
        override fun toString(): String {
            // The return inside the template exits early, so a null idx gives "-" and idx 4 gives
            // "T4".
            return "T${idx ?: return "-"}"
        }
    }

    /**
     * Result of loading form data; an Error carries the thrown cause.
     */
    sealed class GetFormResult {
        object Success : GetFormResult()
        data class Error(val throwable: Throwable) : GetFormResult()
    }

    companion object {
        /**
         * A single id covers every field change, so observers re-check all form state on any edit.
         */
        const val ON_EDIT_PROPERTY_ID = 852
        private const val IS_INITIALIZED = "isInitialized"
        private const val NAME = "name"
        private const val COMMAND = "command"
        private const val TIMEBAND = "timeband"
        private const val ACTIVE = "active"
        private const val NOTE = "note"
    }
}
