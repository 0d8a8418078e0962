/*
 * Loads pages of devices that can be assigned, for the access point and user held in the mobile
 * selection state, and hands them to the paginated list base. Each page is fetched from the access
 * point service. On success, page 1 also gets the caller's own device, and the response's
 * whitelist id is stored. Failures and missing ids still call loadItems, so paging always gets an
 * answer. The floating action button is hidden from construction on.
 */
package com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.common.Page
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.WhitelistedUuidmAndPublicKeyDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toWhitelistedUuidmAndPublicKey
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.digitalservices.business.DetailSelectionState
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel
import com.dorrodor.utils.SCSecKeysManager
import com.dorrodor.utils.handleCall

class MobileListForAssignViewModel(
    val state: DetailSelectionState.MobileSelection,
    listener: (List<WhitelistUuidmAndPublicKey>) -> Unit
) : PaginatedListViewModel<WhitelistUuidmAndPublicKey>(null, listener, null) {

    val accessPointService = JWServicesFactory.AccessAutomation.accessPointService
    override var noItemsImage = R.drawable.ic_device
    override var noItemsTitle = R.string.trustedDevices_noItems
    override var noItemsDetails = 0
    /**
     * Null until a successful response arrives; each later page's response overwrites it.
     */
    var whitelistId: String? = null
        private set

    init {
        forceHideFabButton = true
    }

    private val accessPointId: String?
        get() = state.accessPoint.scId

    private val userId: String?
        get() {
            // Prefers the selected whitelisted user's scUserId, otherwise the current user's id;
            // null when neither is available.
            return state.whitelistedUser?.scUserId ?: state.currentUser?.userId
        }

    override fun updateItems(page: Int) {
        // The !! below is needed because custom getters are not smart-cast, even right after this
        // check.
        if (accessPointId != null && userId != null) {
            val call = accessPointService.getUuidms(
                accessPointId!!,
                userId!!,
                page,
                pageSize,
                SCSecKeysManager.mobileId,
                true,
                true,
                true,
                false
            )
            // On failure, loadItems gets a null page; getItemsFromPage turns null into an empty
            // list.
            call.handleCall(
                { it ->
                    val myDeviceItems = if (page == 1) {
                        // Only page 1 carries the own device, so it is added once rather than on
                        // every page; a null mapping result is dropped by listOfNotNull.
                        listOfNotNull(it.item.myDevice?.toWhitelistedUuidmAndPublicKey())
                    } else {
                        emptyList()
                    }
                    whitelistId = it.item.id
                    this.loadItems(page, it.item.uuidmAndPublicKeys, this::getItemsFromPage, myDeviceItems)
                },
                { this.loadItems(page, null, this::getItemsFromPage) }
            )
        } else {
            // With no access point or user id, the page completes empty without a network call.
            this.loadItems(page, emptyList())
        }
    }

    fun getItemsFromPage(page: Page<WhitelistedUuidmAndPublicKeyDTO>?): List<WhitelistUuidmAndPublicKey> {
        // Entries whose mapping yields null are skipped, so a page may hold fewer items than
        // pageSize.
        return page?.items?.mapNotNull { it.toWhitelistedUuidmAndPublicKey() } ?: emptyList()
    }
}
