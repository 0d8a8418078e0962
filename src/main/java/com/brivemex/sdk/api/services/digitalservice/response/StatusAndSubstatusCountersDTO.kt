/*
 * Holds status and substatus quantity counters that Gson fills from JSON; both nested groups and
 * every count are nullable, so any key missing from the payload stays null.
 */
package com.brivemex.sdk.api.services.digitalservice.response

import com.google.gson.annotations.SerializedName

data class StatusAndSubstatusCountersDTO(
    val statusCounter: StatusCountersDTO?,
    @SerializedName("activeSubstatusCounter") val substatusCounter: SubstatusCountersDTO?,
) {

    /**
     * Filled from the JSON object named activeSubstatusCounter, because of the SerializedName on
     * substatusCounter.
     */
    data class SubstatusCountersDTO(
        val qtyExpired: Int?,
        val qtyExpiring: Int?,
        val qtyGraceTime: Int?,
        val qtyValid: Int?,
    )

    data class StatusCountersDTO(
        val qtyActive: Int?,
        val qtyNew: Int?,
        val qtyOnGoing: Int?,
        val qtyOnGoingAssignable: Int?,
        val qtyPending: Int?,
        val qtyEndless: Int?,
    )

}
