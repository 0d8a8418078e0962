/*
 * Shares the SimplyId scanning base with the add flow and adds nothing to it. Its factory gives it
 * the owner's saved-state handle.
 */
package com.dorrodor.radiotransmitters.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.dorrodor.radiotransmitters.addRTX.viewmodel.ScanSimplyIdViewModelCommon

/**
 * Scanning SimplyIds to search the automations their remote controls belong to.
 */
class ScanSimplyIdViewModelForSearch(savedStateHandle: SavedStateHandle) : ScanSimplyIdViewModelCommon(savedStateHandle) {

    companion object {
        fun getFactory(owner: SavedStateRegistryOwner) = object : AbstractSavedStateViewModelFactory(owner, null) {
            // Returns this type whatever class is asked for, so it must only be requested as
            // ScanSimplyIdViewModelForSearch.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                ScanSimplyIdViewModelForSearch(handle) as T
        }
    }
}
