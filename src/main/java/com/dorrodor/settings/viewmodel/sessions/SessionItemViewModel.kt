/*
 * Turns one Session into the text shown in a row of a sessions list, as a data-binding observable.
 * Every label is rebuilt on each call from the constructor's session and isCurrent, so nothing is
 * cached. isCurrent picks between two formats: the device's own session versus other sessions.
 */
package com.dorrodor.settings.viewmodel.sessions

import android.content.Context
import androidx.databinding.BaseObservable
import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.mappers.getLocalizedDate
import com.dorrodor.business.model.user.Session
import com.dorrodor.business.model.user.UserSession
import com.dorrodor.utils.SCSecKeysManager
import org.joda.time.DateTime

class SessionItemViewModel(val session: Session, val isCurrent: Boolean) : BaseObservable() {

    /**
     * A current session with no platform falls back to ANDROID. Any other session keeps null here,
     * and the labels then use an empty string.
     */
    private val platform: UserSession.Platform?
        get() = session.platform ?: (if (isCurrent) {UserSession.Platform.ANDROID} else {null})

    val loginDate: DateTime? get() = session.loginDate
    fun getPlatformVersionLabel(context: Context): String {
        return if (isCurrent) {
             // The current session merges platform and version into one placeholder joined by a
             // space. For example, ANDROID and "3.2" give "ANDROID 3.2". With both missing the
             // result is a single space.
             JWLocalizer.get(
                    R.string.user_settings_sessions_item_version,
                    context,
                    mapOf(
                            "platformAndVersion" to arrayOf((platform?.toString() ?: ""), session.appVersion ?: "").toList().joinToString(" ")
                    )
            )
        } else {
            // Other sessions fill platform and version as two separate placeholders.
            JWLocalizer.get(
                    R.string.user_settings_sessions_item_version_platform,
                    context,
                    mapOf(
                            "platform" to (platform?.toString() ?: ""),
                            "appVersion" to (session.appVersion ?: "")
                    )
            )
        }
    }

    /**
     * The current session shows the device name from SCSecKeysManager and the OS, with no
     * localized template. Other sessions test the raw session.platform, not the fallback above,
     * and a non-browser one returns session.os, which may be null.
     */
    fun getOperativeSystemLabel(context: Context) =
            if (isCurrent) {"${SCSecKeysManager.getMobileName()} ${session.os ?: ""}"}
            else {
                if (session.platform == UserSession.Platform.BROWSER)
                    JWLocalizer.get(
                            R.string.user_settings_sessions_item_browserAndOs,
                            context,
                            mapOf(
                                    "browser" to session.browser,
                                    "browserVersion" to session.browserVersion,
                                    "os" to session.os
                            )
                    )
                else
                    session.os
        }


    fun getDateLabel(context: Context): String? =
            session.loginDate?.getLocalizedDate(context)

    /**
     * Nulls and blank strings are dropped from city and country. The rest is joined with ", ", so
     * a blank city and "Spain" give "Spain". If nothing remains, the template without location is
     * used.
     */
    fun getIpAndLocationLabel(context: Context) =
            listOfNotNull(session.location?.city, session.location?.country).filter { it.isNotBlank() }.let { locationList ->
                if (locationList.isNotEmpty()) {
                    JWLocalizer.get(
                            R.string.user_settings_sessions_item_location,
                            context,
                            mapOf(
                                    "ip" to session.ip,
                                    "locations" to locationList.joinToString(", ")
                            )
                    )
                } else {
                    JWLocalizer.get(
                            R.string.user_settings_sessions_item_withoutLocation,
                            context,
                            mapOf(
                                    "ip" to session.ip
                            )
                    )
                }
            }
}
