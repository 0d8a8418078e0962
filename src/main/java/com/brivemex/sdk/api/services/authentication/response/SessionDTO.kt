/*
 * One login session and its client details. Every field is nullable, so partial records still
 * parse.
 */
package com.brivemex.sdk.api.services.authentication.response

data class SessionDTO(
    val id: String?,
    val loginDate: String?,
    val ip: String?,
    val appName: String?,
    val appVersion: String?,
    val os: String?,
    val browser: String?,
    val browserVersion: String?,
    val geoIpLocation: GeoIpLocationDTO?
) {
    /**
     * Because ll and range are arrays, the data class equals and hashCode compare them by
     * reference, not by content.
     */
    data class GeoIpLocationDTO(
        val country: String?,
        val region: String?,
        val city: String?,
        val ll: Array<Double?>?,
        val range: Array<Double?>?
    )
}
