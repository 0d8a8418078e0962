/*
 * Combines the editing state of one access point timer profile from three child view models and
 * adds an enabled flag that is kept in the saved state. The profile's type decides whether the
 * functions editor or the timebands editor is the slot editor; the name and special-days editors
 * are in both lists. Emptiness, archive validity and the rename check combine the children but
 * leave out the name editor. isValidForSend turns these checks into one SendValidity. Renaming
 * calls the archive service directly and reports the result through a callback.
 */
package com.dorrodor.accesspoint.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.brivemex.sdk.api.services.accessautomation.TimerArchiveServiceDao
import com.dorrodor.accesspoint.usecase.sendtimeband.SendTimebandUseCase
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.timeband.edit_timeband.viewmodel.TimerProfileBaseViewModel
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.utils.handleCall

class AccessPointTimerProfileDetailViewModel(
    private val initialProfile: AccessPointTimerProfile,
    private val accessPoint: AccessPoint,
    private val nameViewModel: TimerProfileBaseViewModel,
    private val timebandsViewModel: TimerProfileBaseViewModel,
    private val specialDaysViewModel: TimerProfileBaseViewModel,
    private val functionsViewModel: TimerProfileBaseViewModel,
    private val timebandService: TimerArchiveServiceDao,
    val sendTimebandUseCase: SendTimebandUseCase,
    private val savedStateHandle: SavedStateHandle
) : ViewModel(), TimerProfileBaseViewModel {

    companion object {
        const val IS_ENABLED = "isEnabled"
        fun getFactory(
            initialProfile: AccessPointTimerProfile,
            accessPoint: AccessPoint,
            nameViewModel: TimerProfileBaseViewModel,
            timebandsViewModel: TimerProfileBaseViewModel,
            specialDaysViewModel: TimerProfileBaseViewModel,
            functionsViewModel: TimerProfileBaseViewModel,
            timebandService: TimerArchiveServiceDao,
            sendTimebandUseCase: SendTimebandUseCase,
            owner: SavedStateRegistryOwner
        ) =
            object : AbstractSavedStateViewModelFactory(owner, null) {
                // Throws for any class this type is not assignable to; otherwise it builds the
                // view model from the captured arguments and the handle the factory supplies, and
                // that check is what makes the cast to T hold.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    if (!modelClass.isAssignableFrom(AccessPointTimerProfileDetailViewModel::class.java)) {
                        throw IllegalArgumentException("Couldn't create viewModel")
                    }
                    return AccessPointTimerProfileDetailViewModel(
                        initialProfile,
                        accessPoint,
                        nameViewModel,
                        timebandsViewModel,
                        specialDaysViewModel,
                        functionsViewModel,
                        timebandService,
                        sendTimebandUseCase,
                        handle
                    ) as T
                }
            }
    }

    /**
     * A null enabled value counts as disabled, so the baseline used for edit detection is never
     * null.
     */
    private val initialIsEnabled = initialProfile.enabled == true

    // Restored from the saved state if present, otherwise taken from the initial profile
    private var isEnabled: Boolean = savedStateHandle.get<Boolean>(IS_ENABLED) ?: initialIsEnabled

    /**
     * Recomputed on every read, but always from the same initial profile, so the selection does
     * not change during the view model's life.
     */
    private val children: List<TimerProfileBaseViewModel>
        get() = if (initialProfile.isFunctionType()) listOf(
            nameViewModel,
            functionsViewModel,
            specialDaysViewModel
        )
        else listOf(nameViewModel, timebandsViewModel, specialDaysViewModel)

    fun isEnabled() = isEnabled

    /**
     * Writing to the handle as well as the field lets the init of isEnabled restore the value when
     * the view model is recreated.
     */
    private fun setEnabled(value: Boolean) {
        isEnabled = value
        savedStateHandle[IS_ENABLED] = value
    }

    /**
     * True only when every selected child is editable.
     */
    override val isEditable get() = children.all(TimerProfileBaseViewModel::isEditable)

    fun isNew(): Boolean = initialProfile.status == TimerStatus.EMPTY

    fun isFunctionType() = initialProfile.type?.isFunctionType() == true

    /**
     * The name is ignored, so a profile that has only a name still counts as empty.
     */
    override val isEmpty: Boolean get() = children.filter { it != nameViewModel }.all {
        it.isEmpty
    }

    override fun isValidForArchive(): Boolean =
        children.filter { it != nameViewModel }.all { it.isValidForArchive() }

    fun isValidForSend(
        isCurrentlyEmpty: Boolean,
        hasInvalidFunctions: Boolean
    ): SendValidity {
        val isEdited = this.isEdited
        val isOnlyRenamed = isOnlyRenamed()
        val areSlotsEmpty = areSlotsEmpty()
        // Order matters: an empty profile that was only renamed is reported before the unedited
        // case, and those two come before the slot checks. For example, if the profile is
        // currently empty, not renamed and not edited, the result is NO_CHANGES_IN_EMPTY_PROFILE
        // even when the slots are empty.
        return when {
            isCurrentlyEmpty && isOnlyRenamed -> SendValidity.RENAME_IN_CURRENT_EMPTY_PROFILE
            isCurrentlyEmpty && !isEdited -> SendValidity.NO_CHANGES_IN_EMPTY_PROFILE
            areSlotsEmpty && !specialDaysViewModel.isEmpty -> SendValidity.EMPTY_SLOTS_BUT_SPECIAL_DAYS_SELECTED
            // Invalid functions only count when the functions editor is among the children, which
            // means a function-type profile.
            children.contains(functionsViewModel) && hasInvalidFunctions -> SendValidity.INVALID_FUNCTIONS_IN_PROFILE
            else -> SendValidity.VALID
        }
    }

    override fun clearData() = children.forEach(TimerProfileBaseViewModel::clearData)

    /**
     * Toggling the flag counts as an edit only when the profile has content. For example, if the
     * flag starts false, is now true, and every non-name child is empty, the result is false.
     */
    override val isEdited: Boolean get() {
        if (children.any(TimerProfileBaseViewModel::isEdited)) return true
        return initialIsEnabled != isEnabled && !isEmpty
    }

    fun setIsEnabled(isEnabled: Boolean) = setEnabled(isEnabled)

    fun renameProfile(
        accessPointId: String?,
        profileIdx: Int?,
        name: String?,
        completion: (Boolean, Throwable?) -> Unit
    ) {
        // If either id is missing, the method fails at once with a generic Throwable and makes no
        // service call.
        if (accessPointId == null || profileIdx == null) {
            completion(false, Throwable()); return
        }
        // A null name is sent as an empty string; the two callbacks map to (true, null) or to
        // (false, error).
        handleCall(
            timebandService.renameAccessPointTimerProfile(
                accessPointId,
                profileIdx,
                name ?: ""
            ),
            { completion(true, null) },
            { completion(false, it) }
        )
    }

    /**
     * True when the name changed, no other child changed, and either the enabled flag is unchanged
     * or the profile is empty.
     */
    fun isOnlyRenamed(): Boolean {
        val isNameEdited = nameViewModel.isEdited
        val isEnabledEditedOrEmpty = isEnabled == initialIsEnabled || isEmpty
        return isNameEdited && isEnabledEditedOrEmpty &&
                children
                    .filter { it != nameViewModel }
                    .none { it.isEdited }
    }

    /**
     * Uses the same type test as children, so it checks whichever slot editor is actually in use.
     */
    private fun areSlotsEmpty(): Boolean = if (initialProfile.isFunctionType())
        functionsViewModel.isEmpty else
        timebandsViewModel.isEmpty

    /**
     * Captures the enabled flag's value at the moment of the call.
     */
    fun getSendParameters() = SendParameters(initialProfile, accessPoint, isEnabled)

    data class SendParameters(
        val initialProfile: AccessPointTimerProfile,
        val accessPoint: AccessPoint,
        val isEnabled: Boolean
    )

    enum class SendValidity {
        VALID,
        RENAME_IN_CURRENT_EMPTY_PROFILE,
        INVALID_FUNCTIONS_IN_PROFILE,
        NO_CHANGES_IN_EMPTY_PROFILE,
        EMPTY_SLOTS_BUT_SPECIAL_DAYS_SELECTED
    }
}
