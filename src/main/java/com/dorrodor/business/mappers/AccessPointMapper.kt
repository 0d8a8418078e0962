/*
 * Converts access point data between three shapes: backend DTOs, the business model the app works
 * with, and Realm records (the DB-prefixed classes) that keep it locally. Mapping from the backend
 * does not start empty: it loads the stored record by id and lays the DTO over it. Whether
 * device-sourced fields such as configuration, maintenance state or cycle counters come from the
 * backend depends on whether NegotiatorsPool reports a live connection to the device. Parameters,
 * commands, parameter groups and extra parameters follow the same DTO-to-model-to-record path,
 * with condition trees saved as JSON text through JWService.gsonWithDeserializers and parsed back
 * on read. The remaining functions translate enums between layers, and most of them send any value
 * they do not list to an UNKNOWN or NONE constant.
 */
package com.dorrodor.business.mappers

import com.google.android.gms.maps.model.LatLng
import com.brivemex.sdk.api.JWService
import com.brivemex.sdk.api.services.accessautomation.response.CourseDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommandDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommandForParameterGroupDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommandGroupDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointCommonDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointComponentWithRecognizedTypeDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDetailsDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointExtraParameterDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointExtraParameterDetailDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterGroupDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointPostInstallationFieldDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.ArchiveDTO
import com.brivemex.sdk.ble.common.device.JWBleDevice
import com.dorrodor.BuildConfig
import com.dorrodor.SCApplication
import com.dorrodor.business.AccessPointStatusSynchronizer
import com.dorrodor.business.NegotiatorsPool
import com.dorrodor.business.isConnected
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPointCommand
import com.dorrodor.business.model.accesspoint.AccessPointCommandForParameterGroup
import com.dorrodor.business.model.accesspoint.AccessPointCommandGroup
import com.dorrodor.business.model.accesspoint.AccessPointComponent
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.business.model.accesspoint.AccessPointParameterGroup
import com.dorrodor.business.model.accesspoint.AccessPointPostInstallationField
import com.dorrodor.business.model.accesspoint.SCAccessPointExtraParameter
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.database.DataBase
import com.dorrodor.database.model.DBAccessPoint
import com.dorrodor.database.model.DBAccessPointAuxAccessory
import com.dorrodor.database.model.DBAccessPointCommand
import com.dorrodor.database.model.DBAccessPointCommandForParameterGroup
import com.dorrodor.database.model.DBAccessPointCommandGroup
import com.dorrodor.database.model.DBAccessPointComponent
import com.dorrodor.database.model.DBAccessPointExtraParameter
import com.dorrodor.database.model.DBAccessPointExtraParameterDetail
import com.dorrodor.database.model.DBAccessPointExtraParameterKey
import com.dorrodor.database.model.DBAccessPointMotor
import com.dorrodor.database.model.DBAccessPointParameter
import com.dorrodor.database.model.DBAccessPointParameterGroup
import com.dorrodor.database.model.DBAccessPointParameterProperty
import com.dorrodor.database.model.DBAccessPointParameterValue
import com.dorrodor.database.model.DBRadioInfo
import com.dorrodor.radiotransmitters.mapping.toBusiness
import com.dorrodor.radiotransmitters.model.RadioType
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.TimerStatus
import com.dorrodor.utils.ConcatOperator
import com.dorrodor.utils.Operator

import io.realm.RealmList

/**
 * Maps each DTO on its own, so every element does its own stored-record lookup inside
 * toAccessPoint; an empty array gives an empty list.
 */
fun Array<AccessPointDTO>.toAccessPoints(): List<AccessPoint> = map { it.toAccessPoint() }

/**
 * Builds the business model from the backend on top of the locally stored record when one exists,
 * so any field this function does not assign keeps its stored value. With no stored record,
 * AccessPoint(id) is the base. mapAllFieldsFromBackend forces configuration and typeDescription to
 * come from the DTO whatever the device connection state.
 */
fun AccessPointCommonDTO.toAccessPoint(mapAllFieldsFromBackend: Boolean = false): AccessPoint {
    val existingAccessPoint = DataBase.accessPointDao.getByScId(this.id)
    // Converting the record first and then overwriting means every field assigned below replaces
    // the stored value even when the DTO holds null. Null checks keep the old value only for
    // lastConnectionOn, the configuration branches, site and the category case described below.
    val accessPoint = existingAccessPoint?.toAccessPoint() ?: AccessPoint(this.id)

    accessPoint.accessId = this.accessId
    // A missing index becomes 0 rather than null.
    accessPoint.accessIdx = this.accessIdx ?: 0
    accessPoint.name = this.name
    accessPoint.device = this.device?.toDevice()
    // A missing manufacturer becomes UNKNOWN, as does any backend value that toManufacturer does
    // not list.
    accessPoint.manufacturer = this.manufacturer?.toManufacturer() ?: AccessPoint.Manufacturer.UNKNOWN
    // A DTO category wins. Without one, the earlier value (stored, or the AccessPoint default) is
    // kept only when otherType is also null; otherwise the category becomes UNKNOWN. Example:
    // category null with otherType set gives UNKNOWN, while category null and otherType null keeps
    // a stored GATE as GATE.
    accessPoint.category = this.category?.toCategoryType() ?: if (this.otherType == null) accessPoint.category else AccessPoint.Category.UNKNOWN
    // A missing typology becomes NONE; unlike category, the stored typology is not kept.
    accessPoint.typology = this.typology?.toTypologyType() ?: AccessPoint.Typology.NONE
    accessPoint.boardType = this.boardType
    accessPoint.otherType = this.otherType
    accessPoint.hardware = this.hardware
    accessPoint.firmware = this.firmware
    accessPoint.isSmart = this.isSmart
    accessPoint.inError = this.inError
    // This must be set before the connection branch below, which reads accessPoint.isOnline to
    // decide whether backend configuration is taken while connected.
    accessPoint.isOnline = this.online
    // Applied only when the backend sends a timestamp. A non-positive time such as 0 ms is stored
    // as null, and a missing timestamp leaves the stored value in place.
    this.lastConnectionOn?.toDateTime()?.let {
        accessPoint.lastConnectionOn = if (it.millis > 0) it else null
    }
    accessPoint.installationStatus = this.installationStatus
    accessPoint.sendAndSaveTogether = this.sendAndSaveTogether ?: false
    // Three ways to source the device-backed fields. In forced mode, configuration and
    // typeDescription come from the DTO and the maintenance fields are left as stored. With a live
    // connection, configuration and typeDescription are taken only while the DTO marks the access
    // point online. A connection to an offline access point keeps the stored values.
    if (mapAllFieldsFromBackend) {
        accessPoint.configuration = this.configuration
        accessPoint.typeDescription = this.typeDescription
    } else if (!NegotiatorsPool.getItem(accessPoint).isConnected) {
        // Not connected to the device: maintenance fields are taken from the backend
        accessPoint.updateMaintenanceFieldsFromAPI(
            newUuidm = this.maintenanceUuidm,
            maintenanceStatus = this.maintenanceStatus,
            isMaintenanceUuidmOfMyWhitelist = this.isMaintenanceUuidmOfMyWhitelist,
            maintenanceUserName = this.maintenanceUserName,
            maintenanceMobileName = this.maintenanceMobileName,
        )
        accessPoint.configuration = this.configuration
        accessPoint.typeDescription = this.typeDescription
    } else if (accessPoint.isOnline) {
        accessPoint.configuration = this.configuration
        accessPoint.typeDescription = this.typeDescription
    }
    accessPoint.disabled = this.disabled
    accessPoint.serialNumber = this.serialNumber
    accessPoint.warrantyAP = this.warrantyAP
    accessPoint.warrantyEnd = this.warrantyEnd
    accessPoint.progressiveIndex = this.progressiveIndex
    // The four firmware update flags default to false when the backend omits them.
    accessPoint.newFirmwareBoardAvailable = this.newFirmwareBoardAvailable ?: false
    accessPoint.newFirmwareBoardMandatory = this.newFirmwareBoardMandatory ?: false
    accessPoint.newFirmwareAccessoryAvailable = this.newFirmwareAccessoryAvailable ?: false
    accessPoint.newFirmwareAccessoryMandatory = this.newFirmwareAccessoryMandatory ?: false
    accessPoint.firmwareUpdateStatus = this.firmwareUpdateStatus
    // Permission entries that are null, or that toPermission turns into null, are dropped; a null
    // list stays null.
    accessPoint.permissions = this.permissions?.mapNotNull { it?.toPermission() }
    accessPoint.amIReadOnly = this.amIReadOnly ?: false
    // The address fields come from setupAddressInformation with this DTO. toAccessPointDetails
    // runs it again with the detail DTO.
    accessPoint.setupAddressInformation(this)
    // Only the full AccessPointDTO subtype supplies site here; for other common DTOs the stored
    // site is kept.
    if (this is AccessPointDTO) {
        accessPoint.site = this.site?.toSite()
    }
    accessPoint.place = this.place?.toPlace()
    accessPoint.typeIcon = this.typeIcon
    accessPoint.currentPeople = this.currentPeople
    accessPoint.maxPeople = this.maxPeople
    // A missing alarm flag is false.
    accessPoint.inAlarm = this.inAlarm ?: false
    accessPoint.isPairedWithEndUser = this.isPairedWithEndUser
    accessPoint.isEndUserPending = this.isEndUserPending
    accessPoint.isInstallerPaired = this.isInstallerPaired
    accessPoint.isInstallerOrganization = this.isInstallerOrganization
    accessPoint.isInstallerPending = this.isInstallerPending
    accessPoint.radioInfo = this.radioInfo?.toBusiness()
    accessPoint.timerProfileStatus = this.timerProfileStatus?.toBusiness()
    accessPoint.isApBlocked = this.isApBlocked
    // Developer builds can lift the block. When ENABLE_DEVELOPER_FEATURES is on and the app
    // setting isIgnoreMandatoryOTA is true, isApBlocked is cleared after being copied from the
    // DTO. A missing application instance or settings object leaves the backend value.
    if(BuildConfig.ENABLE_DEVELOPER_FEATURES) {
        if(SCApplication.getStaticInstance()?.settings?.isIgnoreMandatoryOTA == true){
            accessPoint.isApBlocked = false
        }
    }
    accessPoint.canEnduserInstall = this.canEnduserInstall
    // A missing archive block leaves archive null, whereas DBAccessPoint.toAccessPoint always
    // builds an Archive.
    accessPoint.archive = this.archive?.toBusiness()
    return accessPoint
}

