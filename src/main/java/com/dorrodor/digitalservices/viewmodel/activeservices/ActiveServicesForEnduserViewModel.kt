/*
 * Decides whether an eSIM section should be shown by combining two independent service requests:
 * one for active devices and one for the wallet. Each callback stores a Boolean and calls a local
 * checker. The checker acts only once both values are set, then publishes their OR through
 * isESimVisible and notifies the listener. A failed request counts as false, so one failing call
 * does not block the result. The listener should be set before loadESimStatus is called, or the
 * notification is lost.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.device.XMBDevicesRequest
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.dorrodor.utils.handleCall

class ActiveServicesForEnduserViewModel : BaseObservable() {

    interface Listener {
        fun onLoadedESimStatus()
    }

    var isESimVisible = false
        private set

    var listener: Listener? = null

    private val deviceService = JWServicesFactory.AccessAutomation.deviceService
    private val businessModelService = JWServicesFactory.AccessAutomation.businessModelService

    fun loadESimStatus() {
        // Null means that request has not answered yet. The three-state Boolean lets checkResults
        // tell "pending" apart from "false".
        var hasDevices: Boolean? = null
        var hasEsims: Boolean? = null

        // Updates the visibility only once both requests have returned
        fun checkResults() {
            if (hasDevices != null && hasEsims != null) {
                updateEsimVisibility(hasDevices!! || hasEsims!!)
            }
        }

        // Only whether any active device exists matters: the response's item list is checked for
        // emptiness and nothing more.
        deviceService.getXMBDevices(
            1,
            1,
            XMBDevicesRequest(listOf(ServiceStatusDTO.ACTIVE), null)
        ).handleCall(
            {
                hasDevices = it.page.items.isNotEmpty()
                checkResults()
            },
            {
                hasDevices = false
                checkResults()
            }
        )

        businessModelService.getWallet()
            .handleCall(
                {
                    val esimProduct = it.items.firstOrNull { item ->
                        item.type == SCServiceTypeDTO.ESIM_RENEWAL || item.type == SCServiceTypeDTO.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE
                    }
                    // Only the first renewal product of either eSIM type is considered. With no
                    // matching item, or a null qtyNew, the value is 0 and so false; qtyNew 3 gives
                    // true.
                    hasEsims = (esimProduct?.qtyNew ?: 0) > 0
                    checkResults()
                },
                {
                    hasEsims = false
                    checkResults()
                }
            )
    }

    private fun updateEsimVisibility(value: Boolean) {
        // The field is set before notifying so the listener reads the new value.
        isESimVisible = value
        listener?.onLoadedESimStatus()
    }
}
