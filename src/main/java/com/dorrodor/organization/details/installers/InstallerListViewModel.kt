/*
 * Pages the installers of an organization from the organization service into the shared list view
 * model, and removes installers through the same service. Before page 1 the organization can first
 * be refreshed from the parent view model. loadPage wraps the fetch in a block so it can run at
 * once or inside the parent's getItem callback, which replaces organization. Both the fetch and
 * deleteItem read organization. On success, completion runs before notifyChange; failures report
 * an empty page or false with the error.
 */
package com.dorrodor.organization.details.installers

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Response
import com.brivemex.sdk.api.services.accessautomation.OrganizationServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.OrganizationInstallerResponse
import com.dorrodor.R
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.installer.Organization
import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.organization.details.OrganizationDetailsViewModel
import com.dorrodor.utils.handleCall

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Lists a single organization's installers, with the current user shown first on the first page.
 */
class InstallerListViewModel(var organization: Organization, var myUser: User?, var parentViewModel: OrganizationDetailsViewModel?, listener: ((items: List<User>) -> Unit)? = null) : ModelListViewModel<User>(listener)  {
    private val organizationService: OrganizationServiceDao = JWServicesFactory.AccessAutomation.organizationService

    override fun loadPage(page: Int, completion: (List<User>?) -> Unit) {
        // The block's value is the Disposable that handleCall returns, so each branch below can
        // start the same request without repeating it.
        val _loadPageBlock : () -> Disposable = {
            organizationService.getInstallers(organization.scId ?: "", null, null, page, 16).handleCall({ it: OrganizationInstallerResponse ->
                val installers = (if (page == 1) listOf(myUser) else emptyList<User?>()) + it.page.items.map { it!!.toUser() }
                // myUser is prepended to page 1 only; filterNotNull drops it
                // when there is no user. Pages are 16 items, so page 1 can hold 17 entries.
                completion(installers.filterNotNull())
                // Only the success path calls notifyChange; a failed fetch hands back an empty
                // list and leaves listeners untouched.
                notifyChange()
            }) { it: Throwable ->
                completion(listOf())
            }
        }
        // With a parent, page 1 waits for the parent's current organization, so a refresh sees its
        // latest scId; later pages reuse the stored one. When parentViewModel is null the elvis
        // branch fetches directly.
        parentViewModel?.let {
            if (page == 1 && it != null) {
                it.getItem {
                    organization = it.item
                    _loadPageBlock()
                }
            } else _loadPageBlock()
        } ?: _loadPageBlock()

    }

    override var noItemsImage: Int = R.drawable.ic_mn_users
    override var noItemsTitle: Int = R.string.installers_noItems_title
    override var noItemsDetails: Int = 0


    override fun createNew() = User()

    override val deleteItemMessage: Int = R.string.common_label_REMOVE_ORGANIZATION_INSTALLER_MESSAGE

    override fun deleteItem(item: User, completion: (success: Boolean, t: Throwable?) -> Unit) {
        // A missing scId or userId is sent as an empty string.
        organizationService.deleteInstaller(organization.scId ?: "", item.userId ?: "").handleCall({ it: Response ->
            completion(true, null)
            notifyChange()
        }) { it: Throwable ->
            completion(false, it)
        }
    }

    /**
     * Fetches the profile returned by getUserProfile and maps it to a User; any error gives the
     * caller null.
     */
    fun updateUser(completion: (item: User?) -> Unit) {
        JWServicesFactory.userService.getUserProfile().handleCall({
            completion(it.item.toUser())
        }) { t ->  completion(null)  }
    }

}
