/*
 * Presenter for the home assistant sessions screen, working on the in-memory homeAssistantList.
 * The entry whose mobileId equals SCSecKeysManager.mobileId counts as the current device, and
 * every other entry counts as an active session. Deletions go through the home assistant service
 * via handleCall, and the results are reported back to the view.
 */
package com.dorrodor.settings.presenter

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.exceptions.ResponseException
import com.dorrodor.business.model.homeassistant.HomeAssistant
import com.dorrodor.settings.HomeAssistantSessionsContract
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall

class HomeAssistantSessionPresenter(private val view: HomeAssistantSessionsContract.View, var homeAssistantList: Array<HomeAssistant>):HomeAssistantSessionsContract.Presenter  {

    override fun getCurrentSession(): HomeAssistant?{
        // find returns the first match, or null when this device has no session in the list.
        return homeAssistantList.find { it.mobileId == SCSecKeysManager.mobileId }
    }
    override fun getActiveSessions(): List<HomeAssistant> {
        return homeAssistantList.filter {
            it.mobileId != SCSecKeysManager.mobileId
        }
    }
    override fun updateHomeAssistantSession() {

        // Only re-renders from the list already held; nothing is fetched here.
        view.reloadSessions(getCurrentSession() != null)
        view.stopSwipeRefreshLoader()
    }

    override fun deleteAllSessions() {
        // Counts finished requests, whether they succeed or fail, so the summary callback fires
        // once, after the last response; with an empty list no request starts and the view is
        // never called.
        var totalRequest = 0;
        var listToRemove = mutableListOf<HomeAssistant>()

        for(element in homeAssistantList) {

            // A missing mobileId or provider is sent as an empty string.
            handleCall(
                JWServicesFactory.AccessAutomation.homeAssistantService.deleteThirdParty(
                    element.mobileId?:"",
                    element.provider?.value ?: ""),
                { _ ->
                    totalRequest++
                    listToRemove.add(element)
                    // Example: with three sessions and one failure, the third response brings the
                    // count to 3, and 2 removed out of 3 reports false.
                    if(totalRequest >= homeAssistantList.size) {
                        view.deleteAllSessionCallback(listToRemove.size >= homeAssistantList.size, listToRemove.toList())
                    }
                },
                {_ ->
                    totalRequest++
                    if(totalRequest >= homeAssistantList.size) {
                        view.deleteAllSessionCallback(false, listToRemove.toList())
                    }
                })
        }

    }

    override fun deleteSession(item: HomeAssistant) {
        handleCall(
            JWServicesFactory.AccessAutomation.homeAssistantService.deleteThirdParty(
                item.mobileId?:"",
                item.provider?.value ?: ""
            ),
            { _ ->
                view.deleteSingleSession(true, item)
                },
            {
                // Only a ResponseException passes its message to the view; other errors give no
                // text.
                if (it is ResponseException) {
                    view.deleteSingleSession(false, item, it.message)
                }else{
                    view.deleteSingleSession(false, item)
                }
            })
    }
}
