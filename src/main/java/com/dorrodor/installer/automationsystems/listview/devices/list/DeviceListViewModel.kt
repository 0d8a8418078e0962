/*
 * Loads devices page by page from the remote device service and copies them into the local
 * database. On success, each page's DTOs are mapped to Device objects and stored asynchronously.
 * On failure, every stored device is read and handed to loadItems for the requested page, so the
 * stored rows serve as an offline copy.
 */
package com.dorrodor.installer.automationsystems.listview.devices.list

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDetailsDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toDBDevice
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DataBaseDAO
import com.dorrodor.database.model.DBDevice
import com.dorrodor.installer.automationsystems.listeners.BluetoothListener
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class DeviceListViewModel(blueToothListener: BluetoothListener?,
    listener: ((List<Device>) -> Unit)?, connectionListener: ((Boolean) -> Unit)?
): PaginatedListViewModel<Device>(blueToothListener, listener, connectionListener) {

    private val deviceService: DeviceServiceDao = JWServicesFactory.AccessAutomation.deviceService
    private val deviceDao: DataBaseDAO<DBDevice> = DataBase.deviceDao

    override var noItemsTitle = R.string.device_noItems_title

    override var noItemsDetails = R.string.device_noItems_details

    /**
     * Uses a fixed page size of 16. handleCall gets the request, a success path, a failure path
     * and connectionListener.
     */
    override fun updateItems(page: Int) {
        handleCall(
            deviceService.getDevices(page = page, pageSize = 16),
            { loadItems(page, it.page, this::getDevicesFromPage) },
            {
                // Offline fallback: show the devices stored locally
                val devices: List<Device> = deviceDao.getAll().map { it.toDevice() }
                // The whole local table is loaded whatever the page number, so this fallback list
                // is not split into pages.
                loadItems(page, devices) },
            connectionListener
        )
    }

    override fun setFourthFilter(position: Int, value: String) {

    }

    internal fun getDevicesFromPage(page: Page<DeviceDetailsDTO>?): List<Device> {
        // A null page, or one with no items, gives an empty list instead of failing.
        val devices: List<Device> = (page?.items ?: emptyArray()).map { it.toDevice() }
        // The database write runs asynchronously, so the mapped list returns at once; later
        // offline fallbacks read these rows.
        deviceDao.insertOrUpdateAsync(devices.map { it.toDBDevice() })
        return devices
    }
}
