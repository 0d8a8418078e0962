/*
 * Radio type values; SerializedName and value both equal the constant name, so Gson round-trips
 * them directly.
 */
package com.brivemex.sdk.api.services.accessautomation.response.radiotransmitters

import com.google.gson.annotations.SerializedName

enum class RadioTypeDTO (val value: String) {
    @SerializedName("OLD_STYLE")
    OLD_STYLE("OLD_STYLE"),
    @SerializedName("FAAC_FDS")
    FAAC_FDS("FAAC_FDS")
}
