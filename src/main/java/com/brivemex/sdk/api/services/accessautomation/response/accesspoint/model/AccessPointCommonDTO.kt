/*
 * Holds the data of one access point as mutable fields, extending the address fields of
 * AddressInformationDTO and filled by Gson from JSON. Each field starts from a default, so a key
 * missing from the JSON leaves null, false or an empty list in place.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.common.addressinformation.AddressInformationDTO
import com.brivemex.sdk.api.services.accessautomation.response.TimerStatusDTO
import com.brivemex.sdk.api.services.accessautomation.response.device.model.DeviceDTO
import com.brivemex.sdk.api.services.accessautomation.response.place.model.PlaceDTO

/**Wraps the common data for an Access Point*/
open class AccessPointCommonDTO:AddressInformationDTO() {
	var accessId:String? = null

	var accessIdx:Int? = null

	var category:AccessPointDTO.Category? = null

	var installationStatus:AccessPointInstallationStatusDTO.InstallationStatus? = null

	var progressiveIndex:Int? = null
	/**
	 * These four flags are non-null and start false, so a missing key reads as false; the nullable
	 * flags instead keep null when the key is absent.
	 */
	var online:Boolean = false
	var disabled:Boolean = false
	var inError:Boolean = false
	var isSmart:Boolean = false
	/**
	 * Nullable yet defaulting to false: a missing key gives false, and only an explicit JSON null
	 * gives null.
	 */
	var inAlarm:Boolean? = false
	var name:String? = null
	var place:PlaceDTO? = null
	var isPairedWithEndUser:Boolean? = null

	/**
	 * Gson reads this from "brand" or "manufacturer" (if both appear, the later one wins) and
	 * always writes it back as "brand".
	 */
	@SerializedName(alternate = arrayOf("manufacturer") , value = "brand")
	var manufacturer:AccessPointDTO.Manufacturer? = null

	var isInstallerOrganization:Boolean? = null
	var defaultPictureIndex:Int? = null
	/**
	 * Starts empty rather than null, though a JSON null can still set it to null.
	 */
	var pictures:List<String> = listOf()
	var device:DeviceDTO? = null
	var hardware:String? = null
	var firmware:String? = null
	var isApBlocked:Boolean? = null
	var lastConnectionOn:String? = null
	var isInstallerPending:Boolean? = null
	var isInstallerPaired:Boolean? = null
	var isEndUserPending:Boolean? = null
	var firmwareUpdateStatus: AccessPointDTO.FirmwareUpdateStatus? = null
	var warrantyEnd:Boolean? = null
	var warrantyAP:String? = null
	var serialNumber:String? = null
	var typology: AccessPointDTO.Typology? = null
	var boardType:String? = null
	var typeIcon:String? = null
	var typeDescription:String? = null
	var otherType:String? = null
	var configuration:String? = null
	var canEnduserInstall:Boolean? = null
	var newFirmwareAccessoryAvailable:Boolean? = null
	var newFirmwareAccessoryMandatory:Boolean? = null
	var newFirmwareBoardAvailable:Boolean? = null
	var newFirmwareBoardMandatory:Boolean? = null
	var timerProfileStatus: TimerStatusDTO?=null
	var remoteControlSettings: RemoteControlSettingsDTO? = null
	var archive: ArchiveDTO? = null
	var radioInfo: AccessPointDTO.RadioInfoDTO? = null
	var amIReadOnly:Boolean? = null
	var maintenanceStatus:AccessPointDTO.MaintenanceStatus? = null
	var maintenanceUuidm:String? = null
	var maintenanceUserName:String? = null
	var maintenanceMobileName:String? = null
	var isMaintenanceUuidmOfMyWhitelist:Boolean? = null
	var sendAndSaveTogether:Boolean? = null
	var maxPeople:Int? = null
	var currentPeople:Int? = null

/**
 * Return the permissions of the Access Point
 */
	var permissions: List<WhitelistedUserDTO.Permission>? = null
		/**
		 * The private setter stops other code from assigning permissions, while Gson still fills
		 * it by reflection.
		 */
		private set
}
