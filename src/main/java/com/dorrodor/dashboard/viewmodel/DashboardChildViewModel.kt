/*
 * Backs one dashboard tab by loading paged access points from the remote service, filtered by the
 * tab's mode. It maps them to the app model, mirrors them into the local database and hands them
 * to the inherited paginated list. Identifiers collected in selectedItems drive the archive and
 * unarchive calls, which report back through a completion callback.
 */
package com.dorrodor.dashboard.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.dashboard.view.DashboardFragment.Companion.DashboardChild
import com.dorrodor.database.DataBase
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class DashboardChildViewModel(
    val mode: DashboardChild,
    bluetoothListener: BluetoothListener,
    listener: (List<AccessPoint>) -> Unit
) :
    PaginatedListViewModel<AccessPoint>(bluetoothListener, listener, null) {

    val accessPointService = JWServicesFactory.AccessAutomation.getAccessPointService()
    private val accessPointDao = DataBase.accessPointDao

    override var noItemsImage = R.drawable.ic_device
    override var noItemsTitle = R.string.dashboard_noItems_title
    override var noItemsDetails = R.string.dashboard_noItems_details

    /**
     * Strings passed as-is to the archive service calls; neither archive method clears it, so the
     * caller decides when to reset the selection.
     */
    var selectedItems: MutableList<String> = mutableListOf()

    /**
     * Linear search through the inherited bluetoothDevices, returning the first device that
     * isEquals matches, or null when none matches or the list is empty.
     */
    fun getBluetoothAccessPoint(accessPoint: AccessPoint): JWBleDevice? {
        bluetoothDevices.forEach {
            if(accessPoint.isEquals(it))
                return it
        }
        return null
    }

    /**
     * On failure a null page goes through the same mapper, so the error path produces an empty
     * item list for that page.
     */
    override fun updateItems(page: Int) {
        val isOnline = mode == DashboardChild.ONLINE
        // Flags by mode: ONLINE gives online=true, excludeArchived=true; OFFLINE gives false,
        // true; ARCHIVED gives false, false, so only that tab includes archived entries.
        val isArchived = mode != DashboardChild.ARCHIVED
        accessPointService.getAccessPointsWithArchive(
            pageSize = pageSize,
            page = page,
            online = isOnline,
            excludeArchived = isArchived
        ).handleCall(
            onSuccess = { loadItems(page, it.page, ::getAccessPointsFromPage) },
            onError = { loadItems(page, null, ::getAccessPointsFromPage) }
        )
    }

    /**
     * A null or item-less page yields an empty list; the mapped items are also handed to
     * insertOrUpdateAsync with no callback, and the list is returned without waiting for that
     * write.
     */
    private fun getAccessPointsFromPage(pageDTO: Page<AccessPointDTO>?): List<AccessPoint> {
        val accessPoints = pageDTO?.items
            ?.map { it.toAccessPoint() }
            .orEmpty()

        accessPointDao.insertOrUpdateAsync(accessPoints.map { it.toDBAccessPoint() }, null)
        return accessPoints
    }

    /**
     * Success calls completion(null) and failure calls completion with the error;
     * removeSelectedFromArchive below follows the same pattern.
     */
    fun moveSelectedToArchive(completion: (error: Throwable?) -> Unit) {
        accessPointService.moveToArchiveList(selectedItems)
            .handleCall({
                completion(null)
            }, {
                completion(it)
            })
    }

    fun removeSelectedFromArchive(completion: (error: Throwable?) -> Unit) {
        accessPointService.removeFromArchiveList(selectedItems)
            .handleCall({
                completion(null)
            }, {
                completion(it)
            })
    }

}
