/*
 * Loads, as one list, the user access rights of the selected access point for a paginated list
 * screen. updateItems queries the business model service with the optional substatus filter and
 * hands the mapped results to loadItems. When the call fails or there is no access point id, it
 * hands loadItems an empty list instead. isEndReached answers true for every page.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.digitalservice.response.AutomationViewUserAccessRightDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.digitalservice.toBusinessModel
import com.dorrodor.business.model.digitalservice.AutomationViewUserAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class UserListForManageViewModel(
        val state : DetailSelectionState.UserSelection,
        var substatusFilter: ServiceSubStatus? = null,
        listener: (List<AutomationViewUserAccessRight>) -> Unit) : PaginatedListViewModel<AutomationViewUserAccessRight>(null, listener, null) {

    val businessModelService : BusinessModelServiceDao
    @DrawableRes
    override var noItemsImage: Int
    @StringRes
    override var noItemsTitle: Int
    @StringRes
    override var noItemsDetails: Int = 0

    /**
     * Hides the floating button and sets the empty-state image and title, while noItemsDetails
     * stays 0.
     */
    init {
        forceHideFabButton = true
        businessModelService = JWServicesFactory.AccessAutomation.businessModelService

        noItemsImage = R.drawable.ic_mn_users
        noItemsTitle = R.string.users_noItems_title
    }

    val accessPointId
        get() = state.accessPoint.scId


    override fun updateItems(page: Int) {
        val deviceId = accessPointId
        if (deviceId == null) {
            loadItems(page, listOf())
            return
        }

        // substatusFilter is read here on each call, so changing it affects only later loads; a
        // null filter passes a null value.
        val call = businessModelService.getAutomationViewUsersAccessRights(substatusFilter?.value, deviceId)

        handleCall(call, {
            loadItems(page, it.items.map { it as AutomationViewUserAccessRightDTO }.map { it.toBusinessModel() })
        }, {
            loadItems(page, listOf())
        })
    }

    /**
     * Returns true regardless of page or items, marking every loaded page as the last.
     */
    override fun isEndReached(page: Int, newItems: List<AutomationViewUserAccessRight>) = true
}
