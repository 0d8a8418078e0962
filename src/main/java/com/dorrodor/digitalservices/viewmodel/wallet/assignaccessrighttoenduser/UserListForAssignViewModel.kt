/*
 * Loads pages of an access point's whitelist for a user-assignment list and keeps only entries
 * whose roles include userSa. updateItems asks accessPointService for one page. On the first page
 * it places the caller's own user and the user manager ahead of that page's items. Every path,
 * including a missing id or a failed call, ends in loadItems with getItemsFromPage as the mapper.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.AccessPointServiceDao
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUserDTO
import com.brivemex.sdk.api.services.authentication.response.UserDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toWhitelistedUser
import com.dorrodor.business.model.accesspoint.WhitelistedUser
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.handleCall

class UserListForAssignViewModel(
    val state: DetailSelectionState.UserSelection,
    listener: (List<WhitelistedUser>) -> Unit
) : PaginatedListViewModel<WhitelistedUser>(
    listener = listener
) {
    val accessPointService: AccessPointServiceDao =
        JWServicesFactory.AccessAutomation.getAccessPointService()

    /**
     * Null when the selected access point has no scId, in which case updateItems sends no request.
     */
    val accessPointId: String?
        get() = state.accessPoint.scId

    override var noItemsTitle: Int = R.string.users_noItems_title
    override var noItemsImage: Int = R.drawable.ic_mn_users

    init {
        forceHideFabButton = true
    }

    override fun updateItems(page: Int) {
        // A local copy is needed so the value from the custom getter can be smart-cast to non-null
        // and is read only once.
        val accessPointId = accessPointId
        if (accessPointId == null) {
            // Passing a null page makes getItemsFromPage return an empty list, so the page still
            // goes through loadItems with no items.
            loadItems(page, null, ::getItemsFromPage)
            return
        }
        accessPointService.getWhitelist(accessPointId, page, pageSize, null, true)
            .handleCall(
                {
                    val explicitlyDisplayedUsers = mutableListOf<WhitelistedUserDTO?>()
                    val paginatedWhitelistUserDTO = it.item
                    // Only page 1 carries the prefixed users, so they appear once at the top and
                    // are not repeated on later pages.
                    if (page == 1) {
                        val myUser = paginatedWhitelistUserDTO.myUser
                        val manager = paginatedWhitelistUserDTO.userManager
                        explicitlyDisplayedUsers.add(myUser)
                        // The manager is skipped when the ids match, for example both "u1". It is
                        // also skipped when both ids are null. If only myUser is null, the manager
                        // is still added.
                        if (myUser?.id != manager?.id) {
                            explicitlyDisplayedUsers.add(manager)
                        }
                    }
                    // Null entries and users without the userSa role drop out here, the same
                    // filter that is applied to the page items.
                    val explicitlyDisplayedEndUsers = explicitlyDisplayedUsers.mapNotNull {
                        it.toWhitelistedEndUser()
                    }
                    loadItems(
                        pageIndex = page,
                        page = paginatedWhitelistUserDTO.wlUsers,
                        getItemsFromPage = ::getItemsFromPage,
                        itemsToPrefix = explicitlyDisplayedEndUsers
                    )
                },
                { loadItems(page, null, ::getItemsFromPage) }
            )
    }

    private fun getItemsFromPage(page: Page<WhitelistedUserDTO>?): List<WhitelistedUser> {
        // A null page yields an empty array and so an empty list.
        val whitelistedEndUserDTOs = page?.items ?: emptyArray()
        return whitelistedEndUserDTOs.mapNotNull {
            it.toWhitelistedEndUser()
        }
    }

    /**
     * Returns null for a null DTO or when the mapped user's roles lack userSa, and the mapNotNull
     * callers then drop it.
     */
    private fun WhitelistedUserDTO?.toWhitelistedEndUser(): WhitelistedUser? {
        return this?.toWhitelistedUser()?.takeIf { UserDTO.Role.userSa in it.userRoles }
    }
}
