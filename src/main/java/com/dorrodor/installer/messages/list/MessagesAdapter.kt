/*
 * Binds messages into rows that use the message_item layout. Each bind gives the row a fresh
 * MessageItemViewModel.
 */
package com.dorrodor.installer.messages.list

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.messages.Message
import com.dorrodor.databinding.MessageItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class MessagesAdapter(viewModel: MessagesListViewModel,
                      listener: ListAdapterListener<Message>)
    : ModelListAdapter<Message>(viewModel, listener){

    init {
        // Stable ids let RecyclerView keep views across data changes, which needs every item id to
        // be unique and fixed.
        setHasStableIds(true)
    }

    override fun onCreateSpecificViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessagesViewHolder {
        // viewType is ignored because every message uses the same row.
        return MessagesViewHolder(parent)
    }

    //region MessagesViewHolder
    inner class MessagesViewHolder(parent: ViewGroup)
        : ListAdapter<Message>.ListViewHolder(parent, R.layout.message_item) {

        /**
         * Bound once per holder and reused for every item shown in it.
         */
        val binding = MessageItemBinding.bind(itemView)

        override fun bind(item: Message) {
            // Base binding runs first, then the row's view model is replaced.
            super.bind(item)
            val context = itemView.context
            binding.viewModel = MessageItemViewModel(item, context)
        }
    }
    //endregion
}
