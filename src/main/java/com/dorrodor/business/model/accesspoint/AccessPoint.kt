/*
 * Models an automation access point (door, gate, barrier and similar) as a mutable bag of
 * properties filled from API data, plus derived queries about maintenance, pairing, permissions,
 * firmware and display. Identity-related answers are not stored but recomputed on each call. These
 * include the whitelist, the own uuidm and maintenance ownership, built from the whitelisted-user
 * DAO keyed by scId and from the current user and mobile ids in SCSecKeysManager, so they change
 * as that data changes. Many answers branch on AvailableFeaturesChecker.isInstallerMode, giving
 * installer and end-user views of the same object. Nested enums and small data classes describe
 * category, typology and accessories, and the top-level extensions turn either an AccessPoint or
 * an AccessPointDTO into a drawable id, preferring the typeIcon string over the category and
 * typology enums.
 */
package com.dorrodor.business.model.accesspoint

import android.content.Context
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.common.whitelabel.model.style.WLColors
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointTypeDTO
import com.brivemex.sdk.ble.accessautomation.device.JWAccessAutomationBleDevice
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.mappers.toWhitelistedUser
import com.dorrodor.business.model.address.AddressInformation
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.business.model.installer.Site
import com.dorrodor.business.model.user.User
import com.dorrodor.database.DataBase
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.utils.AccessPointPermissionsManager
import com.dorrodor.utils.AvailableFeaturesChecker
import com.dorrodor.utils.SCColor
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.Settings
import org.joda.time.DateTime
import java.io.Serializable
import java.lang.reflect.Field
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toTypologyType
import java.util.Locale

/**
 * scId is forwarded to AddressInformation along with a null second argument; an instance built
 * with no arguments has no scId, so the whitelist-based lookups below return empty lists or null.
 */
open class AccessPoint(scId: String? = null) : AddressInformation(scId, null) {
    var name: String? = null

    /**
     * Takes the first non-null of typeDescription and otherType; only when both are null does it
     * compose boardType and configuration through getDescription, so an empty typeDescription
     * still wins.
     */
    val description: String?
        get() = typeDescription ?: otherType ?: getDescription(boardType, configuration)

    var warrantyAP: String? = null
    var warrantyEnd: Boolean? = null
    var notes: String? = null
    var hasWizard = false
    var typeIcon: String? = null
    var smartCommands: SmartCommands? = null

    var firmware: String? = null

    var place: Place? = null
    var site: Site? = null
    var cameraLink: String? = null
    var canEnduserInstall: Boolean? = null
    var cameraUsername: String? = null
    var cameraPassword: String? = null

    var userHE: User? = null
    var installer: User? = null

    var isInstallerPaired: Boolean? = null
    var isEndUserPending: Boolean? = null
    var isInstallerPending: Boolean? = null
    open var isOnline = false

    var isApBlocked: Boolean? = null
    var isPairedWithEndUser: Boolean? = null
    var isDeviceBlocked = false
    /**
     * True only when a device is attached and it reports itself blocked; the isDeviceBlocked field
     * of this class plays no part in it.
     */
    fun isDeviceBlockedByUpdate() = device?.isDeviceBlocked ?: false

    open var maintenanceStatus: AccessPointDTO.MaintenanceStatus? = null

    /**
     * Overwrites all five maintenance fields unconditionally, so a null argument clears the stored
     * value; contrast updateMaintenanceFieldsFromEvent, which keeps details it cannot refresh.
     */
    fun updateMaintenanceFieldsFromAPI(newUuidm: String?, maintenanceStatus: AccessPointDTO.MaintenanceStatus?, isMaintenanceUuidmOfMyWhitelist: Boolean?, maintenanceUserName: String?, maintenanceMobileName: String?) {
        this.maintenanceStatus = maintenanceStatus
        this.maintenanceUuidm = newUuidm
        this.isMaintenanceUuidmOfMyWhitelist = isMaintenanceUuidmOfMyWhitelist
        this.maintenanceUserName = maintenanceUserName
        this.maintenanceMobileName = maintenanceMobileName
    }

