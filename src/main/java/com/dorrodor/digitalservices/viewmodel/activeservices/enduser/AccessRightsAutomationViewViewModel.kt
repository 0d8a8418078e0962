/*
 * Holds the selection state of the access-rights detail view and deletes a device's access right
 * through the access point service. State starts at AccessPointSelection and changes only through
 * update, which applies a caller function to the current state, or through resetState. deleteItem
 * reports its outcome only through the completion callback.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.utils.handleCall

class AccessRightsAutomationViewViewModel : BaseObservable() {

    val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.getAccessPointService()
    var state: DetailSelectionState = DetailSelectionState.AccessPointSelection
        private set

    fun update(stateUpdate: (DetailSelectionState) -> DetailSelectionState) {
        state = stateUpdate(state)
    }

    fun resetState() {
        state = DetailSelectionState.AccessPointSelection
    }

    fun deleteItem(
            item: AutomationViewDeviceAccessRight,
            completion: (Boolean, Throwable?) -> Unit
    ) {
        val deviceId = item.whitelistedUuidm?.id
        val userId = item.whitelistedUuidm?.uuidm
        val apId = item.productItem?.id

        // All three ids must be present. If any is null, the service is not called and completion
        // gets false with a bare Throwable.
        if (deviceId != null && userId != null && apId != null) {
            handleCall(
                    accessPointService.deleteAccessRightFromDevice(
                            whitelistId = deviceId,
                            uuidm = userId,
                            serviceId = apId
                    ),
                    { completion(true, null) },
                    { completion(false, it) }
            )
        } else {
            completion(false, Throwable())
        }
    }
}
