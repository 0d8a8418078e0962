/*
 * Converts SDK session responses into the Session and UserSession business types. toOtherSession
 * converts a group's platform once and passes it to toSession for each session in that group.
 * toSession in turn converts the optional geolocation.
 */
package com.dorrodor.business.mappers

import com.brivemex.sdk.api.services.authentication.response.BaseUserSessionDTO
import com.brivemex.sdk.api.services.authentication.response.SessionDTO
import com.dorrodor.business.model.user.Session
import com.dorrodor.business.model.user.UserSession
import org.joda.time.DateTime

fun SessionDTO.toSession(platform: UserSession.Platform?) =
        Session(
            this.id,
            this.loginDate?.let { DateTime.parse(this.loginDate) },
            ip,
            appName,
            appVersion,
            os,
            browser,
            browserVersion,
            geoIpLocation?.toGeoIpLocation(),
            platform
        )

fun SessionDTO.GeoIpLocationDTO.toGeoIpLocation() =
        Session.GeoIpLocation(
            country,
            region,
            city,
            ll?.toList(),
            range?.toList()
        )


fun BaseUserSessionDTO.OtherSessionsDTO.toOtherSession(): UserSession.OtherSessions {

    val sessionPlatform = platform?.toPlatform()

    // A null sessions array gives an empty list rather than null. For example, platform IOS with
    // two sessions yields two Session objects, both tagged IOS.
    val sessions = (sessions ?: emptyList()).map { it.toSession(sessionPlatform) }
    return UserSession.OtherSessions(sessionPlatform, sessions)
}

/**
 * The mapping is one-to-one by name, and UNKNOWN is passed through as a value of its own.
 */
fun BaseUserSessionDTO.Platform.toPlatform(
): UserSession.Platform = when (this) {
    BaseUserSessionDTO.Platform.ANDROID -> UserSession.Platform.ANDROID
    BaseUserSessionDTO.Platform.IOS -> UserSession.Platform.IOS
    BaseUserSessionDTO.Platform.BROWSER -> UserSession.Platform.BROWSER
    BaseUserSessionDTO.Platform.UNKNOWN -> UserSession.Platform.UNKNOWN
}
