/*
 * Shows the shared search results screen for clients, with a ClientSearchResultsViewModel that
 * gets this fragment as the callback for each loaded list of clients.
 */
package com.dorrodor.search.client

import com.dorrodor.business.model.installer.Client
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel

class ClientSearchResultsFragment : SearchResultsFragment<Client>() {

    override var viewModel: SearchResultsViewModel<Client> =
        ClientSearchResultsViewModel(this)
}
