/*
 * Persists one access point as a Realm object and exposes every stored value through explicit
 * get/set pairs, with the address fields coming from DBAddressInformation as public overrides.
 * Scalars, links to other Realm models (users, device, site, place, radio info) and RealmLists are
 * held in private fields. The init block gives most lists an empty starting value. The accessors
 * under Extras store enum values as their constant names in String fields and turn them back into
 * enums on read. The raw firmware update status string is shared by two accessor pairs, one typed
 * and one untyped, so writes through either are seen by both.
 */
package com.dorrodor.database.model

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointDTO
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointInstallationStatusDTO
import com.dorrodor.business.model.accesspoint.AccessPoint

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import java.util.Date

/**
 * The Realm AccessPoint Model
 */
@Suppress("RedundantSetter")
@RealmClass
open class DBAccessPoint : RealmObject(), DBAddressInformation {

	@PrimaryKey
	@Required
	private var scId : String? = null
	private var name : String? = null
	/**
	 * Links to DBUser records; both may be null, and nothing here ties installer and userHE to
	 * each other.
	 */
	private var installer : DBUser? = null
	private var userHE : DBUser? = null
	private var cameraLink : String? = null
	private var cameraUsername : String? = null
	private var cameraPassword : String? = null
	/**
	 * Non-null flags such as online default to false, so a record never written by a sync reads as
	 * offline rather than unknown.
	 */
	private var online : Boolean = false
	private var lastConnectionOn : Date? = null
	private var notes : String? = null
	private var isSmart : Boolean = false
	private var boardType : String? = null
	private var firmware : String? = null
	private var hardware : String? = null
	private var configuration : String? = null
	/**
	 * Both cycle counters are nullable Longs, so null means no count has been stored, which is
	 * distinct from zero.
	 */
	private var cyclesNumber : Long? = null
	private var totalCyclesNumber : Long? = null
	/**
	 * The numeric status and its editable String counterpart are separate columns; setting one
	 * does not update the other.
	 */
	private var logicalStatus : Int? = null
	private var scLogicalStatusEditableValue : String? = null
	private var modfun : Int? = null
	private var inError : Boolean = false
	private var disabled : Boolean = false
	/**
	 * Starts as an empty list from init; defaultPictureIndex below is an Int? that this class
	 * never checks against the list size.
	 */
	private var pictures : RealmList<String>? = null
	private var defaultPictureIndex : Int? = null
	private var documents : RealmList<String>? = null
	private var scTypeId : String? = null
	private var otherType : String? = null
	private var accessId : String? = null
	/**
	 * Non-nullable with default 0, so an index that was never set cannot be told apart from index
	 * 0, unlike the nullable String accessId above.
	 */
	private var accessIdx : Int = 0
	/**
	 * Links to other Realm models; each is null until a caller sets it.
	 */
	private var device : DBDevice? = null
	private var site : DBSite? = null
	private var place : DBPlace? = null
	/**
	 * Three lists of Int, each starting empty from init and replaced wholesale by its setter.
	 */
	private var activeLogicalInputs : RealmList<Int>? = null
	private var activePhysicalInputs : RealmList<Int>? = null
	private var activeOutputs : RealmList<Int>? = null
	/**
	 * Declared nullable, but init assigns a non-null value and setTimezone accepts only non-null
	 * Strings, so it stays non-null unless Realm loads a null.
	 */
	private var timezone : String? = null
	private var warrantyAP : String? = null
	/**
	 * Nullable Boolean, so it has three states: true, false and null for not known.
	 */
	private var warrantyEnd : Boolean? = null
	private var progressiveIndex : Int? = null
	/**
	 * Starts empty from init; setComponents replaces the whole list rather than merging into it.
	 */
	private var components : RealmList<DBAccessPointComponent>? = null
	private var installationDate : Date? = null
	/**
	 * Each measurement is stored as a Double?Value paired with a String?Um; the two halves are
	 * independent columns and nothing here converts or validates them.
	 */
	private var wallWidthValue : Double? = null
	private var wallWidthUm : String? = null
	private var wallHeightValue : Double? = null
	private var wallHeightUm : String? = null
	private var passageWidthValue : Double? = null
	private var passageWidthUm : String? = null
	private var passageHeightValue : Double? = null
	private var passageHeightUm : String? = null
	private var gapWidthValue : Double? = null
	private var gapWidthUm : String? = null
	private var movingDoorWeightValue : Double? = null
	private var movingDoorWeightUm : String? = null
	private var poleLengthValue : Double? = null
	private var poleLengthUm : String? = null
	private var bollardDistanceValue : Double? = null
	private var bollardDistanceUm : String? = null
	/**
	 * Door counts are stored as Double? rather than an integer type, so callers reading them must
	 * convert.
	 */
	private var numberMovingDoors : Double? = null
	private var numberFixedDoors : Double? = null
	private var glassType : String? = null
	private var travelDirection : Double? = null
	private var motors : RealmList<DBAccessPointMotor>? = null
	private var maintenanceUuidm : String? = null
	/**
	 * Plain flag defaulting to false; it is stored and returned as given, with no logic attached
	 * in this class.
	 */
	private var sendAndSaveTogether : Boolean = false
	/**
	 * Nullable, unlike sendAndSaveTogether, so null here means the whitelist check result is not
	 * known.
	 */
	private var isMaintenanceUuidmOfMyWhitelist : Boolean? = null
	private var maintenanceUserName : String? = null
	private var maintenanceMobileName : String? = null
	/**
	 * Four subscription lists of Int, all starting empty from init.
	 */
	private var subscribedSecurityBus2Easy : RealmList<Int>? = null
	private var subscribedCommandBus2Easy : RealmList<Int>? = null
	private var subscribedIntercom : RealmList<Int>? = null
	private var subscribedEncoders : RealmList<Int>? = null
	private var accessories : RealmList<DBAccessPointAuxAccessory>? = null
	/**
	 * The four firmware flags are independent Booleans; nothing here enforces that a Mandatory
	 * flag implies the matching Available flag.
	 */
	private var newFirmwareBoardAvailable : Boolean = false
	private var newFirmwareBoardMandatory : Boolean = false
	private var newFirmwareAccessoryAvailable : Boolean = false
	private var newFirmwareAccessoryMandatory : Boolean = false
	private var checkDistanceOnRemoteControl : Boolean = false
	private var automaticRemoteControl : Boolean = false
	/**
	 * Kept separate from checkDistanceOnRemoteControl; the flag and this distance are stored
	 * independently and no link between them is enforced.
	 */
	private var maximumDistanceOnRemoteControl : Int? = null
	/**
	 * Raw storage for the firmware update status; getFirmwareUpdateStatus parses it, and the plain
	 * String accessors write it directly.
	 */
	private var firmwareUpdateStatusValue : String? = null
	/**
	 * Not created in init, so unlike the other lists this one stays null until setPermissions is
	 * called, and its setter accepts null.
	 */
	private var permissions : RealmList<String>? = null
	private var amIReadOnly : Boolean = false
	private var typeIcon : String? = null
	/**
	 * Two independent counters; nothing here checks currentPeople against maxPeople.
	 */
	private var currentPeople : Int? = null
	private var maxPeople : Int? = null
	private var inAlarm : Boolean = false
	/**
	 * The pairing and pending flags are all nullable, so each can be true, false or not yet known.
	 */
	private var isPairedWithEndUser : Boolean? = null
	private var isEndUserPending : Boolean? = null
	private var isInstallerPaired : Boolean? = null
	private var isInstallerOrganization : Boolean? = null
	private var isInstallerPending : Boolean? = null
	private var timerProfileStatus : String? = null
	private var hasWizard : Boolean = false
	/**
	 * Link to a DBRadioInfo record, null until set.
	 */
	private var radioInfo : DBRadioInfo? = null
	/**
	 * Nullable flags for blocking, end-user install and archiving; null means no value has been
	 * stored.
	 */
	private var isApBlocked : Boolean? = null
	private var canEnduserInstall : Boolean? = null
	private var isArchivedByEndUser : Boolean? = null
	private var isArchivedByInstaller : Boolean? = null
	/**
	 * The address properties override DBAddressInformation and are public Kotlin properties, so
	 * code working through that interface reads and writes them with no explicit accessors.
	 */
	override var addressCountry : String? = null
	override var street : String? = null
	override var zipCode : String? = null
	override var civicNumber : String? = null
	override var city : String? = null
	override var latitude : Double? = null
	override var longitude : Double? = null
	override var addressString : String? = null
	/**
	 * Lists of Boolean, distinct from the activeLogicalInputs/activeOutputs lists of Int above;
	 * both start empty from init.
	 */
	private var inputs : RealmList<Boolean>? = null
	private var outputs : RealmList<Boolean>? = null

