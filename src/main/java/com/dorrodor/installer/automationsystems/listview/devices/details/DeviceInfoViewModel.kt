/*
 * Shows one device's details to data-bound layouts: identity, mobile and SIM data, MAC addresses,
 * network settings, broker settings and eSIM status. updateItem fetches the device from the remote
 * device service, stores it and its access points in the local database, then notifies bindings.
 * If the fetch fails, it reloads the access points from the database instead. Most bindable
 * properties are getters computed from item, so they show whatever item holds when a binding reads
 * them. Section visibility flags combine those getters, and the network fields are filtered by the
 * device's BLE network mode.
 */
package com.dorrodor.installer.automationsystems.listview.devices.details

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.DeviceServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommonDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode
import com.dorrodor.BR
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toDBDevice
import com.dorrodor.business.mappers.toDevice
import com.dorrodor.business.mappers.toSimStatus
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.getCommunicationModeLocalizerKey
import com.dorrodor.business.model.accesspoint.isEth
import com.dorrodor.database.DataBase
import com.dorrodor.digitalservices.business.BusinessUtils
import com.dorrodor.installer.automationsystems.listview.common.details.InfoViewModel
import com.dorrodor.networksetup.viewmodel.SimManagementViewModel
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

/**
 * Starts with an empty access point list, which updateItem fills. The listener defaults to a no-op
 * and is called after each refresh attempt, whether it succeeds or fails.
 */
class DeviceInfoViewModel(device: Device, listener: () -> Unit = {}) : InfoViewModel<Device>(device, listOf(), listener) {
    private val deviceService: DeviceServiceDao = JWServicesFactory.AccessAutomation.deviceService

    override fun updateItem() {
        // Requires item.scId to be set, because !! throws on null before any request is made.
        deviceService.getDevice(item.scId!!).handleCall({
            // item is replaced first so that each mapped access point below links to the refreshed
            // device, not the old one.
            item = it.item!!.toDevice()
            DataBase.deviceDao.insertOrUpdate(item.toDBDevice())
            // Clearing the list before re-adding stops repeated refreshes from piling up duplicate
            // access points.
            accessPoints.clear()
            it.item!!.accessPointList?.forEach { apCommon ->
                (apCommon as AccessPointCommonDTO).toAccessPoint().let { ap ->
                    ap.device = item
                    // Each access point is saved to the database before it is added to the list,
                    // so the failure branch can later rebuild the same list from storage.
                    DataBase.accessPointDao.insertOrUpdate(ap.toDBAccessPoint())
                    accessPoints.add(ap)
                }
            }
            // notifyChange makes bindings re-read every getter, because they all derive from the
            // item assigned above.
            notifyChange()
            listener?.invoke()
        }, {
            // On failure, fall back to the access points cached locally for this device
            accessPoints.clear()
            // Only the access point list is rebuilt here; item keeps its previous value and
            // notifyChange is not called.
            accessPoints.addAll(DataBase.accessPointDao.getAllByDeviceId(item.scId!!).map { ap -> ap.toAccessPoint() })
            listener?.invoke()
        })
    }

