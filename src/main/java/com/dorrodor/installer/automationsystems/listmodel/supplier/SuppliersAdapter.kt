/*
 * Binds Supplier items into card rows, giving each row its own SuppliersCardViewModel and a type
 * label localized from the types held by the filters view model. The base adapter asks for holders
 * through onCreateSpecificViewHolder.
 */
package com.dorrodor.installer.automationsystems.listmodel.supplier

import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.installer.Supplier
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.databinding.SupplierCardItemBinding

class SuppliersAdapter(
    val filtersViewModel: SuppliersFiltersViewModel,
    viewModel: SuppliersViewModel,
    listener: ListAdapterListener<Supplier>
) : ModelListAdapter<Supplier>(viewModel, listener) {
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): SuppliersViewHolder {
        return SuppliersViewHolder(parent)
    }

    inner class SuppliersViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.supplier_card_item) {

        val binding = SupplierCardItemBinding.bind(itemView)

        override fun bind(item: Supplier) {
            super.bind(item)
            binding.viewModel = SuppliersCardViewModel(item)
            // Matches the supplier's typology against the values of the loaded spinner options; if
            // the types are not loaded yet or nothing matches, the label passed to JWLocalizer is
            // null.
            binding.textViewType.text =
                JWLocalizer.get(filtersViewModel.types.find { it.value == item.typology }?.label, itemView.context)
        }
    }
}
