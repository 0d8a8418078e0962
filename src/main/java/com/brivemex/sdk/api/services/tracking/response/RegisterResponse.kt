package com.brivemex.sdk.api.services.tracking.response

import com.brivemex.sdk.api.common.ResponseItem

/**
 * The ids the server gave to the registered device.
 */
class RegisterResponse : ResponseItem<RegisterResponse.RegisterDTO>() {
    data class RegisterDTO(
        val deviceId: String?,
        val configurationId: String?
    )
}
