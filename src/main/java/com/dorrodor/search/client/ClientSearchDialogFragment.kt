/*
 * A client search dialog that lists clients before any query is typed and can start a new, empty
 * client.
 */
package com.dorrodor.search.client

import android.os.Bundle
import android.view.View
import com.dorrodor.R
import com.dorrodor.business.model.installer.Client
import com.dorrodor.search.common.SearchDialogFragment

open class ClientSearchDialogFragment : SearchDialogFragment<Client>() {

    override fun getTitle(): String
        = this.getLocalized(R.string.search_clients_placeholder)
    override val searchResultsFragment = ClientSearchResultsFragment()
    override var isAddButtonVisible = true

    override fun openNewItem(): Client {
        return Client()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called once the view exists, so the list fills without a query.
        searchResultsFragment.viewModel.loadItemsWithoutQuery()
    }
}
