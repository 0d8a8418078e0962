/*
 * Groups a transmitter's identity and memory state with its list of button entries.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

import com.google.gson.annotations.SerializedName

data class AccessPointRadioDTO(
    val automationId: String,
    val radioType: RadioTypeDTO?,
    val simplyId: String?,
    @SerializedName(
        value = "idTx",
        alternate = ["idtx"]
    )
    val idTx: String,
    val isMemoryFull: Boolean?,
    val buttonNumber: Int,
    @SerializedName(
        value = "buttons",
        alternate = ["button"]
    )
    val buttons: List<AccessPointRTXDTO>
)