	/* Pending parameters */
	private var pendingParametersToSaveDuringMaintenance : Boolean = false

	/* Extra fields */
	private var installationStatusValue: String? = null
	/**
	 * These String fields hold enum constant names written by the typed setters under Extras; they
	 * are kept private and have no plain accessors, so they are reached only through those enum
	 * accessors.
	 */
	private var maintenanceStatusValue: String? = null
	private var manufacturerValue: String? = null
	private var categoryValue: String? = null
	private var typologyValue: String? = null
	/**
	 * Plain String fields, stored and returned as given by their accessors below.
	 */
	private var typeDescription: String? = null
	private var nonSmartType: String? = null

	/**
	 * Initializes the list fields and the default timezone
	 */
	init {
		// Every new instance gets empty lists here, so the list getters return an empty list
		// rather than null until a setter replaces them; permissions is the one list left out.
		pictures = RealmList()
		documents = RealmList()
		activeLogicalInputs = RealmList()
		activePhysicalInputs = RealmList()
		activeOutputs = RealmList()
		// The timezone starts as a non-null String so that it matches the non-null parameter of
		// setTimezone.
		timezone = ""
		components = RealmList()
		motors = RealmList()
		subscribedSecurityBus2Easy = RealmList()
		subscribedCommandBus2Easy = RealmList()
		subscribedIntercom = RealmList()
		subscribedEncoders = RealmList()
		accessories = RealmList()
		inputs = RealmList()
		outputs = RealmList()
	}

