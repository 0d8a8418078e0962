package com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model

data class AccessPointParameterHistoryItemDTO(

    val maintainer: String?,

    // The access point this entry refers to
    val accessPoint: String?,

    val configuration: String?,

    // The parameter this entry refers to
    val parameter: AccessPointParameterDTO?,

    val oldValue: String?,

    val newValue: String?,

    // Direction of the request
    val type: Type?,

    val timestamp: String?,
) {
    /**
     * Gson matches constants by exact name, and an unrecognised value becomes null, which the
     * nullable type allows.
     */
    enum class Type {
        REQUEST_TO_ACCESS_POINT,
        RESPONSE_FROM_ACCESS_POINT,
    }
}
