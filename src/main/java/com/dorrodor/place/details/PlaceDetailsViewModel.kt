/*
 * Runs a place details screen. It fetches the place and its access points from the remote place
 * service and caches both in the local database. When a page fails to load, it falls back to the
 * cached access points. It also keeps a snapshot of nearby Bluetooth devices, rebuilt on every
 * device or connection event, so each access point can be matched to a device. onCreate registers
 * with three event sources and onDestroy unregisters them. onResume refreshes the place, then page
 * 1, and results reach the screen through binding notifications and Listener callbacks.
 */
package com.dorrodor.place.details

import android.content.Context

import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.BeaconProvider
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDBPlace
import com.dorrodor.business.mappers.toPlace
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPoint
import com.dorrodor.place.listview.PlaceCardViewModel
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.UploadLimitUtils
import com.dorrodor.utils.handleCall

import java.io.File
import java.util.LinkedList

/**
 * The place is read synchronously from the DAO with !!, so construction throws if no place with
 * this scId is stored locally.
 */
class PlaceDetailsViewModel(placeScId: String, context: Context) :
    PlaceCardViewModel(DataBase.placeDao.getByScId(placeScId)!!.toPlace(), context),
    DeviceProvider.Listener,
    AccessPointStatusSynchronizer.Listener,
    JWSdkBleImpl.BluetoothConnectionStatusChangedListener {

    /**
     * Number of access points requested per page; the page index itself comes from loadMore
     * callers, starting at 1.
     */
    private val pageSize = 16
    private val bluetoothDevices = LinkedList<JWBleDevice>()
    internal val accessPoints = mutableListOf<AccessPoint>()
    private val placeService = JWServicesFactory.AccessAutomation.placeService
    private val placeDao = DataBase.placeDao

    /**
     * Starts true until a page arrives; afterwards it is set from the page metadata, or forced to
     * true after a load error.
     */
    var isEndReached = true
        private set

    private var listener : Listener? = null

    val title
        get() = place.name

    @Bindable
    fun getTotalPairedAccessPoints(): String {
        // A null or zero count substitutes the localized "no" word into the template; a count of 3
        // substitutes "3".
        val num = place.accessPointListCount ?: 0
        return JWLocalizer.get(R.string.place_severalPairedAccessPoint, context,
            mapOf("count" to if (num == 0) JWLocalizer.get(R.string.generic_no, context) else num.toString()))
    }

    @Bindable
    fun getRecycleViewVisible(): Boolean {
        // Calling this getter also pushes the scrolling state to the listener, so every binding
        // evaluation repeats that callback.
        listener?.isScrollingEnable(accessPoints.isNotEmpty())
        return accessPoints.isNotEmpty()
    }

    fun onCreate() {
        DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).registerListener(this)
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
        AccessPointStatusSynchronizer.registerListener(this)
    }

    fun onResume() {
        update()
        updateBluetoothDevices()
    }

    fun onDestroy() {
        DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).unregisterListener(this)
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
        AccessPointStatusSynchronizer.unregisterListener(this)
    }

    override fun onConnectionStatusChanged(status: JWSdkBleImpl.ConnectionStatus) {
        updateBluetoothDevices()
    }

    override fun onDeviceAppeared(gate: JWBleDevice) {
        updateBluetoothDevices()
    }

    override fun onDeviceDisappeared(gate: JWBleDevice) {
        updateBluetoothDevices()
    }

    override fun onDeviceChanged(gate: JWBleDevice) {
        updateBluetoothDevices()
    }

    fun update() {
        fun updateRecyclerView() {
            loadMore(1)
        }

        // Page 1 is reloaded whether the place fetch succeeds or fails. On success, the place is
        // replaced and persisted first, so the list request uses the fresh scId.
        placeService.getPlace(place.scId!!).handleCall({ response ->
            place = response.item.toPlace()
            placeDao.insertOrUpdate(place.toDBPlace())
            updateRecyclerView()
        }, {
            updateRecyclerView()
        })
    }

    fun loadMore(page: Int) {
        placeService.getAccessPointsForPlace(place.scId!!, page, pageSize)
            .handleCall({
                val accessPoints = it.page
                onPageLoaded(page, accessPoints)
            }, {
                onErrorLoadingPage()
            })
    }

    private fun onPageLoaded(pageIndex: Int, page: Page<AccessPointDTO>) {
        // A null item in the page throws here because of !!.
        val accessPoints = page.items.map { it!!.toAccessPoint() }

        // Page 1 replaces the list and later pages append to it. For example, loading two full
        // pages leaves 32 entries.
        if (pageIndex == 1) {
            this.accessPoints.clear()
        }

        isEndReached = SCUtils.isEndReached(page)

        this.accessPoints.addAll(accessPoints)

        val dbAccessPoints: List<DBAccessPoint> = accessPoints.map { it.toDBAccessPoint() }
        // Each loaded page is stored locally, which is what onErrorLoadingPage rebuilds the list
        // from.
        DataBase.accessPointDao.insertOrUpdateAsync(dbAccessPoints, null)

        listener?.onDevicesUpdatedFromJW()
        notifyPropertyChanged(BR.totalPairedAccessPoints)
        notifyPropertyChanged(BR.recycleViewVisible)
    }

    private fun onErrorLoadingPage(){
        // Any failed page, not only page 1, discards everything loaded so far and substitutes all
        // cached access points whose place equals the current one.
        accessPoints.clear()
        val dbAccessPoints = DataBase.accessPointDao.getAll()
        val allApsFromDB = dbAccessPoints.map { it!!.toAccessPoint() }
        // Fall back to the cached access points of this place
        accessPoints.addAll(allApsFromDB.filter { accessPoint ->
            accessPoint.place == place
        })

        // no more pages - the cached result is complete
        isEndReached = true
        listener?.onDevicesUpdatedFromJW()
        notifyPropertyChanged(BR.totalPairedAccessPoints)
        notifyPropertyChanged(BR.recycleViewVisible)
    }

    private fun updateBluetoothDevices() {
        // The whole snapshot is replaced on each event rather than patched per device.
        bluetoothDevices.clear()
        bluetoothDevices.addAll(DeviceProvider.getInstance(BluetoothUtils.getBluetoothAdapter()).buildList())
        listener?.onDeviceStatusesUpdated()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun getAccessPoints(): List<AccessPoint> {
        // Returns the live backing list, so callers see later clears and appends.
        return accessPoints
    }

    fun delete() {
        placeService.deletePlace(place.scId!!)
            .handleCall({
                // The local row is removed only after the remote delete succeeds; the !! throws if
                // the row is already gone.
                placeDao.delete(placeDao.getByScId(place.scId!!)!!, null)
                listener?.onPlaceDeleted(true)
            }, {
                listener?.onPlaceDeleted(false)
            })
    }

    fun uploadPicture(file: File, listener: () -> Unit) {
        // The local file path is assigned before the upload. The callback runs on both success and
        // failure, so the caller cannot tell them apart.
        UploadLimitUtils.resize(file, UploadLimitUtils.MaxSizes.PlacePicture) { compressedImage ->
            place.backgroundImageUrl = file.path

            placeService.uploadImagePlace(place.scId!!, compressedImage)
                .handleCall({
                    listener()
                }, {
                    listener()
                })
        }
    }

    fun getBluetoothDevice(accessPoint: AccessPoint) : JWBleDevice? {
        // Returns null when no device in the current snapshot matches this access point.
        return bluetoothDevices.firstOrNull{ accessPoint.isEquals(it)}
    }

    /**
     * Scan failures trigger no update, so the device snapshot keeps its previous contents.
     */
    override fun onDeviceProviderFailed(failure: BeaconProvider.ScanFailure)
    {
    }

    override fun onAccessPointStatusUpdated(accessPoint: AccessPoint) {
        listener?.onDeviceStatusesUpdated()
    }

    fun onAddAccessPoint() {
        listener?.onAddAccessPoints()
    }

    /**
     * Callbacks through which the screen learns about list reloads, device status changes,
     * deletion results and the scrolling state.
     */
    interface Listener {
        fun onAddAccessPoints()
        fun onDeviceStatusesUpdated()
        fun onDevicesUpdatedFromJW()
        fun onPlaceDeleted(isSuccessful : Boolean)
        fun isScrollingEnable(enable: Boolean)
    }
}
