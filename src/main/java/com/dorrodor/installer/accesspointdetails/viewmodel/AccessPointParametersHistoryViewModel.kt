/*
 * Loads the parameter change history of an access point page by page for a data-bound list. reload
 * starts again from page 1, and loadMore asks for the page after the last one received. Both go
 * through one request path guarded by isLoading. Each response updates the shared history list,
 * the end-of-list flag and the empty-state visibility, then notifies the listener.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterHistoryItemDTO
import com.dorrodor.BR
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

class AccessPointParametersHistoryViewModel(val accessPoint: AccessPoint) : BaseObservable() {
    interface Listener {
        fun onNotificationsUpdated()
    }

    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.getAccessPointService()
    var isLoading = false
        private set
    private var isLoadingMore = false
    private var currentPage = 1
    var isEndReached = false
        private set


    val history = mutableListOf<AccessPointParameterHistoryItemDTO>()

    @get:Bindable
    var emptyCollectionVisibility = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.emptyCollectionVisibility)
        }

    var listener: Listener? = null

    /**
     * Tells a first-page load apart from a later page, for example to show a footer spinner.
     */
    fun isLoadinMore(): Boolean = isLoadingMore

    fun reload() {
        updateParameters()
    }

    /**
     * There is no isEndReached check here; callers decide whether another page exists.
     */
    fun loadMore() = loadMore(currentPage + 1)

    private fun updateParameters() {
        if (isLoading) return
        loadMore(1)
    }

    private fun loadMore(pageNumber: Int) {
        // Drops a request while another is in flight, so pages cannot be fetched twice or arrive
        // out of order.
        if (isLoading) return

        isLoading = true
        isLoadingMore = pageNumber > 1

        // Pages hold 15 items. The !! throws if the access point has no scId.
        accessPointService.getAccessPointParametersHistory(accessPoint.scId!!,
            pageNumber,
            15).handleCall({
            val data = it.page
            // When the page lacks its own totalCount, the response total is copied in before
            // onLoad passes the page to SCUtils.isEndReached.
            if (data.totalCount == null) data.totalCount = it.total
            onLoad(pageNumber, data)
        }, {
            isLoading = false
            isLoadingMore = false

            emptyCollectionVisibility = if (history.isEmpty()) View.VISIBLE else View.GONE

            listener?.onNotificationsUpdated()
        })
    }

    private fun onLoad(pageIndex: Int,
                       page: Page<AccessPointParameterHistoryItemDTO>) {
        val history = page.items

        // Page 1 replaces the list, so a reload does not append duplicates.
        if (pageIndex == 1) this.history.clear()

        // currentPage moves only when a page arrives; after page 2 loads, the next loadMore asks
        // for 3.
        currentPage = pageIndex
        isEndReached = SCUtils.isEndReached(page)
        this.history.addAll(history)

        isLoading = false
        isLoadingMore = false

        emptyCollectionVisibility = if (this.history.isEmpty()) View.VISIBLE else View.GONE

        listener?.onNotificationsUpdated()
    }
}
