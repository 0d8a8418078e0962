/*
 * Maps the automation summary, its access point data, search results and per-button status from
 * SDK DTOs to business types. Both the summary and the search result pass apData, when present,
 * through the RTXAutomationDataDTO mapper. That mapper relies on typology and category mappers
 * from the business package and on a radioType overload.
 */
package com.dorrodor.radiotransmitters.mapping

import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXAutomationButtonDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXAutomationDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXAutomationDataDTO
import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXAutomationSearchResultDTO
import com.dorrodor.business.mappers.toCategoryType
import com.dorrodor.business.mappers.toTypologyType
import com.dorrodor.radiotransmitters.model.RTXAutomation
import com.dorrodor.radiotransmitters.model.RTXAutomationButton
import com.dorrodor.radiotransmitters.model.RTXAutomationData
import com.dorrodor.radiotransmitters.model.RTXAutomationSearchResult

/**
 * isMemoryFull and the four totals are copied as they are, with no defaults and no check that the
 * pending, waiting and registered counts add up to totalRtx.
 */
internal fun RTXAutomationDTO.toBusiness(): RTXAutomation = RTXAutomation(
    apData = this.apData?.toBusiness(),
    isMemoryFull = this.isMemoryFull,
    totalRtx = this.totalRtx,
    totalRtxPending = this.totalRtxPending,
    totalRtxWaiting = this.totalRtxWaiting,
    totalRtxRegistered = this.totalRtxRegistered,
)

/**
 * typology and category stay null when absent, while radioType is converted without a safe call;
 * configuration is passed through unconverted.
 */
internal fun RTXAutomationDataDTO.toBusiness(): RTXAutomationData = RTXAutomationData(
    accessPointId = this.accessPointId,
    typology = this.typology?.toTypologyType(),
    category = this.category?.toCategoryType(),
    configuration = this.configuration,
    clientName = this.clientName,
    siteName = this.siteName,
    clientEmail = this.clientEmail,
    clientPhoneNumber = this.clientPhoneNumber,
    address = this.address,
    online = this.online,
    isSmart = this.isSmart,
    apName = this.apName,
    radioType = this.radioType.toBusiness(),
)

/**
 * maxButtons is copied unchanged and is not compared with the number of mapped buttons, which keep
 * their list order.
 */
internal fun RTXAutomationSearchResultDTO.toBusiness(): RTXAutomationSearchResult = RTXAutomationSearchResult(
    apData = this.apData?.toBusiness(),
    buttons = this.buttons.map { it.toBusiness() },
    maxButtons = this.maxButtons,
)

internal fun RTXAutomationButtonDTO.toBusiness(): RTXAutomationButton = RTXAutomationButton(
    position = this.position,
    status = this.status.toBusiness(),
)