	/**
	 * Variable get and set methods
	 */
	fun getScId() : String? = scId
	/**
	 * Realm does not allow a primary key to change once the object is managed, so this must be
	 * called before the object is stored.
	 */
	fun setScId(scId : String?) {
		this.scId = scId
	}

	fun getName() : String? = name
	fun setName(name : String?) {
		this.name = name
	}

	fun getInstaller() : DBUser? = installer
	fun setInstaller(installer : DBUser?) {
		this.installer = installer
	}

	fun getUserHE() : DBUser? = userHE
	fun setUserHE(userHE : DBUser?) {
		this.userHE = userHE
	}

	fun getCameraLink() : String? = cameraLink
	fun setCameraLink(cameraLink : String?) {
		this.cameraLink = cameraLink
	}

	fun getCameraUsername() : String? = cameraUsername
	fun setCameraUsername(cameraUsername : String?) {
		this.cameraUsername = cameraUsername
	}

	fun getCameraPassword() : String? = cameraPassword
	fun setCameraPassword(cameraPassword : String?) {
		this.cameraPassword = cameraPassword
	}

	/**
	 * Returns the stored flag; false both after an explicit set and when no value was ever
	 * written.
	 */
	fun getOnline() : Boolean = online
	fun setOnline(online : Boolean) {
		this.online = online
	}

	fun getLastConnectionOn() : Date? = lastConnectionOn
	fun setLastConnectionOn(lastConnectionOn : Date?) {
		this.lastConnectionOn = lastConnectionOn
	}

	fun getNotes() : String? = notes
	fun setNotes(notes : String?) {
		this.notes = notes
	}

	/**
	 * This getter uses the is prefix while its setter drops it; both act on the same field.
	 */
	fun isSmart() : Boolean = isSmart
	fun setSmart(smart : Boolean) {
		isSmart = smart
	}

	fun getBoardType() : String? = boardType
	fun setBoardType(boardType : String?) {
		this.boardType = boardType
	}

	fun getFirmware() : String? = firmware
	fun setFirmware(firmware : String?) {
		this.firmware = firmware
	}

	fun getHardware() : String? = hardware
	fun setHardware(hardware : String?) {
		this.hardware = hardware
	}

	fun getConfiguration() : String? = configuration
	fun setConfiguration(configuration : String?) {
		this.configuration = configuration
	}

	fun getCyclesNumber() : Long? = cyclesNumber
	fun setCyclesNumber(cyclesNumber : Long?) {
		this.cyclesNumber = cyclesNumber
	}

	fun getTotalCyclesNumber() : Long? = totalCyclesNumber
	fun setTotalCyclesNumber(totalCyclesNumber : Long?) {
		this.totalCyclesNumber = totalCyclesNumber
	}

	fun getLogicalStatus() : Int? = logicalStatus
	fun setLogicalStatus(logicalStatus : Int?) {
		this.logicalStatus = logicalStatus
	}