    /**
     * Handles an update that carries only the maintainer uuidm and status. The user name, mobile
     * name and whitelist flag describe the previous maintainer, so they are kept when the uuidm is
     * unchanged and cleared when it differs: uuidm A to B resets all three to null, A to A leaves
     * them. The old value must be read before the assignment below, or the comparison would always
     * see equal ids.
     */
    fun updateMaintenanceFieldsFromEvent(newUuidm: String?, maintenanceStatus: AccessPointDTO.MaintenanceStatus?) {
        val oldUuidm = this.maintenanceUuidm
        this.maintenanceStatus = maintenanceStatus
        this.maintenanceUuidm = newUuidm
        if (oldUuidm != newUuidm) {
            this.isMaintenanceUuidmOfMyWhitelist = null
            this.maintenanceUserName = null
            this.maintenanceMobileName = null
        }
    }

    /**
     * Identifier of the key holding maintenance; isInMaintenanceByMe compares it with getMyUuidm
     * to decide whether this mobile is the maintainer.
     */
    open var maintenanceUuidm: String? = null
    var maintenanceUserName: String? = null
    var maintenanceMobileName: String? = null
    var isMaintenanceUuidmOfMyWhitelist: Boolean? = null

    var lastConnectionOn: DateTime? = null
    var cyclesNumber: Long? = null
    var totalCyclesNumber: Long? = null
    var isSmart = false
    var nonSmartType: String? = null
    var logicalStatus: Int? = null
    var scLogicalStatusEditableValue: String? = null

    var currentPeople: Int? = null
    var maxPeople: Int? = null
    var inAlarm = false
    var inError = false
    var disabled = false

    fun isInError() = inError
    fun isInAlarm() = inAlarm
    fun isDisabled() = disabled
    val isInError @JvmName("inErrorProp") get() = isInError()
    val isInAlarm @JvmName("inAlarmProp") get() = isInAlarm()
    val isDisabled @JvmName("disabledProp") get() = isDisabled()
    val isInMaintenance @JvmName("inMaintenanceProp") get() = isInMaintenance()
    val isInMaintenanceByMe @JvmName("inMaintenanceByMeProp") get() = isInMaintenanceByMe()
    val isInMaintenanceByMeOnOtherDevice @JvmName("inMaintenanceByMeOnOtherDeviceProp") get() = isInMaintenanceByMeOnOtherDevice()
    val isDeviceBlockedByUpdate @JvmName("deviceBlockedByUpdateProp") get() = isDeviceBlockedByUpdate()
    val myUuidm @JvmName("myUuidmProp") get() = getMyUuidm()
    val myWhitelistedUser @JvmName("myWhitelistedUserProp") get() = getMyWhitelistedUser()
    val whitelist @JvmName("whitelistProp") get() = getWhitelist()
    val maintainerFullName @JvmName("maintainerFullNameProp") get() = getMaintainerFullName()
    val maintainanceMobileName @JvmName("maintainanceMobileNameProp") get() = getMaintainanceMobileName()

    var accessIdx = 0
    var accessId: String? = null

    var radioInfo: RadioInfo? = null

    var scTypeId: String? = null
    var boardType: String? = null
    var configuration: String? = null

    var serialNumber: String? = null
    var progressiveIndex: Int? = null

    var automaticRemoteControl = false

    var checkDistanceOnRemoteControl = false

    var maximumDistanceOnRemoteControl: Int? = null

    var archive: Archive? = null

    var isInstallerOrganization: Boolean? = null

    var installationDate: DateTime? = null

    var installationStatus: AccessPointInstallationStatusDTO.InstallationStatus? = null

    var typeDescription: String? = null

    var otherType: String? = null

    var timerProfileStatus: TimerStatus? = null

    var defaultPictureIndex: Int? = null

    var device: Device? = null

    var pictures: List<String> = listOf()

