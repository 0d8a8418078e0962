/*
 * Combines an access point found over Bluetooth (its index, access id, category, activation status
 * and optional board, firmware and hardware info) with the server record held in `item`, so the
 * installer can configure and register it. `reloadState` turns the BLE activation status and the
 * server installation status into a `ConfigureAccessPointState`. It runs after construction from a
 * server record or parcel, after edits, and after each save or completion step. `saveAccessPoint`
 * saves the site first, then inserts or updates the access point, caches it locally and reloads
 * the components view model. `notifyInstallationCompleted` may first report a non-smart to smart
 * change before completing. The instance is `Parcelable`: `writeToParcel` and the parcel
 * constructor must keep the same field order.
 */
package com.dorrodor.addaccesspoint.viewmodel

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.request.accesspoint.AccessPointRequest
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO.InstallationStatus
import com.brivemex.sdk.api.services.accessautomation.response.intervention.model.InterventionDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.ResponseMessage
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBLEAccessPointInfo
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.model.JWBleAccessPoint.AccessPointActivationStatus
import com.brivemex.sdk.ble.accessautomation.negotiation.business.message.response.rtx.GetRadioInfoResponsePayload
import com.dorrodor.SCApplication
import com.dorrodor.accesspoint.viewmodel.AccessPointEmptyViewModel
import com.dorrodor.addaccesspoint.adapter.AccessPointsViewPagerAdapter
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toAccessPointDetails
import com.dorrodor.business.mappers.toAccessPointParameter
import com.dorrodor.business.mappers.toAddressInformationRequest
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toDBAccessPoint
import com.dorrodor.business.mappers.toManufacturer
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.installer.Client
import com.dorrodor.business.model.installer.Site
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

import io.reactivex.rxjava3.core.Single

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

class ConfigureAccessPointViewModel : AccessPointEditItemViewModel, Parcelable, BleAccessPointInfoPreviewData {

    /**
     * BLE snapshot that supplies the index, access id, category and activation status;
     * `notifyInstallationCompleted` changes its status after a successful completion.
     */
    internal val bleAccessPoint: JWBleAccessPoint

    /**
     * The base class gets the server record, or a new smart access point when there is none.
     * `setAccessPoint` then fills the defaults and derives the state. Property initializers run
     * before this body, so `bleAccessPointInfo` is still null when `setAccessPoint` copies it.
     */
    constructor(bleAccessPoint: JWBleAccessPoint, apiAccessPoint: AccessPoint?) : super(
        accessPoint = apiAccessPoint ?: AccessPoint.createSmart()) {
        this.bleAccessPoint = bleAccessPoint
        setAccessPoint(apiAccessPoint)
    }

    /**
     * Used when there is no server record yet. The time zone id is matched against `timeZones`,
     * and an unknown or null id falls back to the device default. `setAccessPoint` and
     * `reloadState` are not called here, so `state` keeps its initial NOT_AVAILABLE until a later
     * reload.
     */
    constructor(bleAccessPoint: JWBleAccessPoint, timeZone: String?) : super(accessPoint = AccessPoint.createSmart()) {
        this.bleAccessPoint = bleAccessPoint
        deviceTimeZone = timeZones.firstOrNull { it.id == timeZone } ?: TimeZone.getDefault()
    }

    /**
     * Reads the values in the order `writeToParcel` writes them: BLE access point, JSON item, BLE
     * info, device id, then three booleans stored as strings. A null string reads as false. The
     * delegated constructor has already run `setAccessPoint`.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<JWBleAccessPoint>(JWBleAccessPoint::class.java.classLoader)!!,
        SCBundleUtils.gson.fromJson(parcel.readString(), AccessPoint::class.java)) {
        bleAccessPointInfo =
            parcel.readParcelable(JWBLEAccessPointInfo::class.java.classLoader)
        this.scDeviceId = parcel.readString()
        justInstalled = parcel.readString()?.toBoolean() ?: false
        replaceable = parcel.readString()?.toBoolean() ?: false
        replaced = parcel.readString()?.toBoolean() ?: false

        // The state is derived again because `justInstalled`, `replaceable` and `replaced` are
        // only restored after the delegated constructor has derived it once.
        componentsAndDetailsViewModel.installationStatus = this.item.installationStatus
        reloadState()
    }

    var context: Context? = null

    /**
     * Stays null until `reloadHasProgrammingParameters` succeeds; `itemInterface` reads null as
     * false.
     */
    private var hasProgrammingParameters: Boolean? = null
    /**
     * Read after a successful save: radio presence is reported only when this message carries a
     * `GetRadioInfoResponsePayload`.
     */
    internal var radioInfoMessage: ResponseMessage? = null
    internal var bleAccessPointInfo: JWBLEAccessPointInfo? = null
    internal var scDeviceId: String? = null
    /**
     * Set after a successful completion notification, so that INSTALLED maps to JUST_INSTALLED
     * instead of ALREADY_INSTALLED for statuses S02 and S03.
     */
    private var justInstalled = false

