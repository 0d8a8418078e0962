/*
 * Holds APN settings where the URL and user name may be null, but the password may not.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

data class APNConfigurationDTO(
    val apnUrl: String?,
    val userName: String?,
    val password: String
)
