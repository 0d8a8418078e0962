/*
 * Serializable record pairing an optional day with its function slots.
 */
package com.dorrodor.timeband.model

import java.io.Serializable

data class TimeFunction(
	val dayOrder: TimebandDay?,
	val slots: List<FunctionSlot> = emptyList()
) : Serializable
