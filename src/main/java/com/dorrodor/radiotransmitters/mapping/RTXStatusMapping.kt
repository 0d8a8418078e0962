/*
 * Translates transmitter status one to one between the SDK enum and the business enum, in both
 * directions. Each when lists all five constants with no else branch, so a new constant in either
 * enum stops compilation until it is mapped.
 */
package com.dorrodor.radiotransmitters.mapping

import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RTXStatusDTO
import com.dorrodor.radiotransmitters.model.RTXStatus

internal fun RTXStatusDTO.toBusiness(): RTXStatus = when(this) {
    RTXStatusDTO.EMPTY -> RTXStatus.EMPTY
    RTXStatusDTO.PENDING -> RTXStatus.PENDING
    RTXStatusDTO.ACTIVE -> RTXStatus.ACTIVE
    RTXStatusDTO.WAITING -> RTXStatus.WAITING
    RTXStatusDTO.ERROR -> RTXStatus.ERROR
}

internal fun RTXStatus.toRequest() = when(this) {
    RTXStatus.EMPTY -> RTXStatusDTO.EMPTY
    RTXStatus.PENDING -> RTXStatusDTO.PENDING
    RTXStatus.ACTIVE -> RTXStatusDTO.ACTIVE
    RTXStatus.WAITING -> RTXStatusDTO.WAITING
    RTXStatus.ERROR -> RTXStatusDTO.ERROR
}