    /**
     * With status S01 and INSTALLED, either `replaceable` or `replaced` gives ALREADY_INSTALLED
     * instead of COMPLETED.
     */
    var replaceable = false
    var replaced = false

    /**
     * Returns null by default. It is called only once, when `clearAllRTXUseCase` is first built,
     * so it must be assigned before the first `clearAll`.
     */
    var getBluetoothDevice: () -> JWAccessAutomationBleDevice? = { null }
    private val accessPointService = JWServicesFactory.AccessAutomation.getAccessPointService()
    /**
     * Built from `item` on first access; later assignments to `item` do not rebuild it.
     */
    val connectivityViewModel: AccessPointEmptyViewModel by lazy {
        AccessPointEmptyViewModel(item, null)
    }

    var state = ConfigureAccessPointState.NOT_AVAILABLE

    override val isInstallation = true

    /**
     * Lazily captures `item`, the Bluetooth device and `connectivityViewModel` as they are at the
     * first `clearAll`.
     */
    private val clearAllRTXUseCase: ClearAllRTXUseCase by lazy {
        ClearAllRTXUseCase(
            apis = ClearAllRTXDefaultAPIs(),
            sse = CommonDefaultSSE(),
            ble = DefaultBLEWithCustomDevice(item, getBluetoothDevice.invoke(), connectivityViewModel),
            getSecurityPlugin = { MqttEndToEndSecurityPluginImpl.create(it) })
    }

    /**
     * Edits can change `item.onlyCreated` or the installation status, so the state is derived
     * again after the base class handles the edit.
     */
    override fun onDidEdit() {
        super.onDidEdit()
        reloadState()
    }

    // Derives the configuration state from the BLE activation status and the server installation status
    private fun reloadState() {
        // Example: S01 with INSTALLED and neither replace flag gives COMPLETED, and S02 with
        // INSTALLED after a completion gives JUST_INSTALLED. Any other installation status,
        // including null, gives NOT_STARTED for an item that was only created, otherwise
        // IN_PROGRESS.
        state = when (bleAccessPoint.status) {
            AccessPointActivationStatus.S00_NOT_ACTIVE -> ConfigureAccessPointState.NOT_AVAILABLE

            AccessPointActivationStatus.S01_ACTIVE_AND_AVAILABLE -> {
                when (componentsAndDetailsViewModel.installationStatus) {
                    InstallationStatus.INSTALLED -> {
                        if (replaceable || replaced) ConfigureAccessPointState.ALREADY_INSTALLED
                        else ConfigureAccessPointState.COMPLETED
                    }

                    InstallationStatus.IN_PROGRESS -> ConfigureAccessPointState.IN_PROGRESS

                    InstallationStatus.NOT_OWNED -> ConfigureAccessPointState.NOT_AVAILABLE

                    else -> if (item.onlyCreated) ConfigureAccessPointState.NOT_STARTED
                    else ConfigureAccessPointState.IN_PROGRESS
                }
            }

            // S02 and S03 map the same way; unlike S01, they use `justInstalled` and ignore the
            // replace flags.
            AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE -> when (componentsAndDetailsViewModel.installationStatus) {
                InstallationStatus.INSTALLED -> if (justInstalled) ConfigureAccessPointState.JUST_INSTALLED
                else ConfigureAccessPointState.ALREADY_INSTALLED

                InstallationStatus.IN_PROGRESS -> ConfigureAccessPointState.IN_PROGRESS

                InstallationStatus.NOT_OWNED -> ConfigureAccessPointState.NOT_AVAILABLE

                else -> if (item.onlyCreated) ConfigureAccessPointState.NOT_STARTED
                else ConfigureAccessPointState.IN_PROGRESS
            }

            AccessPointActivationStatus.S03_ACTIVE_WITH_ACCESS_ID_ERROR -> {
                when (componentsAndDetailsViewModel.installationStatus) {
                    InstallationStatus.INSTALLED -> if (justInstalled) ConfigureAccessPointState.JUST_INSTALLED
                    else ConfigureAccessPointState.ALREADY_INSTALLED

                    InstallationStatus.IN_PROGRESS -> ConfigureAccessPointState.IN_PROGRESS

                    InstallationStatus.NOT_OWNED -> ConfigureAccessPointState.NOT_AVAILABLE

                    else -> if (item.onlyCreated) ConfigureAccessPointState.NOT_STARTED
                    else ConfigureAccessPointState.IN_PROGRESS
                }
            }

            // S04 and S05 ignore the server installation status entirely.
            AccessPointActivationStatus.S04_NOT_ACTIVE_BUT_ALREADY_REGISTERED -> ConfigureAccessPointState.ALREADY_INSTALLED

            AccessPointActivationStatus.S05_NOT_AVAILABLE -> ConfigureAccessPointState.NOT_AVAILABLE
        }
    }

