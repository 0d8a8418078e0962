/*
 * Loads, page by page, the installers whose invitation to an organization is still pending, and
 * revokes an invitation on delete. Before the first page it refreshes the organization from the
 * parent details view model, so the request uses its current scId. Loading and revoking both go
 * through handleCall and call notifyChange on success.
 */
package com.dorrodor.organization.details.installers

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brivemex.sdk.api.JWServicesFactory
import com.dorrodor.R
import com.dorrodor.business.mappers.toOrganization
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.organization.details.OrganizationDetailsViewModel
import com.dorrodor.utils.handleCall

class PendingInstallerListViewModel(
    var organization: Organization,
    var parentViewModel: OrganizationDetailsViewModel?,
    listener: ((items: List<Organization>) -> Unit)? = null
) : ModelListViewModel<Organization>(listener) {
    @DrawableRes
    override var noItemsImage: Int = R.drawable.ic_mn_users

    @StringRes
    override var noItemsTitle: Int = R.string.organization_noPendingItems_title

    @StringRes
    override var noItemsDetails: Int = 0

    @StringRes
    override val deleteItemMessage: Int = R.string.common_label_REVOKE_REQUEST_MESSAGE

    private val organizationService = JWServicesFactory.AccessAutomation.getOrganizationService()

    override fun loadPage(page: Int, completion: (items: List<Organization>?) -> Unit) {
        // Built as a lambda so it can run at once or after the parent refresh. It reads
        // organization only when invoked, so it sees the refreshed value. If scId is null, no
        // request is made and completion is not called. Requests use a page size of 16. On error,
        // completion gets an empty list rather than null.
        val call = {
            organization.scId?.let { scId ->
                organizationService.getPendingInstallers(scId, page, 16).handleCall(
                    onSuccess = { call ->
                        completion(call.page.items.map { it.toOrganization() })
                        notifyChange()
                    },
                    onError = {
                        completion(emptyList())
                    }
                )
            }
        }
        // Copied to a local so the null check can smart-cast it, since the mutable property itself
        // cannot be smart-cast.
        val parentViewModel = parentViewModel
        if (page == 1 && parentViewModel != null) {
            // Refresh the organization from the parent before loading the first page
            parentViewModel.getItem {
                this@PendingInstallerListViewModel.organization = parentViewModel.item
                call.invoke()
            }
        } else {
            call.invoke()
        }
    }

    /**
     * On success this reports true with no error. On failure it returns false together with the
     * thrown error.
     */
    override fun deleteItem(item: Organization, completion: (success: Boolean, error: Throwable?) -> Unit) {
        organizationService.revokeInstallerInvitation(item.scId ?: "").handleCall({
            completion(true, null)
            notifyChange()
        }, {
            completion(false, it)
        })
    }

    override fun createNew(): Organization {
        return Organization()
    }

}
