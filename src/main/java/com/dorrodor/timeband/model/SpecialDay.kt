/*
 * Links a day entry to its date intervals, which are empty by default.
 */
package com.dorrodor.timeband.model

import java.io.Serializable

data class SpecialDay(val dayOrder: TimebandDay, val dates: List<Interval> = emptyList()) : Serializable
