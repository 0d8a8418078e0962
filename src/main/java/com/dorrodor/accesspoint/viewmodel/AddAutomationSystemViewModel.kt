/*
 * Backs a screen where the user picks which access points belong to a place. Pages of available
 * access points from the place service fill two parallel lists, and the IDs of those already in
 * this place are tracked beside them. getAccessPointsSelected turns those IDs into a map, and
 * updatePlaceWithAccessPoints compares a selection against them to send additions and removals. A
 * separate cache of nearby Bluetooth devices is rebuilt on device and connection events, so
 * onCreate and onDestroy must be called as a pair.
 */
package com.dorrodor.accesspoint.viewmodel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.request.place.ManagePlaceAccessPointsRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.ble.JWSdkBleAccessAutomation
import com.brivemex.sdk.ble.JWSdkBleImpl
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.brivemex.sdk.ble.common.providers.BeaconProvider
import com.brivemex.sdk.ble.common.providers.DeviceProvider
import com.dorrodor.BR
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toPlace
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.database.DataBase
import com.dorrodor.utils.BluetoothUtils
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

import java.util.LinkedList

class AddAutomationSystemViewModel(
    var place: Place,
    var context: Context?,
    private val listenerWebRequest: (status: Boolean, place: Place?) -> Unit,
    private val listener: Listener?
) : BaseObservable(), DeviceProvider.Listener, JWSdkBleImpl.BluetoothConnectionStatusChangedListener {

    private val pageSize = 10
    val accessPoints = mutableListOf<AccessPoint>()
    val copyAccessPoints = mutableListOf<AccessPoint>()
    /**
     * Starts true until a loaded page sets it.
     */
    var isEndReached = true
        private set
    private val bluetoothDevices = LinkedList<JWBleDevice>()
    private val placeService = JWServicesFactory.AccessAutomation.placeService
    /**
     * Built from loaded access points whose place ID matches this place. It is cleared only when
     * page 1 loads.
     */
    private val accessPointsAlreadyPlace = mutableListOf<String>()

    /**
     * Data binding reads this getter, so every recycleViewVisible notification also pushes the
     * save-button state to the listener.
     */
    @Bindable
    fun isRecycleViewVisible(): Boolean {
        listener?.saveButtonEnable(accessPoints.isNotEmpty())
        return accessPoints.isNotEmpty()
    }

    /**
     * Page 1 resets all lists in onPageLoaded, and later pages append. Throws if the place has no
     * scId.
     */
    fun load(page: Int) {
        placeService
            .getAvailableAccessPointsByPlace(place.scId!!, page, pageSize)
            .handleCall(
                onSuccess = {
                    onPageLoaded(page, it.page)
                },
                onError = {
                    onErrorLoadingPage()
                }
            )
    }

    /**
     * Only IDs that also appear in copyAccessPoints are kept, and toMap merges repeated IDs into
     * one key.
     */
    fun getAccessPointsSelected(): HashMap<String, AccessPoint> {
        val listAccessPoints: List<Pair<String, AccessPoint>> =
            accessPointsAlreadyPlace.mapNotNull { id ->
                val ap = (copyAccessPoints.firstOrNull { it.scId == id })
                if (ap != null) {
                    id to ap
                } else {
                    null
                }
            }
        val mapAccessPoints: Map<String, AccessPoint> =
            listAccessPoints.toMap()
        return HashMap(mapAccessPoints)
    }

    private fun onPageLoaded(pageIndex: Int, page: Page<AccessPointDTO>) {
        // Throws if the page contains a null item.
        val items = page.items.map { it!!.toAccessPoint() }
        if (pageIndex == 1) {
            accessPoints.clear()
            copyAccessPoints.clear()
            accessPointsAlreadyPlace.clear()
        }
        isEndReached = SCUtils.isEndReached(page)
        // The database write runs asynchronously with an empty callback, and the in-memory lists
        // are updated without waiting for it.
        DataBase.accessPointDao.insertOrUpdateAsync(items.map { it.toDBAccessPoint() }, null) {}

        accessPoints.addAll(items)
        copyAccessPoints.addAll(items)
        // Scans the whole accumulated list, so IDs from earlier pages can be appended again.
        // Consumers collapse repeats through toMap and distinct.
        accessPointsAlreadyPlace.addAll(accessPoints.filter { it.place?.scId == place.scId }
            .mapNotNull { it.scId })
        listener?.onDevicesUpdatedFromJW()
        notifyPropertyChanged(BR.recycleViewVisible)
    }

    /**
     * The lists stay unchanged, but observers are still notified so they refresh.
     */
    private fun onErrorLoadingPage() {
        listener?.onDevicesUpdatedFromJW()
        notifyPropertyChanged(BR.recycleViewVisible)
    }

    /**
     * Searches the last snapshot built by updateBluetoothDevices, so it returns null before the
     * first onResume or device event.
     */
    fun getBluetoothDevice(accessPoint: AccessPoint): JWBleDevice? {
        return bluetoothDevices.find { accessPoint.isEquals(it) }
    }

    fun onCreate() {
        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).registerListener(this)
        JWSdkBleAccessAutomation.getInstance().registerListener(this)
    }

    fun onResume() {
        updateBluetoothDevices()
    }

    fun onDestroy() {
        DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).unregisterListener(this)
        JWSdkBleAccessAutomation.getInstance().unregisterListener(this)
    }

    interface Listener {

        fun onDevicesUpdatedFromJW()

        fun onDeviceStatusesUpdated()

        fun saveButtonEnable(enable: Boolean)
    }

    /**
     * For example, with old IDs [A, B] and selected keys {B, C}, C is added and A is removed. The
     * request goes out only if the place has an scId. Otherwise failure is reported without a
     * call.
     */
    fun updatePlaceWithAccessPoints(accessPointsSelected: HashMap<String, AccessPoint>) {
        val selectedAPs = accessPointsSelected.keys.toList()
        val oldAPs = accessPointsAlreadyPlace.toList()
        val apsToAdd = selectedAPs
            .filter { it !in oldAPs }
            .distinct()
        val apsToRemove = oldAPs
            .filter { it !in selectedAPs }
            .distinct()
        val scId = place.scId
        if (scId == null) {
            listenerWebRequest(false, null)
            return
        }
        val response = placeService.managePlaceAccessPoints(
            scId,
            ManagePlaceAccessPointsRequest(apsToAdd, apsToRemove)
        )
        response.handleCall(
            onSuccess = { listenerWebRequest(true, it.item.toPlace()) },
            onError = { listenerWebRequest(false, null) }
        )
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

    /**
     * A change to a known device does not rebuild the cache.
     */
    override fun onDeviceChanged(gate: JWBleDevice) {
    }

    /**
     * Replaces the whole cache with a fresh snapshot instead of applying the single event.
     */
    private fun updateBluetoothDevices() {
        bluetoothDevices.clear()
        bluetoothDevices.addAll(DeviceProvider.getInstance(BluetoothUtils.bluetoothAdapter).buildList())
        listener?.onDeviceStatusesUpdated()
    }

    override fun onDeviceProviderFailed(failure: BeaconProvider.ScanFailure) {
    }
}