/**
 * Runs the common mapping first, which also merges with the stored record, and then lays the
 * detail-only fields on top. As in the common mapper, mapAllFieldsFromBackend forces the
 * device-status block below to come from the DTO instead of depending on the connection.
 */
fun AccessPointDetailsDTO.toAccessPointDetails(mapAllFieldsFromBackend: Boolean = false): AccessPoint {
    val accessPoint = (this as AccessPointCommonDTO).toAccessPoint(mapAllFieldsFromBackend)
    accessPoint.scTypeId = this.type
    // Site is set again from the detail DTO, so it replaces whatever the common step kept.
    accessPoint.site = this.site?.toSite()
    accessPoint.installer = this.installer?.toUser()
    accessPoint.userHE = this.userHE?.toUser()
    accessPoint.pictures = this.pictures
    accessPoint.defaultPictureIndex = this.defaultPictureIndex
    accessPoint.cameraLink = this.cameraLink
    accessPoint.cameraUsername = this.cameraUsername
    accessPoint.cameraPassword = this.cameraPassword
    accessPoint.documents = this.documents
    // A missing components list gives an empty mutable list, which replaces any stored components.
    accessPoint.components = this.components?.map{ it.toAccessPointComponent() }?.toMutableList() ?: mutableListOf()
    accessPoint.installationDate = this.installationDate?.toDateTime()
    accessPoint.notes = this.notes
    // Each measure is null when the backend omits it. The stored-record path instead always builds
    // a ValueMeasure, possibly with both fields null.
    accessPoint.wallWidth = this.wallWidth?.toValueMeasure()
    accessPoint.passageWidth = this.passageWidth?.toValueMeasure()
    accessPoint.gapWidth = this.gapWidth?.toValueMeasure()
    accessPoint.wallHeight = this.wallHeight?.toValueMeasure()
    accessPoint.passageHeight = this.passageHeight?.toValueMeasure()
    accessPoint.numberMovingDoors = this.numberMovingDoors
    accessPoint.numberFixedDoors = this.numberFixedDoors
    accessPoint.glassType = this.glassType
    accessPoint.movingDoorWeight = this.movingDoorWeight?.toValueMeasure()
    accessPoint.poleLength = this.poleLength?.toValueMeasure()
    accessPoint.travelDirection = this.travelDirection
    accessPoint.bollardDistance = this.bollardDistance?.toValueMeasure()
    // Each motor keeps width, height and weight along with their units; a missing motors list
    // becomes empty.
    accessPoint.motors = this.motors?.map { motor -> AccessPoint.Motor(motor.doorWidth?.toValueMeasure(), motor.doorHeight?.toValueMeasure(), motor.doorWeight?.toValueMeasure()) } ?: listOf()
    // Counters, logical status, inputs, outputs and bus subscriptions come from the backend only
    // when forced or when no device connection is live. While connected, the values carried over
    // from the stored record stay and the backend does not overwrite them.
    if (mapAllFieldsFromBackend || !NegotiatorsPool.getItem(accessPoint).isConnected) {
        accessPoint.cyclesNumber = this.cyclesNumber
        accessPoint.totalCyclesNumber = this.totalCyclesNumber
        accessPoint.logicalStatus = this.logicalStatus
        accessPoint.modfun = this.modfun
        accessPoint.activeLogicalInputs = this.activeLogicalInputs ?: listOf()
        accessPoint.activePhysicalInputs = this.activePhysicalInputs ?: listOf()
        accessPoint.activeOutputs = this.activeOutputs ?: listOf()
        accessPoint.subscribedSecurityBus2Easy = this.subscribedSecurityBus2Easy ?: listOf()
        accessPoint.subscribedCommandBus2Easy = this.subscribedCommandBus2Easy ?: listOf()
        accessPoint.subscribedIntercom = this.subscribedIntercom ?: listOf()
        accessPoint.subscribedEncoders = this.subscribedEncoders ?: listOf()
        // Writes the first two output slots in place, so outputs must already hold at least two
        // entries; with fewer, the indexed assignment throws an IndexOutOfBoundsException.
        accessPoint.outputs[0] = this.out1
        accessPoint.outputs[1] = this.out2
    }
    // Accessories are rebuilt from accessoryTypes in DTO order. That order later becomes the index
    // in each stored accessory's dbId.
    accessPoint.accessories = this.accessoryTypes?.map { auxDTO -> AccessPoint.AuxAccessory(auxDTO.code, auxDTO.type, auxDTO.description, auxDTO.firmwareVersion) } ?: listOf()
    // With no remoteControlSettings block, both flags are false and the distance is null.
    accessPoint.checkDistanceOnRemoteControl = this.remoteControlSettings?.enabled ?: false
    accessPoint.automaticRemoteControl = this.remoteControlSettings?.automaticControlWhenInRange ?: false
    accessPoint.maximumDistanceOnRemoteControl = this.remoteControlSettings?.distance
    // Runs address setup again, this time with the detail DTO.
    accessPoint.setupAddressInformation(this)
    accessPoint.nonSmartType = this.nonSmartType
    // The alarm flag is taken again from the detail DTO and is false when missing.
    accessPoint.inAlarm = this.inAlarm ?: false
    accessPoint.hasWizard = this.hasWizard ?: false
    // smartCommands is null when the backend omits it.
    accessPoint.smartCommands = this.smartCommands?.toBusiness()
    return accessPoint
}

/**
 * Converts stored records one by one and keeps their order.
 */
fun List<DBAccessPoint>.toAccessPoints(): List<AccessPoint> = map { it.toAccessPoint() }

/**
 * Rebuilds the business model from a Realm record alone, without consulting the backend or the
 * device connection. Realm lists are copied into new Kotlin lists with toList or toMutableList, so
 * the returned model shares no collection with the record.
 */
fun DBAccessPoint.toAccessPoint(): AccessPoint {
    val accessPoint = AccessPoint(this.scId)
    accessPoint.accessId = this.accessId
    accessPoint.accessIdx = this.accessIdx
    accessPoint.name = this.name
    accessPoint.pictures = this.pictures.toMutableList()
    accessPoint.defaultPictureIndex = this.defaultPictureIndex
    accessPoint.device = this.device?.toDevice()
    accessPoint.scTypeId = this.scTypeId
    accessPoint.otherType = this.otherType
    accessPoint.manufacturer = this.manufacturer
    accessPoint.category = this.category
    accessPoint.typology = this.typology
    accessPoint.boardType = this.boardType
    accessPoint.configuration = this.configuration
    accessPoint.hardware = this.hardware
    accessPoint.firmware = this.firmware
    accessPoint.isSmart = this.isSmart
    accessPoint.inError = this.inError
    accessPoint.isOnline = this.online
    // Restored as stored; the zero-to-null rule applies only on the backend path.
    accessPoint.lastConnectionOn = this.lastConnectionOn?.toDateTime()
    accessPoint.installationStatus = this.installationStatus
    accessPoint.place = this.place?.toPlace()
    accessPoint.site = this.site?.toSite()
    accessPoint.installer = this.installer?.toUser()
    accessPoint.userHE = this.userHE?.toUser()
    accessPoint.cameraLink = this.cameraLink
    accessPoint.cameraUsername = this.cameraUsername
    accessPoint.cameraPassword = this.cameraPassword
    accessPoint.documents = this.documents.toList()
    accessPoint.components = this.components.map { it.toAccessPointComponent() }.toMutableList()
    accessPoint.installationDate = this.installationDate?.toDateTime()
    accessPoint.notes = this.notes
    // The private helper always returns a ValueMeasure, so a field with neither unit nor value
    // comes back as an empty measure rather than null. Example: wallWidthUm null and
    // wallWidthValue null give a ValueMeasure with um and value both null.
    accessPoint.wallWidth = toValueMeasure(this.wallWidthUm, this.wallWidthValue)
    accessPoint.passageWidth = toValueMeasure(this.passageWidthUm, this.passageWidthValue)
    accessPoint.gapWidth = toValueMeasure(this.gapWidthUm, this.gapWidthValue)
    accessPoint.wallHeight = toValueMeasure(this.wallHeightUm, this.wallHeightValue)
    accessPoint.passageHeight = toValueMeasure(this.passageHeightUm, this.passageHeightValue)
    accessPoint.movingDoorWeight = toValueMeasure(this.movingDoorWeightUm, this.movingDoorWeightValue)
    accessPoint.poleLength = toValueMeasure(this.poleLengthUm, this.poleLengthValue)
    accessPoint.bollardDistance = toValueMeasure(this.bollardDistanceUm, this.bollardDistanceValue)
    accessPoint.numberMovingDoors = this.numberMovingDoors
    accessPoint.numberFixedDoors = this.numberFixedDoors
    accessPoint.glassType = this.glassType
    accessPoint.travelDirection = this.travelDirection
    // Motors store only numeric values, so units come back null. A null stored value gives a null
    // measure, and doorWidth 3.5 gives a measure that holds only 3.5.
    accessPoint.motors = this.motors.map { motor -> AccessPoint.Motor(if (motor.doorWidth == null) null else AccessPoint.ValueMeasure(null, motor.doorWidth), if (motor.doorHeight == null) null else AccessPoint.ValueMeasure(null, motor.doorHeight), if (motor.doorWeight == null) null else AccessPoint.ValueMeasure(null, motor.doorWeight)) }
    accessPoint.cyclesNumber = this.cyclesNumber
    accessPoint.totalCyclesNumber = this.totalCyclesNumber
    accessPoint.modfun = this.modfun
    accessPoint.logicalStatus = this.logicalStatus
    accessPoint.modfun = this.modfun
    accessPoint.activeLogicalInputs = this.activeLogicalInputs.toList()
    accessPoint.activePhysicalInputs = this.activePhysicalInputs.toList()
    accessPoint.activeOutputs = this.activeOutputs.toList()
    // Maintenance state is restored exactly as saved. On the backend path it is refreshed only
    // when no device connection is live.
    accessPoint.maintenanceStatus = this.maintenanceStatus
    accessPoint.maintenanceUuidm = this.maintenanceUuidm
    accessPoint.sendAndSaveTogether = this.sendAndSaveTogether
    accessPoint.isMaintenanceUuidmOfMyWhitelist = this.isMaintenanceUuidmOfMyWhitelist
    accessPoint.maintenanceMobileName = this.maintenanceMobileName
    accessPoint.maintenanceUserName = this.maintenanceUserName
    accessPoint.disabled = this.disabled
    accessPoint.subscribedSecurityBus2Easy = this.subscribedSecurityBus2Easy.toList()
    accessPoint.subscribedCommandBus2Easy = this.subscribedCommandBus2Easy.toList()
    accessPoint.subscribedIntercom = this.subscribedIntercom.toList()
    accessPoint.subscribedEncoders = this.subscribedEncoders.toList()
    accessPoint.warrantyAP = this.warrantyAP
    accessPoint.warrantyEnd = this.warrantyEnd
    accessPoint.progressiveIndex = this.progressiveIndex
    // Accessories keep code, type, description and firmware; the scId-index dbId stays in the
    // record.
    accessPoint.accessories = this.accessories.map { AccessPoint.AuxAccessory(it.code, it.type, it.description, it.firmwareVersion) }
    accessPoint.newFirmwareBoardAvailable = this.newFirmwareBoardAvailable
    accessPoint.newFirmwareBoardMandatory = this.newFirmwareBoardMandatory
    accessPoint.newFirmwareAccessoryAvailable = this.newFirmwareAccessoryAvailable
    accessPoint.newFirmwareAccessoryMandatory = this.newFirmwareAccessoryMandatory
    accessPoint.firmwareUpdateStatus = this.firmwareUpdateStatus
    accessPoint.checkDistanceOnRemoteControl = this.checkDistanceOnRemoteControl
    accessPoint.automaticRemoteControl = this.automaticRemoteControl
    accessPoint.maximumDistanceOnRemoteControl = this.maximumDistanceOnRemoteControl
    accessPoint.setupAddressInformation(this)
    accessPoint.pendingParametersToSaveDuringMaintenance = this.pendingParametersToSaveDuringMaintenance
    // Stored names that are no longer known permissions are skipped
    accessPoint.permissions = this.permissions?.mapNotNull {
        try {
            // The !! turns a null stored entry into an exception that the catch also swallows, so
            // null entries are dropped along with unknown names.
            WhitelistedUser.Permission.valueOf(it!!)
        } catch (e: Exception) {
            null
        }
    }
    accessPoint.amIReadOnly = this.amIReadOnly
    accessPoint.typeIcon = this.typeIcon
    accessPoint.currentPeople = this.currentPeople
    accessPoint.maxPeople = this.maxPeople
    // An empty stored list leaves the inputs that AccessPoint(scId) starts with, instead of
    // replacing them with an empty list.
    if(this.inputs.isNotEmpty()) {
        accessPoint.inputs = this.inputs.toMutableList()
    }
    // Same rule for outputs. This matters because toAccessPointDetails later writes outputs[0] and
    // outputs[1] in place.
    if(this.outputs.isNotEmpty()) {
        accessPoint.outputs = this.outputs.toMutableList()
    }
    accessPoint.typeDescription = this.typeDescription
    accessPoint.nonSmartType = this.nonSmartType
    accessPoint.inAlarm = this.inAlarm
    accessPoint.isPairedWithEndUser = this.isPairedWithEndUser
    accessPoint.isEndUserPending = this.isEndUserPending
    accessPoint.isInstallerPaired = this.isInstallerPaired
    accessPoint.isInstallerOrganization = this.isInstallerOrganization
    accessPoint.isInstallerPending = this.isInstallerPending
    accessPoint.hasWizard = this.hasWizard
    accessPoint.radioInfo = this.radioInfo?.toBusiness()
    // Matched on TimerStatus.value; a null or unmatched stored code gives null.
    accessPoint.timerProfileStatus = TimerStatus.values().firstOrNull { it.value == this.timerProfileStatus }
    accessPoint.isApBlocked = this.isApBlocked
    accessPoint.canEnduserInstall = this.canEnduserInstall
    // Always non-null, even when both stored flags are null.
    accessPoint.archive = AccessPoint.Archive(this.isArchivedByEndUser, this.isArchivedByInstaller)
    return accessPoint
}

