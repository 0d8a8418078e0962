/*
 * Drives the network setup screen of a device over a BLE negotiator: it sends request messages,
 * reacts to their responses, asynchronous scan results and pushes, and exposes the results to data
 * binding through notifyPropertyChanged. A save runs as a chain in which each acknowledged
 * response triggers the next request, from the optional APN step through Wi-Fi and addressing to
 * network mode selection, and ends with a device status query that records whether the internet
 * and cloud links came up. The shared isSaving flag separates responses of that chain from spinner
 * mode switches and diagnostic loads. A 30 second main thread timer marks the save as timed out if
 * no connection has been reported by then. Wi-Fi scan results are merged, deduplicated and sorted
 * into the list the adapter shows.
 */
package com.dorrodor.networksetup.viewmodel

import androidx.annotation.StringRes
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWifiRequestPayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWifiRequestPayload.WiFiSecurityType.*
import com.dorrodor.R
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.ble.accessautomation.negotiation.JWAccessAutomationNegotiator
import com.brivemex.sdk.ble.accessautomation.negotiation.business.ErrorCode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.Message
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.RequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureNetworkRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.ConfigureWiFiRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAPNInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetAvailableWiFisRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetBrokerConfigurationRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetDeviceStatusRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetMACAddressesRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetMobileInfoRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.GetNetworkStatusRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.SelectNetworkModeRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.SetAPNRequestMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.AvailableWiFi
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkMode
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.request.device.model.NetworkStatus
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAPNInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetAvailableWiFisResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetBrokerConfigurationResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetDeviceStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetMACAddressesResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetMobileInfoResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.GetNetworkStatusResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyConnectionStatusChangedResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.NotifyMQTTConnectionStatusChangedResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponsePayload
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLENetwork
import com.brivemex.sdk.ble.accessautomation.negotiation.listener.JWAccessAutomationNegotiatorListener
import com.dorrodor.BR
import com.dorrodor.business.mappers.toAccessPoint
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.business.model.accesspoint.getLabelResId
import com.dorrodor.business.model.accesspoint.isGSM
import com.dorrodor.common.view.components.DidEditChecker
import com.dorrodor.common.view.components.HeaderAndEditTextView
import com.dorrodor.database.DataBase
import com.dorrodor.networksetup.NetworkStatsDTO
import com.dorrodor.networksetup.parseCodeConnectionStatus
import com.dorrodor.networksetup.parseCodeMQTTConnectionStatus
import com.dorrodor.networksetup.adapter.WifiNetworksAdapter
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AccessPointPermissionsManagers
import com.dorrodor.utils.getOperatorTypeLabel
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.handleCall
import timber.log.Timber

/**
 * Maps a Wi-Fi security type to its label string resource; any type not listed here falls to the
 * UNKNOWN label.
 */
@StringRes
fun ConfigureWifiRequestPayload.WiFiSecurityType.getLabelResId() =
    when (this) {
        OPEN -> R.string.setupNetwork_wifi_security_OPEN
        WPA_WPA2 -> R.string.setupNetwork_wifi_security_WPA_WPA2
        WPS_PBC -> R.string.setupNetwork_wifi_security_WPS_PBC
        WPS_PIN -> R.string.setupNetwork_wifi_security_WPS_PIN
        WPA_ENT -> R.string.setupNetwork_wifi_security_WPA_ENT
        P2P_PBC -> R.string.setupNetwork_wifi_security_P2P_PBC
        WEP -> R.string.setupNetwork_wifi_security_WEP
        else -> R.string.setupNetwork_wifi_security_UNKNOWN
    }

/**
 * Implements the negotiator listener, so request responses, asynchronous scan results and pushes
 * all arrive through the overrides below; context is used to localize labels and is cleared by
 * onDestroy, after which onResponseReceived returns early.
 */
class NetworkSetupViewModel(private var context: Context?, val forInstallation: Boolean) : BaseObservable(), JWAccessAutomationNegotiatorListener {

    /**
     * The setter pushes the current GSM selection into a newly attached view model; the
     * selectedNetworkMode and device setters keep it in sync afterwards.
     */
    var simManagementViewModel: SimManagementViewModel? = null
        set(value) {
            field = value
            field?.isGSMSelected = isGSMSelected()
        }

    /**
     * Callbacks for spinner-driven mode changes; networkModeSaveSuccess receives true when the GSM
     * check in onNetworkModeChanged forced the mode back to NONE.
     */
    interface OnNetworkModeChangeListener {
        fun networkModeSaveStarted()
        fun networkModeSaveSuccess(resettingToNone: Boolean)
        fun networkModeChangedToNone()
        fun networkModeSaveError()
        fun refreshSpinnerNetworkModes(networkModes: List<JWBLENetwork>)
    }

    /**
     * onProceedAfterNetworkConfiguration is called with false when a save in NONE mode gets its
     * mode selection acknowledged.
     */
    interface OnSelectWiFiNetworkListener {
        fun onSelectWiFiNetwork()
        fun onProceedAfterNetworkConfiguration(canceled: Boolean)
    }

    /**
     * Receives a string resource describing the scan outcome, plus the network count only when
     * networks were detected; count is null in every other case.
     */
    interface OnAvailableWiFisLoadedListener {
        fun onAvailableWiFisLoaded(messageLabelResId: Int, count: Int?)
    }

    /**
     * onInfoLoaded fires on every GET_DEVICE_STATUS outcome, whether acknowledged, rejected or
     * failed.
     */
    interface OnInfoLoadedListener {
        fun onInfoLoaded()
    }
    /**
     * Both status change listeners are notified from the history label getters each time a new
     * history entry is appended.
     */
    interface  OnCloudNetworkStatusChangeListener{
        fun onNetowrkStatusChange()
    }
    interface OnNetworkStatusChangeListener{
        fun onNetowrkStatusChange()
    }

    /**
     * When true and the device is GSM, save starts with the APN step before Wi-Fi and addressing.
     */
    var saveAPN : Boolean = false

    /**
     * Numeric status ids reported by the device, used as the prefix of the history labels; -1
     * until a status arrives, and left unchanged when a payload carries no id.
     */
    var codeInternetStatus: Int = -1
    var codeMqttStatus: Int = -1

    /**
     * One entry per non-null access point status in a device status response; only the first four
     * get bindable slots.
     */
    data class DiagnosticAccessPoint(val id: String, val online: Boolean)

    /**
     * True from save until its device status arrives or a NONE save gets its mode acknowledged; it
     * routes SELECT_NETWORK_MODE and GET_DEVICE_STATUS responses to the save chain instead of the
     * spinner or diagnostics handling.
     */
    private var isSaving = false

    //#region - Properties
    var  wifiDidChanged = false


