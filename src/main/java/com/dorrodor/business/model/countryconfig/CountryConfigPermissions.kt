/*
 * Holds three country-level permission flags as a value object, built either from explicit
 * booleans or from the SDK's country config permissions DTO.
 */
package com.dorrodor.business.model.countryconfig

import com.brivemex.sdk.api.services.accessautomation.response.countryconfig.CountryConfigPermissionsDTO

data class CountryConfigPermissions(
    val isInstallerAppAllowed: Boolean,
    val isInstallationFromEndUserAllowed: Boolean,
    val isBusinessModelAllowed: Boolean
) {
    /**
     * Copies each DTO flag into the parameter of the same name, unchanged and in declaration
     * order.
     */
    constructor(countryConfigPermissionsDTO: CountryConfigPermissionsDTO) : this(
        countryConfigPermissionsDTO.isInstallerAppAllowed,
        countryConfigPermissionsDTO.isInstallationFromEndUserAllowed,
        countryConfigPermissionsDTO.isBusinessModelAllowed
    )
}