/**
 * A missing hasRadio becomes false. A missing data block leaves the counters null and sitecodes
 * empty.
 */
private fun AccessPointDTO.RadioInfoDTO.toBusiness() = AccessPoint.RadioInfo(hasRadio = hasRadio ?: false, dataStatus = this.dataStatus?.toDataStatus(), lastRtxReceived = this.data?.lastRtxReceived, radioType = this.data?.radioType.toBusiness(), maxRtx = this.data?.maxRtx, maxIdxOnAp = this.data?.maxIdxOnAp, sitecodes = this.data?.sitecodes ?: listOf())

/**
 * An exhaustive one-to-one mapping, so a new DTO constant needs a branch here before this
 * compiles.
 */
private fun AccessPointDTO.DataStatusDTO.toDataStatus() = when (this) {
    AccessPointDTO.DataStatusDTO.ACTIVE -> AccessPoint.DataStatus.ACTIVE
    AccessPointDTO.DataStatusDTO.PENDING -> AccessPoint.DataStatus.PENDING
    AccessPointDTO.DataStatusDTO.NOT_SUPPORTED -> AccessPoint.DataStatus.NOT_SUPPORTED
    AccessPointDTO.DataStatusDTO.DELETE -> AccessPoint.DataStatus.DELETE
    AccessPointDTO.DataStatusDTO.OTHER -> AccessPoint.DataStatus.OTHER
}

/**
 * Keys the record by the owning access point's scId. dataStatus is stored by enum name and
 * radioType by its value, which is what DBRadioInfo.toBusiness compares against.
 */
private fun AccessPoint.RadioInfo.toDB(accessPointId: String?) = DBRadioInfo().also {
    it.dbId = accessPointId
    it.hasRadio = this.hasRadio
    it.dataStatus = this.dataStatus?.name
    it.lastRtxReceived = this.lastRtxReceived
    it.radioType = this.radioType.value
    it.maxRtx = this.maxRtx
    it.maxIdxOnAp = this.maxIdxOnAp
    // Spreads the list into a new RealmList; an empty list gives an empty RealmList.
    it.sitecodes = RealmList(*this.sitecodes.toTypedArray())
}

/**
 * Enum fields are looked up by name and by value. An unknown or null dataStatus becomes null,
 * while an unknown radioType falls back to RadioType.NONE.
 */
private fun DBRadioInfo.toBusiness() = AccessPoint.RadioInfo(hasRadio = this.hasRadio, dataStatus = AccessPoint.DataStatus.values().firstOrNull { it.name == this.dataStatus }, lastRtxReceived = this.lastRtxReceived, radioType = RadioType.values().firstOrNull { it.value == this.radioType } ?: RadioType.NONE, maxRtx = this.maxRtx, maxIdxOnAp = this.maxIdxOnAp, sitecodes = this.sitecodes.toList())

private fun AccessPointDTO.SmartCommandsDTO.toBusiness() = AccessPoint.SmartCommands(this.geofenceCommand, this.smartOpen, this.smartClose)

/**
 * Returns a new ValueMeasure every time; both arguments default to null.
 */
private fun toValueMeasure(um: String? = null, value: Double? = null) = AccessPoint.ValueMeasure().also {
    it.um = um
    it.value = value
}

/**
 * Copies unit and value as they are. Every measure in the detail DTO goes through this.
 */
fun AccessPointDetailsDTO.ValueMeasureDTO.toValueMeasure() = AccessPoint.ValueMeasure().also {
    it.um = this.um
    it.value = this.value
}

/**
 * Flattens the business model into a new Realm record. Measures are split into Value and Um
 * columns, lists are appended to the record's lists, and some enums are stored by value. Child
 * records for motors, accessories and radio info get dbIds derived from scId so that they belong
 * to this access point.
 */