    /**
     * The BLE info is copied to the components view model even when no record is passed. A
     * non-smart server record marks the save as a transformation to smart.
     */
    fun setAccessPoint(apiAccessPoint: AccessPoint?) {
        componentsAndDetailsViewModel.bleAccessPointInfo = bleAccessPointInfo
        if (apiAccessPoint != null) {
            item = apiAccessPoint
            componentsAndDetailsViewModel.setAccessPoint(apiAccessPoint) {}
            componentsAndDetailsViewModel.transformingToSmart = !apiAccessPoint.isSmart
            componentsAndDetailsViewModel.installationStatus = apiAccessPoint.installationStatus
        }
        // Fills in an empty site, an empty client and the current time, so that saving and the
        // address forms never see them as null.
        if (item.site == null) item.site = Site()
        if (item.site?.client == null) item.site?.client = Client()
        if (item.installationDate == null) item.installationDate = DateTime.now()
        // A record that was only created and never saved uses the same address by default.
        if (item.scId == null && item.onlyCreated) useSameAddress = true
        reloadState()
    }

    /**
     * Example: index 3 with name "Gate" gives "#3: Gate"; a blank or null name gives "#3".
     */
    @get:Bindable
    val accessPointTitle get() =
        if (item.name.isNullOrBlank()) "#${bleAccessPoint.idx}"
        else "#${bleAccessPoint.idx}: ${item.name}"

    @get:Bindable
    val accessPointIdx get() = bleAccessPoint.idx

    @get:Bindable
    override val accessPointUUID get() = bleAccessPoint.accessId

    /**
     * Falls back to UNKNOWN until the BLE info has been read.
     */
    @get:Bindable
    override val accessPointManufacturer
        get() = bleAccessPointInfo?.manufacturer?.toManufacturer() ?: AccessPoint.Manufacturer.UNKNOWN

    @get:Bindable
    override val accessPointCategory
        get() = bleAccessPoint.category?.toCategoryType() ?: AccessPoint.Category.UNKNOWN

    @get:Bindable
    override val accessPointBoardType get() = bleAccessPointInfo?.board

    @get:Bindable
    override val accessPointConfiguration get() = bleAccessPointInfo?.configuration

    @get:Bindable
    override val accessPointFirmware get() = bleAccessPointInfo?.firmware

    @get:Bindable
    override val accessPointHardware get() = bleAccessPointInfo?.hardware

    override val isCategoryVisible get() = false
    override val isTypeVisible get() = false
    override val isTypologyVisible get() = false

    /**
     * Every getter reads the view model live, so the adapter sees new state and flags without this
     * object being replaced. An item is ready to be completed when it is not yet installed and the
     * components view model allows the notification.
     */
    override val itemInterface = object : AccessPointsViewPagerAdapter.ItemInterface() {
        override val state get() = this@ConfigureAccessPointViewModel.state
        override val replaceable get() = this@ConfigureAccessPointViewModel.replaceable
        override val replaced get() = this@ConfigureAccessPointViewModel.replaced
        override val accessPoint get() = this@ConfigureAccessPointViewModel.item
        override val title get() = this@ConfigureAccessPointViewModel.accessPointTitle
        override val category get() = this@ConfigureAccessPointViewModel.accessPointCategory
        override fun isReadyToBeCompleted() = !this@ConfigureAccessPointViewModel
            .componentsAndDetailsViewModel.isInstalled() && this@ConfigureAccessPointViewModel
            .componentsAndDetailsViewModel.canNotifyInstallationCompleted()

        override val hasProgrammingParameters get() = this@ConfigureAccessPointViewModel.hasProgrammingParameters == true
    }

