/*
 * Loads the active-services list, adjusts it for organization users and keeps it as the data
 * behind an empty-state screen. getActiveServices fetches and maps the services, then sends both
 * success and failure through a local onResult. onResult adds a built monitoring entry, merges
 * priority tech support with its enterprise type, may drop priority tech entries, sets the
 * empty-state visibility and stores the list. It then calls completion with the stored list and
 * any error. On failure the list starts empty, so the empty state shows unless a monitoring entry
 * is added.
 */
package com.dorrodor.digitalservices.viewmodel.activeservices

import android.view.View
import com.dorrodor.R
import com.dorrodor.business.mappers.digitalservice.toSCActiveServiceProduct
import com.dorrodor.business.model.digitalservice.SCActiveServiceProduct
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.ServiceStatus
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel
import com.dorrodor.utils.handleCall

class ActiveServicesViewModel : BusinessServiceCommonViewModel() {

    /**
     * Cleared and refilled on every load. items hands out a copy, so callers cannot change it.
     */
    private val _items: ArrayList<SCActiveServiceProduct> = arrayListOf()

    override val items: List<SCActiveServiceProduct>
        get() = _items.toList()

    override val iconEmptyList: Int
        get() = R.drawable.ic_mn_active_services

    override val titleEmptyList: Int
        get() = R.string.businessModel_wallet_noItems

    fun getActiveServices(completion: (services: List<SCActiveServiceProduct>, t: Throwable?) -> Unit) {

        fun onResult(services: List<SCActiveServiceProduct>, t: Throwable?) {
            // Monitoring is added before the emptiness check. An organization user with no
            // services still gets one monitoring entry, so the empty state stays hidden.
            val mServices = addManualMonitoring(services.toMutableList())
            if (mServices.isNotEmpty()) {
                mServices.mergeItemAndEnterpriseItem(
                    SCServiceType.PRIORITY_TECH_SUPPORT,
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE
                )
                // The return value is ignored because the list is edited in place.
                hidePriorityTechItemIfNeeded(mServices)
                emptyCollectionVisibility = View.GONE
                notifyChange()
            } else {
                emptyCollectionVisibility = View.VISIBLE
                notifyChange()
            }
            _items.clear()
            _items.addAll(mServices)
            // Passes items, a fresh copy of _items, rather than the working list.
            completion(items, t)
        }

        businessModelService.getServices().handleCall(
            {
                val services = it.items.map { item -> item.toSCActiveServiceProduct() }
                onResult(services, null)
            },
            {
                onResult(emptyList(), it)
            }
        )
    }

    /**
     * For organization users with no MONITORING entry, appends one built from the first ENTERPRISE
     * entry. It takes that entry's variant and a copy of its items with each status set to ACTIVE.
     * With no ENTERPRISE entry, the new item's variant and items are empty. Other users' lists are
     * returned untouched. The same list is mutated and returned.
     */
    private fun addManualMonitoring(services: MutableList<SCActiveServiceProduct>): MutableList<SCActiveServiceProduct> {
        if (userRoleStatus.isOrganization) {

            if (services.any { it.type == SCServiceType.MONITORING }) {
                return services
            }

            val newService = SCActiveServiceProduct()
            newService.type = SCServiceType.MONITORING
            val enterpriseService = services.firstOrNull { it.type == SCServiceType.ENTERPRISE }
            newService.variant = enterpriseService?.variant ?: emptyList()
            newService.items = enterpriseService?.items?.map { it.copy(status = ServiceStatus.ACTIVE) } ?: emptyList()

            services.add(newService)
        }
        return services
    }

    private fun <T : SCProductCommon> hidePriorityTechItemIfNeeded(services: MutableList<T>): MutableList<T> {
        if (!userRoleStatus.isOrganization) {
            return services
        }

        val priorityTechItems = services.filter { isPriorityTech(it) }
        // Only the first priority tech item decides, but every matching item is removed.
        val priorityTechItem = priorityTechItems.firstOrNull() ?: return services

        // Admins hide it when qtyActive is 0; other organization roles hide it when it has no
        // assigned items. For example, an admin with qtyActive 0 and two assigned items still has
        // it removed.
        val hidePriorityTechItem = (userRoleStatus is UserRoleStatus.OrganizationAdmin).let { isOrganizationAdmin ->
            if (isOrganizationAdmin) {
                priorityTechItem.qtyActive == 0
            } else {
                priorityTechItem.items.isEmpty()
            }
        }
        if (hidePriorityTechItem) {
            services.removeAll { isPriorityTech(it) }
        }

        return services
    }
}
