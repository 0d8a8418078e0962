/*
 * Base for Gson-mapped session payloads: the JSON "current" key fills currentSession, and nested
 * types group other sessions by platform.
 */
package com.brivemex.sdk.api.services.authentication.response

import com.google.gson.annotations.SerializedName

abstract class BaseUserSessionDTO {

    @SerializedName("current")
    val currentSession: SessionDTO? = null

    class OtherSessionsDTO {
        val platform: Platform? = null
        val sessions: List<SessionDTO>? = null
    }

    enum class Platform {
        ANDROID, IOS, BROWSER, UNKNOWN
    }
}
