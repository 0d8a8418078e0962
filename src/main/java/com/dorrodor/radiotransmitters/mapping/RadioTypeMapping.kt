/*
 * Converts radio types between the SDK transfer enum and the app model; a null transfer value
 * stands for RadioType.NONE in both directions.
 */
package com.dorrodor.radiotransmitters.mapping

import com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters.RadioTypeDTO
import com.dorrodor.radiotransmitters.model.RadioType

fun RadioTypeDTO?.toBusiness(): RadioType {
    val radioType = this
    return when (radioType) {
        null -> RadioType.NONE
        RadioTypeDTO.OLD_STYLE -> RadioType.OLD_STYLE
        RadioTypeDTO.FAAC_FDS -> RadioType.FAAC_FDS
    }
}

/**
 * NONE and any other model value become null, which toBusiness turns back into NONE.
 */
fun RadioType.toRequest(): RadioTypeDTO? {
    return when (this) {
        RadioType.OLD_STYLE -> RadioTypeDTO.OLD_STYLE
        RadioType.FAAC_FDS -> RadioTypeDTO.FAAC_FDS
        else -> null
    }
}
