/*
 * Payload of one message, with nested user and device details, declared as a subtype of the
 * websocket Data type.
 */
package com.brivemex.sdk.api.services.messages.response

import com.brivemex.sdk.api.websoket.response.Data

/**
 * Text fields that are omitted default to empty strings, while accessPointName, user and device
 * default to null.
 */
data class DataDTO(
    val accessPointId: String = "",
    val accessPointName: String? = null,
    val eventName: String = "",
    val service: String = "",
    val user: UserMessageDTO? = null,
    val boardType: String = "",
    val device: DeviceMessageDTO? = null,
    val organizationName: String = ""
) : Data() {

    data class UserMessageDTO(
        val email: String = "",
        val firstName: String = "",
        val lastName: String = ""
    )

    data class DeviceMessageDTO(
        val name: String = ""
    )

}
