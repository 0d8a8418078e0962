/*
 * Bay types, where Gson maps the JSON string BAY to BAY.
 */
package com.brivemex.sdk.api.services.parking.response.parking

import com.google.gson.annotations.SerializedName

enum class BayTypeDTO {
    @SerializedName("BAY")
    BAY,
}
