/*
 * Holds an organization's profile as an AddressInformation with a null second argument, nesting
 * its Subsidiary, OrganizationInstaller, Status and PurchaseEnabled values. Most fields are
 * mutable and nullable, while pec, hasMultipleAdmins, purchaseEnabled and lastPurchaseRights are
 * fixed at construction.
 */
package com.dorrodor.business.model.installer

import com.dorrodor.business.model.address.AddressInformation

class Organization(
    scId: String? = null,
    var name: String? = null,
    var SDI: String? = null,
    var email: String? = null,
    val pec: String? = null,
    var enabled: Boolean? = null,
    var pIva: String? = null,
    var parkingClients: List<String>? = null,
    var phoneNumber: String? = null,
    var referee: String? = null,
    var region: String? = null,
    var rsa: String? = null,
    var themeCustomization: String? = null,
    var whiteLabelEnabled: Boolean? = null,
    var subsidiary: Subsidiary? = null,
    var installer: OrganizationInstaller? = null,
    var status: Status? = null,
    var scLogoUrl: String? = null,
    val hasMultipleAdmins: Boolean = false,
    val purchaseEnabled: PurchaseEnabled? = null,
    val lastPurchaseRights: Map<String, Any>? = null
) : AddressInformation(scId, null) {

    enum class Status {
        PENDING,
        APPROVED,
        DECLINED_BY_USER,
        DECLINED_BY_ADMIN,
        REVOKED
    }

    enum class PurchaseEnabled {
        TO_BE_ACTIVATED,
        PENDING,
        ENABLED
    }

    override fun toString(): String {
        // A missing name renders as an empty string, never as the text "null".
        return name ?: ""
    }
}
