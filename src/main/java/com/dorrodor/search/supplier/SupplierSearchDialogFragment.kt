/*
 * Dialog for picking a supplier. It supplies its localized title, a supplier results fragment and
 * a blank Supplier for a new entry.
 */
package com.dorrodor.search.supplier

import android.os.Bundle
import android.view.View
import com.dorrodor.R
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.search.common.SearchDialogFragment

class SupplierSearchDialogFragment : SearchDialogFragment<Supplier>() {

    override fun getTitle(): String
        = this.getLocalized(R.string.search_suppliers_placeholder)
    override val searchResultsFragment = SupplierSearchResultsFragment()

    override fun openNewItem(): Supplier {
        return Supplier()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after the base class has handled the view, so results are requested before any
        // query is typed.
        searchResultsFragment.viewModel.loadItemsWithoutQuery()
    }
}
