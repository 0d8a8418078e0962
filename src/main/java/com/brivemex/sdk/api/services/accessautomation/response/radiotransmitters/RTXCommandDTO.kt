/*
 * Wraps a single integer index; unlike the automation holders, it is not Serializable.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

data class RTXCommandDTO(
    val idx: Int
)
