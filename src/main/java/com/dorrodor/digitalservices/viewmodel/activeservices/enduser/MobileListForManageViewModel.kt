/*
 * Loads the device access rights for one access point and one user, both taken from a
 * MobileSelection state, optionally narrowed by substatus. updateItems resolves the two ids, calls
 * the business model service once, maps each result and passes the list to loadItems. isEndReached
 * always reports the end, so the list is complete after the first request. If an id is missing, or
 * the call takes its second callback, an empty list is loaded. The FAB is forced hidden.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.dorrodor.R
import com.dorrodor.business.mappers.digitalservice.toBusinessModel
import com.dorrodor.business.model.digitalservice.AutomationViewDeviceAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class MobileListForManageViewModel(
    val state: DetailSelectionState.MobileSelection,
    substatusFilter: ServiceSubStatus? = null,
    listener: (List<AutomationViewDeviceAccessRight>) -> Unit,
) : PaginatedListViewModel<AutomationViewDeviceAccessRight>(listener = listener) {
    val businessModelService: BusinessModelServiceDao = JWServicesFactory.AccessAutomation.businessModelService
    override var noItemsTitle: Int = R.string.trustedDevices_noItems
    override var noItemsDetails: Int = 0
    override var noItemsImage: Int = R.drawable.ic_device

    /**
     * This is mutable, and updateItems reads it on every call, so a new value takes effect on the
     * next load.
     */
    var substatusFilter: ServiceSubStatus? = substatusFilter

    init {
        forceHideFabButton = true
    }

    private fun getAccessPointId(): String? {
      return  state.accessPoint.scId
    }

    private fun getUserId(): String? {
        // The whitelisted user's scUserId wins. The current user's userId is used when
        // whitelistedUser or its scUserId is null.
        return state.whitelistedUser?.scUserId ?: state.currentUser?.userId
    }

    // This view has no pagination: everything comes in the first page
    override fun isEndReached(
        page: Int,
        newItems: List<AutomationViewDeviceAccessRight>
    ): Boolean {
        // Returns true whatever page or newItems are, even for an empty first result.
        return true
    }

    override fun updateItems(page: Int) {

        val accessPointId = getAccessPointId()
        val userId = getUserId()
        // Without both ids, an empty list is loaded for this page and no request is sent.
        if (accessPointId == null || userId == null) {
            loadItems(page, emptyList())
            return
        }
        // page is not sent to the service, so every page makes the same request.
        val call = businessModelService.getAutomationViewDevicesAccessRights(substatusFilter?.value, accessPointId, userId)
        handleCall(
            call,
            { loadItems(page, it.items.map { it.toBusinessModel() }) },
            { loadItems(page, emptyList()) }
        )
    }
}
