/*
 * Loads one maintenance report for an access point and exposes its installer, start time, end time
 * and emptiness to data binding. loadItem fetches the report, the set methods turn the response
 * into cached display strings, and notifyChange makes bound views re-read the getters. Each getter
 * shows "---" until a value is loaded.
 */
package com.dorrodor.installer.accesspointdetails.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.MaintenanceReportDetailDTO
import com.dorrodor.R
import com.dorrodor.SCApplication
import com.dorrodor.business.mappers.getLocalizedDateTime
import com.dorrodor.business.mappers.toDateTime
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.utils.handleCall

class MaintenanceReportDetailsViewModel(val accessPoint: AccessPoint, val maintenanceReportId: String?) : BaseObservable() {

    var listener: Listener? = null
    var item: MaintenanceReportDetailDTO? = null

    /**
     * Stops overlapping loadItem calls until the current request finishes.
     */
    private var isLoading = false
    private var isLoadingMore = false

    private var installerName: String? = null
    private var startTimeValue: String? = null
    private var endTimeValue: String? = null

    @Bindable
    fun getInstaller(): String {
        return installerName ?: "---"
    }

    /**
     * The set methods take no argument. They derive their cached strings from item, so they must
     * run after item is assigned and before notifyChange.
     */
    fun setInstaller() {
        installerName = this.item?.installer?.toUser()?.fullName
    }

    @Bindable
    fun getStartTime(): String {
        return startTimeValue ?: "---"
    }

    fun setStartTime() {
        val dateTime = this.item?.startTime?.toDateTime()
        startTimeValue = dateTime?.getLocalizedDateTime(SCApplication.getStaticInstance().applicationContext)
    }

    /**
     * The result depends on finished. When it is true, the cached endTimeValue is shown, or "---"
     * if that is null. When it is false, the in-progress text is shown. A null finished or a
     * missing item gives "---".
     */
    @Bindable
    fun getEndTime(): String {
        return item?.finished?.let {
            if (it) {
                endTimeValue
            } else {
                JWLocalizer.get(R.string.maintenanceReport_details_endDateInProgress,
                    SCApplication.getStaticInstance().applicationContext)
            }
        } ?: "---"
    }

    fun setEndTime() {
        val dateTime = this.item?.endTime?.toDateTime()
        endTimeValue = dateTime?.getLocalizedDateTime(SCApplication.getStaticInstance().applicationContext)
    }

    @Bindable
    fun isEmpty(): Boolean {
        // True when there is no item, no parameter list, or an empty list; only a loaded,
        // non-empty list gives false.
        return item?.parameters?.isEmpty() != false
    }

    fun loadItem() {
        if (isLoading) {
            return
        }
        isLoading = true
        maintenanceReportId?.let { id ->
            listener?.showLoader()
            // Both the success and failure callbacks clear the loading flags and call onItemFound,
            // so the UI is told loading ended either way.
            JWServicesFactory.AccessAutomation.accessPointService.getMaintenanceReport(
                accessPointId = accessPoint.scId!!,
                maintenanceReportId = id
            )
                .handleCall(
                    {
                        item = it.item
                        setInstaller()
                        setEndTime()
                        setStartTime()
                        // Called after all three set methods, so bindings read complete values.
                        notifyChange()
                        isLoading = false
                        isLoadingMore = false
                        listener?.onItemFound()
                    },
                    {
                        isLoading = false
                        isLoadingMore = false
                        listener?.onItemFound()
                    }
                )
        }?.let { return }
        // Reached when maintenanceReportId is null. The flags are cleared and onItemFound is
        // called without any request and without showLoader.
        isLoading = false
        isLoadingMore = false
        listener?.onItemFound()
    }

    interface Listener {
        fun onItemFound()
        fun showLoader()
    }
}
