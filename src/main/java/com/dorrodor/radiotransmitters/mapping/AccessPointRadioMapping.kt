/*
 * Maps an access point radio DTO to its business model.
 */
package com.dorrodor.radiotransmitters.mapping

import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.AccessPointRadioDTO
import com.dorrodor.radiotransmitters.model.AccessPointRadio

/**
 * A missing isMemoryFull counts as false; buttons keep their list order.
 */
internal fun AccessPointRadioDTO.toBusiness(): AccessPointRadio = AccessPointRadio(
    automationId = automationId,
    type = radioType?.toBusiness(),
    simplyId = simplyId,
    idTx = idTx,
    isMemoryFull = isMemoryFull == true,
    buttonNumber = buttonNumber,
    buttons = buttons.map { it.toBusiness() },
)
