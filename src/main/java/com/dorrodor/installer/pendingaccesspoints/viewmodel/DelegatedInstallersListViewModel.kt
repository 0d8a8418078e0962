/*
 * Loads the installers delegated for one access point and hands them to the paginated list as a
 * single, complete result. The user-facing list has no add button and no empty-state description.
 * Each call to updateItems ends in loadItems: mapped users on success, or an empty list on failure
 * or when the access point has no scId.
 */
package com.dorrodor.installer.pendingaccesspoints.viewmodel

import android.view.View
import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.dorrodor.R
import com.dorrodor.business.mappers.toUser
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.user.User
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class DelegatedInstallersListViewModel(private var accessPoint: AccessPoint?,
                                       listener: (List<User>) -> Unit
) : PaginatedListViewModel<User>(null, listener, null) {

    private val accessPointService: AccessPointServiceDao = JWServicesFactory.AccessAutomation.accessPointService


    /**
     * This is always true because getDelegatedInstallers takes no page number, so the first
     * response is treated as the whole list and no further pages are requested.
     */
    override fun isEndReached(page: Int, newItems: List<User>) = true

    override fun updateItems(page: Int) {
        // A missing access point or scId still calls loadItems with an empty list, the same as a
        // failed call, so the page load always completes.
        accessPoint?.scId?.let { scId ->
            accessPointService.getDelegatedInstallers(scId)
                    .handleCall({
                        val users = it.items.map { user -> user.toUser() }
                        loadItems(page, users)
                    }, {
                        loadItems(page, emptyList())
                    })
        } ?: loadItems(page, emptyList())


    }

    init {
        fabButtonVisibility = View.GONE
        descriptionNoItemsVisiblity = View.GONE
        forceHideFabButton = true
        noItemsTitle = R.string.installers_noItems_title
        noItemsImage = R.drawable.ic_mn_users
    }
}
