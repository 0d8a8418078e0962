/*
 * Names the three loyalty levels that Gson reads from response strings.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import com.google.gson.annotations.SerializedName

enum class LoyaltyLevelDTO {
    /**
     * Gson writes "Gold" and also reads "gold"; any other casing matches no constant.
     */
    @SerializedName(value = "Gold", alternate = ["gold"])
    GOLD,
    @SerializedName(value = "Silver", alternate = ["silver"])
    SILVER,
    @SerializedName(value = "Bronze", alternate = ["bronze"])
    BRONZE
}
