/*
 * Holds the list of access points shown by a screen and replaces it wholesale through
 * loadAccessPoint, which then notifies the optional listener.
 */
package com.dorrodor.accesspoint.viewmodel

import androidx.databinding.BaseObservable

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.dorrodor.business.model.accesspoint.AccessPoint

open class AccessPointsNewViewModel : BaseObservable() {
    interface Listener {
        fun onAccessPointUpdatedFromJW()
    }

    var listener: Listener? = null

    val accessPointService: AccessPointServiceDao =
        JWServicesFactory.AccessAutomation.accessPointService
    val accessPoints: ArrayList<AccessPoint> = ArrayList()

    fun isEmpty(): Boolean {
        return accessPoints.isEmpty()
    }

    /**
     * Clears before adding, so only the latest batch remains; the listener fires even when the new
     * list is empty.
     */
    fun loadAccessPoint(newAccessPoints: List<AccessPoint>) {
        this.accessPoints.clear()
        this.accessPoints.addAll(newAccessPoints)
        listener?.onAccessPointUpdatedFromJW()
    }
}
