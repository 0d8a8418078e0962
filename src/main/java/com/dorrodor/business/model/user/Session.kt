/*
 * Describes one login session: when it happened, where it came from and which client was used.
 * Every field may be null.
 */
package com.dorrodor.business.model.user

import org.joda.time.DateTime

class Session(
    val id: String?,
    val loginDate: DateTime?,
    val ip: String?,
    val appName: String?,
    val appVersion: String?,
    val os: String?,
    val browser: String?,
    val browserVersion: String?,
    val location: GeoIpLocation?,
    val platform: UserSession.Platform?
) {
    /**
     * Location data for the session, where the ll and range lists and their elements may be null.
     */
    class GeoIpLocation(
        val country: String?,
        val region: String?,
        val city: String?,
        val ll: List<Double?>?,
        val range: List<Double?>?
    )
}
