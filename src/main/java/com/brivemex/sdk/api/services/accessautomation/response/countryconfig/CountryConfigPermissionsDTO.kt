/*
 * Holds one country's permission flags, read from JSON by Gson, with the iso key mapped onto the
 * property country.
 */
package com.brivemex.sdk.api.services.accessautomation.response.countryconfig

import com.google.gson.annotations.SerializedName

/**
 * Gson takes each JSON key from its SerializedName, so renaming these properties leaves the
 * expected keys unchanged.
 */
data class CountryConfigPermissionsDTO(
    @SerializedName("iso")
    val country: String,
    @SerializedName("installerAppAllowed")
    val isInstallerAppAllowed: Boolean,
    @SerializedName("installationFromEndUserAllowed")
    val isInstallationFromEndUserAllowed: Boolean,
    @SerializedName("businessModelAllowed")
    val isBusinessModelAllowed: Boolean
)
