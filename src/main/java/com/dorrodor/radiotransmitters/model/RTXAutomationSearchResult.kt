package com.dorrodor.radiotransmitters.model

import java.io.Serializable

/**
 * This model contains information about a specific Access Point
 * 1) apData: contains information about the AP: status, category, location ...
 * 2) buttons: contains all buttons for RTX with their corresponding status
 * 3) maxButtons: maximum number of buttons
 */
data class RTXAutomationSearchResult(
    val apData: RTXAutomationData?,
    val buttons: List<RTXAutomationButton>,
    val maxButtons: Int
) : Serializable
