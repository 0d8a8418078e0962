/*
 * Holds a geo-IP lookup result: an optional country and an optional server region that Gson reads
 * from EU, AM or OC.
 */
package com.brivemex.sdk.api.services.accessautomation.response.geoip

import com.google.gson.annotations.SerializedName

data class GeoIpInfoDTO(
    val country: String?,
    val server: Server?
) {
    enum class Server(val value: String) {
        @SerializedName("EU")
        EU("EU"),

        /**
         * JSON "AM" becomes the constant US, whose value is still "AM".
         */
        @SerializedName("AM")
        US("AM"),

        @SerializedName("OC")
        OC("OC")
    }
}
