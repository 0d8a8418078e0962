/*
 * Loads an access point's maintenance reports in pages of 15 into history and exposes paging and
 * empty-state values for data binding. reload fetches page 1 and replaces the list, while loadMore
 * fetches the page after the last one loaded and appends it. isLoading allows one request at a
 * time, and each outcome clears the loading flags and calls listener.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.MaintenanceReportDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.SCUtils
import com.dorrodor.utils.handleCall

open class MaintenanceReportHistoryViewModel(val accessPoint: AccessPoint) : BaseObservable() {
    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService
    var listener: Listener? = null
    interface Listener {
        fun onNotificationsUpdated()
    }
    val history = mutableListOf<MaintenanceReportDTO>()

    var isEndReached: Boolean = false
        private set
    var isLoading: Boolean = false
        private set
    var isLoadinMore: Boolean = false
        private set
    /**
     * Index of the last page loaded successfully; only onLoad moves it, so after a failed loadMore
     * the next call asks for the same page again.
     */
    private var currentPage: Int = 1

    @get:Bindable
    var isFirstTime: Boolean = true



    fun reload() {
        updateParameters()
    }

    fun loadMore() {
        loadMore(currentPage + 1)
    }

    private fun updateParameters() {
        if (isLoading) return
        loadMore(1)
    }

    private fun loadMore(page: Int) {
        if (isLoading) return
        isLoading = true
        // For example, with currentPage 3, loadMore requests page 4 and sets isLoadinMore to true,
        // while reload requests page 1 and leaves it false.
        isLoadinMore = page > 1
        // accessPoint.scId must be non-null here; the second callback resets state without
        // touching history or currentPage.
        accessPointService.getMaintenanceReports(accessPoint.scId!!, page, 15).handleCall(
                { response ->
                    isFirstTime = false
                    onLoad(page, response.page)
                },
                {
                    isLoading = false
                    isLoadinMore = false
                    listener?.onNotificationsUpdated()
                    isFirstTime = false
                    notifyChange()
                })
    }

    private fun onLoad(pageIndex: Int, page: Page<MaintenanceReportDTO>) {

        val items = page.items
        // Clearing only on page 1 makes reload replace the list while later pages append to it.
        if (pageIndex == 1) history.clear()
        currentPage = pageIndex
        isEndReached = SCUtils.isEndReached(page)
        history.addAll(items!!)
        notifyChange()

        // These flags are cleared after notifyChange, so bindings refreshed just above still see
        // isLoading as true.
        isLoading = false
        isLoadinMore = false
        listener?.onNotificationsUpdated()
    }

    /**
     * Read from history each time; notifyChange marks every bindable property as changed, so this
     * updates with the list.
     */
    @get:Bindable
    val isEmpty: Boolean
        get() = history.isEmpty()

    @get:Bindable
    val noItemsImage: Int
        get() = R.drawable.ic_service_maintenance_dark
    @get:Bindable
    val noItemsTitle: Int
        get() = R.string.maintenanceReport_noItems_title

}
