/*
 * Serializable snapshot of an access point's transmitters: optional details, a memory-full flag
 * and nullable per-status totals.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

import java.io.Serializable

data class RTXAutomationDTO(
    val apData: RTXAutomationDataDTO?,
    val isMemoryFull: Boolean?,
    val totalRtx: Int?,
    val totalRtxPending: Int?,
    val totalRtxWaiting: Int?,
    val totalRtxRegistered: Int?
) : Serializable