fun AccessPoint.toDBAccessPoint(): DBAccessPoint {
    val dbAccessPoint = DBAccessPoint()
    dbAccessPoint.scId = this.scId
    dbAccessPoint.accessId = this.accessId
    dbAccessPoint.accessIdx = this.accessIdx
    dbAccessPoint.name = this.name
    // Pictures are appended one by one to the record's own list.
    this.pictures.forEach { dbAccessPoint.pictures.add(it) }
    dbAccessPoint.defaultPictureIndex = this.defaultPictureIndex
    dbAccessPoint.device = this.device?.toDBDevice()
    dbAccessPoint.scTypeId = this.scTypeId
    dbAccessPoint.otherType = this.otherType
    dbAccessPoint.manufacturer = this.manufacturer
    dbAccessPoint.category = this.category
    dbAccessPoint.typology = this.typology
    dbAccessPoint.boardType = this.boardType
    dbAccessPoint.configuration = this.configuration
    dbAccessPoint.hardware = this.hardware
    dbAccessPoint.firmware = this.firmware
    dbAccessPoint.isSmart = this.isSmart
    dbAccessPoint.inError = this.inError
    dbAccessPoint.online = this.isOnline
    dbAccessPoint.lastConnectionOn = this.lastConnectionOn?.toDate()
    dbAccessPoint.installationStatus = this.installationStatus
    dbAccessPoint.place = this.place?.toDBPlace()
    dbAccessPoint.site = this.site?.toDBSite()
    dbAccessPoint.installer = this.installer?.toDBUser()
    dbAccessPoint.userHE = this.userHE?.toDBUser()
    dbAccessPoint.cameraLink = this.cameraLink
    dbAccessPoint.cameraUsername = this.cameraUsername
    dbAccessPoint.cameraPassword = this.cameraPassword
    // documents may be null, in which case nothing is appended.
    this.documents?.forEach { dbAccessPoint.documents.add(it) }
    // Components are written with forDevice set to false, so their dbIds carry the ap- prefix.
    this.components.forEach { dbAccessPoint.components.add(it.toDBAccessPointComponent(false)) }
    dbAccessPoint.installationDate = this.installationDate?.toDate()
    dbAccessPoint.notes = this.notes
    // A null measure writes null to both columns, and reading it back then gives a ValueMeasure
    // with both fields null.
    dbAccessPoint.wallWidthValue = this.wallWidth?.value
    dbAccessPoint.wallWidthUm = this.wallWidth?.um
    dbAccessPoint.wallHeightValue = this.wallHeight?.value
    dbAccessPoint.wallHeightUm = this.wallHeight?.um
    dbAccessPoint.passageWidthValue = this.passageWidth?.value
    dbAccessPoint.passageWidthUm = this.passageWidth?.um
    dbAccessPoint.passageHeightValue = this.passageHeight?.value
    dbAccessPoint.passageHeightUm = this.passageHeight?.um
    dbAccessPoint.gapWidthValue = this.gapWidth?.value
    dbAccessPoint.gapWidthUm = this.gapWidth?.um
    dbAccessPoint.movingDoorWeightValue = this.movingDoorWeight?.value
    dbAccessPoint.movingDoorWeightUm = this.movingDoorWeight?.um
    dbAccessPoint.poleLengthValue = this.poleLength?.value
    dbAccessPoint.poleLengthUm = this.poleLength?.um
    dbAccessPoint.bollardDistanceValue = this.bollardDistance?.value
    dbAccessPoint.bollardDistanceUm = this.bollardDistance?.um
    dbAccessPoint.numberMovingDoors = this.numberMovingDoors
    dbAccessPoint.numberFixedDoors = this.numberFixedDoors
    dbAccessPoint.glassType = this.glassType
    dbAccessPoint.travelDirection = this.travelDirection
    // A motor's dbId is scId plus its list position: scId "ap1" with two motors gives "ap1-0" and
    // "ap1-1". Identity follows order, so reordering motors gives them each other's ids. Units are
    // not stored.
    this.motors.forEachIndexed { index, motor ->
        dbAccessPoint.motors.add(DBAccessPointMotor().also {
            it.dbId = "${dbAccessPoint.scId}-$index"
            it.doorWidth = motor.doorWidth?.value
            it.doorHeight = motor.doorHeight?.value
            it.doorWeight = motor.doorWeight?.value
        })
    }
    dbAccessPoint.cyclesNumber = this.cyclesNumber
    dbAccessPoint.totalCyclesNumber = this.totalCyclesNumber
    dbAccessPoint.modfun = this.modfun
    dbAccessPoint.logicalStatus = this.logicalStatus
    dbAccessPoint.modfun = this.modfun
    dbAccessPoint.activeLogicalInputs.addAll(this.activeLogicalInputs)
    dbAccessPoint.activePhysicalInputs.addAll(this.activePhysicalInputs)
    dbAccessPoint.activeOutputs.addAll(this.activeOutputs)
    dbAccessPoint.maintenanceStatus = this.maintenanceStatus
    dbAccessPoint.maintenanceUuidm = this.maintenanceUuidm
    dbAccessPoint.sendAndSaveTogether = this.sendAndSaveTogether
    dbAccessPoint.isMaintenanceUuidmOfMyWhitelist = this.isMaintenanceUuidmOfMyWhitelist
    dbAccessPoint.maintenanceMobileName = this.maintenanceMobileName
    dbAccessPoint.maintenanceUserName = this.maintenanceUserName
    dbAccessPoint.disabled = this.disabled
    this.subscribedSecurityBus2Easy.forEach { dbAccessPoint.subscribedSecurityBus2Easy.add(it) }
    this.subscribedCommandBus2Easy.forEach { dbAccessPoint.subscribedCommandBus2Easy.add(it) }
    this.subscribedIntercom.forEach { dbAccessPoint.subscribedIntercom.add(it) }
    this.subscribedEncoders.forEach { dbAccessPoint.subscribedEncoders.add(it) }
    dbAccessPoint.warrantyAP = this.warrantyAP
    dbAccessPoint.warrantyEnd = this.warrantyEnd
    dbAccessPoint.progressiveIndex = this.progressiveIndex
    // Accessories follow the same scId-index pattern, so the first accessory of "ap1" gets
    // "ap1-0".
    this.accessories.forEachIndexed { index, accessory ->
        dbAccessPoint.accessories.add(DBAccessPointAuxAccessory().also {
            it.dbId = "${dbAccessPoint.scId}-$index"
            it.code = accessory.code
            it.type = accessory.type
            it.description = accessory.description
            it.firmwareVersion = accessory.firmwareVersion
        })
    }
    dbAccessPoint.newFirmwareBoardAvailable = this.newFirmwareBoardAvailable
    dbAccessPoint.newFirmwareBoardMandatory = this.newFirmwareBoardMandatory
    dbAccessPoint.newFirmwareAccessoryAvailable = this.newFirmwareAccessoryAvailable
    dbAccessPoint.newFirmwareAccessoryMandatory = this.newFirmwareAccessoryMandatory
    dbAccessPoint.firmwareUpdateStatus = this.firmwareUpdateStatus
    dbAccessPoint.checkDistanceOnRemoteControl = this.checkDistanceOnRemoteControl
    dbAccessPoint.maximumDistanceOnRemoteControl = this.maximumDistanceOnRemoteControl
    dbAccessPoint.automaticRemoteControl = this.automaticRemoteControl
    dbAccessPoint.setupAddressInformation(this)
    dbAccessPoint.pendingParametersToSaveDuringMaintenance = this.pendingParametersToSaveDuringMaintenance
    // Permissions go through toPermissionRealmList. DBAccessPoint.toAccessPoint reads them back
    // with valueOf and drops any names it cannot match.
    dbAccessPoint.permissions = this.permissions?.toPermissionRealmList()
    dbAccessPoint.amIReadOnly = this.amIReadOnly
    dbAccessPoint.typeIcon = this.typeIcon
    dbAccessPoint.currentPeople = this.currentPeople
    dbAccessPoint.maxPeople = this.maxPeople
    // let on these non-null lists simply appends every entry; an empty list appends nothing.
    this.inputs.let { dbAccessPoint.inputs.addAll(it) }
    this.outputs.let { dbAccessPoint.outputs.addAll(it) }
    dbAccessPoint.typeDescription = this.typeDescription
    dbAccessPoint.nonSmartType = this.nonSmartType
    dbAccessPoint.inAlarm = this.inAlarm
    dbAccessPoint.isPairedWithEndUser = this.isPairedWithEndUser
    dbAccessPoint.isEndUserPending = this.isEndUserPending
    dbAccessPoint.isInstallerPaired = this.isInstallerPaired
    dbAccessPoint.isInstallerOrganization = this.isInstallerOrganization
    dbAccessPoint.isInstallerPending = this.isInstallerPending
    dbAccessPoint.hasWizard = this.hasWizard
    // Radio info is keyed by this record's scId through toDB.
    dbAccessPoint.radioInfo = this.radioInfo?.toDB(dbAccessPoint.scId)
    // Only the TimerStatus value is stored; reading matches it back against TimerStatus.values().
    dbAccessPoint.timerProfileStatus = this.timerProfileStatus?.value
    dbAccessPoint.isApBlocked = this.isApBlocked
    dbAccessPoint.canEnduserInstall = this.canEnduserInstall
    // With no archive, both columns are null, yet the read side still builds an Archive from the
    // two nulls.
    dbAccessPoint.isArchivedByEndUser = this.archive?.isArchivedByEndUser
    dbAccessPoint.isArchivedByInstaller = this.archive?.isArchivedByInstaller
    return dbAccessPoint
}

/**
 * Unlike the other manufacturer mappers, this has no fallback: a string that is not exactly a
 * constant name makes valueOf throw IllegalArgumentException.
 */
fun String.toManufacturer() = AccessPoint.Manufacturer.valueOf(this)
/**
 * Four brands map one to one; every other brand, including any added later, becomes UNKNOWN.
 */
fun JWBleDevice.Brand.toManufacturer(): AccessPoint.Manufacturer {
    return when (this) {
        JWBleDevice.Brand.FAAC -> AccessPoint.Manufacturer.FAAC
        JWBleDevice.Brand.DAAB -> AccessPoint.Manufacturer.DAAB
        JWBleDevice.Brand.MAGNETIC -> AccessPoint.Manufacturer.MAGNETIC
        JWBleDevice.Brand.ROSSI -> AccessPoint.Manufacturer.ROSSI
        else -> AccessPoint.Manufacturer.UNKNOWN
    }
}
/**
 * The same four-way mapping from the backend enum; anything else becomes UNKNOWN.
 */
fun AccessPointDTO.Manufacturer.toManufacturer(): AccessPoint.Manufacturer {
    return when (this) {
        AccessPointDTO.Manufacturer.FAAC -> AccessPoint.Manufacturer.FAAC
        AccessPointDTO.Manufacturer.DAAB -> AccessPoint.Manufacturer.DAAB
        AccessPointDTO.Manufacturer.MAGNETIC -> AccessPoint.Manufacturer.MAGNETIC
        AccessPointDTO.Manufacturer.ROSSI -> AccessPoint.Manufacturer.ROSSI
        else -> AccessPoint.Manufacturer.UNKNOWN
    }
}

/**
 * The reverse direction, used when sending to the backend. UNKNOWN and any unlisted constant map
 * to the DTO's UNKNOWN.
 */
fun AccessPoint.Manufacturer.toManufacturer(): AccessPointDTO.Manufacturer {
    return when (this) {
        AccessPoint.Manufacturer.FAAC -> AccessPointDTO.Manufacturer.FAAC
        AccessPoint.Manufacturer.DAAB -> AccessPointDTO.Manufacturer.DAAB
        AccessPoint.Manufacturer.MAGNETIC -> AccessPointDTO.Manufacturer.MAGNETIC
        AccessPoint.Manufacturer.ROSSI -> AccessPointDTO.Manufacturer.ROSSI
        else -> AccessPointDTO.Manufacturer.UNKNOWN
    }
}

/**
 * Has no else branch, so the when must stay exhaustive, and a new Manufacturer constant will not
 * compile until it is handled. UNKNOWN maps to null, so callers get no BLE brand for it.
 */
fun AccessPoint.Manufacturer.toBLEManufacturer(): JWBleDevice.Brand? {
    return when (this) {
        AccessPoint.Manufacturer.FAAC -> JWBleDevice.Brand.FAAC
        AccessPoint.Manufacturer.DAAB -> JWBleDevice.Brand.DAAB
        AccessPoint.Manufacturer.MAGNETIC -> JWBleDevice.Brand.MAGNETIC
        AccessPoint.Manufacturer.ROSSI -> JWBleDevice.Brand.ROSSI
        AccessPoint.Manufacturer.UNKNOWN -> null
    }
}

/**
 * Seven categories map one to one. Others, including the DTO's own UNKNOWN, become UNKNOWN.
 */
