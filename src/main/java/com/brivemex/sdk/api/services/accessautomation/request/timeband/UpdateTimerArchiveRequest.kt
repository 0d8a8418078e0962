/*
 * Carries a named timer archive update and, at construction, appends an empty-slot band for each
 * special day whose dayOrder has no band.
 */
package com.brivemex.sdk.api.services.accessautomation.request.timeband

data class UpdateTimerArchiveRequest(
    val name: String,
    var timeBands: List<TimeBandRequest> = emptyList(),
    val specialDays: List<SpecialDayRequest> = emptyList()
) {
    init {
        // Every special day gets a (possibly empty) time band entry
        timeBands = timeBands.toMutableList().also { finalTimeBands ->
            specialDays.forEach {
                // timeBands here is still the caller's list, because the property is only
                // reassigned after also returns.
                if (!timeBands.any { band -> band.dayOrder == it.dayOrder }) {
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