	fun getScLogicalStatusEditableValue() : String? = scLogicalStatusEditableValue
	fun setScLogicalStatusEditableValue(scLogicalStatusEditableValue : String?) {
		this.scLogicalStatusEditableValue = scLogicalStatusEditableValue
	}

	fun getModfun() : Int? = modfun
	fun setModfun(modfun : Int?) {
		this.modfun = modfun
	}

	fun getInError() : Boolean = inError
	fun setInError(inError : Boolean) {
		this.inError = inError
	}

	fun getDisabled() : Boolean = disabled
	fun setDisabled(disabled : Boolean) {
		this.disabled = disabled
	}

	fun getPictures() : RealmList<String>? = pictures
	/**
	 * Takes a non-null list even though the getter is typed nullable; the list passed becomes the
	 * stored value.
	 */
	fun setPictures(pictures : RealmList<String>) {
		this.pictures = pictures
	}

	/**
	 * Returned as stored; a caller using it to index getPictures must check it against the list
	 * size itself.
	 */
	fun getDefaultPictureIndex() : Int? = defaultPictureIndex
	fun setDefaultPictureIndex(defaultPictureIndex : Int?) {
		this.defaultPictureIndex = defaultPictureIndex
	}

	fun getDocuments() : RealmList<String>? = documents
	fun setDocuments(documents : RealmList<String>) {
		this.documents = documents
	}

	fun getScTypeId() : String? = scTypeId
	fun setScTypeId(scTypeId : String?) {
		this.scTypeId = scTypeId
	}

	fun getOtherType() : String? = otherType
	fun setOtherType(otherType : String?) {
		this.otherType = otherType
	}

	fun getAccessId() : String? = accessId
	fun setAccessId(accessId : String?) {
		this.accessId = accessId
	}

	/**
	 * Returns 0 for a record whose index was never set.
	 */
	fun getAccessIdx() : Int = accessIdx
	fun setAccessIdx(accessIdx : Int) {
		this.accessIdx = accessIdx
	}

	fun getDevice() : DBDevice? = device
	fun setDevice(device : DBDevice?) {
		this.device = device
	}

	fun getSite() : DBSite? = site
	fun setSite(site : DBSite?) {
		this.site = site
	}

	fun getPlace() : DBPlace? = place
	fun setPlace(place : DBPlace?) {
		this.place = place
	}

	fun getActiveLogicalInputs() : RealmList<Int>? = activeLogicalInputs
	fun setActiveLogicalInputs(activeLogicalInputs : RealmList<Int>) {
		this.activeLogicalInputs = activeLogicalInputs
	}

	fun getActivePhysicalInputs() : RealmList<Int>? = activePhysicalInputs
	fun setActivePhysicalInputs(activePhysicalInputs : RealmList<Int>) {
		this.activePhysicalInputs = activePhysicalInputs
	}

	fun getActiveOutputs() : RealmList<Int>? = activeOutputs
	fun setActiveOutputs(activeOutputs : RealmList<Int>) {
		this.activeOutputs = activeOutputs
	}

	fun getTimezone() : String? = timezone
	/**
	 * Only non-null values are accepted, which keeps the invariant started in init.
	 */
	fun setTimezone(timezone : String) {
		this.timezone = timezone
	}

	fun getWarrantyAP() : String? = warrantyAP
	fun setWarrantyAP(warrantyAP : String?) {
		this.warrantyAP = warrantyAP
	}

	/**
	 * May return null; callers comparing to true or false must handle the third state.
	 */
	fun getWarrantyEnd() : Boolean? = warrantyEnd
	fun setWarrantyEnd(warrantyEnd : Boolean?) {
		this.warrantyEnd = warrantyEnd
	}

	fun getProgressiveIndex() : Int? = progressiveIndex
	fun setProgressiveIndex(progressiveIndex : Int?) {
		this.progressiveIndex = progressiveIndex
	}

	fun getComponents() : RealmList<DBAccessPointComponent>? = components
	fun setComponents(components : RealmList<DBAccessPointComponent>) {
		this.components = components
	}

	fun getInstallationDate() : Date? = installationDate
	fun setInstallationDate(installationDate : Date?) {
		this.installationDate = installationDate
	}

	fun getWallWidthValue() : Double? = wallWidthValue
	fun setWallWidthValue(wallWidthValue : Double?) {
		this.wallWidthValue = wallWidthValue
	}