    /**
     * Holds only NONE until GET_NETWORK_STATUS replaces it with the device's list; that handler
     * appends NONE when the device list lacks it.
     */
    var networkModes: MutableList<JWBLENetwork> = mutableListOf(JWBLENetwork(NetworkStatus.ENABLED, NetworkMode.NONE))
    /**
     * Assigned by the network status load and by an acknowledged spinner change; the setter
     * refreshes the save button label and the SIM view model's GSM flag.
     */
    var selectedNetworkMode = NetworkMode.NONE
        private set (value) {
            field = value
            notifyPropertyChanged(BR.buttonSaveNetworkLabel)
            simManagementViewModel?.isGSMSelected = isGSMSelected()
        }

    /**
     * Merged scan results backing adapterWiFiNetwork, kept sorted by descending power.
     */
    internal var wifiNetworks: MutableList<AvailableWiFi> = ArrayList()
    /**
     * The setter notifies saveWifiButtonEnabled because isSetupValid requires a selection while
     * Wi-Fi mode is active.
     */
    private var selectedWifiNetwork: AvailableWiFi? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.saveWifiButtonEnabled)
        }
    private var selectedWiFiPassword: String? = null
    /**
     * Selection saved by onSelectWiFiNetwork so that cancelWiFiSetup can restore it.
     */
    private var oldWifiNetwork: AvailableWiFi? = null

    /**
     * When false, isSetupValid runs ip, mask, gateway and dns through validationListenerIPAddress,
     * so toggling it re-evaluates the save button.
     */
    private var useDHCP = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.saveWifiButtonEnabled)
        }

    /**
     * Editable static addressing, loaded from the device configuration and sent by configureDHCP;
     * each setter re-evaluates the save Wi-Fi button.
     */
    @get:Bindable
    var ip: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.saveWifiButtonEnabled)
        }

    @get:Bindable
    var mask: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.saveWifiButtonEnabled)
        }

    @get:Bindable
    var gateway: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.saveWifiButtonEnabled)
        }

    @get:Bindable
    var dns: String? = null
        private set(value) {
            field = value
            notifyPropertyChanged(BR.saveWifiButtonEnabled)
        }

    /**
     * Addresses the device reports as actually assigned, kept apart from the editable values above
     * and exposed through the assigned getters.
     */
    private var assigenedIp: String? = null
    private var assigenedMask: String? = null
    private var assigenedGateway: String? = null
    private var assigenedDns: String? = null

    /**
     * The broker, APN, MAC and mobile fields below mirror the matching GET responses; within this
     * class they are set only in onResponseReceived.
     */
    @get:Bindable
    var brokerUrl: String? = null
        private set

    @get:Bindable
    var brokerPrivateUrl: String? = null
        private set

    @get:Bindable
    var brokerPort: String? = null
        private set

    @get:Bindable
    var brokerUsername: String? = null
        private set

    @get:Bindable
    var apnUrl: String? = null
        private set

    @get:Bindable
    var apnUsername: String? = null
        private set

    @get:Bindable
    var macWIFI: String? = null
        private set

    @get:Bindable
    var macETH: String? = null
        private set

    @get:Bindable
    var macBLE: String? = null
        private set

    /**
     * The setter refreshes the isGSM binding and the SIM view model; while device is null, isGSM
     * falls back to deviceType.
     */
    var device: Device? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.gSM)

            simManagementViewModel?.isGSMSelected = isGSMSelected()
        }

    var deviceType: Device.Type? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.gSM)
        }
    /**
     * Used in preference to device.serialNumber when fetching APN settings.
     */
    var deviceSerialNumber: String? = null

    @get:Bindable
    var mobileIMEI: String? = null
        private set

    @get:Bindable
    var mobileIMSI: String? = null
        private set

    @get:Bindable
    var mobileICCID: String? = null
        private set

    @get:Bindable
    var mobileREV: String? = null
        private set

    /**
     * Every request in this class goes through this negotiator; while it is null the safe calls
     * skip the request and nothing is sent.
     */
    var negotiator: JWAccessAutomationNegotiator? = null

    /**
     * Last device status received outside a save; all diagnostic getters read from it.
     */
    private var diagnosticDeviceStatus: GetDeviceStatusResponsePayload? = null

    @Bindable
    private var diagnosticAccessPoints = listOf<DiagnosticAccessPoint>()

    /**
     * Invoked by the connectionStatusMessageLabel getter on every read while
     * checkNetworkStatusTimedOut is set and no connection is reported.
     */
    var onConnectionTimeOut: (() -> Unit)? = null

    /**
     * String resource ids produced by the parse functions, or -1 when no status has arrived since
     * the last save; at -1 the history label getters add no entry.
     */
    var internetStatus:Int = -1
    var cloudStatus:Int = -1

    /**
     * Latest link flags from device status responses and pushes; isConnected combines them.
     */
    var hasNetworkConnection: Boolean = false
    var hasMqttConnection: Boolean = false
    /**
     * Set by save when the device has at least one access point stored as INSTALLED in the local
     * database; while false, a network connection alone counts as connected.
     */
    var shouldCheckMqttConnection = false

    /**
     * When true, save leaves shouldCheckMqttConnection false whatever the database holds.
     */
    var avoidCheckMqttConnection = false

    /**
     * Set by the save timer when no connection was reported within 30 seconds; it switches the
     * status label to the timeout text in orange.
     */
    var checkNetworkStatusTimedOut: Boolean = false

    //#region - Listeners
    var listenerOnAvailableWiFisLoaded: OnAvailableWiFisLoadedListener? = null
    var listenerOnSelectWiFiNetwork: OnSelectWiFiNetworkListener? = null
    var listenerOnInfoLoaded: OnInfoLoadedListener? = null
    var listenerOnNetworkModeChange: OnNetworkModeChangeListener? = null
    var listenerOnNetowrkStatusChange: OnNetworkStatusChangeListener? = null
    var listenerOnCloudNetowrkStatusChange: OnCloudNetworkStatusChangeListener? = null
    //#endregion

    internal val adapterWiFiNetwork = WifiNetworksAdapter(this)

    /**
     * Marked as edited by Wi-Fi selection and password changes, and reset once a save's mode
     * selection is acknowledged.
     */
    val didEditChecker: DidEditChecker = DidEditChecker()



    /**
     * The argument is true when both links are up, or when the network is up and the cloud link is
     * not being checked.
     */
    var onConnected: ((withWarning: Boolean) -> Unit)? = null

    /**
     * Each read of a history label getter appends the current entry to the full history, while the
     * ToShow lists only gain entries whose text differs from the one shown before; save replaces
     * all four lists.
     */
    var historyCloudStat = ArrayList<NetworkStatsDTO>()
    var historyCloudStatToShow = ArrayList<NetworkStatsDTO>()
    var historyInternetStat = ArrayList<NetworkStatsDTO>()
    var historyInternetStatToShow = ArrayList<NetworkStatsDTO>()


    @get:Bindable
    val assignedIp: String?
        get() = assigenedIp

    @get:Bindable
    val assignedMask: String?
        get() = assigenedMask

    @get:Bindable
    val assignedGateway: String?
        get() = assigenedGateway

    @get:Bindable
    val assignedDns: String?
        get() = assigenedDns

    @Bindable
    var canSaveNetwork = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canSaveNetwork)
            notifyPropertyChanged(BR.configurable)
        }

    /**
     * Gives -1 when the selected mode is not in networkModes.
     */
    @get:Bindable
    val selectedNetworkModeIndex: Int
        get() = networkModes.indexOfFirst { it.mode == this.selectedNetworkMode }

    /**
     * Needs the network status load to have finished, which sets canSaveNetwork, and a mode other
     * than NONE.
     */
    @get:Bindable
    val isConfigurable: Boolean
        get() = (canSaveNetwork && this.selectedNetworkMode != NetworkMode.NONE)


    @get:Bindable
    val isWiFiModeSelected: Boolean
        get() = (this.selectedNetworkMode == NetworkMode.WIFI)

    @get:Bindable
    val selectedWiFiName: String?
        get() = selectedWifiNetwork?.ssid

    @get:Bindable
    val isWiFiPasswordRequired: Boolean
        get() = selectedWifiNetwork?.isProtected == true

    @get:Bindable
    val isDHCPEnabled
        get() = useDHCP

    /**
     * The diagnostic getters return null until a device status arrives outside a save.
     */
    @get:Bindable
    val diagnosticNetworkType
        get() = diagnosticDeviceStatus?.networkType?.let { JWLocalizer.get(it.getLabelResId(), context) }

    @get:Bindable
    val diagnosticNetworkConnectionStatus
        get() = diagnosticDeviceStatus?.let { status ->
            JWLocalizer.get(if (status.isNetworkConnectionStatus) R.string.common_label_ONLINE else R.string.common_label_OFFLINE, context)
        }

    @get:Bindable
    val diagnosticMqttConnectionStatus
        get() = diagnosticDeviceStatus?.let { status ->
            JWLocalizer.get(if (status.isMqttConnectionStatus) R.string.common_label_ONLINE else R.string.common_label_OFFLINE, context)
        }

    @get:Bindable
    val diagnosticIp
        get() = diagnosticDeviceStatus?.ip

    @get:Bindable
    val diagnosticOperator
        get() = diagnosticDeviceStatus?.`operator`

    @get:Bindable
    val diagnosticOperatorType
        get() = diagnosticDeviceStatus?.let { status ->
            status.getOperatorTypeLabel()
        }

    /**
     * 0 counts as no reading: a value of -70 gives "-70 dB", while 0 or a missing status gives
     * null.
     */
    @get:Bindable
    val diagnosticSignalPowerRssi
        get() = diagnosticDeviceStatus?.signalPowerRssi.takeIf { it != 0 }?.let { "$it dB" }

    @get:Bindable
    val diagnosticBitErrorRatio
        get() = diagnosticDeviceStatus?.bitErrorRatio.takeIf { it != 0 }?.let { "$it" }

    @get:Bindable
    val diagnosticNumberOfUsersInWhitelist
        get() = diagnosticDeviceStatus?.numberOfUsersInWhitelist?.let { "$it" }



    /**
     * Title and status for the access point at index, or null past the end of the list; the
     * numbered getters below expose slots 0 to 3.
     */
    fun getDiagnosticAccessPointTitle(index: Int) = diagnosticAccessPoints.getOrNull(index)?.let { accessPoint ->
        JWLocalizer.get(R.string.setupNetwork_info_diagnostics_accessPoint, context, mapOf("id" to accessPoint.id))
    }

    fun getDiagnosticAccessPointStatus(index: Int) = diagnosticAccessPoints.getOrNull(index)?.let { accessPoint ->
        JWLocalizer.get(if (accessPoint.online) R.string.common_label_ONLINE else R.string.common_label_OFFLINE, context)
    }

    fun isDiagnosticAccessPointVisible(index: Int) = index < diagnosticAccessPoints.size

    @get:Bindable
    val diagnosticAccessPointTitle0
        get() = getDiagnosticAccessPointTitle(0)

    @get:Bindable
    val diagnosticAccessPointStatus0
        get() = getDiagnosticAccessPointStatus(0)

    @get:Bindable
    val isDiagnosticAccessPointVisible0
        get() = isDiagnosticAccessPointVisible(0)

    @get:Bindable
    val diagnosticAccessPointTitle1
        get() = getDiagnosticAccessPointTitle(1)

    @get:Bindable
    val diagnosticAccessPointStatus1
        get() = getDiagnosticAccessPointStatus(1)

    @get:Bindable
    val isDiagnosticAccessPointVisible1
        get() = isDiagnosticAccessPointVisible(1)

    @get:Bindable
    val diagnosticAccessPointTitle2
        get() = getDiagnosticAccessPointTitle(2)

    @get:Bindable
    val diagnosticAccessPointStatus2
        get() = getDiagnosticAccessPointStatus(2)

    @get:Bindable
    val isDiagnosticAccessPointVisible2
        get() = isDiagnosticAccessPointVisible(2)

    @get:Bindable
    val diagnosticAccessPointTitle3
        get() = getDiagnosticAccessPointTitle(3)

    @get:Bindable
    val diagnosticAccessPointStatus3
        get() = getDiagnosticAccessPointStatus(3)

    @get:Bindable
    val isDiagnosticAccessPointVisible3
        get() = isDiagnosticAccessPointVisible(3)

    

    /**
     * Mode picked in the spinner while it waits for the device's acknowledgement;
     * onNetworkModeChangeSuccess commits it and a rejection clears it.
     */
    private var newNetworkMode: NetworkMode? = null

    fun isNoneSelected(): Boolean = (selectedNetworkMode == NetworkMode.NONE)

    /**
     * True in NONE mode or when the cloud link is not being checked; feeds the argument passed to
     * onConnected.
     */
    @get:Bindable
    val notShowMqttConnectionLayoutLog :Boolean
        get()  = isNoneSelected() || !shouldCheckMqttConnection

    //#region - Actions
    var resettingsToNone: Boolean = false
    /**
     * Sends the spinner's mode to the device at once with isSaving false, so the acknowledgement
     * goes through onNetworkModeChangeSuccess. GSM becomes NONE when there is no SIM view model or
     * it refuses GSM, and resettingsToNone marks that forced reset until the success handler
     * clears it. idx must be a valid index into networkModes.
     */
    fun onNetworkModeChanged(idx: Int) {
        val newMode = networkModes[idx].mode
        if (newMode == NetworkMode.GSM && (simManagementViewModel == null || simManagementViewModel?.checkIfCanSelectGSMMode() == false)) {
            resettingsToNone = true
            newNetworkMode = NetworkMode.NONE
            listenerOnNetworkModeChange?.networkModeChangedToNone()

            isSaving = false
            selectMode(NetworkMode.NONE)
            return
        } else {
            newNetworkMode = newMode

            listenerOnNetworkModeChange?.networkModeSaveStarted()
            isSaving = false
            selectMode(newMode)
        }
    }

    

    

    /**
     * Acts only while a pending mode exists, so an acknowledgement arriving after the pending mode
     * was cleared changes nothing.
     */
    private fun onNetworkModeChangeSuccess() {
        newNetworkMode?.let { newMode ->

            newNetworkMode = null
            selectedNetworkMode = newMode
            listenerOnNetworkModeChange?.networkModeSaveSuccess(resettingsToNone)
            notifyPropertyChanged(BR.buttonSaveNetworkLabel)
            notifyPropertyChanged(BR.wiFiModeSelected)
            notifyPropertyChanged(BR.configurable)

            notifyPropertyChanged(BR.dHCPEditable)
            resettingsToNone = false
        }
    }

    /**
     * Clearing the selection disables the save button until a network is picked or the setup is
     * cancelled.
     */
    fun onSelectWiFiNetwork() {
        oldWifiNetwork = selectedWifiNetwork
        selectedWifiNetwork = null
        listenerOnSelectWiFiNetwork?.onSelectWiFiNetwork()
    }

    /**
     * Marks the Wi-Fi as changed, so the next save sends ConfigureWiFiRequestMessage before
     * addressing.
     */
    fun onWiFiNetworkSelected(wifiNetwork: AvailableWiFi) {
        this.selectedWifiNetwork = wifiNetwork
        this.wifiDidChanged = true
        notifyPropertyChanged(BR.wiFiPasswordRequired)
        notifyPropertyChanged(BR.selectedWiFiName)
        didEditChecker.onDidEdit()
    }

    fun onWiFiPasswordChanged(password: String?) {
        this.selectedWiFiPassword = password
        didEditChecker.onDidEdit()
    }

    fun onDHCPChanged(enabled: Boolean) {
        this.useDHCP = enabled
        notifyPropertyChanged(BR.dHCPEnabled)
    }

    fun onIpChanged(value: String?) {
        this.ip = value
    }

    fun onMaskChanged(value: String?) {
        this.mask = value
    }

    fun onGatewayChanged(value: String?) {
        this.gateway = value
    }

    fun onDnsChanged(value: String?) {
        this.dns = value
    }

    /**
     * Restores the earlier network and drops the typed password; with wifiDidChanged false the
     * next save skips the Wi-Fi step.
     */
    fun cancelWiFiSetup() {
        this.selectedWifiNetwork = this.oldWifiNetwork
        this.selectedWiFiPassword = null
        this.wifiDidChanged = false
        notifyPropertyChanged(BR.selectedWiFiName)
    }

    /**
     * Needs valid input plus the EDIT_NETWORK_SETUP permission, which is granted when no device is
     * set.
     */
    @get:Bindable
    val isSaveWifiButtonEnabled
        get() = isSetupValid() && isNetworkEditable()

    /**
     * Uses the device when one is set, otherwise the bare deviceType.
     */
    @Bindable
    fun isGSM(): Boolean {
        return if (this.device != null)  {
            this.device?.isGSM() == true
        } else {
            deviceType.isGSM()
        }
        
    }

    /**
     * GSM leaves addressing fixed, and configureDHCP then sends DHCP with no static values.
     */
    @get:Bindable
    val isDHCPEditable
        get() = selectedNetworkMode != NetworkMode.GSM

    /**
     * GSM saves are labelled as a check, every other mode as save.
     */
    @get:Bindable
    val buttonSaveNetworkLabel
        get() = JWLocalizer.get(
            when (selectedNetworkMode) {
                NetworkMode.GSM -> R.string.setupNetwork_check
                else -> R.string.generic_save
            },
            context
        )


    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fires 30 seconds after the latest save and marks a timeout only if the required links are
     * not yet reported.
     */
    private val saveTimeoutRunnable = Runnable {
        if (!isConnected()) {
            checkNetworkStatusTimedOut = true
            reloadConnectionStatus()
        }
    }
    //#endregion

    fun getDeviceNetworkStatus(){
        negotiator?.sendRequestMessage(GetNetworkStatusRequestMessage())
    }

    
    

    /**
     * Clearing first makes the merge in onAsyncResponseReceived start from an empty list for this
     * scan.
     */
    fun getAvailableWiFis() {
        wifiNetworks.clear()
        negotiator?.sendRequestMessage(GetAvailableWiFisRequestMessage())
    }

    /**
     * Resets link flags, statuses and histories so that the status labels start over, then starts
     * the request chain that onResponseReceived continues. NONE goes straight to mode selection, a
     * GSM device with saveAPN fetches APN settings first, and every other case configures Wi-Fi
     * and/or addressing.
     */
    fun save() {
        isSaving = true
        hasMqttConnection = false
        hasNetworkConnection = false
        shouldCheckMqttConnection = false

        cloudStatus = -1
        internetStatus = -1

        this.historyCloudStat = ArrayList<NetworkStatsDTO>()
        this.historyCloudStatToShow = ArrayList<NetworkStatsDTO>()
        this.historyInternetStat = ArrayList<NetworkStatsDTO>()
        this.historyInternetStatToShow = ArrayList<NetworkStatsDTO>()
        this.lastInternetShow = null
        this.lastCloudShow = null


        // The cloud link is awaited only when the device has an installed access point in the
        // local database; a device without scId leaves it false.
        if (avoidCheckMqttConnection == false) {
            device?.scId?.let { deviceId ->
                val accessPointsInDB = DataBase.accessPointDao.getAllByDeviceId(deviceId)
                shouldCheckMqttConnection = accessPointsInDB.any { it.toAccessPoint().installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.INSTALLED }
            }
        }
        checkNetworkStatusTimedOut = false

        if (isNoneSelected()) {
            // No need to configure the network since it's disabled
           selectMode(selectedNetworkMode)
        }
        // ATTENTION case APN
        else if  (isGSM() && saveAPN){
            configureDeviceAPN()
        } else {
            configureWiFiAndDHCP()
        }
        // Removing first restarts the 30 second window on a repeated save instead of stacking
        // timers.
        handler.removeCallbacks(saveTimeoutRunnable)
        handler.postDelayed(saveTimeoutRunnable, 30_000)
    }

    

    /**
     * Sends independent queries without waiting on one another, and each response fills its own
     * fields. When no save is running, the device status response goes to the diagnostics. Mobile
     * and APN info are requested only for GSM devices.
     */
    fun loadInfo() {
      
        getDeviceNetworkStatus()
        negotiator?.sendRequestMessage(GetBrokerConfigurationRequestMessage())

        // add for apn
        if(isGSM()) {
            negotiator?.sendRequestMessage(GetMobileInfoRequestMessage())
            negotiator?.sendRequestMessage(GetAPNInfoRequestMessage())
        }

        negotiator?.sendRequestMessage(GetMACAddressesRequestMessage())
        negotiator?.sendRequestMessage(GetDeviceStatusRequestMessage())
    }
    // get APN and send request
    private fun configureDeviceAPN(){
        // The APN is fetched from the backend and then sent to the device, and the SET_APN_INFO
        // acknowledgement continues with configureWiFiAndDHCP; a backend error skips straight to
        // that step.
        val serialNumber: String? = deviceSerialNumber ?: device?.serialNumber

        JWServicesFactory.AccessAutomation.deviceService.getAPNInfo(serialNumber).handleCall(
            onSuccess = {
                negotiator?.sendRequestMessage(
                    SetAPNRequestMessage(
                        it.item.apnUrl,
                        it.item.userName,
                        it.item.password
                    )
                )
            },
            onError = {
                configureWiFiAndDHCP()
            }
        )
    }

    private fun configureWiFiAndDHCP() {
        // Wi-Fi is sent only in Wi-Fi mode after a new network was picked; its acknowledgement
        // then calls configureDHCP, so addressing is configured on both paths.
        if (isWiFiModeSelected && wifiDidChanged) {
            configureWiFi()
        } else {
            configureDHCP()
        }
    }

    private fun configureWiFi() {
        // Protected networks are sent as WPA_WPA2 and all others as OPEN; no other security type
        // is chosen here.
        negotiator?.sendRequestMessage(ConfigureWiFiRequestMessage(
            selectedWifiNetwork?.ssid,
            if (selectedWifiNetwork?.isProtected == true) ConfigureWifiRequestPayload.WiFiSecurityType.WPA_WPA2 else ConfigureWifiRequestPayload.WiFiSecurityType.OPEN,
            selectedWiFiPassword
        ))
    }

    private fun configureDHCP() {
        // Outside GSM the user's DHCP flag and static fields are sent as they are; they were
        // checked by isSetupValid only through the save button.
        if (isDHCPEditable) {
            negotiator?.sendRequestMessage(ConfigureNetworkRequestMessage(
                useDHCP,
                ip,
                mask,
                gateway,
                dns
            ))
        } else {
            negotiator?.sendRequestMessage(ConfigureNetworkRequestMessage(
                true,
                null,
                null,
                null,
                null
            ))
        }
    }

    /**
     * Serves both as the last save step and as the spinner change; the response handler tells the
     * two apart by isSaving.
     */
    private fun selectMode(newMode: NetworkMode) {
        negotiator?.sendRequestMessage(SelectNetworkModeRequestMessage(newMode))
    }

    /**
     * Scan timeouts and other scan failures get distinct messages; a failed device status request
     * still ends the info loading.
     */
    override fun onRequestFailed(message: RequestMessage<*>?, errorCode: ErrorCode?) {
        when (message?.code) {
            Message.Code.GET_AVAILABLE_WIFIS -> {
                if (errorCode == ErrorCode.TIME_OUT) {
                    listenerOnAvailableWiFisLoaded?.onAvailableWiFisLoaded(R.string.setupNetwork_scanWiFi_timedOut, null)
                } else {
                    listenerOnAvailableWiFisLoaded?.onAvailableWiFisLoaded(R.string.setupNetwork_scanWiFi_genericError, null)
                }
            }
            Message.Code.GET_DEVICE_STATUS -> {
                listenerOnInfoLoaded?.onInfoLoaded()
            }

            else -> {
            }
        }
    }

    private var lastCloudShow :NetworkStatsDTO?
    = null

    private var lastInternetShow: NetworkStatsDTO? = null

    override fun onResponseReceived(response: ResponseMessage?) {
        context ?: return

        // Only acknowledged responses advance the save chain or update fields; rejections go to
        // the else branch.
        if (response?.payload?.result == ResponsePayload.Result.ACK) {
            when (response.code) {
                Message.Code.GET_DEVICE_STATUS -> {
                    val deviceStatus = response.payload as? GetDeviceStatusResponsePayload

                    deviceStatus?.let {
                        // During a save this response is the final step: it records both statuses,
                        // clears isSaving and calls onConnected when the network is up and the
                        // cloud is not needed, or when the cloud is up. For example, with the
                        // cloud check on, the network up and the cloud down, nothing is called
                        // yet, and a later MQTT push can still trigger it.
                        if (isSaving) {
                            isSaving = false
                            internetStatus = parseCodeConnectionStatus(deviceStatus.networkStatus)
                            hasNetworkConnection = deviceStatus.isNetworkConnectionStatus
                            codeInternetStatus = deviceStatus.networkStatus?.id?.toInt() ?: codeInternetStatus
                            cloudStatus = parseCodeMQTTConnectionStatus(deviceStatus.mqttSubStatus)
                            hasMqttConnection = deviceStatus.isMqttConnectionStatus
                            codeMqttStatus = deviceStatus.mqttSubStatus?.id?.toInt() ?: codeMqttStatus
                            reloadConnectionStatus()
                            if ((!shouldCheckMqttConnection && hasNetworkConnection) || hasMqttConnection) {
                                onConnected?.invoke((hasMqttConnection && hasNetworkConnection) ||
                                        (hasNetworkConnection && notShowMqttConnectionLayoutLog))
                            }
                        } else {
                            // Outside a save the response fills the diagnostics panel, and each
                            // bound getter, including all four access point slots, is refreshed.
                            diagnosticDeviceStatus = deviceStatus
                            diagnosticAccessPoints = deviceStatus.accessPointStatuses.filterNotNull().map { accessPointStatus ->
                                DiagnosticAccessPoint(accessPointStatus.id, accessPointStatus.isOnline)
                            }

                            notifyPropertyChanged(BR.diagnosticNetworkType)
                            notifyPropertyChanged(BR.diagnosticNetworkConnectionStatus)
                            notifyPropertyChanged(BR.diagnosticMqttConnectionStatus)
                            notifyPropertyChanged(BR.diagnosticIp)
                            notifyPropertyChanged(BR.diagnosticOperator)
                            notifyPropertyChanged(BR.diagnosticOperatorType)
                            notifyPropertyChanged(BR.diagnosticSignalPowerRssi)
                            notifyPropertyChanged(BR.diagnosticBitErrorRatio)
                            notifyPropertyChanged(BR.diagnosticNumberOfUsersInWhitelist)
                            notifyPropertyChanged(BR.diagnosticAccessPoints)
                            notifyPropertyChanged(BR.diagnosticAccessPointTitle0)
                            notifyPropertyChanged(BR.diagnosticAccessPointStatus0)
                            notifyPropertyChanged(BR.diagnosticAccessPointVisible0)
                            notifyPropertyChanged(BR.diagnosticAccessPointTitle1)
                            notifyPropertyChanged(BR.diagnosticAccessPointStatus1)
                            notifyPropertyChanged(BR.diagnosticAccessPointVisible1)
                            notifyPropertyChanged(BR.diagnosticAccessPointTitle2)
                            notifyPropertyChanged(BR.diagnosticAccessPointStatus2)
                            notifyPropertyChanged(BR.diagnosticAccessPointVisible2)
                            notifyPropertyChanged(BR.diagnosticAccessPointTitle3)
                            notifyPropertyChanged(BR.diagnosticAccessPointStatus3)
                            notifyPropertyChanged(BR.diagnosticAccessPointVisible3)
                        }

                    }

                    // Signalled for both save and diagnostic device status responses.
                    listenerOnInfoLoaded?.onInfoLoaded()
                }
                Message.Code.GET_NETWORK_STATUS -> {
                    val networkStatusPayload = response.payload as GetNetworkStatusResponsePayload
                    // Applied one second later on the main thread through the shared handler.
                    handler.postDelayed({
                        if (networkStatusPayload.networks.isNotEmpty()) {
                            networkModes = networkStatusPayload.networks.toMutableList()
                            if (networkModes.none { network -> network.mode == NetworkMode.NONE }) {
                                networkModes.add(JWBLENetwork(NetworkStatus.ENABLED, NetworkMode.NONE))
                            }
                            
                            // Picks the first ENABLED or CONNECTED entry in list order, the
                            // appended NONE included. For example, [WIFI DISABLED, GSM CONNECTED]
                            // becomes [WIFI, GSM, NONE] and selects GSM; a device list with no
                            // enabled or connected entry selects the appended NONE, whose status
                            // is ENABLED.
                            val newNetworkMode = networkModes.firstOrNull {
                                network -> network.status == NetworkStatus.ENABLED || network.status == NetworkStatus.CONNECTED
                            }?.mode ?: networkStatusPayload.networks.first().mode
                            selectedNetworkMode = newNetworkMode
                            
                            
                            listenerOnNetworkModeChange?.refreshSpinnerNetworkModes(networkModes)
                        }
                        // A missing configuration means DHCP off and empty static fields.
                        this.useDHCP = networkStatusPayload.configuration?.isDHCPEnabled ?: false
                        this.ip = networkStatusPayload.configuration?.ip
                        this.mask = networkStatusPayload.configuration?.mask
                        this.gateway = networkStatusPayload.configuration?.gateway
                        this.dns = networkStatusPayload.configuration?.dns
                        networkStatusPayload.wifi?.let {
                            // Only the SSID of the current Wi-Fi is known here; it becomes the
                            // shown selection, built with power 255 and as unprotected.
                            selectedWifiNetwork = AvailableWiFi(it.ssid, 255, false)
                        }
                        assigenedIp = networkStatusPayload.assignedInfo?.ip
                        assigenedMask = networkStatusPayload.assignedInfo?.mask
                        assigenedGateway = networkStatusPayload.assignedInfo?.gateway
                        assigenedDns = networkStatusPayload.assignedInfo?.dns
                        
                        notifyPropertyChanged(BR.selectedNetworkModeIndex)
                        notifyPropertyChanged(BR.wiFiModeSelected)
                        notifyPropertyChanged(BR.selectedWiFiName)
                        notifyPropertyChanged(BR.configurable)
                        notifyPropertyChanged(BR.dHCPEditable)
                        notifyPropertyChanged(BR.dHCPEnabled)
                        notifyPropertyChanged(BR.ip)
                        notifyPropertyChanged(BR.mask)
                        notifyPropertyChanged(BR.gateway)
                        notifyPropertyChanged(BR.dns)
                        notifyPropertyChanged(BR.assignedIp)
                        notifyPropertyChanged(BR.assignedMask)
                        notifyPropertyChanged(BR.assignedGateway)
                        notifyPropertyChanged(BR.assignedDns)
                        // Set last, so isConfigurable turns true only after all fields above are
                        // filled.
                        canSaveNetwork = true
                    }, 1000L)
                }
                // Chain step: the APN is set, so continue with Wi-Fi or addressing.
                Message.Code.SET_APN_INFO -> {
                    configureWiFiAndDHCP()
                }
                // Chain step: the Wi-Fi is set, so continue with addressing.
                Message.Code.CONFIGURE_WIFI -> {
                    configureDHCP()
                }
                // Chain step: addressing is set, so finish by selecting the mode.
                Message.Code.CONFIGURE_NETWORK -> {
                    selectMode(selectedNetworkMode)
                }
                Message.Code.SELECT_NETWORK_MODE ->{
                    // In a save, NONE ends here with the proceed callback, while other modes
                    // request the device status that decides connectivity; outside a save this
                    // acknowledges a spinner change.
                    if (isSaving) {
                        didEditChecker.reset()
                        if (isNoneSelected()) {
                            isSaving = false
                            listenerOnSelectWiFiNetwork?.onProceedAfterNetworkConfiguration(false)
                        } else {
                            negotiator?.sendRequestMessage(GetDeviceStatusRequestMessage())
                        }
                    } else {
                        onNetworkModeChangeSuccess()
                    }
                }
                Message.Code.GET_BROKER_CONFIGURATION -> {
                    val brokerPayload = response.payload as GetBrokerConfigurationResponsePayload

                    brokerUrl = brokerPayload.url
                    brokerPrivateUrl = brokerPayload.privateUrl
                    brokerPort = brokerPayload.port
                    brokerUsername = brokerPayload.username

                    notifyPropertyChanged(BR.brokerUrl)
                    notifyPropertyChanged(BR.brokerPrivateUrl)
                    notifyPropertyChanged(BR.brokerPort)
                    notifyPropertyChanged(BR.brokerUsername)
                }
                Message.Code.GET_APN_INFO ->{
                    val apnPayload = response.payload as GetAPNInfoResponsePayload

                    apnUrl = apnPayload.url
                    apnUsername = apnPayload.username

                    notifyPropertyChanged(BR.apnUrl)
                    notifyPropertyChanged(BR.apnUsername)

                }
                Message.Code.GET_MOBILE_INFO ->{
                    val mobilePayload = response.payload as GetMobileInfoResponsePayload

                    mobileIMEI = mobilePayload.imei
                    mobileIMSI = mobilePayload.imsi
                    mobileICCID = mobilePayload.iccid
                    mobileREV = mobilePayload.rev

                    notifyPropertyChanged(BR.mobileIMEI)
                    notifyPropertyChanged(BR.mobileIMSI)
                    notifyPropertyChanged(BR.mobileREV)
                    notifyPropertyChanged(BR.mobileICCID)
                }
                Message.Code.GET_MAC_ADDRESSES -> {
                    val macPayload = response.payload as GetMACAddressesResponsePayload

                    macWIFI = macPayload.macWIFI
                    macETH = macPayload.macETH
                    macBLE = macPayload.macBLE

                    notifyPropertyChanged(BR.macWIFI)
                    notifyPropertyChanged(BR.macETH)
                    notifyPropertyChanged(BR.macBLE)
                }

                else -> {
                }
            }
        } else {
            // On a rejection, a device status still ends the info loading and a rejected spinner
            // change drops the pending mode and reports an error; a rejected save step sends
            // nothing further, leaving only the timeout timer.
            when (response?.code) {
                Message.Code.GET_DEVICE_STATUS -> {
                    listenerOnInfoLoaded?.onInfoLoaded()
                }
                Message.Code.SELECT_NETWORK_MODE -> {
                    if (isSaving == false) {
                        newNetworkMode = null
                        listenerOnNetworkModeChange?.networkModeSaveError()
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Only Wi-Fi scan results are handled and other payloads return at once; an acknowledged null
     * or empty list leaves the list and the listener untouched.
     */
    override fun onAsyncResponseReceived(response: ResponseMessage?) {
        val availableWiFisResponse = (response?.payload as? GetAvailableWiFisResponsePayload) ?: return
        if (availableWiFisResponse.result == ResponsePayload.Result.ACK) {
            val availableWiFis = availableWiFisResponse.availableWiFis
            if (availableWiFis != null && availableWiFis.isNotEmpty()) {
                // New results are merged with those already listed since the last
                // getAvailableWiFis.
                val allWifiNetworks = ArrayList<AvailableWiFi>()
                allWifiNetworks.addAll(wifiNetworks)
                allWifiNetworks.addAll(availableWiFis)

                // keep only the strongest network for each SSID and protection pair
                val uniqueNetworks = HashMap<String, AvailableWiFi>()
                // For example, an existing Home/protected entry at power 40 plus new
                // Home/protected at 60 and Home/open at 30 leaves two entries, 60 and 30; on equal
                // power the entry seen first stays.
                for (wifi in allWifiNetworks) {
                    val key = "${wifi.ssid}-${wifi.isProtected}"
                    if (!uniqueNetworks.containsKey(key)) {
                        uniqueNetworks[key] = wifi
                    } else {
                        uniqueNetworks[key]!!.run {
                            if (power < wifi.power) {
                                uniqueNetworks[key] = wifi
                            }
                        }
                    }
                }

                val sortedWifiNetworks = uniqueNetworks.values.toMutableList()
                sortedWifiNetworks.sortByDescending { it.power }

                wifiNetworks.clear()
                wifiNetworks.addAll(sortedWifiNetworks)
                adapterWiFiNetwork.notifyDataSetChanged()

                if (wifiNetworks.isEmpty()) {
                    listenerOnAvailableWiFisLoaded?.onAvailableWiFisLoaded(R.string.setupNetwork_scanWiFi_notDetected, null)
                } else {
                    listenerOnAvailableWiFisLoaded?.onAvailableWiFisLoaded(R.string.setupNetwork_scanWiFi_detected, wifiNetworks.size)
                }
            }
        } else {
            listenerOnAvailableWiFisLoaded?.onAvailableWiFisLoaded(R.string.setupNetwork_scanWiFi_genericError, null)
        }
    }

    /**
     * Pushes update link state outside request responses, so connectivity can still change after
     * the save's device status has arrived.
     */
    override fun onPushReceived(response: ResponseMessage?) {
        if (response?.payload?.result != ResponsePayload.Result.ACK) {
            return
        }

        when (response?.code) {
            Message.Code.NOTIFY_NWTWORK_CONNECTION_CHANGED -> {

                val payload = response.payload as NotifyConnectionStatusChangedResponsePayload
                Timber.d("NOTIFY_NWTWORK_CONNECTION_CHANGED: payolad ${payload}")
                Timber.d("NOTIFY_NWTWORK_CONNECTION_CHANGED: networkStatus ${payload.networkStatus}")
                internetStatus = parseCodeConnectionStatus(payload)
                hasNetworkConnection = payload.isConnected
                codeInternetStatus = payload.networkStatus?.id?.toInt() ?: codeInternetStatus
                reloadConnectionStatus()
                // A network push alone counts as connected only when the cloud link is not being
                // checked.
                if (!shouldCheckMqttConnection && payload.isConnected) {
                    onConnected?.invoke((hasMqttConnection && hasNetworkConnection) || (hasNetworkConnection && notShowMqttConnectionLayoutLog))
                }

            }
            Message.Code.NOTIFY_MQTT_CONNECTION_CHANGED -> {
                val payload = response.payload as NotifyMQTTConnectionStatusChangedResponsePayload
                Timber.d("NOTIFY_MQTT_CONNECTION_CHANGED: payload ${payload}")
                Timber.d("NOTIFY_MQTT_CONNECTION_CHANGED: mqttSubStatus ${payload.mqttSubStatus}")
                cloudStatus = parseCodeMQTTConnectionStatus(payload)
                hasMqttConnection = payload.isConnected
                codeMqttStatus = payload.mqttSubStatus?.id?.toInt() ?: codeMqttStatus
                reloadConnectionStatus()

                // A connected cloud link triggers onConnected even while the network flag is still
                // false, and the argument is then false.
                if (payload.isConnected) {
                    onConnected?.invoke((hasMqttConnection && hasNetworkConnection) || (hasNetworkConnection && notShowMqttConnectionLayoutLog))
                }
            }
            else -> {
            }
        }
    }


    /**
     * For example, with the network up, the cloud check on and the cloud down it gives false; with
     * the cloud check off it gives true.
     */
    private fun isConnected(): Boolean {
        return (hasNetworkConnection && (!shouldCheckMqttConnection || hasMqttConnection))
    }

    /**
     * Refreshes every connection label and colour binding; re-reading the two history label
     * getters appends history entries.
     */
    private fun reloadConnectionStatus() {
        notifyPropertyChanged(BR.connectionStatusMessageLabel)
        notifyPropertyChanged(BR.connectionStatusMessageLabelColorResId)

        notifyPropertyChanged(BR.networkConnectionStatusMessageLabel)
        notifyPropertyChanged(BR.networkConnectionStatusMessageColorResId)

        notifyPropertyChanged(BR.mqttConnectionStatusMessageLabel)
        notifyPropertyChanged(BR.mqttConnectionStatusMessageColorResId)

        notifyPropertyChanged(BR.connectionCloudStatusMessageLabel)
        notifyPropertyChanged(BR.connectionInternetStatusMessageLabel)
    }

    /**
     * cloudStatus is passed to JWLocalizer as a string resource id, and the label reads "code -
     * text". Each read with a status first moves the previous history entry into
     * historyCloudStatToShow when its text differs from lastCloudShow, then appends the current
     * one. For reads with entries A, A, then B, ToShow gets A on the second read, nothing on the
     * third, and B on the next read. At -1 the last history text is returned, and any exception
     * gives an empty label.
     */
    @get:Bindable
    val connectionCloudStatusMessageLabel: String
        get() {
            try {

                var res = ""
                if (cloudStatus != -1) {
                    if ( this.historyCloudStat.size > 0 ) {
                        var item = this.historyCloudStat.last()
                        if (this.lastCloudShow != null) {
                            if (item.statsString != this.lastCloudShow!!.statsString) {
                                this.historyCloudStatToShow.add(item)
                            }
                            this.lastCloudShow = item
                        } else {
                            this.historyCloudStatToShow.add(item)
                            this.lastCloudShow = item
                        }
                    }
                    val item = JWLocalizer.get(cloudStatus, context)

                    res = "$codeMqttStatus - $item"

                    val s = NetworkStatsDTO(res)
                    this.historyCloudStat.add(s)

                    listenerOnCloudNetowrkStatusChange?.onNetowrkStatusChange()

                } else if (this.historyCloudStat.size > 0) {
                    res = this.historyCloudStat.last().statsString
                }

                return res
            } catch (e:Exception){
                return ""
            }
        }

    /**
     * Same history logic as the cloud label, driven by internetStatus and codeInternetStatus.
     */
    @get:Bindable
    val connectionInternetStatusMessageLabel: String
        get() {
            var res = ""
            try {
                if (internetStatus != -1) {
                    if ( this.historyInternetStat.size > 0 ) {
                        var item = this.historyInternetStat.last()
                        if (this.lastInternetShow != null) {
                            if (item.statsString != this.lastInternetShow!!.statsString) {
                                this.historyInternetStatToShow.add(item)
                            }
                            this.lastInternetShow = item
                        } else {
                            this.historyInternetStatToShow.add(item)
                            this.lastInternetShow = item
                        }
                    }

                    val item = JWLocalizer.get(internetStatus, context)

                    res = "$codeInternetStatus - $item"
                    val s = NetworkStatsDTO(res)
                    this.historyInternetStat.add(s)

                    listenerOnNetowrkStatusChange?.onNetowrkStatusChange()

                } else if (this.historyInternetStat.size > 0) {
                    res = this.historyInternetStat.last().statsString
                }

                return res
            } catch (e:Exception){
                return ""
            }
        }

    /**
     * Connected wins over timed out, which wins over in progress.
     */
    @get:Bindable
    val connectionStatusMessageLabelColorResId: SCColor
        get() = when {
            isConnected() -> SCColor.scGreen
            checkNetworkStatusTimedOut -> SCColor.scOrange
            else -> SCColor.scDark
        }

    /**
     * The connected check comes first, so a late connection replaces the timeout text and stops
     * onConnectionTimeOut from firing on later reads.
     */
    @get:Bindable
    val connectionStatusMessageLabel: String?
        get() = JWLocalizer.get(
            when {
                isConnected() -> {
                    R.string.setupNetwork_saving_message_connected
                }
                checkNetworkStatusTimedOut -> {
                    onConnectionTimeOut?.invoke()
                    R.string.setupNetwork_saving_message_timeout
                }
                else -> {
                    R.string.setupNetwork_saving_message_inProgress
                }
            },
            context
        )

    /**
     * Each per-link label shows checking until its flag is set by a status response or push.
     */
    @get:Bindable
    val networkConnectionStatusMessageLabel: String?
        get() = JWLocalizer.get(
            if (hasNetworkConnection) R.string.setupNetwork_internet_connected else R.string.setupNetwork_internet_checking,
            context
        )

    @get:Bindable
    val networkConnectionStatusMessageColorResId: SCColor
        get() = if (hasNetworkConnection) SCColor.scGreen else SCColor.scGrey

    @get:Bindable
    val mqttConnectionStatusMessageLabel: String?
        get() = JWLocalizer.get(
            if (hasMqttConnection) R.string.setupNetwork_cloud_connected else R.string.setupNetwork_cloud_checking,
            context
        )

    @get:Bindable
    val mqttConnectionStatusMessageColorResId: SCColor
        get() = if (hasMqttConnection) SCColor.scGreen else SCColor.scGrey

    

    

    override fun onConnected() {

    }

    /**
     * A lost connection is reported through the scan listener with its own message.
     */
    override fun onDisconnected() {
        listenerOnAvailableWiFisLoaded?.onAvailableWiFisLoaded(R.string.setupNetwork_scanWiFi_disconnected, null)
    }

    

    /**
     * With no device nothing restricts editing; otherwise the permission is checked across the
     * device's access point list.
     */
    fun isNetworkEditable(): Boolean {
        val device = this.device ?: return true
        return AccessPointPermissionsManagers(device.accessPointList).can(AccessPointPermissionsManager.Action.EDIT_NETWORK_SETUP)
    }


    /**
     * Clears context, so later request responses are ignored, and drops three listeners and the
     * SIM view model.
     */
    fun onDestroy() {
        this.context = null

        this.listenerOnSelectWiFiNetwork = null
        this.listenerOnAvailableWiFisLoaded = null
        this.listenerOnNetworkModeChange = null

        this.simManagementViewModel = null
    }

    

    /**
     * The default validator accepts every string, so isSetupValid passes any static address unless
     * this is replaced.
     */
    var validationListenerIPAddress: HeaderAndEditTextView.ValidationListener = object : HeaderAndEditTextView.ValidationListener {
        override fun isValid(content: String): Boolean {
            return true
        }
        override fun onShowValidationRules() {}
    }

    /**
     * Wi-Fi mode needs a selected network; with DHCP off, each of ip, mask, gateway and dns must
     * pass the validator, with null passed as empty text.
     */
    fun isSetupValid(): Boolean {
        if (isWiFiModeSelected && selectedWifiNetwork == null) {
            return false
        }
        if (!useDHCP) {
            if (!validationListenerIPAddress.isValid(ip ?: "")) {
                return false
            }
            if (!validationListenerIPAddress.isValid(mask ?: "")) {
                return false
            }
            if (!validationListenerIPAddress.isValid(gateway ?: "")) {
                return false
            }
            if (!validationListenerIPAddress.isValid(dns ?: "")) {
                return false
            }
        }
        return true
    }

    /**
     * True when GSM is selected here or when the device record already reports GSM as its network
     * mode.
     */
    fun isGSMSelected(): Boolean {
        return selectedNetworkMode == NetworkMode.GSM || device?.networkMode == "GSM"
    }
}
