/*
 * Reports an access point's installation state, which is one of four values, together with its
 * next steps as plain strings.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointInstallationStatusDTO(
    val installationStatus: InstallationStatus,
    val installationNextSteps: List<String>
) {
    enum class InstallationStatus { IN_PROGRESS, INSTALLED, NOT_OWNED, REMOVED }
}
