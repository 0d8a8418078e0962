/*
 * Names the three loyalty types that Gson maps from response strings.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import com.google.gson.annotations.SerializedName

enum class LoyaltyTypeDTO {
    /**
     * Lowercase is the written form here, the reverse of the capitalized names in LoyaltyLevelDTO.
     */
    @SerializedName(value = "booking", alternate = ["Booking"])
    BOOKING,
    @SerializedName(value = "subscription", alternate = ["Subscription"])
    SUBSCRIPTION,
    @SerializedName(value = "ticket", alternate = ["Ticket"])
    TICKET
}
