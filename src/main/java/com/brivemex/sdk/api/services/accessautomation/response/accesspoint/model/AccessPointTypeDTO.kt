/*
 * Describes an access point type by its id, its hardware and firmware strings, its product codes,
 * its mandatory and optional component types, and its post-installation fields.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

/**
 * This is a plain class, so equality compares references and Kotlin generates no copy or toString.
 */
class AccessPointTypeDTO(
        val id: String,
        val boardType: String?,
        val brand: AccessPointDTO.Manufacturer?,
        val category: AccessPointDTO.Category?,
        val typology: AccessPointDTO.Typology?,
        val configuration: String?,
        val firmware: String?,
        val hardware: String?,
        val description: String?,
        val productCodes: List<String>?,
        val mandatoryComponents: List<AccessPointComponentDTO.Type>?,
        val optionalComponents: List<AccessPointComponentDTO.Type>?,
        val postInstallationFields: List<AccessPointPostInstallationFieldDTO>?,
        val canEnduserInstall: Boolean?,
        var isSmart: Boolean = true
)