fun AccessPointDTO.Category.toCategoryType(): AccessPoint.Category {
    return when (this) {
        AccessPointDTO.Category.GATE -> AccessPoint.Category.GATE
        AccessPointDTO.Category.DOOR -> AccessPoint.Category.DOOR
        AccessPointDTO.Category.BARRIER -> AccessPoint.Category.BARRIER
        AccessPointDTO.Category.GARAGE -> AccessPoint.Category.GARAGE
        AccessPointDTO.Category.BOLLARD -> AccessPoint.Category.BOLLARD
        AccessPointDTO.Category.MULTICOM -> AccessPoint.Category.MULTICOM
        AccessPointDTO.Category.MULTIUSE -> AccessPoint.Category.MULTIUSE
        else -> AccessPoint.Category.UNKNOWN
    }
}

/**
 * Maps business categories to the DTO enum, with the seven known categories one to one and UNKNOWN
 * as the fallback.
 */
fun AccessPoint.Category.toCategoryType(): AccessPointDTO.Category {
    return when (this) {
        AccessPoint.Category.GATE -> AccessPointDTO.Category.GATE
        AccessPoint.Category.DOOR -> AccessPointDTO.Category.DOOR
        AccessPoint.Category.BARRIER -> AccessPointDTO.Category.BARRIER
        AccessPoint.Category.GARAGE -> AccessPointDTO.Category.GARAGE
        AccessPoint.Category.BOLLARD -> AccessPointDTO.Category.BOLLARD
        AccessPoint.Category.MULTICOM -> AccessPointDTO.Category.MULTICOM
        AccessPoint.Category.MULTIUSE -> AccessPointDTO.Category.MULTIUSE
        else -> AccessPointDTO.Category.UNKNOWN
    }
}

/**
 * Maps the same seven categories to the same DTO constants as toCategoryType, with UNKNOWN for the
 * rest.
 */
fun AccessPoint.Category.toCategoryTypeDTO(): AccessPointDTO.Category {
    return when (this) {
        AccessPoint.Category.GATE -> AccessPointDTO.Category.GATE
        AccessPoint.Category.DOOR -> AccessPointDTO.Category.DOOR
        AccessPoint.Category.BARRIER -> AccessPointDTO.Category.BARRIER
        AccessPoint.Category.GARAGE -> AccessPointDTO.Category.GARAGE
        AccessPoint.Category.BOLLARD -> AccessPointDTO.Category.BOLLARD
        AccessPoint.Category.MULTICOM -> AccessPointDTO.Category.MULTICOM
        AccessPoint.Category.MULTIUSE -> AccessPointDTO.Category.MULTIUSE
        else -> AccessPointDTO.Category.UNKNOWN
    }
}

/**
 * The DTO typology constants are lower case and map to upper-case business constants. The else
 * branch covers any DTO constant not listed and gives NONE.
 */
fun AccessPointDTO.Typology.toTypologyType(): AccessPoint.Typology {
    return when (this) {
        AccessPointDTO.Typology.none -> AccessPoint.Typology.NONE
        AccessPointDTO.Typology.sliding -> AccessPoint.Typology.SLIDING
        AccessPointDTO.Typology.swing -> AccessPoint.Typology.SWING
        AccessPointDTO.Typology.sectional -> AccessPoint.Typology.SECTIONAL
        AccessPointDTO.Typology.folding -> AccessPoint.Typology.FOLDING
        AccessPointDTO.Typology.tilting -> AccessPoint.Typology.TILTING
        AccessPointDTO.Typology.balanced -> AccessPoint.Typology.BALANCED
        AccessPointDTO.Typology.barrier -> AccessPoint.Typology.BARRIER
        AccessPointDTO.Typology.bollard -> AccessPoint.Typology.BOLLARD
        AccessPointDTO.Typology.revolving -> AccessPoint.Typology.REVOLVING
        AccessPointDTO.Typology.generic -> AccessPoint.Typology.GENERIC
        AccessPointDTO.Typology.neutral -> AccessPoint.Typology.NEUTRAL
        else -> AccessPoint.Typology.NONE
    }
}

/**
 * The reverse of toTypologyType; any unlisted business constant becomes none.
 */
fun AccessPoint.Typology.toTypologyTypeDTO(): AccessPointDTO.Typology {
    return when (this) {
        AccessPoint.Typology.NONE -> AccessPointDTO.Typology.none
        AccessPoint.Typology.SLIDING -> AccessPointDTO.Typology.sliding
        AccessPoint.Typology.SWING -> AccessPointDTO.Typology.swing
        AccessPoint.Typology.SECTIONAL -> AccessPointDTO.Typology.sectional
        AccessPoint.Typology.FOLDING -> AccessPointDTO.Typology.folding
        AccessPoint.Typology.TILTING -> AccessPointDTO.Typology.tilting
        AccessPoint.Typology.BALANCED -> AccessPointDTO.Typology.balanced
        AccessPoint.Typology.BARRIER -> AccessPointDTO.Typology.barrier
        AccessPoint.Typology.BOLLARD -> AccessPointDTO.Typology.bollard
        AccessPoint.Typology.REVOLVING -> AccessPointDTO.Typology.revolving
        AccessPoint.Typology.GENERIC -> AccessPointDTO.Typology.generic
        AccessPoint.Typology.NEUTRAL -> AccessPointDTO.Typology.neutral
        else -> AccessPointDTO.Typology.none
    }
}

/**
 * Copies both archive flags as they are, nulls included.
 */
fun ArchiveDTO.toBusiness() = AccessPoint.Archive(isArchivedByEndUser = this.isArchivedByEndUser, isArchivedByInstaller = this.isArchivedByInstaller)

/**
 * Maps each group DTO in order.
 */
fun Array<AccessPointParameterGroupDTO>.toAccessPointParameterGroups() = map { it.toAccessPointParameterGroup() }

fun List<DBAccessPointParameterGroup>.toAccessPointParameterGroups() = map { it.toAccessPointParameterGroup() }

/**
 * Missing flags become false, a missing category becomes UNKNOWN, and missing command or
 * extra-parameter lists become empty, so neither list in the group is null.
 */
fun AccessPointParameterGroupDTO.toAccessPointParameterGroup() = AccessPointParameterGroup(
        scId = this.id,
        description = this.description,
        isSubClass = this.isSubClass ?: false,
        clazz = this.clazz,
        addBoardType = this.addBoardType,
        position = this.position,
        category = this.category?.toCategoryType() ?: AccessPoint.Category.UNKNOWN,
        relatedCommands = (this.relatedCommands
                ?: listOf()).map { it.toAccessPointCommandForParameterGroup() },
        extraParameters = (this.extraParameters
                ?: listOf()).map { it.toAccessPointExtraParameter() },
        icon = this.icon,
        isWizard = this.isWizard ?: false
)

/**
 * Stores the group under the brand the caller passes in, writing each related command as a child
 * record and each extra parameter into a new RealmList.
 */
fun AccessPointParameterGroup.toDBAccessPointParameterGroup(brand: String?) = DBAccessPointParameterGroup().also {
    it.scId = this.scId
    it.description = this.description
    it.isSubClass = this.isSubClass
    it.clazz = this.clazz
    it.position = this.position
    it.category = this.category
    it.addBoardType = this.addBoardType
    // The child dbId is "<group scId>-<code>": group "g1" with code 12 gives "g1-12". The same
    // code in two groups therefore gets two separate records.
    this.relatedCommands.forEach { relatedCommand -> it.relatedCommands.add(relatedCommand.toAccessPointCommandForParameterGroup(this)) }
    it.extraParameters = RealmList(*this.extraParameters.map { it.toDBAccessPointExtraParameter() }.toTypedArray())
    it.brand = brand
    it.isWizard = this.isWizard
}

/**
 * Reads the group back from storage; the stored brand is not passed to the business model.
 */
fun DBAccessPointParameterGroup.toAccessPointParameterGroup() = AccessPointParameterGroup(
        scId = this.scId,
        description = this.description,
        isSubClass = this.isSubClass,
        clazz = this.clazz,
        addBoardType = this.addBoardType,
        position = this.position,
        category = this.category,
        relatedCommands = this.relatedCommands.map { it.toAccessPointCommandForParameterGroup() },
        extraParameters = this.extraParameters.map { it.toAccessPointExtraParameter() },
        isWizard = this.isWizard
)

/**
 * The backend visibility becomes a DetailsConditions that is always combined with OR. A missing
 * forceColumn becomes 0 and missing flags become false.
 */
fun AccessPointCommandForParameterGroupDTO.toAccessPointCommandForParameterGroup() = AccessPointCommandForParameterGroup(
        code = this.code,
        position = this.position,
        visibility = this.visibility.toDetailConditions(),
        visibilityConcat = ConcatOperator.OR,
        forceColumn = this.forceColumn ?: 0,
        extended = this.extended ?: false,
        boardType = this.boardType,
        firmwareVersion = this.firmwareVersion,
        userVisible = this.userVisible ?: false,
)

/**
 * extended is not written to the record. On read, extended is always false.
 */
fun AccessPointCommandForParameterGroup.toAccessPointCommandForParameterGroup(group: AccessPointParameterGroup) = DBAccessPointCommandForParameterGroup().also {
    // Because this id combines group and code, each command belongs to exactly one group record.
    it.dbId = "${group.scId}-${this.code}"
    it.code = this.code
    it.position = this.position
    // Visibility is saved as JSON; a null visibility is written as the text null, which parses
    // back to null.
    it.visibilityValue = this.visibility.toJSON()
    // Saved through toString and read back with ConcatOperator.parse in the reverse mapping.
    it.visibilityConcat = this.visibilityConcat.toString()
    // A null forceColumn is stored as 0, so it does not come back as null.
    it.forceColumn = this.forceColumn ?: 0
    it.boardType = this.boardType
    it.firmwareVersion = this.firmwareVersion
    it.userVisible = this.userVisible
}

/**
 * Restores the command from its record. visibilityConcat is parsed from the stored text instead of
 * being fixed to OR as on the backend path.
 */
fun DBAccessPointCommandForParameterGroup.toAccessPointCommandForParameterGroup() = AccessPointCommandForParameterGroup(
        code = this.code,
        position = this.position,
        visibility = this.visibilityValue.fromJSONToDetailsConditions(),
        visibilityConcat = ConcatOperator.parse(this.visibilityConcat),
        forceColumn = this.forceColumn,
        extended = false,
        boardType = this.boardType,
        firmwareVersion = this.firmwareVersion,
        userVisible = this.userVisible ?: false,
)

/**
 * Wraps the backend extra parameter; the nested detail is converted only when present.
 */
