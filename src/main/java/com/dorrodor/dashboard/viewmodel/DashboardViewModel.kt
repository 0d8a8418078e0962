/*
 * Holds the selected dashboard tab and per-tab counts of online, offline and archived automations
 * fetched from the statistics service. Each update method refreshes one counter and then calls its
 * completion, after which getCounterValue returns the new number.
 */
package com.dorrodor.dashboard.viewmodel

import androidx.databinding.BaseObservable
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.dashboard.view.DashboardFragment.Companion.DashboardChild
import com.dorrodor.utils.handleCall

class DashboardViewModel : BaseObservable() {

    private val statisticService = JWServicesFactory.AccessAutomation.getStatisticsService()

    var activeTabIndex = 0
    /**
     * Null until the matching update call succeeds; getCounterValue turns null into 0, so a tab
     * whose count is not loaded shows 0.
     */
    private var onlineCounter: Int? = null
    private var offlineCounter: Int? = null
    private var archivedCounter: Int? = null

    fun getCounterValue(tab: DashboardChild) : Int {
        return when(tab){
            DashboardChild.ONLINE -> onlineCounter ?: 0
            DashboardChild.OFFLINE  -> offlineCounter ?: 0
            DashboardChild.ARCHIVED -> archivedCounter ?: 0
        }
    }

    //region network
    fun updateOnlineCounts(completion: () -> Unit) {
        // Only a success handler is passed here, so completion runs only after the counter is
        // stored; the other two update methods work the same way.
        statisticService.getCountOnlineAutomations().handleCall({
            this.onlineCounter = it.item
            completion()
        })
    }

    fun updateOfflineCount(completion: () -> Unit) {
        statisticService.getCountOfflineAutomations().handleCall({
            this.offlineCounter = it.item
            completion()
        })
    }

    fun updateArchivedCount(completion: () -> Unit) {
        statisticService.getCountArchivedAutomations().handleCall({
            this.archivedCounter = it.item
            completion()
        })
    }
    //endregion
}
