/*
 * Loads clients page by page from the site service, filtered by the current type and search query,
 * maps each result to Client, and deletes clients by scId. The fragment changes the filter through
 * setType and triggers the reload itself, since setType only stores the value. Both the success
 * and failure paths of a page load clear loadingPageIndex.
 */
package com.dorrodor.installer.automationsystems.listmodel.client

import com.brivemex.sdk.api.JWServicesFactory
import com.brivemex.sdk.api.services.accessautomation.response.site.model.ClientDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toClient
import com.dorrodor.business.model.installer.Client
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListViewModel
import com.dorrodor.utils.handleCall

class ClientsViewModel(listener: ((List<Client>) -> Unit)? = null): ModelListViewModel<Client>(listener) {

    private val siteService       = JWServicesFactory.AccessAutomation.siteService
    private var type : String?    = null
    override var noItemsImage     = R.drawable.ic_mn_users
    override var noItemsTitle     = R.string.clients_noItems_title
    override var noItemsDetails   = R.string.clients_noItems_details
    override val deleteItemMessage  = R.string.client_delete_warning
    override var headerLayout     = R.layout.client_card_header

    override fun createNew() = Client()

    // ------------------
    // API loading method
    // ------------------
    override fun loadPage(page: Int, completion: (List<Client>?) -> Unit) {
        // Pages hold 16 items, and each item is cast to ClientDTO before mapping. A failed request
        // completes with an empty list rather than null.
        siteService.getClients(page, 16, type, searchQuery).handleCall({ data -> loadingPageIndex = null; completion(data.page.items.map { (it as ClientDTO).toClient() }) }, { _ -> loadingPageIndex = null; completion(emptyList()) }, connectionListener)
    }

    // ------------------
    // API delete methods
    // ------------------
    override fun deleteItem(item: Client, completion: (Boolean, Throwable?) -> Unit) {
        // scId must be set, or the `!!` throws before any request is made. On success
        // updateItems(1) runs before the caller is told; on failure the error is passed through
        // unchanged.
        siteService.deleteClient(item.scId!!).handleCall({ updateItems(1); completion(true, null) }, { error -> completion(false, error)})
    }

    // ----------
    // Properties
    // ----------
    fun setType(value: String?) = if(value != type) {
        type = value
        true
    } else false
}