	fun getWallWidthUm() : String? = wallWidthUm
	fun setWallWidthUm(wallWidthUm : String?) {
		this.wallWidthUm = wallWidthUm
	}

	fun getWallHeightValue() : Double? = wallHeightValue
	fun setWallHeightValue(wallHeightValue : Double?) {
		this.wallHeightValue = wallHeightValue
	}

	fun getWallHeightUm() : String? = wallHeightUm
	fun setWallHeightUm(wallHeightUm : String?) {
		this.wallHeightUm = wallHeightUm
	}

	fun getPassageWidthValue() : Double? = passageWidthValue
	fun setPassageWidthValue(passageWidthValue : Double?) {
		this.passageWidthValue = passageWidthValue
	}

	fun getPassageWidthUm() : String? = passageWidthUm
	fun setPassageWidthUm(passageWidthUm : String?) {
		this.passageWidthUm = passageWidthUm
	}

	fun getPassageHeightValue() : Double? = passageHeightValue
	fun setPassageHeightValue(passageHeightValue : Double?) {
		this.passageHeightValue = passageHeightValue
	}

	fun getPassageHeightUm() : String? = passageHeightUm
	fun setPassageHeightUm(passageHeightUm : String?) {
		this.passageHeightUm = passageHeightUm
	}

	fun getGapWidthValue() : Double? = gapWidthValue
	fun setGapWidthValue(gapWidthValue : Double?) {
		this.gapWidthValue = gapWidthValue
	}

	fun getGapWidthUm() : String? = gapWidthUm
	fun setGapWidthUm(gapWidthUm : String?) {
		this.gapWidthUm = gapWidthUm
	}

	fun getMovingDoorWeightValue() : Double? = movingDoorWeightValue
	fun setMovingDoorWeightValue(movingDoorWeightValue : Double?) {
		this.movingDoorWeightValue = movingDoorWeightValue
	}

	fun getMovingDoorWeightUm() : String? = movingDoorWeightUm
	fun setMovingDoorWeightUm(movingDoorWeightUm : String?) {
		this.movingDoorWeightUm = movingDoorWeightUm
	}

	fun getPoleLengthValue() : Double? = poleLengthValue
	fun setPoleLengthValue(poleLengthValue : Double?) {
		this.poleLengthValue = poleLengthValue
	}

	fun getPoleLengthUm() : String? = poleLengthUm
	fun setPoleLengthUm(poleLengthUm : String?) {
		this.poleLengthUm = poleLengthUm
	}

	fun getBollardDistanceValue() : Double? = bollardDistanceValue
	fun setBollardDistanceValue(bollardDistanceValue : Double?) {
		this.bollardDistanceValue = bollardDistanceValue
	}

	fun getBollardDistanceUm() : String? = bollardDistanceUm
	fun setBollardDistanceUm(bollardDistanceUm : String?) {
		this.bollardDistanceUm = bollardDistanceUm
	}

	fun getNumberMovingDoors() : Double? = numberMovingDoors
	fun setNumberMovingDoors(numberMovingDoors : Double?) {
		this.numberMovingDoors = numberMovingDoors
	}

	fun getNumberFixedDoors() : Double? = numberFixedDoors
	fun setNumberFixedDoors(numberFixedDoors : Double?) {
		this.numberFixedDoors = numberFixedDoors
	}

	fun getGlassType() : String? = glassType
	fun setGlassType(glassType : String?) {
		this.glassType = glassType
	}

	fun getTravelDirection() : Double? = travelDirection
	fun setTravelDirection(travelDirection : Double?) {
		this.travelDirection = travelDirection
	}

	/**
	 * Returns the motor list, empty unless setMotors replaced it.
	 */
	fun getMotors() : RealmList<DBAccessPointMotor>? = motors
	fun setMotors(motors : RealmList<DBAccessPointMotor>) {
		this.motors = motors
	}

	fun getMaintenanceUuidm() : String? = maintenanceUuidm
	fun setMaintenanceUuidm(maintenanceUuidm : String?) {
		this.maintenanceUuidm = maintenanceUuidm
	}

	fun getSendAndSaveTogether() : Boolean = sendAndSaveTogether
	fun setSendAndSaveTogether(sendAndSaveTogether : Boolean) {
		this.sendAndSaveTogether = sendAndSaveTogether
	}

