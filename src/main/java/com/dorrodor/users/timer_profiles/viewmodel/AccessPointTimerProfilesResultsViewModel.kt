/*
 * Searches the active timer profiles of one access point and passes the results to the listener
 * given to the base search view model. setAccessPoint must run before searchItems, because without
 * an scId every search yields an empty list. A search reuses profiles already held in items when
 * there are any. Otherwise it fetches active profiles from the timeband service and drops
 * function-type ones. Either way it filters by a case-insensitive match on each profile's
 * toString, and paging stays disabled.
 */
package com.dorrodor.users.timer_profiles.viewmodel

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.TimerStatusDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.timeband.mappers.toBusiness
import com.dorrodor.timeband.model.AccessPointTimerProfile
import com.dorrodor.utils.handleCall

class AccessPointTimerProfilesResultsViewModel(
    listener: (List<AccessPointTimerProfile>) -> Unit
) : SearchResultsViewModel<AccessPointTimerProfile>(0, listener) {

    private var accessPoint: AccessPoint? = null
    override var noItemsDetails: Int = 0
    override var loadAllResultsEmptyQuery: Boolean = true

    override fun searchItems(query: String) {
        noItemsTitle = R.string.search_timerProfiles_noSuggestions
        loading = true
        // All profiles arrive in one batch, so the end is marked before any result loads.
        isEndReached = true

        val scId = accessPoint?.scId

        // No request can be made without an access point, so the search ends at once with an empty
        // list.
        if (scId == null) {
            loadItems(emptyList(), query)
            loading = false
            return
        }

        // Profiles already held are filtered locally with no new request, and an empty query shows
        // all of them.
        if (items.isNotEmpty()) {
            if (query.isEmpty()) {
                loadItems(items, query)
            } else {
                val filtered = items.filter {
                    it.toString().contains(query, ignoreCase = true)
                }
                loadItems(filtered, query)
            }
            loading = false
            return
        }

        handleCall(
            request = JWServicesFactory.AccessAutomation.getTimebandService()
                .getTimerProfilesForAutomationWithStatus(
                    accessPointId = scId,
                    status = TimerStatusDTO.ACTIVE
                ),
            onSuccess = { response ->
                val apiItems = response.items ?: emptyArray()
                val items = apiItems
                    .map { it.toBusiness() }
                    .filter { !it.isFunctionType() } // Skip function-type profiles

                if (query.isEmpty()) {
                    loadItems(items, query)
                } else {
                    val filtered = items.filter {
                        it.toString().contains(query, ignoreCase = true)
                    }
                    loadItems(filtered, query)
                }
                loading = false
            },
            onError = {
                loadItems(emptyList(), query)
                loading = false
            }
        )
    }

    /**
     * This always returns true and checkPageIndex returns false, so the base class never asks for
     * a second page.
     */
    override fun isEndReached(page: Int, newItems: List<AccessPointTimerProfile>) = true

    override fun checkPageIndex() = false

    fun setAccessPoint(ap: AccessPoint) {
        accessPoint = ap
    }
}
