package com.dorrodor.radiotransmitters.model

import java.io.Serializable

/**
 * This model contains information about a specific Access Point
 * 1) apData: contains information about the AP: status, category, location ...
 * 2) isMemoryFull: true if memory is full, false if not
 * 3) totalRtx: total number of RTX
 * 4) totalRtxRegistered: number of RTX registered
 * 5) totalRtxPending: number of RTX pending
 * 6) totalRtxWaiting: number of RTX waiting
 */
data class RTXAutomation(
    val apData: RTXAutomationData?,
    val isMemoryFull: Boolean?,
    val totalRtx: Int?,
    val totalRtxPending: Int?,
    val totalRtxWaiting: Int?,
    val totalRtxRegistered: Int?
) : Serializable
