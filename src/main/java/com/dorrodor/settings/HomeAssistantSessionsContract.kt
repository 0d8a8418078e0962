/*
 * Pairs a view that refreshes and removes home-assistant session rows with a presenter that
 * deletes one or all sessions and returns the current and active ones.
 */
package com.dorrodor.settings

import com.dorrodor.business.model.homeassistant.HomeAssistant

interface HomeAssistantSessionsContract {

    interface View {
        fun reloadSessions(visibility: Boolean)
        fun stopSwipeRefreshLoader()
        fun deleteAllSessionCallback(allSessionDelete: Boolean, listToRemove: List<HomeAssistant>)
        /**
         * Callers may omit errorMessage, which then defaults to null.
         */
        fun deleteSingleSession(sessionDeleted: Boolean, itemToRemove: HomeAssistant?, errorMessage: String? = null)
    }

    interface Presenter {
        fun deleteSession(item: HomeAssistant)
        fun deleteAllSessions()
        fun getCurrentSession(): HomeAssistant?
        fun getActiveSessions(): List<HomeAssistant>
        fun updateHomeAssistantSession()
    }
}
