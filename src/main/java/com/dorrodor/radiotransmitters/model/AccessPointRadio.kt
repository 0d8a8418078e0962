/*
 * Serializable radio of an automation, with a possibly null type and its AccessPointRTX button
 * entries.
 */
package com.dorrodor.radiotransmitters.model

import java.io.Serializable

data class AccessPointRadio(
    val automationId: String,
    val type: RadioType?,
    val simplyId: String?,
    val idTx: String,
    val isMemoryFull: Boolean,
    val buttonNumber: Int,
    val buttons: List<AccessPointRTX>,
) : Serializable
