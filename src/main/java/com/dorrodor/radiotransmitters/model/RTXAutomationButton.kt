package com.dorrodor.radiotransmitters.model

import java.io.Serializable

/**
 * This model contains information about a specific button on the RTX
 * 1) position: position of button on RTX
 * 2) status: current status of the button
 */
data class RTXAutomationButton(
    val position: Int,
    val status: RTXStatus
) : Serializable
