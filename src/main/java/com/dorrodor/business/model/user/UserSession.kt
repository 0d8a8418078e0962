/*
 * Groups the current session with the user's other sessions, which are bucketed by platform.
 */
package com.dorrodor.business.model.user

class UserSession(val currentSession: Session?, val otherSessions: List<OtherSessions>) {

    enum class Platform {
        ANDROID,
        IOS,
        BROWSER,
        UNKNOWN
    }

    class OtherSessions(val platform: Platform?, val sessions: List<Session>)
}
