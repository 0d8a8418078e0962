/*
 * Pairs a button position with its status and implements Serializable, so it can be passed
 * wherever a Serializable is required.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

import java.io.Serializable

data class RTXAutomationButtonDTO(
    val position: Int,
    val status: RTXStatusDTO
) : Serializable
