/*
 * Configures the shared assign screen for priority tech support and sends the assignment request.
 * Empty-state resources are fixed overrides, and resetEmptyView sets visibility flags before
 * delegating to the base class. assignPriorityTech builds an AssignEnterpriseServiceRequest from
 * either a new service type or an existing item's id, adds the business item's type value and the
 * preselected flag, and reports through completion: null on success, otherwise the failure.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech

import android.view.View

import com.brivemex.sdk.api.services.digitalservice.request.AssignEnterpriseServiceRequest
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel
import com.dorrodor.utils.handleCall

class AssignPriorityTechViewModel(private val businessItem: SCProductCommon, val isInstallerPreselected:Boolean, listener: (items: List<BaseAssignViewModel.AssignableService>) -> Unit) : BaseAssignViewModel(businessItem, listener) {

    override var headerLayout = R.layout.base_assign_header
    override var noItemsImage = R.drawable.ic_business_priority_tech_support
    override var noItemsTitle = R.string.businessModel_assignPriorityTech_noItems
    override var noItemsDetails = R.string.common_label_assignPriorityTech_goToWallet
    override var labelAddButton = R.string.common_label_BUSINESS_WALLET

    override fun resetEmptyView() {
        // The no-items description is shown only when an installer is preselected.
        val viewVisibility = if(isInstallerPreselected){View.VISIBLE}else{View.GONE}
        descriptionNoItemsVisiblity = viewVisibility
        // The add button needs both a preselected installer and an empty list; either alone hides
        // it.
        addButtonVisibility = if(isInstallerPreselected && isEmpty()) {View.VISIBLE} else {View.GONE}
        // Flags are assigned first, so the base reset runs with the values chosen here.
        super.resetEmptyView()
    }

    fun assignPriorityTech(item: BaseAssignViewModel.AssignableService, installerId: String?, completion:(Throwable?) -> Unit) {
        val request: AssignEnterpriseServiceRequest

        // A typed service is new and is sent with a null id; otherwise the existing item's id
        // identifies what to assign.
        if (item.type != null) {
            request = AssignEnterpriseServiceRequest(null, installerId, businessItem.type?.value, isInstallerPreselected)
        } else if (item.item?.id != null) {
            val id = item.item?.id
            request = AssignEnterpriseServiceRequest(id, installerId, businessItem.type?.value, isInstallerPreselected)
        } else{
            // With neither a type nor an id, no request is sent and completion gets a generic
            // Throwable immediately.
            completion(Throwable())
            return
        }

        handleCall(
                businessModelService.assignEnterpriseService(request),
                {
                    completion(null)
                },
                {
                    completion(it)
                }
        )
    }
}