	/**
	 * Returns Boolean?, so a check like isMaintenanceUuidmOfMyWhitelist() == true treats null the
	 * same as false.
	 */
	fun isMaintenanceUuidmOfMyWhitelist() : Boolean? = isMaintenanceUuidmOfMyWhitelist
	fun setMaintenanceUuidmOfMyWhitelist(maintenanceUuidmOfMyWhitelist : Boolean?) {
		isMaintenanceUuidmOfMyWhitelist = maintenanceUuidmOfMyWhitelist
	}

	fun getMaintenanceUserName() : String? = maintenanceUserName
	fun setMaintenanceUserName(maintenanceUserName : String?) {
		this.maintenanceUserName = maintenanceUserName
	}

	fun getMaintenanceMobileName() : String? = maintenanceMobileName
	fun setMaintenanceMobileName(maintenanceMobileName : String?) {
		this.maintenanceMobileName = maintenanceMobileName
	}

	fun getSubscribedSecurityBus2Easy() : RealmList<Int>? = subscribedSecurityBus2Easy
	fun setSubscribedSecurityBus2Easy(subscribedSecurityBus2Easy : RealmList<Int>) {
		this.subscribedSecurityBus2Easy = subscribedSecurityBus2Easy
	}

	fun getSubscribedCommandBus2Easy() : RealmList<Int>? = subscribedCommandBus2Easy
	fun setSubscribedCommandBus2Easy(subscribedCommandBus2Easy : RealmList<Int>) {
		this.subscribedCommandBus2Easy = subscribedCommandBus2Easy
	}

	fun getSubscribedIntercom() : RealmList<Int>? = subscribedIntercom
	fun setSubscribedIntercom(subscribedIntercom : RealmList<Int>) {
		this.subscribedIntercom = subscribedIntercom
	}

	fun getSubscribedEncoders() : RealmList<Int>? = subscribedEncoders
	fun setSubscribedEncoders(subscribedEncoders : RealmList<Int>) {
		this.subscribedEncoders = subscribedEncoders
	}

	fun getAccessories() : RealmList<DBAccessPointAuxAccessory>? = accessories
	fun setAccessories(accessories : RealmList<DBAccessPointAuxAccessory>) {
		this.accessories = accessories
	}

	fun getNewFirmwareBoardAvailable() : Boolean = newFirmwareBoardAvailable
	fun setNewFirmwareBoardAvailable(newFirmwareBoardAvailable : Boolean) {
		this.newFirmwareBoardAvailable = newFirmwareBoardAvailable
	}

	fun getNewFirmwareBoardMandatory() : Boolean = newFirmwareBoardMandatory
	fun setNewFirmwareBoardMandatory(newFirmwareBoardMandatory : Boolean) {
		this.newFirmwareBoardMandatory = newFirmwareBoardMandatory
	}

	fun getNewFirmwareAccessoryAvailable() : Boolean = newFirmwareAccessoryAvailable
	fun setNewFirmwareAccessoryAvailable(newFirmwareAccessoryAvailable : Boolean) {
		this.newFirmwareAccessoryAvailable = newFirmwareAccessoryAvailable
	}

	fun getNewFirmwareAccessoryMandatory() : Boolean = newFirmwareAccessoryMandatory
	fun setNewFirmwareAccessoryMandatory(newFirmwareAccessoryMandatory : Boolean) {
		this.newFirmwareAccessoryMandatory = newFirmwareAccessoryMandatory
	}

	fun getCheckDistanceOnRemoteControl() : Boolean = checkDistanceOnRemoteControl
	fun setCheckDistanceOnRemoteControl(checkDistanceOnRemoteControl : Boolean) {
		this.checkDistanceOnRemoteControl = checkDistanceOnRemoteControl
	}

	fun getAutomaticRemoteControl() : Boolean = automaticRemoteControl
	fun setAutomaticRemoteControl(automaticRemoteControl : Boolean) {
		this.automaticRemoteControl = automaticRemoteControl
	}

	fun getMaximumDistanceOnRemoteControl() : Int? = maximumDistanceOnRemoteControl
	fun setMaximumDistanceOnRemoteControl(maximumDistanceOnRemoteControl : Int?) {
		this.maximumDistanceOnRemoteControl = maximumDistanceOnRemoteControl
	}

