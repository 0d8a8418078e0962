/*
 * Binds clients into card rows. Each row gets a fresh ClientCardViewModel for data binding, and
 * its type label comes from the type options loaded by the filter view model.
 */
package com.dorrodor.installer.automationsystems.listmodel.client

import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.installer.Client
import com.dorrodor.databinding.ClientCardItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class ClientsAdapter(
    val filtersViewModel: ClientsFiltersViewModel,
    viewModel: ClientsViewModel,
    listener: ListAdapterListener<Client>
) : ModelListAdapter<Client>(viewModel, listener) {

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int) =
        ClientsViewHolder(parent)

    inner class ClientsViewHolder(parent: ViewGroup) :
        ListAdapter<Client>.ListViewHolder(parent, R.layout.client_card_item) {

        // Bound once per view holder and reused on every bind call.
        val binding = ClientCardItemBinding.bind(itemView)

        override fun bind(item: Client) {
            super.bind(item)

            // Replaced on each bind, so a recycled row does not keep the previous client's model.
            binding.viewModel = ClientCardViewModel(item)

            // Picks the option whose value equals the client's type; if the types are not loaded
            // yet or none match, null is passed to JWLocalizer.
            binding.textViewType.text = JWLocalizer.get(
                filtersViewModel.types
                    .firstOrNull { it.value == item.type }
                    ?.label,
                itemView.context
            )
        }

    }
}
