/*
 * Pages through devices from the remote device service, filtered to active services and a
 * sub-status, and turns each page into displayed devices with their access points. updateItems
 * builds the request and hands the returned page, or null on error, to the paginated base's
 * loadItems, with getItemsFromPage as the mapper. That mapper also caches every device and access
 * point in the local database. The sub-status filter is set from a spinner position and is only
 * read on the next updateItems call.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser

import android.content.Context
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.device.XMBDevicesRequest
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDetailsDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceStatusDTO
import com.brivemex.sdk.api.services.digitalservice.response.ServiceSubStatusDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDBDevice
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.mappers.digitalservice.toDTO
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.database.DataBase
import com.dorrodor.database.dao.DBAccessPointDAO
import com.dorrodor.database.dao.DataBaseDAO
import com.dorrodor.database.model.DBDevice
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.handleCall

/**
 * isAssign switches the query to fixed sub-statuses and ignores the user's filter.
 */
class EsimDeviceListViewModel(listener: (List<DisplayedDevice>) -> Unit, private val isAssign: Boolean) : PaginatedListViewModel<EsimDeviceListViewModel.DisplayedDevice>(listener = listener) {
    //region variables
    private val deviceService: DeviceServiceDao = JWServicesFactory.AccessAutomation.deviceService
    private val deviceDao: DataBaseDAO<DBDevice> = DataBase.deviceDao
    private val accessPointDao: DBAccessPointDAO = DataBase.accessPointDao

    override var noItemsImage: Int = R.drawable.ic_device
    override var noItemsTitle: Int = R.string.device_noItems_title
    override var noItemsDetails: Int = 0

    override var headerLayout = R.layout.active_services_enduser_esim_header
    //endregion

    //region Filters
    // Filters variables
    private val substatusFilterValues: List<ServiceSubStatus?> = listOf(null, ServiceSubStatus.VALID, ServiceSubStatus.EXPIRING, ServiceSubStatus.GRACE_TIME, ServiceSubStatus.EXPIRED)
    /**
     * Null sends no sub-status list, and it is also the first entry of substatusFilterValues.
     */
    var substatusFilterValue: ServiceSubStatus? = null
        private set
    //endregion

    init {
        forceHideFabButton = true
        forceVisibileHeaderIfEmpty = true
    }

    override fun updateItems(page: Int) {
        var serviceStatus: List<ServiceStatusDTO> = listOf(ServiceStatusDTO.ACTIVE)
        // Example: with isAssign false and VALID selected, the list is VALID.toDTO(); with
        // isAssign true it is EXPIRED, EXPIRING and GRACE_TIME whatever is selected.
        val serviceSubStatus: List<ServiceSubStatusDTO>? = if (isAssign) listOf(ServiceSubStatusDTO.EXPIRED, ServiceSubStatusDTO.EXPIRING, ServiceSubStatusDTO.GRACE_TIME) else substatusFilterValue?.let{ listOf(it.toDTO()) }
        // On error loadItems still runs with a null page, so the mapper returns an empty list for
        // that page.
        deviceService.getXMBDevices(page, pageSize, XMBDevicesRequest(serviceStatus, serviceSubStatus)).handleCall(
                onSuccess = { loadItems(page, it.page, this::getItemsFromPage) },
                onError = { loadItems(page, null, this::getItemsFromPage) })
    }


    internal fun getItemsFromPage(page: Page<DeviceDetailsDTO>?): List<DisplayedDevice> {
        val mutableList = ArrayList<DisplayedDevice>()
        page?.let {
            // A missing items array yields no devices rather than failing.
            for (deviceDetailsDTO: DeviceDetailsDTO? in it.items ?: emptyArray()) {
                val device: Device = deviceDetailsDTO!!.toDevice()
                val accessPoints = (deviceDetailsDTO.accessPointList ?: emptyArray()).map{ it.toAccessPoint() }.also {
                    for (accessPoint in it) {
                        // The permission depends on the app mode at mapping time, and each access
                        // point gets a back-reference to its device.
                        if(AvailableFeaturesChecker.isInstallerMode())
                            accessPoint.permissions = listOf(WhitelistedUser.Permission.INSTALLER_BASIC)
                        else
                            accessPoint.permissions = listOf(WhitelistedUser.Permission.END_USER_MANAGER)
                        accessPoint.device = device
                    }
                }
                mutableList.add(DisplayedDevice(device, accessPoints))
            }
        }

        // Both cache writes run on every mapped page, even an empty one, and are not awaited
        // before the list is returned.
        deviceDao.insertOrUpdateAsync(mutableList.map{ it.device.toDBDevice() }, null)
        // flatten merges the per-device access point lists into one batch.
        accessPointDao.insertOrUpdateAsync(mutableList.map{ it.accessPoints }.flatten().map{ it.toDBAccessPoint() }, null)
        return mutableList
    }


    //region Filters implementation
    fun getSubstatusFilterSpinner(context: Context): Array<String> {
        // Labels keep the order of substatusFilterValues, so a spinner position is also an index
        // into that list. A missing label becomes an empty string.
        return substatusFilterValues.map{ BusinessUtils.getSubstatusFilterLabel(context, it) ?: "" }.toTypedArray()
    }

    fun onSubstatusFilterSelected(position: Int) {
        // A position outside the list clears the filter, the same as choosing position 0.
        substatusFilterValue = substatusFilterValues.getOrNull(position)
    }

    fun getSubstatusFilterSelectedIndex(): Int {
        // Never -1, because the value can only come from this list. No filter gives 0.
        return substatusFilterValues.indexOf(substatusFilterValue)
    }
    //endregion


    //region DTO_UI
    data class DisplayedDevice(val device : Device , val accessPoints: List<AccessPoint>)
    //endregion

}