	/**
	 * Returns the raw stored name; a String written through setFirmwareUpdateStatusValue that is
	 * not a constant name makes getFirmwareUpdateStatus throw.
	 */
	fun getFirmwareUpdateStatusValue() : String? = firmwareUpdateStatusValue
	fun setFirmwareUpdateStatusValue(firmwareUpdateStatusValue : String?) {
		this.firmwareUpdateStatusValue = firmwareUpdateStatusValue
	}

	fun getPermissions() : RealmList<String>? = permissions
	/**
	 * Unlike the other list setters this one accepts null, which puts the field back to its unset
	 * starting state.
	 */
	fun setPermissions(permissions : RealmList<String>?) {
		this.permissions = permissions
	}

	fun getAmIReadOnly() : Boolean = amIReadOnly
	fun setAmIReadOnly(amIReadOnly : Boolean) {
		this.amIReadOnly = amIReadOnly
	}

	fun getTypeIcon() : String? = typeIcon
	fun setTypeIcon(typeIcon : String?) {
		this.typeIcon = typeIcon
	}

	fun getCurrentPeople() : Int? = currentPeople
	fun setCurrentPeople(currentPeople : Int?) {
		this.currentPeople = currentPeople
	}

	fun getMaxPeople() : Int? = maxPeople
	fun setMaxPeople(maxPeople : Int?) {
		this.maxPeople = maxPeople
	}

	fun getInAlarm() : Boolean = inAlarm
	fun setInAlarm(inAlarm : Boolean) {
		this.inAlarm = inAlarm
	}

	/**
	 * All the is-prefixed pairing getters return Boolean? and must be null-checked by callers.
	 */
	fun isPairedWithEndUser() : Boolean? = isPairedWithEndUser
	fun setPairedWithEndUser(pairedWithEndUser : Boolean?) {
		isPairedWithEndUser = pairedWithEndUser
	}

	fun isEndUserPending() : Boolean? = isEndUserPending
	fun setEndUserPending(endUserPending : Boolean?) {
		isEndUserPending = endUserPending
	}

	fun isInstallerPaired() : Boolean? = isInstallerPaired
	fun setInstallerPaired(installerPaired : Boolean?) {
		isInstallerPaired = installerPaired
	}

	fun isInstallerOrganization() : Boolean? = isInstallerOrganization
	fun setInstallerOrganization(installerOrganization : Boolean?) {
		isInstallerOrganization = installerOrganization
	}

	fun isInstallerPending() : Boolean? = isInstallerPending
	fun setInstallerPending(installerPending : Boolean?) {
		isInstallerPending = installerPending
	}

	fun getTimerProfileStatus() : String? = timerProfileStatus
	fun setTimerProfileStatus(timerProfileStatus : String?) {
		this.timerProfileStatus = timerProfileStatus
	}

	fun getHasWizard() : Boolean = hasWizard
	fun setHasWizard(hasWizard : Boolean) {
		this.hasWizard = hasWizard
	}

	fun getRadioInfo() : DBRadioInfo? = radioInfo
	/**
	 * Replaces the radio info link; passing null clears it.
	 */
	fun setRadioInfo(info : DBRadioInfo?) {
		radioInfo = info
	}

	fun isApBlocked() : Boolean? = isApBlocked
	fun setApBlocked(apBlocked : Boolean?) {
		isApBlocked = apBlocked
	}

	fun getCanEnduserInstall() : Boolean? = canEnduserInstall
	fun setCanEnduserInstall(canEnduserInstall : Boolean?) {
		this.canEnduserInstall = canEnduserInstall
	}

	fun isArchivedByEndUser() : Boolean? = isArchivedByEndUser
	fun setArchivedByEndUser(archivedByEndUser : Boolean?) {
		isArchivedByEndUser = archivedByEndUser
	}

	fun isArchivedByInstaller() : Boolean? = isArchivedByInstaller
	fun setArchivedByInstaller(archivedByInstaller : Boolean?) {
		isArchivedByInstaller = archivedByInstaller
	}

	/**
	 * Returns the Boolean input list, empty unless setInputs replaced it.
	 */
	fun getInputs() : RealmList<Boolean>? = inputs
	fun setInputs(inputs : RealmList<Boolean>) {
		this.inputs = inputs
	}

	fun getOutputs() : RealmList<Boolean>? = outputs
	fun setOutputs(outputs : RealmList<Boolean>) {
		this.outputs = outputs
	}

