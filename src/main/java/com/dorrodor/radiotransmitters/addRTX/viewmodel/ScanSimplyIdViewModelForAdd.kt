/*
 * Adds to the shared SimplyId scanning view model a lookup of scanned ids for one access point.
 * Its factory builds it with that access point and the use case, and passes the SavedStateHandle
 * its base class takes.
 */
package com.dorrodor.radiotransmitters.addRTX.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.radiotransmitters.addRTX.usecase.GetRadioButtonsAndDataForAutomationUseCase

/**
 * Scanning the SimplyIds of remote controls to add to an access point: the scanned ids are looked
 * up for the access point's radio.
 */
class ScanSimplyIdViewModelForAdd(
    private val accessPoint: AccessPoint,
    private val getRadioButtonsAndDataForAutomationUseCase: GetRadioButtonsAndDataForAutomationUseCase,
    savedStateHandle: SavedStateHandle
) : ScanSimplyIdViewModelCommon(savedStateHandle) {

    fun getRadio(simplyIds: List<String>, completion: (GetRadioButtonsAndDataForAutomationUseCase.Result) -> Unit) {
        // Passes false for the use case's third parameter and hands the completion straight
        // through.
        getRadioButtonsAndDataForAutomationUseCase.execute(accessPoint, simplyIds, false, completion)
    }

    companion object {
        fun getFactory(
            accessPoint: AccessPoint,
            getRadioButtonsAndDataForAutomationUseCase: GetRadioButtonsAndDataForAutomationUseCase,
            owner: SavedStateRegistryOwner
        ) = object : AbstractSavedStateViewModelFactory(owner, null) {
            // The cast holds only when the requested class is this view model's.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                ScanSimplyIdViewModelForAdd(accessPoint, getRadioButtonsAndDataForAutomationUseCase, handle) as T
        }
    }
}
