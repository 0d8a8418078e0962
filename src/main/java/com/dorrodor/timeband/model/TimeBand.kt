/*
 * Links a day entry to its slot numbers, which are empty by default.
 */
package com.dorrodor.timeband.model

import java.io.Serializable

data class TimeBand(val dayOrder: TimebandDay, val slots: List<Int> = emptyList()) : Serializable
