/*
 * Carries a timer profile update; on construction, a non-null timeBands is extended so every
 * special day's dayOrder has a band, while a null timeBands stays null.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

data class UpdateAccessPointTimerProfileRequest(
    val name: String?,
    val automationTypeId: String,
    var timeBands: List<TimeBandRequest>?,
    val specialDays: List<SpecialDayRequest> = emptyList(),
    val functions: List<TimeFunctionRequest>?,
    val type: String,
    val status: String,
    val enabled: Boolean?
) {
    init {
        // Every special day gets a (possibly empty) time band entry
        timeBands?.let { bands ->
            timeBands = bands.toMutableList().also { finalTimeBands ->
                specialDays.forEach {
                    // Matches against the caller's original list, not the growing copy, so two
                    // special days sharing a missing order, say 8, add two empty bands.
                    if (!bands.any { band -> band.dayOrder == it.dayOrder }) {
                        // Given bands keep their order; new empty bands are appended after them.
                        finalTimeBands.add(
                            TimeBandRequest(
                                dayOrder = it.dayOrder,
                                slots = emptyList()
                            )
                        )
                    }
                }
            }
        }
    }
}
