/*
 * Pairs a simplyId string with an idTx string as a serializable value.
 */
package com.dorrodor.radiotransmitters.model

import java.io.Serializable

data class SimplyIdAndIdTx(val simplyId: String, val idTx: String): Serializable
