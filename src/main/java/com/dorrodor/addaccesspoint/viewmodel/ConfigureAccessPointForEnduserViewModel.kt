/*
 * Models one access point found over Bluetooth during an installation, keeping the backend record
 * as `item` next to the BLE-reported identity and hardware data. reloadState merges the BLE
 * activation status with the backend installation status into `state`. It runs after construction,
 * edits, saves and the completion notification, and the pager adapter reads the result through
 * itemInterface. saveAccessPoint chains saveSiteOrPlace and saveData in an order that depends on
 * whether `item` already has an scId; saveData inserts or updates the record, then refreshes the
 * local database and radio presence. The Parcel constructor must read fields in the exact order
 * writeToParcel writes them.
 */
package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEAccessPointInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toAddressInformationRequest
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint.Category
import com.dorrodor.business.model.accesspoint.AccessPoint.Manufacturer
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.usecase.CommonRequestBLE
import com.dorrodor.business.usecase.default_.CommonDefaultSSE
import com.dorrodor.business.usecase.default_.DefaultBLEWithCustomDevice
import com.dorrodor.calendar.viewmodel.getAppLocale
import com.dorrodor.database.DataBase
import com.dorrodor.edititem.accesspoint.AccessPointEditItemViewModel
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.RadioActionResult
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx.ClearAllRTXUseCase
import com.dorrodor.radiotransmitters.addRTX.usecase.radioactions.clearallrtx.default_.ClearAllRTXDefaultAPIs
import com.dorrodor.utils.MqttEndToEndSecurityPluginImpl
import com.dorrodor.utils.SCBundleUtils
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings
import com.dorrodor.utils.handleCall