	/**
	 * Plain flag defaulting to false; stored and returned as given.
	 */
	fun getPendingParametersToSaveDuringMaintenance() : Boolean = pendingParametersToSaveDuringMaintenance
	fun setPendingParametersToSaveDuringMaintenance(pendingParametersToSaveDuringMaintenance : Boolean) {
		this.pendingParametersToSaveDuringMaintenance = pendingParametersToSaveDuringMaintenance
	}

	fun getTypeDescription() : String? = typeDescription
	fun setTypeDescription(typeDescription : String?) {
		this.typeDescription = typeDescription
	}

	fun getNonSmartType() : String? = nonSmartType
	fun setNonSmartType(nonSmartType : String?) {
		this.nonSmartType = nonSmartType
	}

	/* Extras */
	fun getManufacturer(): AccessPoint.Manufacturer {
		// Converts the stored name back to the enum; if manufacturerValue is null the !! throws
		// and is caught, and if it is, say, a name with no matching constant, valueOf throws and
		// is caught too, so both give UNKNOWN.
		return try {
			AccessPoint.Manufacturer.valueOf(manufacturerValue!!)
		} catch (e: Exception) {
			// Catching Exception turns every read failure into UNKNOWN, so this getter never
			// throws and never returns null.
			AccessPoint.Manufacturer.UNKNOWN
		}
	}
	/**
	 * Stores the constant name, so a value set here reads back as the same constant through
	 * getManufacturer.
	 */
	fun setManufacturer(manufacturer: AccessPoint.Manufacturer) {
		this.manufacturerValue = manufacturer.name
	}

	fun getCategory(): AccessPoint.Category {
		// Same pattern as getManufacturer: a null or unmatched categoryValue falls back to UNKNOWN
		// instead of throwing.
		return try {
			AccessPoint.Category.valueOf(categoryValue!!)
		} catch (e: Exception) {
			AccessPoint.Category.UNKNOWN
		}
	}
	fun setCategory(category: AccessPoint.Category) {
		this.categoryValue = category.name
	}

	fun getTypology(): AccessPoint.Typology {
		// Same pattern again, but the fallback for a null or unmatched value is NONE rather than
		// UNKNOWN.
		return try {
			AccessPoint.Typology.valueOf(typologyValue!!)
		} catch (e: Exception) {
			AccessPoint.Typology.NONE
		}
	}
	/**
	 * Stores the constant name so getTypology can parse it back.
	 */
	fun setTypology(typology: AccessPoint.Typology) {
		this.typologyValue = typology.name
	}

	fun getInstallationStatus(): AccessPointInstallationStatusDTO.InstallationStatus? {
		// Null storage gives null; otherwise valueOf parses the name with no try/catch, so a
		// stored String that is not a constant of the enum makes this call throw instead of
		// falling back.
		return if (installationStatusValue == null) null else AccessPointInstallationStatusDTO.InstallationStatus.valueOf(installationStatusValue!!)
	}
	fun setInstallationStatus(installationStatus: AccessPointInstallationStatusDTO.InstallationStatus?) {
		// A null status clears the stored name, which getInstallationStatus then reads back as
		// null.
		this.installationStatusValue = installationStatus?.name
	}

	fun getMaintenanceStatus(): AccessPointDTO.MaintenanceStatus? {
		// Same as getInstallationStatus: null when nothing is stored, and an unmatched name makes
		// valueOf throw out of this call.
		return if (maintenanceStatusValue == null) null else AccessPointDTO.MaintenanceStatus.valueOf(maintenanceStatusValue!!)
	}
	fun setMaintenanceStatus(maintenanceStatus: AccessPointDTO.MaintenanceStatus?) {
		// Writes the name, or null to clear it.
		this.maintenanceStatusValue = maintenanceStatus?.name
	}

	fun getFirmwareUpdateStatus(): AccessPointDTO.FirmwareUpdateStatus? {
		// Reads the same field as getFirmwareUpdateStatusValue; for example, after
		// setFirmwareUpdateStatus(x), the raw getter returns x.name and this getter returns x.
		return if (firmwareUpdateStatusValue == null) null else AccessPointDTO.FirmwareUpdateStatus.valueOf(firmwareUpdateStatusValue!!)
	}
	fun setFirmwareUpdateStatus(firmwareUpdateStatus: AccessPointDTO.FirmwareUpdateStatus?) {
		// Writes through the shared raw field, so the String accessor sees the new name at once.
		this.firmwareUpdateStatusValue = firmwareUpdateStatus?.name
	}
}
