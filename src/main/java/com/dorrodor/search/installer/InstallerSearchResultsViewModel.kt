/*
 * Drives installer search for three modes, choosing the empty-query hint text, which backend call
 * runs and whether results are filtered. searchItems guards empty queries, then sets loading and
 * the no-items text and dispatches per mode. Each path past the guard ends in
 * manageNewInstallersSuccess or manageNewInstallersError, which publish items through loadItems
 * and clear loading. Paging sets pageIndex in updateItems and reruns searchItems with the last
 * query. isEndReached stops paging on a short, non-empty page.
 */
package com.dorrodor.search.installer

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.response.SCServiceTypeDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.user.User
import com.dorrodor.search.common.results.SearchResultsViewModel
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

class InstallerSearchResultsViewModel(listener: (List<User>) -> Unit, val mode: Mode, private val organizationId: String?)
    : SearchResultsViewModel<User>(
        when (mode) {
            is Mode.SearchAssignablePriorityTechInstallers -> R.string.search_installers_emptyQuery_priorityTechSupport
            is Mode.SearchInstallers -> R.string.search_installers_emptyQuery_invite_onlyRegistered
            is Mode.SearchOrganizationInstallers -> R.string.search_installers_emptyQuery_alias
        }, listener) {

    override val pageSize: Int = 5
    // A privacy-restricted SearchInstallers mode turns off loading all results for an empty query;
    // every other mode keeps it on.
    override var loadAllResultsEmptyQuery: Boolean = !mode.hasPrivacyRestrictions()

    sealed class Mode {
        class SearchInstallers(val withPrivacyRestriction: Boolean): Mode()
        object SearchOrganizationInstallers: Mode()
        object SearchAssignablePriorityTechInstallers: Mode()

        fun hasPrivacyRestrictions(): Boolean =
                when (this) {
                    SearchAssignablePriorityTechInstallers -> false
                    is SearchInstallers -> withPrivacyRestriction
                    SearchOrganizationInstallers -> false
                }
    }

    override fun searchItems(query: String) {
        // if query is empty, previous conditions are not fulfilled; check if we still can do call
        if (query.isEmpty() && !canSkipEmptyQueryAndDoCall()) {
            if (isShowEmptyListForEmptyQuery()) {
                loadItems(items = emptyList(), forQuery = query)
                loading = false
            }
            return
        }

        loading = true
        noItemsDetails = when (mode) {
            is Mode.SearchInstallers -> R.string.search_installers_invite_noSuggestions
            is Mode.SearchOrganizationInstallers -> R.string.search_installers_noSuggestions
            is Mode.SearchAssignablePriorityTechInstallers -> R.string.search_installers_noSuggestions
        }

        when (mode) {
            is Mode.SearchOrganizationInstallers -> {
                // Without an organization id, no request is made and an empty result is published
                // directly.
                organizationId?.also {
                    handleCall(JWServicesFactory.AccessAutomation.organizationService.getInstallers(
                            it, null, query, pageIndex, pageSize),
                            { manageNewInstallersSuccess(query, it.page.items.map { u -> u!!.toUser() }) },
                            { manageNewInstallersError(query, it) })
                } ?: manageNewInstallersSuccess(query, emptyList())
            }

            is Mode.SearchInstallers -> {
                // Regardless of privacy restriction, this mode queries the backend only for a
                // well-formed e-mail; any other text yields an empty result without a request.
                if (SCUtils.isEmailValid(query)) {
                    handleCall(JWServicesFactory.AccessAutomation.organizationService.searchInstallers(
                            query, null, pageIndex, pageSize),
                            { manageNewInstallersSuccess(query, it.page.items.map { u -> u!!.toUser() }) },
                            { manageNewInstallersError(query, it) })
                } else {
                    manageNewInstallersSuccess(query, emptyList())
                }
            }

            is Mode.SearchAssignablePriorityTechInstallers -> {
                handleCall(JWServicesFactory.AccessAutomation.businessModelService
                        .getAvailableInstallersForAssignment(SCServiceTypeDTO.PRIORITY_TECH_SUPPORT_ENTERPRISE, query,
                                pageIndex, pageSize),
                        { manageNewInstallersSuccess(query, it.page.items.map { u -> u!!.toUser() }) },
                        { manageNewInstallersError(query, it) })
            }
        }
    }

    /**
     * Check if query is valid: longer than 2 chars and a valid e-mail
     */
    fun isQueryValid(query: String?): Boolean {
        // Null becomes empty, so a null query is never valid; for example, a two-character query
        // fails the length check before e-mail validation runs.
        val newQuery = query.orEmpty()
        val isNotShortQuery = newQuery.length > 2
        return isNotShortQuery && SCUtils.isEmailValid(newQuery)
    }

    fun isSearchOnStart(): Boolean =
            when (mode) {
                is Mode.SearchAssignablePriorityTechInstallers -> true
                is Mode.SearchInstallers -> !mode.withPrivacyRestriction
                is Mode.SearchOrganizationInstallers -> false
            }

    private fun isShowEmptyListForEmptyQuery(): Boolean =
            when (mode) {
                is Mode.SearchAssignablePriorityTechInstallers -> true
                is Mode.SearchInstallers -> mode.withPrivacyRestriction
                is Mode.SearchOrganizationInstallers -> true
            }

    private fun canSkipEmptyQueryAndDoCall(): Boolean =
            when (mode) {
                is Mode.SearchAssignablePriorityTechInstallers -> true
                is Mode.SearchInstallers,
                is Mode.SearchOrganizationInstallers -> false
            }

    /**
     * Method to add installers to search; if mode has privacy policy restrictions, add only those properly entered
     */
    private fun manageNewInstallersSuccess(query: String, installers: List<User>) {
        // With privacy restrictions, only users whose email equals the whole query, ignoring case,
        // are kept; a partial match is dropped.
        if (mode.hasPrivacyRestrictions()) {
            val mutableList = mutableListOf<User>()
            installers.forEach {
                if (it.email.equals(query, true)) mutableList.add(it)
            }
            this.loadItems(items = mutableList, forQuery = query)
        } else {
            this.loadItems(items = installers, forQuery = query)
        }
        loading = false
    }

    private fun manageNewInstallersError(query: String, error: Throwable) {
        // A failed request publishes an empty list for the query and clears loading, so the UI
        // leaves its loading state either way.
        loadItems(items = emptyList(), forQuery = query)
        loading = false
    }

    override fun updateItems(page: Int) {
        // pageIndex must be set before searchItems, since every request passes it to the backend.
        pageIndex = page
        searchItems(lastQuery.orEmpty())
    }

    // A full page or an empty page does not count as the end; with pageSize 5, a page of 3 items
    // ends paging, while 5 or 0 items do not.
    override fun isEndReached(page: Int, newItems: List<User>): Boolean =
            newItems.size < pageSize &&
                    !newItems.isEmpty()
}
