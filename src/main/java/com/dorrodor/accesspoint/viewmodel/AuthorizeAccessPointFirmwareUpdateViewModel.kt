/*
 * Sends the user's choice on a pending firmware update for one access point to the access point
 * service and reports success or failure through the boolean callback. canReject tells callers
 * whether rejecting is allowed.
 */
package com.dorrodor.accesspoint.viewmodel

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointUpdateResponse
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.handleCall

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

class AuthorizeAccessPointFirmwareUpdateViewModel(
    private val accessPoint: AccessPoint,
    private val listener: (Boolean) -> Unit
): BaseObservable() {

    /**
     * The optional date is sent as an ISO timestamp in UTC, or null when absent. Throws if the
     * access point has no scId.
     */
    fun sendUpdate(choise: AccessPointUpdateResponse.Choice, date: DateTime? = null) {
        JWServicesFactory.AccessAutomation.accessPointService
            .authorizeAccessPointUpdate(
                accessPoint.scId!!,
                AccessPointUpdateResponse(choise, date?.toString(ISODateTimeFormat.dateTime().withZoneUTC()))
            )
            .handleCall(
                onSuccess = {
                    listener(true)
                },
                onError = {
                    listener(false)
                }
            )
    }

    /**
     * Rejecting is possible only when neither the board nor the accessory update is mandatory.
     */
    fun canReject(): Boolean =
        !accessPoint.newFirmwareBoardMandatory && !accessPoint.newFirmwareAccessoryMandatory
}