    /**
     * The site is saved first, and its error stops the save. On success, the server response
     * replaces `item` and is stored in the local database. Radio presence and info are then
     * synchronised, site info and forms are reloaded, and the edit checker is reset.
     */
    override fun saveAccessPoint(willSaveComponentsAndDetails: Boolean, completion: (Throwable?) -> Unit) {
        saveSiteOrPlace { saveSiteError ->
            if (saveSiteError != null) {
                completion(saveSiteError)
                return@saveSiteOrPlace
            }

            // The installation date is sent as an ISO date-time in UTC, formatted with the app
            // locale.
            val body = AccessPointRequest.Builder()
                .id(item.scId)
                .mobileId(SCSecKeysManager.mobileId)
                .siteId(item.site?.scId)
                .name(item.name?.trim())
                .setAddressInformationRequest(item.toAddressInformationRequest())
                .installationDate(item.installationDate?.toString(ISODateTimeFormat.dateTime().withLocale(Settings.get(SCApplication.getStaticInstance().applicationContext).getAppLocale()).withZone(DateTimeZone.UTC)))
                .apply {
                    // When transforming to smart, the request carries the components being saved.
                    // Otherwise it carries the BLE identity fields: device id, access id, index,
                    // brand, category, board, configuration, firmware and hardware.
                    if (componentsAndDetailsViewModel.transformingToSmart) components(
                        componentsAndDetailsViewModel.getComponentsForNonSmartSave().map {
                            // Each component contributes its serial number, model, brand, type,
                            // server id and active flag.
                            InterventionDTO.ComponentDTO(
                                it.serialNumber,
                                it.model,
                                it.brand,
                                it.type,
                                null,
                                it.scId,
                                it.isActive,
                                null,
                            )
                        }.toTypedArray(),
                    )
                    else deviceId(scDeviceId)
                        .accessId(accessPointUUID)
                        .accessIdx(accessPointIdx)
                        .brand(accessPointManufacturer.toManufacturer())
                        .category(bleAccessPoint.category?.toCategoryType()?.toCategoryType())
                        .boardType(bleAccessPointInfo?.board)
                        .configuration(bleAccessPointInfo?.configuration)
                        .firmware(bleAccessPointInfo?.firmware)
                        .hardware(bleAccessPointInfo?.hardware)
                }
                .build()

            (if (item.scId == null) {
                // An item without a server id is inserted; one with an id is updated.
                accessPointService.insertAccessPoint(body)
            } else {
                // `scId` is non-null in this branch because the insert branch handles null.
                accessPointService.updateAccessPoint(item.scId!!, body)
            }).handleCall(
                onSuccess = {
                    item = it.item.toAccessPointDetails()

                    // save local
                    DataBase.accessPointDao.insertOrUpdate(item.toDBAccessPoint())
                    val radioMessage = radioInfoMessage
                    val radioInfoPayload = radioMessage?.payload as? GetRadioInfoResponsePayload
                    val hasTransmitters = radioInfoPayload != null && radioMessage != null
                    AccessPointStatusSynchronizer.updateRadioPresence(item, hasTransmitters)
                    radioInfoPayload?.let { AccessPointStatusSynchronizer.onAccessPointRadioInfo(item, it, radioMessage) }

                    if (item.site == null) item.site = Site()
                    if (item.site?.client == null) item.site?.client = Client()
                    loadSiteInfo()

                    didEditCheckerAccessPoint.reset()
                    if (!item.isSmart) componentsAndDetailsViewModel.reset()
                    reloadBoxForms()
                    if (willSaveComponentsAndDetails) {
                        // The caller will save the components and details itself, so the save
                        // finishes here.
                        completion(null)
                    } else {
                        // Otherwise the components view model is reloaded in installation mode for
                        // the new item, and the state is derived again only after that reload
                        // finishes.
                        componentsAndDetailsViewModel.isInstallation = true
                        componentsAndDetailsViewModel.setAccessPoint(item) {
                            reloadState()
                            completion(null)
                        }
                    }
                },
                onError = { error ->
                    completion(error)
                })

        }
    }

    /**
     * Falls back to the device id from the BLE session when the caller passes none.
     */
    override fun saveDeviceTimeZone(deviceId: String?, completion: (Throwable?) -> Unit) {
        super.saveDeviceTimeZone(deviceId ?: scDeviceId, completion)
    }

    /**
     * After the fields are saved, the components view model is reloaded for `item`, then the state
     * is derived again. A save error is passed on without reloading.
     */
    override fun saveAccessPointComponentsAndDetails(completion: (Throwable?) -> Unit) {
        componentsAndDetailsViewModel.saveFields { error ->
            if (error == null) {
                componentsAndDetailsViewModel.isInstallation = true
                componentsAndDetailsViewModel.setAccessPoint(item) {
                    reloadState()
                    completion(null)
                }
            } else {
                completion(error)
            }
        }
    }

