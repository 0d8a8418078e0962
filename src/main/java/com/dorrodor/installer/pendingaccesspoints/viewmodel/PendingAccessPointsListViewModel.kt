/*
 * Lists the access points pending for this installer, 16 per page, and sends the installer's
 * answer for one of them: a refusal, or delegation to another installer by email. Each page from
 * the access point service is mapped through getAccessPointsFromPage before loadItems. Both
 * actions report through a completion callback that gets null on success and a Throwable
 * otherwise.
 */
package com.dorrodor.installer.pendingaccesspoints.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointHandlePairInstallerRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall

class PendingAccessPointsListViewModel(blueToothListener: BluetoothListener,
                                       listener: (List<AccessPoint>) -> Unit,
                                       connectionListener: ((Boolean) -> Unit)?)
    : PaginatedListViewModel<AccessPoint>(blueToothListener, listener,
        connectionListener) {

    override var noItemsDetails = R.string.pairInstaller_pendingAccessPoints_noItems_details

    override fun updateItems(page: Int) {
        JWServicesFactory.AccessAutomation.accessPointService
                .getPendingAccessPoints(page, 16)
                .handleCall({
                    loadItems(page, it.page, this::getAccessPointsFromPage) }, {
                    // A failed call still goes through loadItems with a null page, which
                    // getAccessPointsFromPage turns into an empty list.
                    loadItems(page, null, this::getAccessPointsFromPage) }, connectionListener)
    }

    /**
     * Sends this device's mobile id with a false flag to the pair-installer endpoint. scId must
     * not be null, or !! throws before any request is made.
     */
    fun refuse(accessPoint: AccessPoint, completion: (Throwable?) -> Unit) {
        JWServicesFactory.AccessAutomation.accessPointService
                .handlePairInstallerOnSiteForAccessPoint(
                        accessPoint.scId!!,
                        AccessPointHandlePairInstallerRequest(SCSecKeysManager.getMobileId(),
                                false))
                .handleCall({ completion(null) }, {
                    completion(it) })
    }


    fun delegate(accessPoint: AccessPoint, installer: User, completion: (Throwable?) -> Unit) {
        val email = installer.email

        if(email != null) {
            JWServicesFactory.AccessAutomation.accessPointService
                    .delegateAccessPointManagement(
                            accessPoint.scId!!,
                            email)
                    .handleCall({
                        completion(null)
                    }, {
                        completion(it)
                    })
        } else {
            // An installer without an email cannot be delegated to, so completion gets a bare
            // Throwable and the service is never called.
            completion(Throwable())
        }
    }

    init {
        forceHideFabButton = true
    }


    /**
     * Any DTO that toAccessPoint maps to null is dropped. A null page or null items list yields an
     * empty list.
     */
    private fun getAccessPointsFromPage(page: Page<AccessPointDTO>?): List<AccessPoint> {
        return page?.items?.mapNotNull {
            it.toAccessPoint()
        } ?: listOf()
    }

}
