/*
 * Wraps one AccessPoint for a data-binding row in the device-assignment list. It shows a null name
 * as empty text, passes through the installation status, and asks AccessPointStatusSynchronizer
 * for the real-time status on each read.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.model.accesspoint.AccessPoint

class AccessPointForDeviceAssignItemViewModel(
    val accessPoint: AccessPoint
) : BaseObservable() {
    val accessPointName: String
        get() = accessPoint.name.orEmpty()

    val realTimeStatus: AccessPoint.RealTimeStatus
        get() = AccessPointStatusSynchronizer.realTimeStatus(accessPoint)

    val installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?
        get() = accessPoint.installationStatus
}
