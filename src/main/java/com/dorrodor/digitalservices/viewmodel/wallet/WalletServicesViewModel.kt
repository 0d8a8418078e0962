/*
 * Fetches the wallet products, adjusts them with three mergeItemAndEnterpriseItem calls and a
 * role-based removal of priority-tech items, and stores the result in _items. It then sets the
 * empty-state visibility and hands the list to the caller. A failed call goes through the same
 * path with an empty list and the error, so the empty state is shown. The items getter returns a
 * new copy each time, so callers can't change the backing list.
 */
package com.dorrodor.digitalservices.viewmodel.wallet

import android.view.View
import com.dorrodor.R
import com.dorrodor.business.mappers.digitalservice.toSCWalletProduct
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCServiceType
import com.dorrodor.business.model.digitalservice.SCWalletProduct
import com.dorrodor.digitalservices.business.UserRoleStatus
import com.dorrodor.digitalservices.viewmodel.common.BusinessServiceCommonViewModel
import com.dorrodor.utils.handleCall

class WalletServicesViewModel : BusinessServiceCommonViewModel() {

    override val iconEmptyList = R.drawable.ic_mn_wallet

    override val titleEmptyList = R.string.businessModel_wallet_noItems


    private val _items: MutableList<SCWalletProduct> = mutableListOf()
    override val items: List<SCWalletProduct>
        get() = _items.toList()

    fun getWallet(completion: (List<SCWalletProduct>, Throwable?) -> Unit) {
        fun completionItems(items: List<SCWalletProduct>, error: Throwable?) {

            // The items are copied into a mutable list of the supertype so that the helper
            // extensions can change it in place.
            val newItems: MutableList<SCProductCommon> = items.toMutableList<SCProductCommon>()
            if (newItems.isNotEmpty()) {
                newItems.mergeItemAndEnterpriseItem(
                    SCServiceType.ACCESS_RIGHT,
                    SCServiceType.ACCESS_RIGHT_FOR_MONITORING_OR_ENTERPRISE
                )
                newItems.mergeItemAndEnterpriseItem(
                    SCServiceType.ESIM_RENEWAL,
                    SCServiceType.ESIM_RENEWAL_FOR_MONITORING_OR_ENTERPRISE
                )
                newItems.mergeItemAndEnterpriseItem(
                    SCServiceType.PRIORITY_TECH_SUPPORT,
                    SCServiceType.PRIORITY_TECH_SUPPORT_FOR_ENTERPRISE
                )

                // The returned value is not used; any removal happens in place on newItems through
                // the cast inside the helper.
                newItems.hidePriorityTechItemIfNeeded()

                emptyCollectionVisibility = View.GONE
                notifyChange()
            } else {
                emptyCollectionVisibility = View.VISIBLE
                notifyChange()
            }

            // The backing list's contents are replaced rather than the list itself, so the field
            // stays one list.
            _items.clear()
            _items.addAll(newItems as List<SCWalletProduct>)

            // The caller receives a snapshot of the stored list after the merges and removal, not
            // the raw items passed in.
            completion(items, error)
        }

        handleCall(
            businessModelService.getWallet(),
            { completionItems(it.items.map { dto -> dto.toSCWalletProduct() }, null) },
            { completionItems(listOf(), it) })
    }

    /**
     * Priority-tech products are removed only when all of these hold: the user is in an
     * organization, is not an OrganizationAdmin, the list holds such a product, and the user has
     * no buy rights.
     */
    private fun List<SCProductCommon>.hidePriorityTechItemIfNeeded(): List<SCProductCommon> {

        if (!userRoleStatus.isOrganization) {
            // If user is not an organization, do nothing
            return this
        }

        if (userRoleStatus is UserRoleStatus.OrganizationAdmin) {
            // If OrganizationAdmin, do nothing
            return this
        }

        if (this.isNotEmpty() && this.any { (isPriorityTech(it)) }) {
            // If there are priority tech products here:
            if (!userRoleStatus.permissions.hasBuyRights) {
                // If organization member without buy rights, hide PriorityTech plans
                (this as MutableList<SCProductCommon>).removeAll { isPriorityTech(it) }
            }
        }

        return this
    }
}
