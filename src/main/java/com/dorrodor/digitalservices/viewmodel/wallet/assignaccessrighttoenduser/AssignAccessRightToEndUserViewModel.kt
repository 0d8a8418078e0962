/*
 * Assigns an access right for a chosen device to a whitelist entry through the access point
 * service, while keeping track of which selection step the screen is on. The state starts at
 * AccessPointSelection and changes only through update. assign reads that state to pick the target
 * whitelist id, builds a request whose flags depend on the item type, and reports the outcome
 * through one completion callback.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AddAccessRightToDeviceRequest
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.business.model.digitalservice.isRenewable
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel.AssignableService
import com.dorrodor.utils.handleCall

class AssignAccessRightToEndUserViewModel(
    private val item: AssignableService,
    private val isRenew: Boolean?
) : BaseObservable() {

    private val accessPointService = JWServicesFactory.AccessAutomation.accessPointService

    var state: DetailSelectionState = DetailSelectionState.AccessPointSelection
        private set

    /**
     * The lambda receives the current state and its return value replaces it, so callers derive
     * the next step from the present one.
     */
    fun update(stateUpdate: (DetailSelectionState) -> DetailSelectionState) {
        state = stateUpdate(state)
    }

    fun assign(
        whitelistUuidm: WhitelistUuidmAndPublicKey,
        whitelistId: String?,
        completion: (Boolean, Throwable?) -> Unit
    ) {
        // The selected whitelisted user's id, if any, takes precedence over the given whitelist id.
        var targetWhitelistId = whitelistId
        (state as? DetailSelectionState.MobileSelection)?.let {
            // The override happens only in MobileSelection when a whitelisted user with a non-null
            // scId is set; otherwise the passed whitelistId is used.
            it.whitelistedUser?.scId?.let { scid ->
                targetWhitelistId = scid
            }
        }

        val deviceUuidm = whitelistUuidm.uuidm
        // If either id is missing, no request is sent and completion gets false with a bare
        // Throwable.
        if (targetWhitelistId != null && deviceUuidm != null) {
            // An explicit isRenew wins even when false; only a null isRenew falls back to the
            // substatus, e.g. null plus a renewable substatus gives true.
            val shouldScheduleSync = isRenew ?: (whitelistUuidm.scService?.substatus?.isRenewable == true)
            // ENDLESS and NEW differ only in the first flag; every other type sends both flags
            // false plus the item's id.
            val accessPointRequest = when (item.type) {
                AssignableService.Type.ENDLESS -> {
                    AddAccessRightToDeviceRequest(
                        true,
                        true,
                        null,
                        shouldScheduleSync
                    )
                }
                AssignableService.Type.NEW -> AddAccessRightToDeviceRequest(
                    false,
                    true,
                    null,
                    shouldScheduleSync
                )
                else -> AddAccessRightToDeviceRequest(
                    false,
                    false,
                    item.item?.id,
                    shouldScheduleSync
                )
            }
            // The !! is needed because targetWhitelistId is a var reassigned inside a lambda, so
            // the null check above does not smart-cast it.
            val call = accessPointService.addAccessRightToDevice(
                targetWhitelistId!!,
                deviceUuidm,
                accessPointRequest
            )
            call.handleCall({ completion(true, null) }, { completion(false, it) })
        } else {
            completion(false, Throwable())
        }
    }
}