import io.reactivex.rxjava3.disposables.Disposable

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class ConfigureAccessPointForEnduserViewModel : AccessPointEditItemViewModel, Parcelable, BleAccessPointInfoPreviewData {

    /**
     * Parcelable factory; createFromParcel delegates to the Parcel constructor, which restores
     * every field writeToParcel stores.
     */
    companion object CREATOR : Parcelable.Creator<ConfigureAccessPointForEnduserViewModel> {

        override fun newArray(size: Int): Array<ConfigureAccessPointForEnduserViewModel?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): ConfigureAccessPointForEnduserViewModel = ConfigureAccessPointForEnduserViewModel(source)
    }

    var context: Context? = null

    /**
     * Stays NOT_AVAILABLE until reloadState runs. The time-zone constructor never calls
     * reloadState, so the value stays there until an edit, save or setAccessPoint recomputes it.
     */
    var state: ConfigureAccessPointState = ConfigureAccessPointState.NOT_AVAILABLE

    /**
     * Supplier of the BLE device used for clearing radio transmitters. It is invoked only once,
     * when clearAllRTXUseCase is first created, so it must be assigned before the first clearAll
     * call; later reassignments are not seen by that use case.
     */
    var getBluetoothDevice: (() -> JWAccessAutomationBleDevice?) = { null }

    /**
     * Source of the index, access id, category and activation status. Its status is overwritten
     * with S02 after a successful completion notification.
     */
    internal val bleAccessPoint: JWBleAccessPoint
    /**
     * Read by saveData: radio presence is reported true only when this message exists and its
     * payload is a GetRadioInfoResponsePayload.
     */
    internal var radioInfoMessage: ResponseMessage? = null
    /**
     * Hardware details from BLE. When null, the manufacturer resolves to UNKNOWN and the board,
     * configuration, firmware and hardware values are null, both in bindings and in save requests.
     */
    internal var bleAccessPointInfo: JWBLEAccessPointInfo? = null
    /**
     * Sent as deviceId in non-transforming saves and transformation notifications, and used by
     * saveDeviceTimeZone when no id is passed.
     */
    internal var scDeviceId: String? = null
    /**
     * Set only after a successful completion notification. For BLE statuses S02 and S03 with an
     * INSTALLED backend status, it selects JUST_INSTALLED instead of ALREADY_INSTALLED.
     */
    private var justInstalled: Boolean = false
    /**
     * When the backend reports INSTALLED and BLE reports S01, either this flag or `replaced` turns
     * COMPLETED into ALREADY_INSTALLED.
     */
    var replaceable: Boolean = false
    var replaced: Boolean = false

    override val isInstallation: Boolean = true

    /**
     * The superclass receives the given record, or a fresh smart placeholder when it is null.
     * setAccessPoint then applies the record, fills defaults and computes the first state.
     */
    constructor(bleAccessPoint: JWBleAccessPoint, apiAccessPoint: AccessPoint?) : super(apiAccessPoint ?: AccessPoint.createSmart()) {
        this.bleAccessPoint = bleAccessPoint
        setAccessPoint(apiAccessPoint)
    }

    /**
     * Resolves the time zone by exact id match against timeZones. A null or unmatched id falls
     * back to the device default, for example an unknown id yields TimeZone.getDefault().
     */
    constructor(bleAccessPoint: JWBleAccessPoint, timeZone: String?) : super(AccessPoint.createSmart()) {
        this.bleAccessPoint = bleAccessPoint
        timeZones.firstOrNull { it.id == timeZone }.let {
            deviceTimeZone = it ?: TimeZone.getDefault()
        }
    }

    /**
     * Delegates to the first constructor, so setAccessPoint runs before the remaining fields are
     * restored. The BLE access point must be present in the parcel, or `!!` throws.
     */
    constructor(source: Parcel) : this(
        bleAccessPoint = source.readParcelable(JWBleAccessPoint::class.java.classLoader)!!,
        apiAccessPoint = SCBundleUtils.gson.fromJson(source.readString(), AccessPoint::class.java),
    ) {

        // Reads continue in the write order: BLE info, device id, then three booleans stored as
        // strings.
        bleAccessPointInfo = source.readParcelable(JWBLEAccessPointInfo::class.java.classLoader)
        scDeviceId = source.readString()
        // A missing string gives false, and only a case-insensitive "true" gives true.
        justInstalled = source.readString()?.toBoolean() ?: false
        replaceable = source.readString()?.toBoolean() ?: false
        replaced = source.readString()?.toBoolean() ?: false

        // Recomputes state now that the restored flags and BLE info are in place; the delegated
        // constructor computed it before they were read.
        componentsAndDetailsViewModel.installationStatus = item.installationStatus
        reloadState()
    }

    /**
     * A null argument keeps the current `item` but still applies the defaults below and reloads
     * state. This copies bleAccessPointInfo as it is at call time; from the first constructor that
     * value is still null.
     */
    fun setAccessPoint(apiAccessPoint: AccessPoint?) {
        componentsAndDetailsViewModel.bleAccessPointInfo = bleAccessPointInfo
        if (apiAccessPoint != null) {
            this.item = apiAccessPoint
            this.componentsAndDetailsViewModel.accessPoint = apiAccessPoint
            // A non-smart backend record marks the components view model as transforming to smart,
            // which later changes the body built by saveData and the steps in
            // notifyInstallationCompleted.
            this.componentsAndDetailsViewModel.transformingToSmart = !apiAccessPoint.isSmart
            this.componentsAndDetailsViewModel.installationStatus = apiAccessPoint.installationStatus
        }
        if (item.installationDate == null) {
            // Installation date defaults to the current time when none is set.
            item.installationDate = DateTime.now()
        }
        // Only a record that was just created and never saved to the backend gets its
        // useSameAddress flag set from visibility.
        if (item.scId == null && item.onlyCreated) {
            useSameAddress = isUseSameAddressVisible
        }
        reloadState()
    }

    override fun onDidEdit() {
        super.onDidEdit()
        reloadState()
    }

    // Combines the BLE activation status with the backend installation status
    private fun reloadState() {
        val ble = bleAccessPoint.status
        val api = componentsAndDetailsViewModel.installationStatus
        // Backend status is reduced to 1 (not owned), 2 (in progress), 3 (installed) or -1 for any
        // other value, including null.
        val s = when (api) {
            InstallationStatus.NOT_OWNED -> 1
            InstallationStatus.IN_PROGRESS -> 2
            InstallationStatus.INSTALLED -> 3
            else -> -1
        }
        // Exhaustive over the BLE status enum. S00 and S05 always give NOT_AVAILABLE and S04
        // always gives ALREADY_INSTALLED, whatever the backend says. For example, S02 with
        // INSTALLED and justInstalled true gives JUST_INSTALLED, and S01 with an unknown backend
        // status on an only-created record gives NOT_STARTED.
        state = when (ble) {
            JWBleAccessPoint.AccessPointActivationStatus.S00_NOT_ACTIVE -> ConfigureAccessPointState.NOT_AVAILABLE
            JWBleAccessPoint.AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE -> when (s) {
                1 -> ConfigureAccessPointState.NOT_AVAILABLE
                2 -> ConfigureAccessPointState.IN_PROGRESS
                // Example: S01 with INSTALLED, replaceable false and replaced false gives
                // COMPLETED; if either flag is true, the result is ALREADY_INSTALLED.
                3 -> when (replaceable || replaced) {
                    false -> ConfigureAccessPointState.COMPLETED
                    true -> ConfigureAccessPointState.ALREADY_INSTALLED
                }
                else -> if (item.onlyCreated) ConfigureAccessPointState.NOT_STARTED else ConfigureAccessPointState.IN_PROGRESS
            }
            JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE -> when (s) {
                1 -> ConfigureAccessPointState.NOT_AVAILABLE
                2 -> ConfigureAccessPointState.IN_PROGRESS
                3 -> when (justInstalled) {
                    true -> ConfigureAccessPointState.JUST_INSTALLED
                    false -> ConfigureAccessPointState.ALREADY_INSTALLED
                }
                else -> if (item.onlyCreated) ConfigureAccessPointState.NOT_STARTED else ConfigureAccessPointState.IN_PROGRESS
            }
            JWBleAccessPoint.AccessPointActivationStatus.S03_ACTIVE_WITH_ACCESS_ID_ERROR -> when (s) {
                1 -> ConfigureAccessPointState.NOT_AVAILABLE
                2 -> ConfigureAccessPointState.IN_PROGRESS
                3 -> when (justInstalled) {
                    true -> ConfigureAccessPointState.JUST_INSTALLED
                    false -> ConfigureAccessPointState.ALREADY_INSTALLED
                }
                else -> if (item.onlyCreated) ConfigureAccessPointState.NOT_STARTED else ConfigureAccessPointState.IN_PROGRESS
            }
            JWBleAccessPoint.AccessPointActivationStatus.S04_NOT_ACTIVE_BUT_ALREADY_REGISTERED -> ConfigureAccessPointState.ALREADY_INSTALLED
            JWBleAccessPoint.AccessPointActivationStatus.S05_NOT_AVAILABLE -> ConfigureAccessPointState.NOT_AVAILABLE
        }
    }

    @Bindable
    fun getAccessPointTitle(): String {
        if (item.name?.isNotBlank() == true) {
            return "#${bleAccessPoint.idx}: ${item.name}"
        }
        return "#${bleAccessPoint.idx}"
    }

    @get:Bindable
    val accessPointIdx: Int get() = bleAccessPoint.idx

    @get:Bindable
    override val accessPointUUID: String? get() = bleAccessPoint.accessId

    @get:Bindable
    override val accessPointManufacturer: Manufacturer get() {
        return bleAccessPointInfo?.manufacturer?.toManufacturer() ?: Manufacturer.UNKNOWN
    }

    /**
     * Category, type and typology rows are hidden during installation, although category is still
     * sent in saves.
     */
    override val isCategoryVisible: Boolean get() = false

    @get:Bindable
    override val accessPointCategory: Category get() {
        return bleAccessPoint.category?.toCategoryType() ?: Category.UNKNOWN
    }

    override val isTypeVisible: Boolean get() = false

    override val isTypologyVisible: Boolean get() = false

    @get:Bindable
    override val accessPointBoardType: String? get() = bleAccessPointInfo?.board

    @get:Bindable
    override val accessPointConfiguration: String? get() = bleAccessPointInfo?.configuration

    @get:Bindable
    override val accessPointFirmware: String? get() = bleAccessPointInfo?.firmware

    @get:Bindable
    override val accessPointHardware: String? get() = bleAccessPointInfo?.hardware

    /**
     * Each getter reads this view model on every access, so the adapter sees the current state,
     * flags, title and record without a separate refresh.
     */
    override val itemInterface: AccessPointsViewPagerAdapter.ItemInterface = object : AccessPointsViewPagerAdapter.ItemInterface() {

        override val state: ConfigureAccessPointState get() = this@ConfigureAccessPointForEnduserViewModel.state

        override val replaceable: Boolean get() = this@ConfigureAccessPointForEnduserViewModel.replaceable

        override val replaced: Boolean get() = this@ConfigureAccessPointForEnduserViewModel.replaced

        override val accessPoint: AccessPoint? get() = this@ConfigureAccessPointForEnduserViewModel.item

        @get:Bindable
        override val title: String? get() = this@ConfigureAccessPointForEnduserViewModel.getAccessPointTitle()

        override val category: Category? get() = this@ConfigureAccessPointForEnduserViewModel.accessPointCategory

        // Ready only when the components view model does not consider the access point installed
        // and allows the completion notification.
        override fun isReadyToBeCompleted(): Boolean {
            return !this@ConfigureAccessPointForEnduserViewModel.componentsAndDetailsViewModel.isInstalled()
                    && this@ConfigureAccessPointForEnduserViewModel.componentsAndDetailsViewModel.canNotifyInstallationCompleted()
        }
    }

    /**
     * Two orders of steps. With a backend id, site or place is saved first, then the access point.
     * Without one, the access point is inserted first, which gives `item` an scId, then site or
     * place is saved. Any error goes straight to completion and skips the remaining steps.
     */
    override fun saveAccessPoint(willSaveComponentsAndDetails: Boolean, completion: ((error: Throwable?) -> Unit)) {
        if (item.scId != null) {
            val callback : ((error: Throwable?) -> Unit) = { e ->
                when (e) {
                    // For an existing record with willSaveComponentsAndDetails true, completion
                    // fires without updating the components view model or reloading state.
                    null -> when (willSaveComponentsAndDetails) {
                        true -> completion(null)
                        false -> {
                            componentsAndDetailsViewModel.isInstallation = true
                            componentsAndDetailsViewModel.setAccessPoint(item) {
                                reloadState()
                                completion(null)
                            }
                        }
                    }
                    else -> completion(e)
                }
            }
            saveSiteOrPlace { e ->
                when (e) {
                    null -> saveData(callback)
                    else -> completion(e)
                }
            }
        } else {
            val callback: ((error: Throwable?) -> Unit) = { e ->
                when (e) {
                    null -> saveSiteOrPlace { e2 ->
                        when (e2) {
                            null -> when (willSaveComponentsAndDetails) {
                                // For a new record, the components view model is always given the
                                // saved item. State is reloaded only when components and details
                                // will not be saved afterwards.
                                true -> {
                                    componentsAndDetailsViewModel.isInstallation = true
                                    componentsAndDetailsViewModel.setAccessPoint(item) {
                                        completion(null)
                                    }
                                }
                                false -> {
                                    componentsAndDetailsViewModel.isInstallation = true
                                    componentsAndDetailsViewModel.setAccessPoint(item) {
                                        reloadState()
                                        completion(null)
                                    }
                                }
                            }
                            else -> completion(e2)
                        }
                    }
                    else -> completion(e)
                }
            }
            saveData(callback)
        }
    }

    /**
     * Returns the request's Disposable. The address comes from the item itself when useSameAddress
     * is false; otherwise it comes from the site if visible, then the place if visible, and
     * otherwise from the item.
     */
    private fun saveData(completionExt: ((error: Throwable?) -> Unit)): Disposable {
        val addressModel: AddressInformation? = when {
            useSameAddress == false -> item
            isSiteVisible -> item.site
            isPlaceVisible -> item.place
            else -> item
        }
        val addressRequest = addressModel?.toAddressInformationRequest()
        val bodyBuilder = item
            .run {
                AccessPointRequest.Builder()
                    .id(scId)
                    .mobileId(SCSecKeysManager.mobileId)
                    .siteId(site?.scId)
                    .placeId(place?.scId)
                    .name(name?.trim())
                    .setAddressInformationRequest(addressRequest)
                    .installationDate(installationDate?.toString(ISODateTimeFormat.dateTime()
                        .withLocale(Settings.get(SCApplication.staticInstance.applicationContext).getAppLocale())
                        .withZone(DateTimeZone.UTC)))
            }
        // A record being turned smart sends only its component list. Otherwise the body carries
        // the BLE identity (device id, access id, index, brand, category) and the hardware fields.
        val body = when (componentsAndDetailsViewModel.transformingToSmart) {
            true -> {
                bodyBuilder
                    .components(componentsAndDetailsViewModel.getComponentsForNonSmartSave().map { component ->
                        InterventionDTO.ComponentDTO(
                            component.serialNumber,
                            component.model,
                            component.brand,
                            component.type,
                            null,
                            component.scId,
                            component.isActive,
                            null
                        )
                    }.toTypedArray())
                    .build()
            }
            false -> {
                bodyBuilder
                    .deviceId(scDeviceId)
                    .accessId(accessPointUUID)
                    .accessIdx(accessPointIdx)
                    .brand(accessPointManufacturer.toManufacturer())
                    .category(bleAccessPoint.category?.toCategoryType().let { category ->
                        when (category) {
                            null -> null
                            else -> category.toCategoryType()
                        }
                    })
                    .boardType(bleAccessPointInfo?.board)
                    .configuration(bleAccessPointInfo?.configuration)
                    .firmware(bleAccessPointInfo?.firmware)
                    .hardware(bleAccessPointInfo?.hardware)
                    .build()
            }
        }

        // Insert when no backend id exists, update otherwise.
        return when (item.scId) {
            null -> accessPointService.insertAccessPoint(body)
            else -> accessPointService.updateAccessPoint(item.scId!!, body)
        }.handleCall(
            {
                // The server response replaces `item` and is written to the local database before
                // the radio status is updated, so later steps work on the saved record.
                item = it.item.toAccessPointDetails(true)
                DataBase.accessPointDao.insertOrUpdate(item.toDBAccessPoint())
                val message = radioInfoMessage
                val radioInfoPayload = message?.payload as? GetRadioInfoResponsePayload
                // Presence is true only when a radio info message exists and its payload has the
                // expected radio-info type; only then is the radio info itself forwarded.
                AccessPointStatusSynchronizer.updateRadioPresence(item, message != null && radioInfoPayload != null)
                if (radioInfoPayload != null) {
                    AccessPointStatusSynchronizer.onAccessPointRadioInfo(item, radioInfoPayload, message)
                }
                loadSiteInfo()
                // Resetting the edit checker makes the just-saved values the new baseline, so
                // later change detection starts from the saved record. Component state is reset
                // only for non-smart records.
                didEditCheckerAccessPoint.reset()
                if (item.isSmart == false) {
                    componentsAndDetailsViewModel.reset()
                }
                reloadBoxForms()
                completionExt(null)
            },
            {
                completionExt(it)
            }
        )
    }

    /**
     * Uses the BLE-derived device id when the caller passes none.
     */
    override fun saveDeviceTimeZone(deviceId: String?, completion: (error: Throwable?) -> Unit) {
        super.saveDeviceTimeZone(deviceId ?: scDeviceId, completion)
    }

    /**
     * Ensures a control board component exists before completing. If the components view model has
     * no type yet, the installation status is loaded first with forceLoadType and the check runs
     * afterwards.
     */
    override fun saveAccessPointComponentsAndDetails(completion: (error: Throwable?) -> Unit) {
        fun function() {
            // An existing control board means nothing needs to be added.
            if (componentsAndDetailsViewModel.getComponents().any { it.type == AccessPointComponentDTO.Type.CONTROL_BOARD }) {
                completion(null)
            } else  {
                when (val productCode = componentsAndDetailsViewModel.type?.productCodes?.firstOrNull()) {
                    // With no product code, a placeholder control board is added. It has a fixed
                    // model and id, no serial number, and a brand taken from the item's
                    // manufacturer.
                    null -> componentsAndDetailsViewModel.addComponent(
                        recognizedComponent = AccessPointComponentWithRecognizedTypeDTO(
                            serialNumber = null,
                            model = "Model",
                            brand = item.manufacturer.toManufacturer().name,
                            type = AccessPointComponentDTO.Type.CONTROL_BOARD,
                            id = "Board"
                        ),
                        lastUnrecognizedCode = null,
                        selectedStep = AccessPointComponentDTO.Type.CONTROL_BOARD,
                        completion = completion
                    )
                    else -> componentsAndDetailsViewModel.checkComponent(
                        productCode,
                        true,
                        onSuccess = { component ->
                            when (component) {
                                // A product code that resolves to no component ends with a bare
                                // Throwable passed to completion.
                                null -> completion(Throwable())
                                else -> componentsAndDetailsViewModel.addComponent(
                                    recognizedComponent = component,
                                    lastUnrecognizedCode = "",
                                    selectedStep = AccessPointComponentDTO.Type.CONTROL_BOARD,
                                    completion = completion
                                )
                            }
                        },
                        onError = completion
                    )
                }
            }
        }
        when (componentsAndDetailsViewModel.type) {
            null -> componentsAndDetailsViewModel.getInstallationStatus(forceLoadType = true, completion = ::function)
            else -> function()
        }
    }

    /**
     * Backend service used for insert, update and transformation calls; getAccessPoint fetches the
     * service from the factory again.
     */
    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService

    /**
     * Created on first access from whatever record `item` holds at that moment; later replacements
     * of `item` are not passed to it.
     */
    val connectivityViewModel by lazy {
        AccessPointEmptyViewModel(item, null)
    }

    /**
     * Built on first use, capturing the current `item`, the device returned by getBluetoothDevice
     * and connectivityViewModel. Values assigned after that point are not seen.
     */
    private val clearAllRTXUseCase: ClearAllRTXUseCase by lazy {
        ClearAllRTXUseCase(
            apis = ClearAllRTXDefaultAPIs(),
            sse = CommonDefaultSSE(),
            ble = DefaultBLEWithCustomDevice(
                accessPoint = item,
                forcedBleDevice = getBluetoothDevice(),
                connectivityViewModel = connectivityViewModel
            ),
            getSecurityPlugin = { it: AccessPoint -> MqttEndToEndSecurityPluginImpl.create(it) }
        )
    }

    /**
     * Runs the clear-all use case against the current `item` and the given installation uuidm;
     * requestBLE lets the caller carry out any BLE request the use case needs.
     */
    fun clearAll(uuidm: String?, completion: (RadioActionResult) -> Unit, requestBLE: (CommonRequestBLE) -> Unit) {
        clearAllRTXUseCase.execute(
            inputParameters = ClearAllRTXUseCase.InputParameters(
                accessPoint = item,
                installationUuidm = uuidm
            ),
            completion = completion,
            requestBLE = requestBLE
        )
    }

    /**
     * Sends the installation-completed notification. On success, the BLE status is forced to S02
     * and justInstalled is set. With an INSTALLED backend status, reloadState then yields
     * JUST_INSTALLED; state is reloaded on failure too.
     */
    fun notifyInstallationCompleted(completion: (Throwable?) -> Unit) {
        fun function() {
            componentsAndDetailsViewModel.notifyInstallationCompleted { e ->
                if (e == null) {
                    this.bleAccessPoint.status = JWBleAccessPoint.AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE
                    this.justInstalled = true
                }
                this.reloadState()
                completion(e)
            }
        }
        // A record being turned smart first reports the transformation with its BLE identity. This
        // requires `item` to have a backend id, or `!!` throws. The response replaces and caches
        // `item` before completion is notified; if this first call fails, completion receives that
        // error and the notification is never sent.
        if (componentsAndDetailsViewModel.transformingToSmart == true) {
            AccessPointRequest.Builder()
                .deviceId(scDeviceId)
                .accessId(accessPointUUID)
                .accessIdx(accessPointIdx)
                .brand(accessPointManufacturer.toManufacturer())
                .category(bleAccessPoint.category?.toCategoryType().let { category ->
                    when (category) {
                        null -> null
                        else -> category.toCategoryType()
                    }
                })
                .boardType(bleAccessPointInfo?.board)
                .configuration(bleAccessPointInfo?.configuration)
                .firmware(bleAccessPointInfo?.firmware)
                .hardware(bleAccessPointInfo?.hardware)
                .mobileId(SCSecKeysManager.mobileId)
                .build().let { body ->
                    accessPointService.notifyNonSmartTransformedToSmart(item.scId!!, body)
                }.handleCall(
                    {
                        item = it.item.toAccessPointDetails()
                        AccessPointStatusSynchronizer.cache(item)
                        componentsAndDetailsViewModel.setAccessPoint(item) {}
                        function()
                    },
                    {
                        reloadState()
                        completion(it)
                    }
                )
        } else {
            function()
        }
    }

    /**
     * Refetches the record by backend id, which must be set. Completion is called without
     * arguments on both success and failure, so callers cannot tell them apart, and state is not
     * reloaded here.
     */
    fun getAccessPoint(completion: () -> Unit) {
        JWServicesFactory.AccessAutomation.accessPointService.getAccessPoint(item.scId!!).handleCall(
            {
                item = it.item.toAccessPointDetails()
                completion()
            },
            {
                completion()
            }
        )
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in the Parcel constructor. The record is stored as
     * Gson JSON, and the booleans are stored as strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(bleAccessPoint, flags)
            writeString(SCBundleUtils.gson.toJson(item))
            writeParcelable(bleAccessPointInfo, flags)
            writeString(scDeviceId)
            writeString(justInstalled.toString())
            writeString(replaceable.toString())
            writeString(replaced.toString())
        }
    }
}
