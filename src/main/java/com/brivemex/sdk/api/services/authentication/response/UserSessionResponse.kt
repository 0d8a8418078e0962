package com.brivemex.sdk.api.services.authentication.response

import com.brivemex.sdk.api.common.ResponseItem

/**
 * The current session and every other session, grouped by platform.
 */
class UserSessionResponse : ResponseItem<UserSessionResponse.UserSessionDTO>() {
    class UserSessionDTO : BaseUserSessionDTO() {
        val otherSessions: List<OtherSessionsDTO>? = null
    }
}
