/*
 * Supplies the organization list with data. loadPage calls getOrganizations with the requested
 * page and 16, maps each returned DTO to an Organization and passes the list to completion. A
 * failed call completes with an empty list rather than null, and connectionListener is handed to
 * handleCall. The empty-state image, title and header layout are set here.
 */
package com.dorrodor.organization

import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.mappers.toOrganization
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall

class OrganizationListViewModel(listener: ((Any?) -> Unit)? = null) : ModelListViewModel<Organization>(listener) {

    private val organizationService = JWServicesFactory.AccessAutomation.getOrganizationService()

    override var noItemsDetails = 0
    override var noItemsImage = R.drawable.ic_mn_organisation
    override var noItemsTitle = R.string.organization_noItems_title
    override var headerLayout = R.layout.organization_card_header

    override fun createNew() = Organization()

    override fun deleteItem(item: Organization, completion: ((Boolean, Throwable?) -> Unit)) {

    }

    override fun loadPage(page: Int, completion: ((List<Organization>?) -> Unit)) {
        organizationService.getOrganizations(page, 16)
            .handleCall(
                {
                    completion.invoke(it.page.items.map { organizationDTO -> organizationDTO.toOrganization() })
                },
                {
                    completion.invoke(listOf())
                },
                connectionListener
            )
    }
}