fun AccessPointExtraParameterDTO.toAccessPointExtraParameter() =
        SCAccessPointExtraParameter(
                boardType = this.boardType,
                firmwareVersion = this.firmwareVersion,
                forceColumn = this.forceColumn,
                group = this.group,
                positionInGroup = this.positionInGroup,
                extraParameter = this.extraParameter?.toAccessPointExtraParameterDetail()
        )

/**
 * Arguments are positional, so their order must match the DBAccessPointExtraParameter constructor;
 * reordering parameters of the same type would swap fields without a compile error.
 */
fun SCAccessPointExtraParameter.toDBAccessPointExtraParameter()
        = DBAccessPointExtraParameter(boardType, firmwareVersion, forceColumn, group, positionInGroup, extraParameter?.toDBAccessPointExtraParameter())

/**
 * Reads the stored extra parameter back; a missing detail stays null.
 */
fun DBAccessPointExtraParameter.toAccessPointExtraParameter() =
        SCAccessPointExtraParameter(
                boardType = this.boardType,
                firmwareVersion = this.firmwareVersion,
                forceColumn = this.forceColumn,
                group = this.group,
                positionInGroup = this.positionInGroup,
                extraParameter = this.extraParameter?.toAccessPointExtraParameterDetail()
        )

/**
 * Keys are sorted by code with compareValues, which places null codes first: codes 3, null, 1
 * become null, 1, 3. A missing key list becomes empty.
 */
fun AccessPointExtraParameterDetailDTO.toAccessPointExtraParameterDetail() =
        SCAccessPointExtraParameter.Detail(
                id = this.id,
                idx = this.idx,
                clazz = this.clazz,
                parameterDescription = this.description,
                type = this.type?.toAccessPointExtraParameterType(),
                keys = (this.keys ?: listOf()).map { it.toAccessPointExtraParameterKey() }.sortedWith(Comparator { o1, o2 -> compareValues(o1.code, o2.code) })
        )

/**
 * The type is stored through its type property, and the keys keep their current order in a new
 * RealmList.
 */
fun SCAccessPointExtraParameter.Detail.toDBAccessPointExtraParameter() =
        DBAccessPointExtraParameterDetail(
                id = this.id,
                idx = this.idx,
                clazz = this.clazz,
                parameterDescription = this.parameterDescription,
                type = this.type?.type,
                keys = RealmList(*this.keys.map { it.toDBAccessPointExtraParameterKey() }.toTypedArray())
        )

/**
 * The type is matched back through its type property, and no match gives null. Keys are not sorted
 * again, so they come back in stored order.
 */
fun DBAccessPointExtraParameterDetail.toAccessPointExtraParameterDetail() =
        SCAccessPointExtraParameter.Detail(
                id = this.id,
                idx = this.idx,
                clazz = this.clazz,
                parameterDescription = this.parameterDescription,
                type = SCAccessPointExtraParameter.ExtraParameterType.values().firstOrNull { it.type == this.type },
                keys = this.keys.map { it.toAccessPointExtraParameterKey() }
        )

/**
 * Exhaustive over the three DTO types, so a new DTO type needs a branch here.
 */
fun AccessPointExtraParameterDetailDTO.ExtraParameterType.toAccessPointExtraParameterType() =
        when (this) {
            AccessPointExtraParameterDetailDTO.ExtraParameterType.DIPSWITCH -> SCAccessPointExtraParameter.ExtraParameterType.DIPSWITCH
            AccessPointExtraParameterDetailDTO.ExtraParameterType.ENCODER -> SCAccessPointExtraParameter.ExtraParameterType.ENCODER
            AccessPointExtraParameterDetailDTO.ExtraParameterType.NUM -> SCAccessPointExtraParameter.ExtraParameterType.NUM
        }

/**
 * visibility, when present, becomes a single DetailCondition.
 */
fun AccessPointExtraParameterDetailDTO.ExtraParameterKeyDTO.toAccessPointExtraParameterKey() =
        SCAccessPointExtraParameter.Key(
                id = this.id,
                boardType = this.boardType,
                firmwareVersion = this.firmwareVersion,
                brand = this.brand,
                code = this.code,
                address = this.address,
                keyDescription = this.description,
                clazz = this.clazz,
                visibility = this.visibility?.toDetailCondition()
        )

/**
 * visibility is serialized to JSON; a null condition becomes the text null.
 */
fun SCAccessPointExtraParameter.Key.toDBAccessPointExtraParameterKey() =
        DBAccessPointExtraParameterKey(
                id = this.id,
                boardType = this.boardType,
                firmwareVersion = this.firmwareVersion,
                brand = this.brand,
                code = this.code,
                address = this.address,
                keyDescription = this.keyDescription,
                clazz = this.clazz,
                visibility = this.visibility.toJSON()
        )

/**
 * A null column skips parsing, and the text null also parses to null.
 */
fun DBAccessPointExtraParameterKey.toAccessPointExtraParameterKey() =
        SCAccessPointExtraParameter.Key(
                id = this.id,
                boardType = this.boardType,
                firmwareVersion = this.firmwareVersion,
                brand = this.brand,
                code = this.code,
                address = this.address,
                keyDescription = this.keyDescription,
                clazz = this.clazz,
                visibility = this.visibility?.fromJSONToDetailCondition()
        )

/**
 * Eight types map one to one; any other becomes UNKNOWN.
 */
fun AccessPointParameterDTO.Type.toAccessPointParameterType() =
        when (this) {
            AccessPointParameterDTO.Type.NUM -> AccessPointParameter.Type.NUM
            AccessPointParameterDTO.Type.STRUCT -> AccessPointParameter.Type.STRUCT
            AccessPointParameterDTO.Type.BOOLEAN -> AccessPointParameter.Type.BOOLEAN
            AccessPointParameterDTO.Type.DATE -> AccessPointParameter.Type.DATE
            AccessPointParameterDTO.Type.GENERIC -> AccessPointParameter.Type.GENERIC
            AccessPointParameterDTO.Type.TEXT -> AccessPointParameter.Type.TEXT
            AccessPointParameterDTO.Type.GRAPH -> AccessPointParameter.Type.GRAPH
            AccessPointParameterDTO.Type.LABEL -> AccessPointParameter.Type.LABEL
            else -> AccessPointParameter.Type.UNKNOWN
        }

/**
 * Stamps the parameter with the access point's current board type, firmware and configuration, so
 * it reflects whatever configuration the model holds at call time.
 */
fun AccessPointParameterDTO.toAccessPointParameter(accessPoint: AccessPoint) = toAccessPointParameter(accessPoint.boardType, accessPoint.firmware, accessPoint.configuration)

/**
 * Builds a parameter from the DTO plus the caller's board type, firmware and configuration. Null
 * detail conditions are dropped before wrapping, missing flags become false, and visibilityConcat
 * is fixed to OR while detailConditionConcat is parsed. lastUpdateTimestamp is what
 * Timestamp.fromCloud returns, reduced to millis or null, and a missing id becomes 0.
 * GraphProperties takes 18 positional arguments: four groups of name, idx code, visibility and
 * negative flag, then page and unit. Its constructor order must therefore not change.
 */
fun AccessPointParameterDTO.toAccessPointParameter(boardType: String?, firmware: String?, configuration: String?) =
        AccessPointParameter(
                scId = this.id,
                boardType = boardType,
                firmware = firmware,
                configuration = configuration,
                idx = this.idx,
                description = this.description,
                detailCondition = this.detailCondition?.filterNotNull().toDetailConditions(),
                detailConditionConcat = ConcatOperator.parse(this.detailConditionConcat),
                type = this.type?.toAccessPointParameterType() ?: AccessPointParameter.Type.UNKNOWN,
                exp = this.exp,
                unitOfMeasurement = this.unitOfMeasurement,
                isNumWithDisable = this.isNumWithDisable,
                min = this.min,
                max = this.max,
                step = this.step,
                remoteChangeable = this.remoteChangeable ?: false,
                value = this.value,
                checksum = this.checksum,
                lastUpdateTimestamp = AccessPointStatusSynchronizer.Timestamp.fromCloud(this.lastUpdateTimestamp, this.lastUpdateTimestampId).let { it?.millis },
                lastUpdateTimestampId = this.lastUpdateTimestampId ?: 0,
                struct = this.struct.toStruct(),
                visibility = this.visibility.toDetailConditions(),
                visibilityConcat = ConcatOperator.OR,
                passwordRequired = this.passwordRequired ?: false,
                header = this.header ?: false,
                extended = this.extended ?: false,
                hidden = this.hidden ?: false,
                forceSend = this.forceSend ?: false,
                editable = this.editable ?: false,
                userChangeable = this.userChangeable ?: false,
                userVisible = this.userVisible ?: false,
                scEditableValue = this.scEditableValue,
                programming = this.programming ?: false,
                doNotDisplay = this.doNotDisplay ?: false,
                helpText = this.helpText,
                properties = (this.properties ?: listOf()).map { it.toBusinessModel() },
                graphProperties = AccessPointParameter.GraphProperties(this.firstGraphName, this.firstGraphIdxCode, this.firstGraphVisibility?.toDetailCondition(), this.firstGraphNegative,
                        this.secondGraphName, this.secondGraphIdxCode, this.secondGraphVisibility?.toDetailCondition(), this.secondGraphNegative,
                        this.firstValueName, this.firstValueIdxCode, this.firstValueVisibility?.toDetailCondition(), this.firstValueNegative,
                        this.secondValueName, this.secondValueIdxCode, this.secondValueVisibility?.toDetailCondition(), this.secondValueNegative,
                        this.page, this.unit),
                textValue = this.textValue,
                editableRelatedNotifications = this.editableRelatedNotifications,
                editableRelatedCommands = this.editableRelatedCommands,
                greyVisibility = this.greyVisibility ?: false
        )

/**
 * clazz keeps only the id of the nested class object, and a missing clazz gives null.
 */
fun AccessPointParameterDTO.PropertyDTO.toBusinessModel() =
        AccessPointParameter.Property(
                clazz = this.clazz?.id,
                position = this.position,
                forceColumn = this.forceColumn,
                visibility = this.visibility.toDetailConditions(),
                extended = this.extended
        )

/**
 * null stays null, but an empty list gives an empty DetailsConditions, so "no field" and "no
 * conditions" stay distinct. Elements are converted in order.
 */
fun List<AccessPointParameterDTO.DetailConditionDTO>?.toDetailConditions() =
        if (this == null) {
            null
        } else {
            AccessPointParameter.DetailsConditions().also { detailsConditions ->
                this.forEach { detailCondition -> detailsConditions.add(detailCondition.toDetailCondition()) }
            }
        }

