/*
 * Runs a paged, debounced search for an organization's installers and tracks which of them are
 * selected. A query from onNewQuery waits 500 ms and then reload fetches page 1, while
 * loadNextPage asks for the page after the current one. loadPage sends each request with the id
 * given to setup(organizationId), and only the newest request's result is applied. Results replace
 * or extend installers, are cached by user id and are passed to listener. Selection lives in
 * selectedIds, which the second setup seeds and notifyChange changes, and the cache turns those
 * ids back into users.
 */
package com.dorrodor.calendar.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.user.User
import com.dorrodor.utils.handleCall

class SearchMultipleInstallersViewModel : BaseObservable() {

    private val organizationService = JWServicesFactory.AccessAutomation.organizationService

    private var organizationId = ""
    /**
     * One-based page counter: reload resets it, loadNextPage advances it and a failed page rolls
     * it back.
     */
    private var pageIndex = 1
    private var isLoading: Boolean = false
    /**
     * Each request captures its own number from this counter, and a callback whose number is no
     * longer the latest is ignored, so an older response can't overwrite a newer one.
     */
    private var latestRequest = 0
    /**
     * Set when a page brings back fewer than pageSize items; for example, 7 of 10 means there is
     * nothing more to load.
     */
    private var isLastPage = false
    private var initialSelectedIds: List<String> = listOf()
    var isSingleSelection = false
    private val searchQueryHandler = Handler(Looper.getMainLooper())

    var listener: (List<User>) -> Unit = { _ -> }

    var currentSearchQuery: String? = null
        private set

    var installers: List<User> = listOf()
        private set

    var selectedIds: MutableList<String> = mutableListOf()
        private set

    var forceSelectedIds: List<String> = listOf()
        private set

    /**
     * Keeps every user loaded so far, across reloads, so selected users stay resolvable after a
     * new search drops them from installers.
     */
    private var installerCache: MutableMap<String, User> = mutableMapOf()

    fun setup(
        organizationId: String
    ) {
        this.organizationId = organizationId
    }

    fun setup(
        initialSelectedIds: List<String>,
        forceSelectedIds: List<String>,
        isSingleSelection: Boolean
    ) {
        this.initialSelectedIds = initialSelectedIds
        this.selectedIds = initialSelectedIds.toMutableList()
        this.forceSelectedIds = forceSelectedIds
        this.isSingleSelection = isSingleSelection
    }

    fun getSelectedInstallers(): List<User> = installerCache.filterKeys { selectedIds.contains(it) }.values.toList()

    fun canLoadMore(): Boolean = !isLastPage

    fun notifyChange(user: User, isChecked: Boolean) {

        user.userId.let { installerId ->

            if (forceSelectedIds.contains(installerId)) return

            if (isSingleSelection) {
                if (isChecked) {
                    if (!selectedIds.contains(installerId)) {
                        // In single mode, checking a new id replaces the selection, so {a} becomes
                        // {b}. Checking an id that is already selected changes nothing.
                        selectedIds.clear()
                        selectedIds.add(installerId!!)
                    }
                } else {
                    selectedIds.remove(installerId)
                }
            } else {
                if (isChecked) {
                    if (!selectedIds.contains(installerId)) {
                        selectedIds.add(installerId!!)
                    }
                } else {
                    selectedIds.remove(installerId)
                }
            }
        }
    }

    fun reload(searchQuery: String?, checkLoading: Boolean = false) {
        pageIndex = 1
        loadPage(searchQuery, checkLoading)
    }

    fun loadNextPage(searchQuery: String?) {
        if (isLoading) return
        pageIndex++
        loadPage(searchQuery, true)
    }

    fun onNewQuery(searchQuery: String?) {
        currentSearchQuery = searchQuery
        // Cancels the pending reload, so only a query followed by 500 ms without further input
        // reaches the server.
        searchQueryHandler.removeCallbacksAndMessages(null)
        searchQueryHandler.postDelayed({
            reload(searchQuery)
        }, 500)
    }

    private fun loadPage(searchQuery: String?, isLoadMore: Boolean) {

        // A reload passes false here, so it starts even while a load is running. The request
        // counter then discards the earlier result.
        if (isLoadMore && isLoading) return

        isLoading = true
        // Captured now because pageIndex and latestRequest may change before the callback runs.
        val requestPage = pageIndex
        val request = ++latestRequest
        handleCall(
            organizationService.getInstallers(
                organizationId,
                null,
                searchQuery,
                pageIndex,
                pageSize
            ),
            { organizationInstallersResponse ->
                if (request != latestRequest) return@handleCall
                val installers =
                    organizationInstallersResponse.page.items.map { it as UserDTO }
                        .map { it.toUser() }
                isLastPage = installers.size < pageSize
                loadInstallers(installers, requestPage == 1)
                isLoading = false
                listener.invoke(this.installers)
            },
            { error ->
                if (request != latestRequest) return@handleCall
                // If page 3 fails, pageIndex goes back to 2, so the next loadNextPage asks for
                // page 3 again. The listener still gets the unchanged list.
                if (requestPage > 1) pageIndex = requestPage - 1
                isLoading = false
                listener.invoke(installers)
            }
        )
    }

    private fun loadInstallers(installers: List<User>, isReload: Boolean) {

        if (isReload) {
            this.installers = installers
        } else {
            this.installers = this.installers.plus(installers)
        }

        // Users without an id are left out of the cache, and within one page a later duplicate id
        // overwrites an earlier one.
        installers.associateBy { it.userId }
            .mapNotNull { entry ->
                entry.key?.let { key -> Pair(key, entry.value) }
            }
            .let { installerCache.putAll(it) }
    }

    companion object {

        const val pageSize = 10
    }
}
