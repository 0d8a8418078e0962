/*
 * Loads the access rights a user can manage, page by page, for a list screen built on
 * PaginatedListViewModel. Each page request goes to the business-model service, filtered by the
 * optional substatus. The response page is mapped to business models and handed to loadItems.
 * isEndReached tells the base class when to stop asking for more pages.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices.enduser

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.digitalservice.BusinessModelServiceDao
import com.brivemex.sdk.api.services.digitalservice.response.AutomationViewAccessRightDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.digitalservice.toBusinessModel
import com.dorrodor.business.model.digitalservice.AutomationViewAccessRight
import com.dorrodor.business.model.digitalservice.ServiceSubStatus
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class AccessPointListForManageViewModel(
    listener: (List<AutomationViewAccessRight>) -> Unit
) : PaginatedListViewModel<AutomationViewAccessRight>(null, listener) {

    override var noItemsImage: Int = 0
    override var noItemsTitle: Int = 0
    override var noItemsDetails: Int = 0
    var substatusFilter: ServiceSubStatus? = null
    val businessModelService: BusinessModelServiceDao

    /**
     * Hides the FAB and sets the empty-state image and title; noItemsDetails is left at 0.
     */
    init {
        forceHideFabButton = true
        businessModelService = JWServicesFactory.AccessAutomation.getBusinessModelService()
        noItemsImage = R.drawable.ic_business_access_rights
        noItemsTitle = R.string.businessModel_manageAccessRight_noItems
    }

    override fun updateItems(page: Int) {
        // The first lambda passes the response page to loadItems; the second passes null, which
        // getItemsFromPage turns into an empty list. A null substatusFilter sends null as the
        // status argument.
        handleCall(
                businessModelService.getAutomationViewAccessRights(substatusFilter?.value, page, pageSize),
                { loadItems(page, it.page, ::getItemsFromPage) },
                { loadItems(page, null, ::getItemsFromPage) }
        )
    }

    private fun getItemsFromPage(page: Page<AutomationViewAccessRightDTO>?): List<AutomationViewAccessRight> {
        // A null page or null item list gives an empty list; a null element inside the list throws
        // on the !! cast.
        return page?.items?.map { it!!.toBusinessModel() } ?: emptyList()
    }

    override fun isEndReached(page: Int, newItems: List<AutomationViewAccessRight>): Boolean {
        // Paging stops only on a partly filled page. With pageSize 20, a page of 7 items ends it,
        // while 20 items or 0 items do not.
        return newItems.size < pageSize && newItems.isNotEmpty()
    }
}