    open var modfun : Int? = null

    var amIReadOnly = false

    var documents : List<String>? = null

    var permissions: List<WhitelistedUser.Permission>? = null

    var manufacturer: Manufacturer = Manufacturer.UNKNOWN

    var category: Category = Category.UNKNOWN

    var typology: Typology = Typology.NONE

    var motors: List<Motor> = listOf()

    var poleLength: ValueMeasure? = null

    var wallWidth: ValueMeasure? = null
    var wallHeight: ValueMeasure? = null
    var passageWidth: ValueMeasure? = null
    var passageHeight: ValueMeasure? = null
    var bollardDistance: ValueMeasure? = null
    var gapWidth: ValueMeasure? = null
    var numberFixedDoors: Double? = null
    var numberMovingDoors: Double? = null
    var movingDoorWeight: ValueMeasure? = null

    var travelDirection: Double? = null
    /**
     * Needs the configuration string exactly as written, case and spaces included; any other
     * spelling gives false.
     */
    val isMulticomWith2Outs: Boolean
        get() = category == Category.MULTICOM && configuration == "2IN - 2OUT"

    var glassType: String? = null
    var accessories: List<AuxAccessory> = listOf()

    var hardware: String? = null

    var pendingParametersToSaveDuringMaintenance: Boolean = false
    var sendAndSaveTogether: Boolean = false

    var firmwareUpdateStatus: AccessPointDTO.FirmwareUpdateStatus? = null
    var newFirmwareBoardAvailable = false
    var newFirmwareAccessoryAvailable = false
    var newFirmwareBoardMandatory = false
    var newFirmwareAccessoryMandatory = false
    /**
     * True if either the attached device or the access point itself reports an update, as computed
     * by the two properties below.
     */
    val isNewFirmwareAvailable get() = isNewFirmwareAvailableForDevice || isNewFirmwareAvailableForAccessPoint
    val isNewFirmwareAvailableForDevice get() = device?.isNewFirmwareAvailable() == true
    /**
     * Mandatory when the attached device is blocked by an update or the board-mandatory flag is
     * set.
     */
    val isNewFirmwareMandatory get() = isDeviceBlockedByUpdate() || newFirmwareBoardMandatory
    /**
     * Installer mode looks at the board and accessory availability flags; end-user mode ignores
     * those flags and treats only a PENDING_APPROVAL update status as available.
     */
    val isNewFirmwareAvailableForAccessPoint get() = if (AvailableFeaturesChecker.isInstallerMode) newFirmwareBoardAvailable || newFirmwareAccessoryAvailable else firmwareUpdateStatus == AccessPointDTO.FirmwareUpdateStatus.PENDING_APPROVAL

    var activeLogicalInputs: List<Int> = listOf()
    var activePhysicalInputs: List<Int> = listOf()
    var activeOutputs: List<Int> = listOf()
    var subscribedSecurityBus2Easy: List<Int> = listOf()
    var subscribedCommandBus2Easy: List<Int> = listOf()
    var subscribedIntercom: List<Int> = listOf()
    var subscribedEncoders: List<Int> = listOf()

