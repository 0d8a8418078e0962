/*
 * Child fragment that shows the supplier list inside SuppliersFragment and relies on
 * ModelListFragment for list behaviour.
 */
package com.dorrodor.installer.automationsystems.listmodel.supplier

import androidx.fragment.app.viewModels

import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListFragment
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class SuppliersListFragment :  ModelListFragment<Supplier>() {
    override var adapter: ListAdapter<Supplier>? = null

    // Shared with the parent fragment so both use the same list state
    private val suppliersViewModel: SuppliersViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Hands the instance owned by the parent fragment to ModelListFragment.
     */
    override val viewModel: SuppliersViewModel
        get() = suppliersViewModel
}
