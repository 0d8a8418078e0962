package com.brivemex.sdk.api.services.authentication.response

import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.common.ResponseItem

/**
 * The current session and one page of the other sessions' platform groups.
 */
class PagedUserSessionsResponse : ResponseItem<PagedUserSessionsResponse.PagedUserSessionsDTO>() {
    class PagedUserSessionsDTO : BaseUserSessionDTO() {
        val otherSessions: Page<OtherSessionsDTO>? = null
    }
}
