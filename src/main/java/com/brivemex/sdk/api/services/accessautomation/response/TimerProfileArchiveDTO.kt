/*
 * Snapshot of a timer profile: its id, name, last update, time bands, special days and creator,
 * all nullable.
 */
package com.brivemex.sdk.api.services.accessautomation.response

data class TimerProfileArchiveDTO(
    val id: String?,
    val name: String?,
    val lastUpdate: String?,
    val timeBands: List<TimeBandDTO>?,
    val specialDays: List<SpecialDayDTO>?,
    val createdBy: String?
)
