/*
 * Feeds the user's login sessions, page by page, from the authentication service into the generic
 * list base as SessionItemViewModel rows. It can end one session or all of them. Every service
 * outcome is turned into a callback: a list for loading, and (success, error) for ending sessions.
 */
package com.dorrodor.settings.viewmodel.sessions

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.authentication.AuthenticationServiceDao
import com.brivemex.sdk.api.services.authentication.response.BaseUserSessionDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toPlatform
import com.dorrodor.business.mappers.toSession
import com.dorrodor.business.model.user.UserSession
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall

class SessionViewModel(onChange: ((Any?) -> Unit)? = null) :
        ModelListViewModel<SessionItemViewModel>(onChange) {

    /**
     * The service is fetched once, when the view model is built.
     */
    private val authenticationService: AuthenticationServiceDao = JWServicesFactory.getAuthenticationService()

    override var noItemsTitle: Int = R.string.user_settings_sessions_noItems
    override var noItemsDetails: Int = 0
    override val deleteItemMessage: Int = R.string.user_settings_sessions_endSession_message

    /**
     * A failed request reports an empty list, not null.
     */
    override fun loadPage(page: Int, completion: (List<SessionItemViewModel>?) -> Unit) {
        authenticationService.getSessionsPaged(page, pageSize).handleCall({

            val items = arrayListOf<SessionItemViewModel>()

            // The current session is added only on page 1, so later pages do not repeat it. It
            // always leads the list and is built with ANDROID as its platform.
            if (page == 1) {
                it.item.currentSession?.toSession(UserSession.Platform.ANDROID)?.apply {
                    items.add(SessionItemViewModel(this, true))
                }
            }

            // A missing otherSessions block becomes an empty array.
            val otherSessions = (it.item.otherSessions?.items as Array<BaseUserSessionDTO.OtherSessionsDTO>?) ?: arrayOf()
            // The response groups sessions by platform. Each group's platform is applied to all of
            // its sessions before they are flattened into one list.
            val list = otherSessions.flatMap { otherSessionsItem ->
                val platform = otherSessionsItem.platform?.toPlatform()
                otherSessionsItem.sessions?.map { SessionItemViewModel(it.toSession(platform), false) } ?: emptyList()
            }
            // Sorting is newest first, within this page only. Sessions with no loginDate go last.
            items.addAll(list.sortedByDescending { it.loginDate })
            completion(items)
        },
                {completion(emptyList())}
        )
    }

    override fun deleteItem(item: SessionItemViewModel, completion: (Boolean, Throwable?) -> Unit) {
        // A session with no id makes no call and fails with a bare Throwable.
        item.session.id?.let { id ->
            authenticationService.closeSessions(listOf(id)).handleCall(
                    {completion.invoke(true, null)},
                    {completion.invoke(false, it)}
            )
        } ?:run {
            completion.invoke(false, Throwable())
        }
    }

    override fun createNew(): SessionItemViewModel {
        // Sessions cannot be created from this list.
        throw IllegalStateException()
    }

    fun deleteAll(completion: (Boolean, Throwable?) -> Unit) {
        // All session ids are fetched first and then closed in a single call. A failure at either
        // step is passed on with its error.
        authenticationService.getSessionIds().handleCall({
            val ids = it.items
            authenticationService.closeSessions(ids.toList()).handleCall(
                {completion.invoke(true, null)},
                {completion.invoke(false, it)}
            )
        }, {
            completion.invoke(false, it)
        })
    }
}
