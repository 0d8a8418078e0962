/*
 * Same shape as the extra command holder: a string id plus an integer index.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

data class RTXMulticomCommandDTO(
    val id: String,
    val idx: Int
)
