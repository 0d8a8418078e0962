/*
 * Creates the section view models for editing an access point's timer profile: name, special days,
 * time bands and functions. Each one is seeded from the matching field of the optional initial
 * profile, and each receives the SavedStateHandle that AbstractSavedStateViewModelFactory supplies
 * for the registry owner. Each also receives the shared editable flag.
 */
package com.dorrodor.timeband.edit_timeband.viewmodel

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.common.viewmodel.ObservableViewModel
import com.dorrodor.timeband.model.AccessPointTimerProfile

class AccessPointTimerProfileViewModelFactory(private val initialProfile: AccessPointTimerProfile?,
                                              private val accessPoint: AccessPoint,
                                              private val isEditable: Boolean,
                                              owner: SavedStateRegistryOwner):
    AbstractSavedStateViewModelFactory(owner, null) {
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // The service is fetched on every create call, but only the functions view model receives
        // it.
        val predefinedTimersService = JWServicesFactory.AccessAutomation.timebandService
        // isAssignableFrom matches when the requested class is the concrete class or one of its
        // supertypes, so the branch order matters: asking for ObservableViewModel::class.java
        // would return a TimerProfileNameViewModel.
        val viewModel: ObservableViewModel = if (modelClass.isAssignableFrom(TimerProfileNameViewModel::class.java))
            // With a null initial profile, each section is seeded with null.
            TimerProfileNameViewModel(initialProfile?.name, handle, isEditable)
        else if (modelClass.isAssignableFrom(TimerProfileSpecialDaysViewModel::class.java))
            TimerProfileSpecialDaysViewModel(initialProfile?.specialDays, handle, isEditable)
        else if (modelClass.isAssignableFrom(TimerProfileTimebandsViewModel::class.java))
            TimerProfileTimebandsViewModel(initialProfile?.timeBands, handle, isEditable)
        else if (modelClass.isAssignableFrom(TimerProfileFunctionsViewModel::class.java))
            TimerProfileFunctionsViewModel(initialProfile?.functions, handle, isEditable, predefinedTimersService, accessPoint)
        else throw IllegalArgumentException("Couldn't create viewModel")
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
