/*
 * Carries a string id with an integer index; not marked Serializable.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

data class RTXExtraCommandDTO(
    val id: String,
    val idx: Int
)