    /**
     * Without a server id, this returns at once and leaves the flag unchanged. Otherwise the flag
     * is set inside `map`, only when the returned Single emits a response: true when any mapped
     * parameter is a programming parameter.
     */
    fun reloadHasProgrammingParameters():Single<Unit> {
        val accessPointId = item.scId ?: return Single.just(Unit)
        return accessPointService.getAccessPointParameters(accessPointId, 1, 0).map { response ->
            hasProgrammingParameters = response.page.items.map { parameterDTO ->
                parameterDTO.toAccessPointParameter(item)
            }.any { it.programming }
        }
    }


    /**
     * Clears every radio transmitter for the current item. The first call builds
     * `clearAllRTXUseCase` with whatever Bluetooth device `getBluetoothDevice` returns at that
     * moment.
     */
    fun clearAll(uuidm: String?, completion: (RadioActionResult) -> (Unit), requestBLE: (CommonRequestBLE) -> Unit) {

        val parameters = ClearAllRTXUseCase.InputParameters(
            accessPoint = item,
            installationUuidm = uuidm)

        clearAllRTXUseCase.execute(parameters, completion, requestBLE)
    }

    fun notifyInstallationCompleted(completion: (Throwable?) -> Unit) {
        // Completes the installation. Whether it succeeds or fails, the state is derived again
        // before `completion` runs.
        fun callback() {
            componentsAndDetailsViewModel.notifyInstallationCompleted { error ->
                if (error == null) {
                    // Locally marks the access point as active and not available, and sets
                    // `justInstalled`, so that an INSTALLED status then shows as JUST_INSTALLED.
                    bleAccessPoint.status = AccessPointActivationStatus.S02_ACTIVE_AND_NOT_AVAILABLE
                    justInstalled = true
                }
                reloadState()
                completion(error)
            }
        }
        // A transformation to smart must first be reported with the BLE identity fields; this
        // requires `item.scId`. On success, the response replaces `item`, is cached, and is pushed
        // to the components view model before completion. On error, completion is not attempted
        // and the error is returned after reloading the state.
        if (componentsAndDetailsViewModel.transformingToSmart) {
            AccessPointRequest.Builder()
                .deviceId(scDeviceId)
                .accessId(accessPointUUID)
                .accessIdx(accessPointIdx)
                .brand(accessPointManufacturer.toManufacturer())
                .category(bleAccessPoint.category?.toCategoryType()?.toCategoryType())
                .boardType(bleAccessPointInfo?.board)
                .configuration(bleAccessPointInfo?.configuration)
                .firmware(bleAccessPointInfo?.firmware)
                .hardware(bleAccessPointInfo?.hardware)
                .mobileId(SCSecKeysManager.mobileId)
                .build().also { body ->
                    accessPointService.notifyNonSmartTransformedToSmart(
                        item.scId!!,
                        body,
                    ).handleCall(
                        onSuccess = {
                            item = it.item.toAccessPointDetails()

                            // save local
                            AccessPointStatusSynchronizer.cache(item)
                            componentsAndDetailsViewModel.setAccessPoint(item) {}

                            callback()
                        },
                        onError = { error ->
                            reloadState()
                            completion(error)
                        },
                    )
                }
        } else callback()
    }


    /**
     * Fetches the server record again for `item.scId`, which must be set. On error, `item` stays
     * unchanged and `completion` is still called, with no error passed.
     */
    fun getAccessPoint(completion: () -> Unit) {
        JWServicesFactory.AccessAutomation.getAccessPointService().getAccessPoint(item.scId!!).handleCall(
            onSuccess = {
                item = it.item.toAccessPointDetails()
                completion()
            },
            onError = {
                completion()
            }
        )
    }

    /**
     * The order here must match the parcel constructor. Booleans are written as strings and read
     * back with `toBoolean`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(bleAccessPoint, flags)
        parcel.writeString(SCBundleUtils.gson.toJson(item))
        parcel.writeParcelable(bleAccessPointInfo, flags)
        parcel.writeString(scDeviceId)
        parcel.writeString(justInstalled.toString())
        parcel.writeString(replaceable.toString())
        parcel.writeString(replaced.toString())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild the view model from a parcel through the parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ConfigureAccessPointViewModel> {
        override fun createFromParcel(parcel: Parcel): ConfigureAccessPointViewModel {
            return ConfigureAccessPointViewModel(parcel)
        }

        override fun newArray(size: Int): Array<ConfigureAccessPointViewModel?> {
            return arrayOfNulls(size)
        }
    }

}
