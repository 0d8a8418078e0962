/*
 * Shows public keys in two sections: the key whose mobileId matches this device under a "my
 * device" header, and all other keys under an "other devices" header. setNewItems splits the data
 * and rebuilds allItems, a flat list of row kinds. getItemCount, getItemViewType and
 * onBindViewHolder all index into allItems, so it must be rebuilt before the base adapter is told
 * about new data. An extra loading-more row can follow the last position.
 */
package com.dorrodor.publickey.adapter

import android.view.ViewGroup

import com.brivemex.common.utils.JWLocalizer
import com.dorrodor.R
import com.dorrodor.business.model.publickey.PublicKey
import com.dorrodor.databinding.PublicKeyItemBinding
import com.dorrodor.databinding.SectionHeaderBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.publickey.viewmodel.PublicKeyItemViewModel
import com.dorrodor.publickey.viewmodel.PublicKeysViewModel
import com.dorrodor.utils.SCSecKeysManager

class PublicKeysAdapter(viewModel: PublicKeysViewModel, listener: ListAdapterListener<PublicKey>) :
    ModelListAdapter<PublicKey>(viewModel, listener) {

    private var activeSession: PublicKey? = null
    /**
     * Keys from other devices, in the order they were given; item rows after the second header
     * index into this list.
     */
    private var secondarySessions: List<PublicKey> = listOf()
    /**
     * One entry per row, so its size is the row count when no loading row is shown.
     */
    private val allItems: MutableList<ViewType> = mutableListOf()

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // View types are ordinal + 1, so 1 is the first header, 2 the second header and 3 an item.
        return when (ViewType.values()[(viewType - 1)]) {
            ViewType.FIRST_SECTION_HEADER -> FirstSectionHeaderViewHolder(parent)
            ViewType.SECOND_SECTION_HEADER -> SecondSectionHeaderViewHolder(parent)
            ViewType.ITEM -> PublicKeyItemViewHolder(parent)
        }
    }

    override fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        when (viewHolder) {
            is PublicKeyItemViewHolder -> {
                // When an active session exists, position 0 is its header and position 1 is its
                // single row.
                if (activeSession != null && position == 1) {
                    viewHolder.bind(activeSession!!)
                } else {
                    // Secondary sessions start right after their section header
                    allItems.indexOf(ViewType.SECOND_SECTION_HEADER).let {
                        // Without a second header there is nothing to bind, so the row is left
                        // unbound.
                        if (it == -1) null else it + 1
                    }?.let {
                        // Example: active key plus two others gives [header, item, header, item,
                        // item]; the second header is at 2, so position 4 binds
                        // secondarySessions[4 - 3] = secondarySessions[1].
                        viewHolder.bind(secondarySessions[position - it])
                    }
                }
            }
            is FirstSectionHeaderViewHolder -> {
                // The header holders ignore their item, so an empty PublicKey is only a
                // placeholder.
                val sectionName = PublicKey()
                viewHolder.bind(sectionName)
            }
            is SecondSectionHeaderViewHolder -> {
                val sectionName = PublicKey()
                viewHolder.bind(sectionName)
            }
        }
    }

    override fun setNewItems(data: List<PublicKey>) {
        // If several keys share this device's mobileId, only the first is shown; the filter below
        // drops all of them from the other list.
        activeSession = data.firstOrNull { it.mobileId == SCSecKeysManager.mobileId }
        secondarySessions = data.filter { it.mobileId != SCSecKeysManager.mobileId }

        // Cleared first, so repeated calls never add rows to an old layout.
        allItems.clear()

        if (activeSession != null) {
            allItems.add(ViewType.FIRST_SECTION_HEADER)
            allItems.add(ViewType.ITEM)
        }

        if (secondarySessions.isNotEmpty()) {
            allItems.add(ViewType.SECOND_SECTION_HEADER)
            secondarySessions.forEach { _ ->
                allItems.add(ViewType.ITEM)
            }
        }

        // Called last, so row counts and view types already reflect the new data when the base
        // adapter uses them.
        super.setNewItems(data)
    }

    // View type 0 is the loading-more row; the others are shifted by one
    override fun getItemViewType(position: Int): Int {
        // Example: with 4 rows and loading on, itemCount is 5 and position 4 returns 0.
        return if (isLoadingMore() && position >= itemCount - 1) {
            0
        } else allItems[position].ordinal + 1
    }
    override fun getItemCount(): Int {
        return allItems.size + if (isLoadingMore()) 1 else 0
    }

    inner class FirstSectionHeaderViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.section_header) {

        val binding: SectionHeaderBinding = SectionHeaderBinding.bind(itemView)

        override fun bind(item: PublicKey) {
            binding.sectionName.text = JWLocalizer.get(
                R.string.common_label_MY_DEVICE,
                itemView.context
            )
        }
    }


    inner class SecondSectionHeaderViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.section_header) {

        val binding: SectionHeaderBinding = SectionHeaderBinding.bind(itemView)


        override fun bind(item: PublicKey) {
            binding.sectionName.text = JWLocalizer.get(
                R.string.common_label_OTHER_DEVICES,
                itemView.context
            )
        }


    }
    inner class PublicKeyItemViewHolder(parent: ViewGroup) : ListViewHolder(parent, R.layout.public_key_item) {
        val binding: PublicKeyItemBinding =
            PublicKeyItemBinding.bind(itemView)

        override fun bind(item: PublicKey) {
            super.bind(item)
            binding.viewModel = PublicKeyItemViewModel(item)
        }
    }

    /**
     * Ordinal order fixes the view type numbers, so reordering these entries changes which holder
     * is created for each type.
     */
    private enum class ViewType {
        FIRST_SECTION_HEADER,
        SECOND_SECTION_HEADER,
        ITEM
    }
}