    // A stored value, not derived from item; the setter pushes each assignment to bindings.
    @Bindable
    var tagVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.tagVisibility)
        }

    // Holds a string resource id and starts as the in-progress installation label.
    @Bindable
    var statusLabel: Int = R.string.accessPoint_installationStatus_inProgress
        set(value) {
            field = value
            notifyPropertyChanged(BR.statusLabel)
        }

    private val firstAccessPoint: AccessPoint?
        get() {
            // Null when the list is empty, for example before updateItem has filled it.
            return this.accessPoints.getOrNull(0)
        }

    override val name: String
        get() {
            // Uses the serial number as the display name, or an empty string if there is none.
            return item.serialNumber.orEmpty()
        }

    @get:Bindable
    val model: Int?
        get() {
            return item.type?.labelResId
        }

    @get:Bindable
    val manufacturer: String?
        get() {
            return item.manufacturer?.name
        }

    override val detailType: Int
        get() {
            return R.string.common_label_DEVICES
        }

    @get:Bindable
    val statusColor: SCColor
        get() {
            // Always orange, whatever the device's state.
            return SCColor.scOrange
        }

    fun notifyNetworkChanged() {
        // Only this flag is refreshed, because it depends on network availability, which the
        // bindings cannot observe on their own.
        notifyPropertyChanged(BR.deviceFirmwareUpdateShowable)
    }

    @get:Bindable
    val isDeviceFirmwareUpdateShowable: Boolean
        get() {
            // If firstAccessPoint is null, `isOnline == true` is false, so the && stops before the
            // !! is reached.
            return SCUtils.isNetworkAvailable() && firstAccessPoint?.isOnline == true && AccessPointPermissionsManager(firstAccessPoint!!).can(AccessPointPermissionsManager.Action.SETUP_DEVICE)
        }

    @get:Bindable
    val iccid: String?
        get() {
            return item.iccid
        }

    @get:Bindable
    val imei: String?
        get() {
            return item.imei
        }

    @get:Bindable
    val imsi: String?
        get() {
            return item.imsi
        }

    @get:Bindable
    val rev: String?
        get() {
            return item.rev
        }

    @get:Bindable
    val simType: Int?
        get() {
            // The 1nce check comes first, so a device flagged as both resolves to the 1nce label.
            return when {
                item.isSim1nce -> R.string.common_label_sim_1nce
                item.isSimVodafone -> R.string.common_label_sim_vodafone
                else -> null
            }
        }

    @get:Bindable
    val isMobileSectionVisible: Boolean
        get() {
            // The mobile section shows if any one of its five rows has a value.
            return iccid != null || imei != null || imsi != null || rev != null || simType != null
        }

    @get:Bindable
    val macBle: String?
        get() {
            return item.macBLE
        }

    @get:Bindable
    val macWifi: String?
        get() {
            return item.macWiFi
        }

    @get:Bindable
    val macEthernet: String?
        get() {
            // The Ethernet MAC is hidden unless the device type reports Ethernet, even when a
            // value is stored.
            return when (item.type.isEth()) {
                true -> item.macEthernet
                else -> null
            }
        }

    @get:Bindable
    val isMacSectionVisible: Boolean
        get() {
            return macBle != null || macWifi != null || macEthernet != null
        }

    // When bleNetworkMode is null or another value, all three flags are false, and no field below
    // is suppressed by mode.
    private val isWifi: Boolean
        get() {
            return item.bleNetworkMode == NetworkMode.WIFI
        }
    private val isGsm: Boolean
        get() {
            return item.bleNetworkMode == NetworkMode.GSM
        }
    private val isEth: Boolean
        get() {
            return item.bleNetworkMode == NetworkMode.ETHERNET
        }

    @get:Bindable
    val isCommunicationModeVisible: Boolean
        get() {
            return item.communicationMode != null
        }

    @get:Bindable
    val localizedCommunicationMode: String
        get() {
            return this.item.getCommunicationModeLocalizerKey().orEmpty()
        }

    @get:Bindable
    val wiFiSSID: String?
        get() {
            return if (this.isWifi) item.networkWiFiSSID else null
        }

    @get:Bindable
    val networkIp: String?
        get() {
            return item.networkIp
        }

    @get:Bindable
    val networkName: String?
        get() {
            return if (this.isGsm) item.networkName else null
        }

    @get:Bindable
    val networkType: String?
        get() {
            return if (this.isGsm) item.networkType else null
        }

    @get:Bindable
    val signalPowerRss: String?
        get() {
            // RSSI is hidden for Ethernet and shown for the other modes.
            if (this.isEth) {
                return null
            }
            // For example, an rssi of -70 becomes "-70 dB", and a null rssi hides the row.
            return item.rssi?.let { "$it dB" }
        }

    @get:Bindable
    val networkDHCP: Int?
        get() {
            if (this.isGsm) {
                return null
            }
            // true maps to the yes label and false to the no label; null gives null, which hides
            // the row.
            return item.networkDHCP?.let { if (it) R.string.generic_yes else R.string.generic_no }
        }

    @get:Bindable
    val networkMask: String?
        get() {
            if (this.isGsm) {
                return null
            }
            return item.networkMask
        }

    @get:Bindable
    val networkGateway: String?
        get() {
            if (this.isGsm) {
                return null
            }
            return item.networkGateway
        }

    @get:Bindable
    val networkDns: String?
        get() {
            if (this.isGsm) {
                return null
            }
            return item.networkDNS
        }

    @get:Bindable
    val isNetworkSectionVisible: Boolean
        get() {
            // listOf evaluates every getter before any() checks them, so the section shows if at
            // least one row is visible.
            return listOf(this.isCommunicationModeVisible,
                          this.wiFiSSID != null,
                          this.networkIp != null,
                          this.networkName != null,
                          this.networkType != null,
                          this.signalPowerRss != null,
                          this.networkDHCP != null,
                          this.networkMask != null,
                          this.networkGateway != null,
                          this.networkDns != null
            ).any { it }
        }

    @get:Bindable
    val brokerUrl: String?
        get() {
            return item.mqttIp
        }

    @get:Bindable
    val brokerPort: String?
        get() {
            return item.mqttPort
        }

    @get:Bindable
    val brokerUsername: String?
        get() {
            return item.mqttUsername
        }

    @get:Bindable
    val isBrokerSectionVisible: Boolean
        get() {
            // The broker section shows if the URL, port or username is present.
            return brokerUrl != null || brokerPort != null || brokerUsername != null
        }

    @get:Bindable
    val isEsimExpirationVisible: Boolean
        get() {
            // The expiration row needs both a GSM device and a known expiration date.
            return item.isGSM() && item.simExpiration?.date != null
        }

    fun getEsimExpiration(context: Context): String {
        // Returns an empty string when there is no expiration date.
        return item.simExpiration?.date?.getLocalizedDate(context) ?: ""
    }

    fun getEsimMessageTextColor(): SCColor {
        // A colour from the substatus takes precedence. Otherwise DEAD maps to red, and every
        // other status maps to orange.
        return this.item.simExpiration?.substatus?.textColor ?: when {
            item.toSimStatus() == SimManagementViewModel.SimStatus.DEAD -> SCColor.scRed
            else                                       -> SCColor.scOrange
        }
    }

    fun isEsimMessageVisible(): Boolean {
        // The message shows only for GSM devices in one of these five statuses; any other status
        // hides it.
        return item.isGSM() && item.toSimStatus().let {
            it == SimManagementViewModel.SimStatus.EXPIRING          ||
            it == SimManagementViewModel.SimStatus.GRACE_TIME        ||
            it == SimManagementViewModel.SimStatus.EXPIRED           ||
            it == SimManagementViewModel.SimStatus.PENDING_ACTIVATION ||
            it == SimManagementViewModel.SimStatus.DEAD
        }

    }

    fun getEsimMessageLabel(context: Context): SpannableString?{
        // Builds the label through the shared business helper, which returns null or a styled
        // string.
        return BusinessUtils.getEsimStatusMessageLabel(context,item)

    }

    companion object {
        /**
         * Lets ViewModelProvider create this view model with a Device, since the default factory
         * cannot pass constructor arguments.
         */
        class Factory(private val device: Device): ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                return when {
                    // The isAssignableFrom check is what justifies the unchecked cast. Any other
                    // requested class is handed to the interface's default create.
                    modelClass.isAssignableFrom(DeviceInfoViewModel::class.java) -> DeviceInfoViewModel(device) as T
                    else                                                         -> super.create(modelClass, extras)
                }
            }
        }
    }
}