/**
 * Wraps a single condition into a one-element DetailsConditions; null stays null.
 */
fun AccessPointParameterDTO.DetailConditionDTO?.toDetailConditions() =
        if (this == null) {
            null
        } else {
            AccessPointParameter.DetailsConditions().also { detailsConditions -> detailsConditions.add(this.toDetailCondition()) }
        }

/**
 * idx arrives as text and is parsed with toIntOrNull: "7" gives 7, while "x" or null give null.
 * concat and operator are parsed only when present, and p1 and p2 become Operation trees.
 */
fun AccessPointParameterDTO.DetailConditionDTO.toDetailCondition() =
        AccessPointParameter.DetailCondition(
                type = this.type,
                p1 = this.p1?.toOperation(),
                p2 = this.p2?.toOperation(),
                concat = this.concat?.let { ConcatOperator.parse(it) },
                idx = this.idx?.toIntOrNull(),
                operator = this.operator?.let { Operator.parse(it) },
                value = this.value,
                detail = this.detail?.toDetail(),
                onChange = this.onChange,
                relatedLogicalStatuses = this.relatedLogicalStatuses,
                name = this.name
        )

/**
 * Copies the detail limits; struct goes through toStruct, so a missing map gives null.
 */
fun AccessPointParameterDTO.DetailDTO.toDetail() =
        AccessPointParameter.Detail(
                exp = this.exp,
                max = this.max,
                min = this.min,
                step = this.step,
                unitOfMeasurement = this.unitOfMeasurement,
                struct = this.struct.toStruct()
        )

/**
 * Copies the map into a new Struct. null gives null, and an empty map gives an empty Struct.
 */
fun Map<Long, String>?.toStruct() = this?.let { AccessPointParameter.Struct().apply { this.putAll(it) } }

/**
 * Converts the operation tree recursively: p1 and p2 are mapped by calling this same function, and
 * the recursion stops at null children. idx is parsed with toIntOrNull, as in toDetailCondition.
 */
fun AccessPointParameterDTO.OperationDTO?.toOperation(): AccessPointParameter.Operation? =
        if (this == null) {
            null
        } else {
            AccessPointParameter.Operation(
                    p1 = this@toOperation.p1.toOperation(),
                    p2 = this@toOperation.p2.toOperation(),
                    concat = this@toOperation.concat?.let { ConcatOperator.parse(it) },
                    idx = this@toOperation.idx?.toIntOrNull(),
                    operator = this@toOperation.operator?.let { Operator.parse(it) },
                    value = this@toOperation.value
            )
        }

/**
 * These four helpers share one Gson instance. Serializing null gives the text null, and parsing
 * either null or that text gives null back, so absent conditions survive a save and reload.
 */
fun AccessPointParameter.DetailCondition?.toJSON() = JWService.gsonWithDeserializers.toJson(this)
fun AccessPointParameter.DetailsConditions?.toJSON() = JWService.gsonWithDeserializers.toJson(this)
fun String?.fromJSONToDetailCondition() = JWService.gsonWithDeserializers.fromJson(this, AccessPointParameter.DetailCondition::class.java)
fun String?.fromJSONToDetailsConditions() = JWService.gsonWithDeserializers.fromJson(this, AccessPointParameter.DetailsConditions::class.java)

/**
 * Stores the parameter definition. value, checksum, lastUpdateTimestamp, lastUpdateTimestampId and
 * scEditableValue are not written here; DBAccessPointParameter.toAccessPointParameter reads them
 * from a separate DBAccessPointParameterValue.
 */
fun AccessPointParameter.toDBAccessPointParameter() =
        DBAccessPointParameter().also {
            it.scId = this.scId
            it.boardType = this.boardType
            it.firmware = this.firmware
            it.configuration = this.configuration
            it.idx = this.idx
            it.description = this.description
            it.detailConditionValue = this.detailCondition.toJSON()
            it.detailConditionConcat = this.detailConditionConcat.string
            it.type = this.type
            it.exp = this.exp
            it.unitOfMeasurement = this.unitOfMeasurement
            it.isNumWithDisable = this.isNumWithDisable
            it.min = this.min
            it.max = this.max
            it.step = this.step
            it.remoteChangeable = this.remoteChangeable
            // struct is saved as JSON; a null struct is written as the text null and read back as
            // null.
            it.structValue = JWService.gsonWithDeserializers.toJson(this.struct)
            it.visibilityValue = this.visibility.toJSON()
            it.visibilityConcat = this.visibilityConcat.string
            it.passwordRequired = this.passwordRequired
            it.header = this.header
            it.extended = this.extended
            it.hidden = this.hidden
            it.forceSend = this.forceSend
            it.editable = this.editable
            it.programming = this.programming
            it.userChangeable = this.userChangeable
            it.userVisible = this.userVisible
            it.doNotDisplay = this.doNotDisplay
            it.helpText = this.helpText
            // Each property is converted to its own record and spread into a new RealmList.
            it.properties = RealmList(*this.properties.map { property -> property.toDBModel() }.toTypedArray())
            // With no graphProperties, every graph column is null, and each visibility column
            // holds the JSON text null.
            it.firstGraphName = this.graphProperties?.firstGraphName
            it.firstGraphIdxCode = this.graphProperties?.firstGraphIdxCode
            it.firstGraphVisibilityValue = (this.graphProperties?.firstGraphVisibility).toJSON()
            it.firstGraphNegative = this.graphProperties?.firstGraphNegative
            it.secondGraphName = this.graphProperties?.secondGraphName
            it.secondGraphIdxCode = this.graphProperties?.secondGraphIdxCode
            it.secondGraphVisibilityValue = (this.graphProperties?.secondGraphVisibility).toJSON()
            it.secondGraphNegative = this.graphProperties?.secondGraphNegative
            it.firstValueName = this.graphProperties?.firstValueName
            it.firstValueIdxCode = this.graphProperties?.firstValueIdxCode
            it.firstValueVisibilityValue = (this.graphProperties?.firstValueVisibility).toJSON()
            it.firstValueNegative = this.graphProperties?.firstValueNegative
            it.secondValueName = this.graphProperties?.secondValueName
            it.secondValueIdxCode = this.graphProperties?.secondValueIdxCode
            it.secondValueVisibilityValue = (this.graphProperties?.secondValueVisibility).toJSON()
            it.secondValueNegative = this.graphProperties?.secondValueNegative
            it.page = this.graphProperties?.page
            it.unit = this.graphProperties?.unit
            it.textValue = this.textValue
            it.editableRelatedNotifications = this.editableRelatedNotifications
            it.editableRelatedCommands = this.editableRelatedCommands
            it.greyVisibility = this.greyVisibility
        }

fun AccessPointParameter.Property.toDBModel() =
        DBAccessPointParameterProperty().also {
            it.clazz = this.clazz
            it.forceColumn = this.forceColumn
            it.position = this.position
            it.visibilityValue = this.visibility.toJSON()
            it.extended = this.extended
        }

/**
 * The reverse of toAccessPointParameterType. UNKNOWN and any other unlisted type give null, so the
 * result is nullable.
 */
fun AccessPointParameter.Type.toAccessPointParameterDTOType() =
        when (this) {
            AccessPointParameter.Type.NUM -> AccessPointParameterDTO.Type.NUM
            AccessPointParameter.Type.STRUCT -> AccessPointParameterDTO.Type.STRUCT
            AccessPointParameter.Type.BOOLEAN -> AccessPointParameterDTO.Type.BOOLEAN
            AccessPointParameter.Type.DATE -> AccessPointParameterDTO.Type.DATE
            AccessPointParameter.Type.GENERIC -> AccessPointParameterDTO.Type.GENERIC
            AccessPointParameter.Type.TEXT -> AccessPointParameterDTO.Type.TEXT
            AccessPointParameter.Type.GRAPH -> AccessPointParameterDTO.Type.GRAPH
            AccessPointParameter.Type.LABEL -> AccessPointParameterDTO.Type.LABEL
            else -> null
        }

/**
 * Reads a stored property and parses its visibility back from JSON.
 */
fun DBAccessPointParameterProperty.toBusinessModel() =
        AccessPointParameter.Property(
                clazz = this.clazz,
                position = this.position,
                forceColumn = this.forceColumn,
                visibility = this.visibilityValue.fromJSONToDetailsConditions(),
                extended = this.extended
        )

/**
 * Joins a stored definition with its separately stored value record. When parameterValue is null,
 * value, checksum, the timestamps, scEditableValue and the two editable-related counts are all
 * null. The counts are read as text with toIntOrNull: "12" gives 12 and "" gives null.
 */
fun DBAccessPointParameter.toAccessPointParameter(parameterValue: DBAccessPointParameterValue?) =
        AccessPointParameter(
                scId = this.scId,
                boardType = this.boardType,
                firmware = this.firmware,
                configuration = this.configuration,
                idx = this.idx,
                description = this.description,
                detailCondition = this.detailConditionValue.fromJSONToDetailsConditions(),
                detailConditionConcat = ConcatOperator.parse(this.detailConditionConcat),
                type = this.type,
                exp = this.exp,
                unitOfMeasurement = this.unitOfMeasurement,
                isNumWithDisable = this.isNumWithDisable,
                min = this.min,
                max = this.max,
                step = this.step,
                remoteChangeable = this.remoteChangeable,
                value = parameterValue?.value,
                checksum = parameterValue?.checksum,
                lastUpdateTimestamp = parameterValue?.lastUpdateTimestamp,
                lastUpdateTimestampId = parameterValue?.lastUpdateTimestampId,
                struct = JWService.gsonWithDeserializers.fromJson(this.structValue, AccessPointParameter.Struct::class.java),
                visibility = this.visibilityValue.fromJSONToDetailsConditions(),
                visibilityConcat = ConcatOperator.parse(this.visibilityConcat),
                passwordRequired = this.passwordRequired,
                header = this.header,
                extended = this.extended,
                hidden = this.hidden,
                forceSend = this.forceSend,
                editable = this.editable,
                userChangeable = this.userChangeable,
                userVisible = this.userVisible,
                scEditableValue = parameterValue?.scEditableValue,
                programming = this.programming,
                doNotDisplay = this.doNotDisplay,
                helpText = this.helpText,
                properties = (this.properties ?: listOf()).map { it.toBusinessModel() },
                graphProperties = AccessPointParameter.GraphProperties(
                        firstGraphName = this.firstGraphName,
                        firstGraphIdxCode = this.firstGraphIdxCode,
                        firstGraphVisibility = this.firstGraphVisibilityValue.fromJSONToDetailCondition(),
                        firstGraphNegative = this.firstGraphNegative,
                        secondGraphName = this.secondGraphName,
                        secondGraphIdxCode = this.secondGraphIdxCode,
                        secondGraphVisibility = this.secondGraphVisibilityValue.fromJSONToDetailCondition(),
                        secondGraphNegative = this.secondGraphNegative,
                        firstValueName = this.firstValueName,
                        firstValueIdxCode = this.firstValueIdxCode,
                        firstValueVisibility = this.firstValueVisibilityValue.fromJSONToDetailCondition(),
                        firstValueNegative = this.firstValueNegative,
                        secondValueName = this.secondValueName,
                        secondValueIdxCode = this.secondValueIdxCode,
                        secondValueVisibility = this.secondValueVisibilityValue.fromJSONToDetailCondition(),
                        secondValueNegative = this.secondValueNegative,
                        page = this.page,
                        unit = this.unit
                ),
                textValue = this.textValue,
                editableRelatedNotifications = parameterValue?.editableRelatedNotifications?.toIntOrNull(),
                editableRelatedCommands = parameterValue?.editableRelatedCommands?.toIntOrNull(),
                greyVisibility = this.greyVisibility
        )

