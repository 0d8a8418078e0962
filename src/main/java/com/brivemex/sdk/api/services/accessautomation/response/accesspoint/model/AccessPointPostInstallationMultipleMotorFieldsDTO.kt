/*
 * Wraps a nullable list of post-installation fields, which lets a field contain further fields.
 */
package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointPostInstallationMultipleMotorFieldsDTO(
        val motorFields: List<AccessPointPostInstallationFieldDTO>?
)