    // Reads a declared field of this class through reflection, by its name
    open fun getValueByName(name: String?): Any? {
        val field: Field
        var value: Any? = null
        try {
            if (name == null) return null
            // getDeclaredField only sees fields declared on the runtime class itself, not
            // inherited ones; a missing name or an access failure is printed and yields null, the
            // same result as a null name.
            field = this::class.java.getDeclaredField(name)
            // Required because Kotlin backing fields are private on the JVM.
            field.isAccessible = true
            value = field.get(this)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return value
    }

    var components: List<AccessPointComponent> = ArrayList()

    /**
     * Starts as 32 null slots, so indexes 0 to 31 can be read before any value is set; the list is
     * mutable so single slots can be updated in place.
     */
    var inputs: MutableList<Boolean?> = arrayOfNulls<Boolean>(32).toMutableList()

    var outputs: MutableList<Boolean?> = arrayOfNulls<Boolean>(32).toMutableList()

    /**
     * Matches a scanned BLE device to this access point: it must be an access automation device,
     * this point needs a device and must not be disabled, and the scanned installationCode must
     * equal the stored device serial number.
     */
    fun isEquals(bluetoothDevice: JWBleDevice): Boolean {
        if (bluetoothDevice !is JWAccessAutomationBleDevice) return false
        if (device == null) return false
        return (!disabled && bluetoothDevice.installationCode == device?.serialNumber)
    }

    override fun toString(): String {
        // A null name gives an empty string, never the text "null".
        return name ?: ""
    }

    /**
     * On top of the parent's handling, stores the query as name, so isFilledIn can pass with
     * whatever text was entered.
     */
    override fun setupFromUnsuccessfulQuery(query: String?) {
        super.setupFromUnsuccessfulQuery(query)
        name = query
    }

    override fun isFilledIn(): Boolean {
        // Needs a non-blank name and an address that is either valid or entirely null.
        return !name.isNullOrBlank() && (isValidAddress() || isNullAddress())
    }

    /**
     * With useSameAddress the address is not checked, so a point named "Main gate" with a
     * half-filled address passes; without it the result equals isFilledIn().
     */
    fun isFilledIn(useSameAddress: Boolean): Boolean {
        if (useSameAddress) {
            return !name.isNullOrBlank()
        }
        return !name.isNullOrBlank() && (isValidAddress() || isNullAddress())
    }

    val isCameraAvailable: Boolean
        get() = !cameraLink.isNullOrBlank()

    val finalLogicalStatus: LogicalStatus?
        get() = LogicalStatus.from(logicalStatus, category)

    /**
     * Outside installer mode this is always true. With skipPending the end user must also be
     * explicitly not pending, and isEndUserPending null counts as pending: paired=true with
     * pending=null gives false. With skipPending=false, paired=true alone is enough.
     */
    fun isPairedWithEndUser(skipPending: Boolean = true): Boolean {
        if (!AvailableFeaturesChecker.isInstallerMode) {
            return true
        }
        return if (skipPending) {
            isPairedWithEndUser == true && isEndUserPending == false
        } else {
            isPairedWithEndUser == true
        }
    }

    fun getWhitelist(): List<WhitelistedUser> {
        // A null scId and a null DAO result both give an empty list; each call queries the DAO and
        // maps the rows anew, so reading several derived properties repeats the query.
        return scId?.let { DataBase.whitelistedUserDAO.getAllByScAccessPointId(it)?.map { whitelistedUserDbO -> whitelistedUserDbO.toWhitelistedUser() } ?: listOf() } ?: listOf()
    }

    fun iAmEndUserOwner() = getMyWhitelistedUser()?.permissions?.contains(WhitelistedUser.Permission.END_USER_MANAGER) == true
    fun iAmInstallerManager() = getMyWhitelistedUser()?.permissions?.contains(WhitelistedUser.Permission.INSTALLER_MANAGER) == true
    /**
     * Installer mode checks INSTALLER_MANAGER and end-user mode checks END_USER_MANAGER;
     * END_USER_FULL_MANAGER alone does not qualify here.
     */
    fun iAmEndUserOwnerOrInstallerManager() = if (AvailableFeaturesChecker.isInstallerMode) iAmInstallerManager() else iAmEndUserOwner()
    fun iAmEndUserFullManager() = getMyWhitelistedUser()?.permissions?.contains(WhitelistedUser.Permission.END_USER_FULL_MANAGER) == true

    /**
     * Takes, from the current user's key entries, the first whose mobileId matches this mobile and
     * that has no browserId, so browser-bound keys are skipped; null when the user is not
     * whitelisted or has no such key.
     */
    fun getMyUuidm(): String? {
        return getMyWhitelistedUser()?.uuidmAndPublicKeys?.firstOrNull {
            it.mobileId == SCSecKeysManager.getMobileId() && it.browserId == null
        }?.uuidm
    }

    /**
     * Matches scUserId against the logged-in user id; if several rows match, the first in DAO
     * order wins.
     */
    fun getMyWhitelistedUser(): WhitelistedUser? {
        return getWhitelist().firstOrNull {
            it.scUserId == SCSecKeysManager.getUserId()
        }
    }

    /**
     * Counts as maintenance only if the permissions manager allows viewing the logical status and
     * the status is set and is neither WORKING nor MAINTENANCE_PENDING. Evaluation stops at the
     * first false term, so without the permission the status is never examined.
     */
    fun isInMaintenance(): Boolean {
        return AccessPointPermissionsManager(this).can(AccessPointPermissionsManager.Action.VIEW_LOGICAL_STATUS) &&
                maintenanceStatus != null &&
                maintenanceStatus != AccessPointDTO.MaintenanceStatus.WORKING &&
                maintenanceStatus != AccessPointDTO.MaintenanceStatus.MAINTENANCE_PENDING
    }

    /**
     * The null check on maintenanceUuidm stops a false match when both it and getMyUuidm are null.
     */
    fun isInMaintenanceByMe() = isInMaintenance() && maintenanceUuidm != null && (maintenanceUuidm == getMyUuidm())

    /**
     * Checks run in order. Not being in maintenance, or being maintained from this mobile, gives
     * false. Otherwise a true server flag decides. Otherwise the current user's own keys are
     * searched for one that holds maintenance on a different mobile and is not browser-bound, so a
     * false or null flag still falls through to this local search.
     */
    fun isInMaintenanceByMeOnOtherDevice(): Boolean {
        if (!isInMaintenance()) return false
        if (isInMaintenanceByMe()) return false

        if (isMaintenanceUuidmOfMyWhitelist == true) return true

        // Match with endUser
        return ((getMyWhitelistedUser()?.uuidmAndPublicKeys ?: emptyList()).any {
            it.uuidm == maintenanceUuidm && it.mobileId != SCSecKeysManager.getMobileId() && it.browserId == null
        })
    }

    fun getMaintainerFullName(): String? {
        // Prefers the name supplied with the maintenance data; when it is absent and this mobile
        // is the maintainer, uses the full name of the user stored in Settings; otherwise null.
        return maintenanceUserName ?: if (isInMaintenanceByMe()) Settings.get(SCApplication.getStaticInstance().applicationContext).user?.fullName else null
    }

    fun getMaintainanceMobileName(): String? {
        // Same fallback as getMaintainerFullName, using this mobile's name from SCSecKeysManager.
        return maintenanceMobileName ?: if (isInMaintenanceByMe()) SCSecKeysManager.getMobileName() else null
    }

    val isRemoved: Boolean
        get() = installationStatus == AccessPointInstallationStatusDTO.InstallationStatus.REMOVED

    fun getLocalizedLogicalStatus(context: Context): String? {
        return LogicalStatus.getLogicalStatusLabel(this, context)
    }

    fun getLocalizedModfun(context: Context): String? {
        // Reads modfun from AccessPointStatusSynchronizer's last state for this point, not from
        // the modfun field, and returns null when that state has none.
        val modfun = AccessPointStatusSynchronizer.last(this).modfun ?: return null
        return LogicalStatus.getModfunLabel(modfun, context)
    }

    /**
     * Without a list of valid codes the result is "-"; if no accessory passes validation, a
     * localized no-accessories label is returned; otherwise each accessory reads as type and
     * firmware, e.g. "X (1.2), Y (3.0)" for two accessories.
     */
    fun getAccessoriesLocalizedDescription(context: Context, validCodeAndFirmwares: CodeAndFirmwares?): String {
        if (validCodeAndFirmwares == null) return "-"
        val accessories = getValidatedAccessories(this.accessories, validCodeAndFirmwares.list)
        return if (accessories.isEmpty()) {
            JWLocalizer.get(R.string.common_label_withoutAccessories, context)
        } else {
            accessories.joinToString(", ") { "${it.localizedDescription} (${it.firmwareVersion})" }
        }
    }

    fun areRadioTransmittersSupported() = radioInfo?.hasRadio == true

    val isInArchive: Boolean
        get() = if (AvailableFeaturesChecker.isInstallerMode) {
            archive?.isArchivedByInstaller == true
        } else {
            archive?.isArchivedByEndUser == true
        }

    /**
     * && binds tighter than ||, so this reads: installer mode, or end-user installation enabled
     * and this point allowing it with canEnduserInstall true.
     */
    val isInstallationAllowed: Boolean get() = AvailableFeaturesChecker.isInstallerMode || AvailableFeaturesChecker.isInstallationFromEndUserAllowed && (canEnduserInstall == true)

    companion object {
        // Smart types use their description when it is non-null and non-empty, else boardType and
        // configuration combined; non-smart types return configuration alone, even if it is null.
        fun getDescription(accessPointType: AccessPointTypeDTO): String? {
            return if (accessPointType.isSmart) {
                if (accessPointType.description != null && accessPointType.description != "") {
                    accessPointType.description
                } else {
                    getDescription(accessPointType.boardType, accessPointType.configuration)
                }
            } else {
                accessPointType.configuration
            }
        }

        // Values that are equal ignoring case collapse to boardType, so "ABC" and "abc" give
        // "ABC", and two nulls give null. Otherwise nulls become empty strings before joining with
        // a space, so "ABC" and null give "ABC " with a trailing space.
        fun getDescription(boardType: String?, configuration: String?): String? {
            return if (boardType.equals(configuration, ignoreCase = true)) {
                boardType
            } else listOf(boardType ?: "", configuration ?: "").joinToString(" ")
        }

        // Builds a point with no scId, flagged smart.
        fun createSmart() = AccessPoint().apply { isSmart = true }

        // The DOOR and GATE branches each list every Typology value plus null, so they are
        // exhaustive, and a new Typology value must be added to both. MULTICOM shows the bollard
        // icon only for BOLLARD typology; MULTIUSE, UNKNOWN and a null category get the device key
        // icon.
        fun getIconResId(category: Category?, typology: Typology?): Int {
            return when (category) {
                Category.DOOR -> when (typology) {
                    null, Typology.NONE, Typology.SLIDING, Typology.GENERIC, Typology.NEUTRAL, Typology.BARRIER -> R.drawable.ic_door_sliding
                    Typology.SWING, Typology.TILTING, Typology.SECTIONAL, Typology.BALANCED, Typology.BOLLARD -> R.drawable.ic_door_hinged
                    Typology.FOLDING -> R.drawable.ic_door_folding
                    Typology.REVOLVING -> R.drawable.ic_door_revolving
                }

                Category.GATE -> when (typology) {
                    null, Typology.NONE, Typology.SLIDING, Typology.NEUTRAL -> R.drawable.ic_gate_sliding
                    Typology.SWING, Typology.TILTING, Typology.SECTIONAL, Typology.BALANCED, Typology.BOLLARD, Typology.FOLDING, Typology.REVOLVING, Typology.GENERIC, Typology.BARRIER -> R.drawable.ic_gate_hinged
                }

                Category.BARRIER -> R.drawable.ic_barrier
                Category.GARAGE -> R.drawable.ic_garage
                Category.BOLLARD -> R.drawable.ic_bollard
                Category.MULTICOM -> when (typology) {
                    Typology.BOLLARD -> R.drawable.ic_bollard  // Case of multicom bollard
                    else -> R.drawable.ic_multicom
                }
                else -> R.drawable.ic_device_key
            }
        }

        // Keeps accessories whose code and parsed firmware match some valid entry, in their
        // original order and without merging duplicates. Firmware is compared as a Double, so
        // "1.20" matches a valid 1.2. An accessory with a null code is dropped, and one whose
        // firmware does not parse matches only a valid entry with a null firmwareVersion. A null
        // valid list gives an empty result.
        fun getValidatedAccessories(notValidatedAccessories: List<AuxAccessory>, validCodeAndFirmwares: List<CodeAndFirmware>?): List<AuxAccessory> {
            if (validCodeAndFirmwares == null) return emptyList()
            return notValidatedAccessories.map { Pair(it, CodeAndFirmware.fromAuxAccessory(it)) }
                    .filter { pair ->
                        validCodeAndFirmwares.any { auxAccessoryDbO ->
                            val firmware = pair.second
                            return@any (firmware != null && auxAccessoryDbO.code == firmware.code && auxAccessoryDbO.firmwareVersion == firmware.firmwareVersion)
                        }
                    }
                    .map {
                        return@map it.first
                    }
        }
    }

    class ValueMeasure(var um: String? = null, var value: Double? = null) : Serializable

    /**
     * Offers the same by-name reflection lookup as the outer class, over doorWidth, doorHeight and
     * doorWeight.
     */
    data class Motor(val doorWidth: ValueMeasure?, val doorHeight: ValueMeasure?, val doorWeight: ValueMeasure?) : Serializable {
        fun getValueByName(name: String?): Any? {
            val field: Field
            var value: Any? = null
            try {
                if (name == null) return null
                field = this::class.java.getDeclaredField(name)
                field.isAccessible = true
                value = field.get(this)
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            return value
        }
    }

    enum class Category(val labelResId: Int) : Serializable {
        DOOR(R.string.common_label_DOOR),
        GATE(R.string.common_label_GATE),
        BARRIER(R.string.common_label_BARRIER),
        GARAGE(R.string.common_label_GARAGE),
        BOLLARD(R.string.common_label_BOLLARD),
        MULTICOM(R.string.common_label_MULTICOM),
        MULTIUSE(R.string.common_label_MULTIUSE),
        UNKNOWN(R.string.accessPoint_category_unknown);
    }

    enum class Typology(val labelResId: Int) : Serializable {
        NONE(R.string.common_label_NONE),
        SWING(R.string.common_label_SWING),
        SLIDING(R.string.common_label_SLIDING),
        TILTING(R.string.common_label_TILTING),
        SECTIONAL(R.string.common_label_SECTIONAL),
        FOLDING(R.string.common_label_FOLDING),
        BALANCED(R.string.common_label_BALANCED),
        REVOLVING(R.string.common_label_REVOLVING),
        BARRIER(R.string.common_label_BARRIER),
        BOLLARD(R.string.common_label_BOLLARD),
        GENERIC(R.string.common_label_GENERIC),
        NEUTRAL(R.string.common_label_NEUTRAL);
    }

    enum class Manufacturer(val labelResId: Int) : Serializable {
        FAAC(R.string.manufacturer_faac),
        DAAB(R.string.manufacturer_daab),
        MAGNETIC(R.string.manufacturer_magnetic),
        ROSSI(R.string.manufacturer_rossi),
        UNKNOWN(R.string.manufacturer_unknown);
    }

    /**
     * Holds a separate archive flag per role; isInArchive picks the one for the current mode.
     */
    open class Archive(val isArchivedByEndUser: Boolean?, val isArchivedByInstaller: Boolean?) : Serializable

    data class RadioInfo(val hasRadio: Boolean, val dataStatus: DataStatus?, val lastRtxReceived: Int?,
                         val radioType: RadioType, val maxRtx: Int?, val maxIdxOnAp: Int?, val sitecodes: List<String>
    ) : Serializable

    data class SmartCommands(val geofenceCommand: Int?, val smartOpen: Int?, val smartClose: Int?) : Serializable

    enum class DataStatus {
        ACTIVE, PENDING, NOT_SUPPORTED, DELETE, OTHER
    }

    data class AuxAccessory(val code: String?, val type: String?, val description: String?, val firmwareVersion: String?) : Serializable {
        /**
         * Uses type, not description, and an empty string when type is null.
         */
        val localizedDescription: String
            get() = type ?: ""
    }

    /**
     * inversed swaps which color goes where: ONLINE and OFFLINE draw a white icon on their color,
     * while NON_SMART draws an icon in its color on white.
     */
    enum class RealTimeStatus(val labelResId: Int, val color: WLColors.WLColorInterface, val inversed: Boolean) {
        ONLINE(0, SCColor.scGreen, false),
        OFFLINE(0, SCColor.scPrimary, false),
        NON_SMART(0, SCColor.scPrimary, true);

        val colorForIcon: WLColors.WLColorInterface get() = if (inversed) color else SCColor.scWhite
        val colorForBackground: WLColors.WLColorInterface get() = if (inversed) SCColor.scWhite else color
    }

    data class CodeAndFirmwares(val list: List<CodeAndFirmware>)

    data class CodeAndFirmware(val code: String, val firmwareVersion: Double?) {
        companion object {
            /**
             * The elvis return inside the argument list aborts construction, so a null code yields
             * null, while an unparsable firmware string only becomes a null firmwareVersion.
             */
            fun fromAuxAccessory(accessory: AuxAccessory): CodeAndFirmware? {
                return CodeAndFirmware(
                        code = accessory.code ?: return null,
                        firmwareVersion = accessory.firmwareVersion?.toDoubleOrNull(),
                )
            }
        }
    }
}

// typeIcon is expected as "<category>_<typology>"
private fun getCategoryAndTypologyIconResId(typeIcon: String): Int {
    // Only the first two underscore-separated parts are used; extra parts are ignored and missing
    // ones become empty strings.
    val split = typeIcon.split("_")
    val category = split.getOrNull(0) ?: ""
    val typology = split.getOrNull(1) ?: ""
    // The category is compared case-sensitively, while only the typology is upper-cased, so
    // "INDUSTRIALDOOR_sliding" gives the industrial sliding icon; an unrecognised typology under
    // these two categories gets the multiuse icon.
    return when (category) {
        "INDUSTRIALDOOR", "NEUTRAL" -> when (typology.uppercase(Locale.ROOT)) {
            "SLIDING" -> R.drawable.ic_industrialdoor_sliding
            "FOLDING" -> R.drawable.ic_industrialdoor_folding
            "SWING" -> R.drawable.ic_industrialdoor_swing
            else -> R.drawable.ic_multiuse
        }
        else -> {
            // Looked up by exact DTO enum name; no match gives null, which getIconResId maps to
            // the device key icon.
            val apCategory = AccessPointDTO.Category.values()
                .firstOrNull { it.name == category }?.toCategoryType()

            // The lowercase aliases hinged and rotary map straight to SWING and BALANCED; any
            // other typology must equal a DTO enum name exactly, otherwise it is null and the
            // category's null-typology icon applies.
            val apTypology = when (typology) {
                "hinged" -> AccessPoint.Typology.SWING
                "rotary" -> AccessPoint.Typology.BALANCED
                else -> AccessPointDTO.Typology.values()
                    .firstOrNull { it.name == typology }
                    ?.toTypologyType()
            }

            AccessPoint.getIconResId(apCategory, apTypology)
        }
    }
}

/**
 * A present typeIcon always decides, since the parser returns an icon for any string; the category
 * and typology fallback runs only when typeIcon is null or the receiver itself is null.
 */
fun AccessPointDTO?.getIconResId(): Int {
    return this?.typeIcon?.let {
        getCategoryAndTypologyIconResId(it)
    } ?: AccessPoint.getIconResId(this?.category?.toCategoryType(), this?.typology?.toTypologyType())
}

/**
 * Same order as the DTO version but using the access point's own enums; a null receiver ends at
 * getIconResId(null, null), the device key icon.
 */
fun AccessPoint?.getIconResId(): Int {
    return this?.typeIcon?.let {
        getCategoryAndTypologyIconResId(it)
    } ?: AccessPoint.getIconResId(this?.category, this?.typology)
}
