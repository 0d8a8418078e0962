/*
 * Pairs optional access point details with its transmitter buttons and the maximum button count
 * allowed.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

import java.io.Serializable

data class RTXAutomationSearchResultDTO(
    val apData: RTXAutomationDataDTO?,
    val buttons: List<RTXAutomationButtonDTO>,
    val maxButtons: Int
) : Serializable
