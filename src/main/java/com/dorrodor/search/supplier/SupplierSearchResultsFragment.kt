/*
 * Supplier results fragment that passes itself as the listener for loaded supplier lists. Once its
 * view exists, it asks its view model to load results without a query.
 */
package com.dorrodor.search.supplier

import android.os.Bundle
import android.view.View
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.search.common.results.SearchResultsFragment
import com.dorrodor.search.common.results.SearchResultsViewModel

class SupplierSearchResultsFragment : SearchResultsFragment<Supplier>() {

    override var viewModel: SearchResultsViewModel<Supplier> = SupplierSearchResultsViewModel(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadItemsWithoutQuery()
    }
}
