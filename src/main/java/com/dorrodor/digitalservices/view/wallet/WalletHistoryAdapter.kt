/*
 * Adapts wallet history items into cards for the shared model list adapter, which receives the
 * history view model and the item listener. Each bind gives the card a fresh item card view model,
 * and a tap on the card opens a detail dialog for that item.
 */
package com.dorrodor.digitalservices.view.wallet

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.WalletHistoryItem
import com.dorrodor.common.view.SCActivity
import com.dorrodor.databinding.WalletHistoryCardItemBinding
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryItemCardViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.WalletHistoryViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class WalletHistoryAdapter(
    viewModel: WalletHistoryViewModel,
    listener: ListAdapterListener<WalletHistoryItem>
) : ModelListAdapter<WalletHistoryItem>(viewModel, listener) {
    init {
        // Stable ids are turned off, so items are not identified by their ids.
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): WalletHistoryViewHolder {
        return WalletHistoryViewHolder(parent)
    }

    inner class WalletHistoryViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.wallet_history_card_item) {
        val context = parent.context
        val binding = WalletHistoryCardItemBinding.bind(itemView)

        override fun bind(item: WalletHistoryItem) {
            super.bind(item)

            val viewModel = WalletHistoryItemCardViewModel(item)

            binding.viewModel = viewModel
            // The listener is replaced on every bind, so a tap always opens the item currently
            // shown in that recycled holder; the cast requires the parent's context to be an
            // SCActivity.
            binding.container.setOnClickListener {
                WalletHistoryItemDialogFragment
                    .newInstance(item)
                    .show((context as SCActivity).supportFragmentManager, WalletHistoryItemDialogFragment::class.simpleName)
            }
        }
    }
}
