/*
 * Tracks the selection step for assigning a priority tech item to an end user and reports whether
 * assignment may proceed. Callers advance the step through update, passing a function from the
 * current state to the next.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech

import androidx.databinding.BaseObservable

import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel

class AssignPriorityTechToEndUserViewModel(val item: BaseAssignViewModel.AssignableService) : BaseObservable() {

    var state: DetailSelectionState = DetailSelectionState.AccessPointSelection
        private set

    fun update(stateUpdate: (DetailSelectionState) -> DetailSelectionState) {
        state = stateUpdate(state)
    }

    fun assign(whitelistUuidm: WhitelistUuidmAndPublicKey, completion:(Boolean, Throwable?) -> Unit) {
        when(state) {
            // Any state other than MobileSelection, including the initial AccessPointSelection,
            // reports false with a new Throwable; the callback runs synchronously.
            !is DetailSelectionState.MobileSelection -> completion(false, Throwable())
            else -> completion(true, null)
        }
    }
}
