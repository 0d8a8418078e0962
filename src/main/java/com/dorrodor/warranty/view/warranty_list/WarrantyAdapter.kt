package com.dorrodor.warranty.view.warranty_list

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.WarrantyCardItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

/**
 * Extension of [ListAdapter] to manage the custom views that will represent Warranties.
 *
 */
class WarrantyAdapter(
    viewModel: WarrantyListViewModel,
    listener: ListAdapterListener<AccessPoint>
) : ModelListAdapter<AccessPoint>(viewModel, listener) {

    /**
     * Method to specify the view for warranties.
     *
     * @param parent ViewGroup.
     * @param viewType View type.
     * @return ViewHolder representing current item.
     */
    override fun onCreateSpecificViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantyViewHolder = WarrantyViewHolder(parent)

    /**
     * Custom ViewHolder class for warranties.
     *
     * @param parent ViewGroup
     */
    inner class WarrantyViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.warranty_card_item) {

        // Attaches to the itemView the superclass inflated from warranty_card_item rather than
        // inflating again, so that layout must be the one WarrantyCardItemBinding was generated
        // from.
        val binding: WarrantyCardItemBinding =
            WarrantyCardItemBinding.bind(itemView)

        override fun bind(item: AccessPoint) {
            // Base handling runs before the card-specific model is set.
            super.bind(item)
            // Holders are recycled, so each bind builds a new card model for the current item
            // instead of keeping the previous one.
            binding.viewModel = WarrantyItemViewModel(itemView.context, item)
        }

    }

}
