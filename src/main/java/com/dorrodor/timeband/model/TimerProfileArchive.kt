/*
 * Archived timer profile data, passed to the base model by id, plus a Joda interval conversion.
 */
package com.dorrodor.timeband.model

import com.dorrodor.business.model.SCGenericModel
import org.joda.time.DateTime

data class TimerProfileArchive (
    val id: String?,
    val name: String?,
    val lastUpdate: DateTime?,
    var timeBands: List<TimeBand> = emptyList(),
    var specialDays: List<SpecialDay> = emptyList(),
    var createdBy: String? = null
) : SCGenericModel(id)

/**
 * Joda rejects the result if the end comes before the start.
 */
fun Interval.toJodaInterval() = org.joda.time.Interval(startDate.toDateTime(), endDate.toDateTime())
