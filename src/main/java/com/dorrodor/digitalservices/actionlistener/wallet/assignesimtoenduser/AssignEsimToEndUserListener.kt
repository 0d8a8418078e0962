package com.dorrodor.digitalservices.actionlistener.wallet.assignesimtoenduser

import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel

/**
 * Listener interface for device list actions
 */
interface AssignEsimToEndUserListener {
    /**
     * Called when a device is selected
     */
    fun onDeviceSelected(displayedDevice: EsimDeviceListViewModel.DisplayedDevice)

}
