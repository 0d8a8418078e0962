/*
 * Models an organization response for Gson, with address fields inherited from
 * AddressInformationDTO and nested subsidiary, installer, status and purchase data. Almost every
 * field is nullable, so a missing JSON key yields null.
 */
package com.brivemex.sdk.api.services.accessautomation.response.organization.model

import com.google.gson.annotations.SerializedName
import com.brivemex.sdk.api.common.addressinformation.AddressInformationDTO

/**
 * Email and phoneNumber also accept the keys emailAddress and scPhoneNumber, and the key PEC fills
 * pec; lastPurchaseRights stays an untyped map.
 */
data class OrganizationDTO(
    val name: String?,
    val SDI: String?,
    @SerializedName("email", alternate=["emailAddress"])
    val email: String?,
    @SerializedName(value="PEC")
    val pec: String?,
    val enabled: Boolean?,
    val pIva: String?,
    val parkingClients: List<String>?,
    @SerializedName(value="phoneNumber", alternate=["scPhoneNumber"])
    val phoneNumber: String?,
    val referee: String?,
    val region: String?,
    val rsa: String?,
    val themeCustomization: String?,
    val whiteLabelEnabled: Boolean?,
    val subsidiary: SubsidiaryDTO?,
    val installer: InstallerDTO?,
    val status: StatusDTO?,
    val scLogoUrl: String?,
    val hasMultipleAdmins: Boolean?,
    val purchaseEnabled: PurchaseEnabledDTO? = null,
    val lastPurchaseRights: Map<String, Any>? = null
): AddressInformationDTO()
