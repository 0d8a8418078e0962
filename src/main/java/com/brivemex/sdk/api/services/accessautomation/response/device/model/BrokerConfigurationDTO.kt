/*
 * Holds broker connection settings; every field is nullable and the port is kept as a string.
 */
package com.brivemex.sdk.api.services.accessautomation.response.device.model

import com.google.gson.annotations.SerializedName

/**
 * The privateBrokerUrl property is filled from the JSON key privateBroker.
 */
data class BrokerConfigurationDTO(
    val brokerUrl: String?,
    @SerializedName("privateBroker")
    val privateBrokerUrl: String?,
    val brokerPort: String?,
    val brokerUsername: String?,
    val brokerPassword: String?
)