/**
 * Stamps the command with the access point's board type, firmware and configuration. position and
 * userPosition are converted with toInt, with null staying null, and visibilityConcat is fixed to
 * OR. Permissions drop null entries and any that toPermission cannot map, and missing flags become
 * false.
 */
fun AccessPointCommandDTO.toAccessPointCommand(accessPoint: AccessPoint) =
        AccessPointCommand(
                code = this.code,
                scId = this.id,
                boardType = accessPoint.boardType,
                firmware = accessPoint.firmware,
                configuration = accessPoint.configuration,
                description = this.description,
                userDescription = this.userDescription,
                clazz = this.clazz,
                remoteChangeable = this.remoteChangeable ?: false,
                isPersistent = this.isPersistent ?: false,
                special = this.special ?: false,
                passwordRequired = this.passwordRequired ?: false,
                installerPosition = this.position?.toInt(),
                userPosition = this.userPosition?.toInt(),
                programming = this.programming ?: false,
                confirmationDescription = this.confirmationDescription,
                confirmationRequired = this.confirmationRequired ?: false,
                visibility = this.visibility.toDetailConditions(),
                visibilityConcat = ConcatOperator.OR,
                scEditableValue = this.scEditableValue,
                permissions = this.permissions?.mapNotNull { it?.toPermission() },
                icon = this.icon,
                autoCloseSuccessPopup = this.autoCloseSuccessPopup ?: false
        )

/**
 * Stores the command with visibility as JSON and concat as its string; permissions go through
 * toPermissionRealmList.
 */
fun AccessPointCommand.toDBAccessPointCommand() = DBAccessPointCommand().also {
    it.scId = this.scId
    it.boardType = this.boardType
    it.firmware = this.firmware
    it.configuration = this.configuration
    it.code = this.code
    it.description = this.description
    it.userDescription = this.userDescription
    it.isPersistent = this.isPersistent
    it.special = this.special
    it.remoteChangeable = this.remoteChangeable
    it.passwordRequired = this.passwordRequired
    it.clazz = this.clazz
    it.installerPosition = this.installerPosition
    it.userPosition = this.userPosition
    it.programming = this.programming
    it.confirmationDescription = this.confirmationDescription
    it.confirmationRequired = this.confirmationRequired
    it.visibilityValue = this.visibility.toJSON()
    it.visibilityConcat = this.visibilityConcat.string
    it.scEditableValue = this.scEditableValue
    it.permissions = this.permissions?.toPermissionRealmList()
    it.icon = this.icon
    it.autoCloseSuccessPopup = this.autoCloseSuccessPopup
}

/**
 * Restores a command; visibilityConcat is parsed from storage instead of being fixed to OR.
 */
fun DBAccessPointCommand.toAccessPointCommand() =
        AccessPointCommand(
                code = this.code,
                scId = this.scId,
                boardType = this.boardType,
                firmware = this.firmware,
                configuration = this.configuration,
                description = this.description,
                userDescription = this.userDescription,
                clazz = this.clazz,
                remoteChangeable = this.remoteChangeable,
                isPersistent = this.isPersistent,
                special = this.special,
                passwordRequired = this.passwordRequired,
                installerPosition = this.installerPosition,
                userPosition = this.userPosition,
                programming = this.programming,
                confirmationDescription = this.confirmationDescription,
                confirmationRequired = this.confirmationRequired,
                visibility = this.visibilityValue.fromJSONToDetailsConditions(),
                visibilityConcat = ConcatOperator.parse(this.visibilityConcat),
                scEditableValue = this.scEditableValue,
                permissions = this.permissions?.mapNotNull {
                    // Null or unknown permission names throw inside the try and are dropped, so
                    // one stale stored name does not fail the whole read.
                    try {
                        WhitelistedUser.Permission.valueOf(it!!)
                    } catch (e: Exception) {
                        null
                    }
                },
                icon = this.icon,
                autoCloseSuccessPopup = this.autoCloseSuccessPopup
        )

fun Array<AccessPointCommandGroupDTO>.toAccessPointCommandGroups() = map { it.toAccessPointCommandGroup() }

fun List<DBAccessPointCommandGroup>.toAccessPointCommandGroups() = map { it.toAccessPointCommandGroup() }

/**
 * position is converted with toInt; null stays null.
 */
fun AccessPointCommandGroupDTO.toAccessPointCommandGroup() =
        AccessPointCommandGroup(
                scId = this.id,
                description = this.description,
                clazz = this.clazz,
                position = this.position?.toInt()
        )

/**
 * brand is passed in by the caller and stored on the record; toAccessPointCommandGroup does not
 * read it back.
 */
fun AccessPointCommandGroup.toDBAccessPointCommandGroup(brand: String?) =
        DBAccessPointCommandGroup().also {
            it.scId = this.scId
            it.description = this.description
            it.clazz = this.clazz
            it.position = this.position
            it.brand = brand
        }

fun DBAccessPointCommandGroup.toAccessPointCommandGroup() =
        AccessPointCommandGroup(
                scId = this.scId,
                description = this.description,
                clazz = this.clazz,
                position = this.position
        )


/**
 * Returns a map coordinate only when both latitude and longitude are present; if either is
 * missing, the result is null. The values are copied into locals so that the null check
 * smart-casts them for the LatLng constructor.
 */
fun CourseDTO.LocationDTO.toCoordinates(): LatLng? {
    val latitude = this.latitude
    val longitude = this.longitude
    if(latitude != null && longitude != null)
        return LatLng(latitude, longitude)
    return null
}

/**
 * Defaults differ per flag: a missing isActive or mandatory becomes true, while missingPicture and
 * warrantyClosed become false and missing fiscal picture lists become empty. productCode and
 * recognizedComponentTypeId both come from recognizedComponentType and are null without it.
 */
fun AccessPointComponentWithRecognizedTypeDTO.toAccessPointComponent() =
    AccessPointComponent(
        scId = this.id,
        serialNumber = this.serialNumber,
        productCode = this.recognizedComponentType?.productCode,
        model = this.model,
        brand = this.brand,
        isActive = this.isActive?: true,
        pictures = this.pictures,
        type = this.type,
        installationDate = this.installationDate,
        installerWarranty = this.installerWarranty,
        sellFiscalDocumentNumber = this.sellFiscalDocumentNumber,
        sellFiscalDocumentDate = this.sellFiscalDocumentDate,
        sellFiscalDocumentPicture = this.sellFiscalDocumentPicture ?: listOf(),
        faacWarranty = this.faacWarranty,
        buyFiscalDocumentNumber = this.buyFiscalDocumentNumber,
        buyFiscalDocumentDate = this.buyFiscalDocumentDate,
        buyFiscalDocumentPicture = this.buyFiscalDocumentPicture ?: listOf(),
        buyFromFaac = this.buyFromFaac,
        supplier = this.supplier?.toSupplier(),
        mandatory = this.mandatory ?: true,
        missingPicture = this.missingPicture ?: false,
        warrantyClosed = this.warrantyClosed ?: false,
        recognizedComponentTypeId = this.recognizedComponentType?.id
    )

/**
 * Stores only some of the component's fields: scId, serial number, product code, model, brand,
 * isActive, type, pictures and three flags. The dbId prefix keeps copies saved for a device ("d-")
 * apart from those saved for an access point ("ap-"); scId "c9" gives "d-c9" or "ap-c9". scId must
 * be non-null, or the !! throws NullPointerException.
 */
fun AccessPointComponent.toDBAccessPointComponent(forDevice: Boolean) =
    DBAccessPointComponent().also {
        it.dbId = if (forDevice) "d-${this.scId}" else "ap-${this.scId}"
        it.scId = this.scId!!
        it.serialNumber = this.serialNumber
        it.productCode = this.productCode
        it.model = this.model
        it.brand = this.brand
        it.isActive = this.isActive
        it.type = this.type
        // A null pictures list adds nothing.
        this.pictures?.forEach { picture -> it.pictures.add(picture) }
        it.mandatory = this.mandatory
        it.warrantyClosed = this.warrantyClosed
        it.missingPicture = this.missingPicture
    }

/**
 * Reads back the same set of fields; all other fields take the constructor's defaults.
 */
fun DBAccessPointComponent.toAccessPointComponent() =
    AccessPointComponent(
        scId = this.scId,
        serialNumber = this.serialNumber,
        productCode = this.productCode,
        model = this.model,
        brand = this.brand,
        isActive = this.isActive,
        pictures = this.pictures.toList(),
        type = this.type,
        mandatory = this.mandatory,
        missingPicture = this.missingPicture,
        warrantyClosed = this.warrantyClosed
    )

/**
 * A missing type defaults to STRING and a missing isRequired to false. motorIndex comes from the
 * caller, not from the DTO.
 */
fun AccessPointPostInstallationFieldDTO.toAccessPointPostInstallationField(motorIndex: Int?) =
    AccessPointPostInstallationField(
        description = this.description,
        isRequired = this.isRequired ?: false,
        name = this.name,
        type = this.type ?: AccessPointPostInstallationFieldDTO.Type.STRING,
        motorIndex = motorIndex,
        measurementOptions= this.measurementOptions
    )
