/*
 * Shows access points as data-bound cards and routes taps either to opening details or to a
 * selection flow for archiving, unarchiving or deleting. Each bind builds a fresh
 * AccessPointCardViewModel, wires the click and long-click handlers, then restores the checked
 * state from the list view model's selected ids. Selection state lives in AccessPointListViewModel
 * as selectedItems and selectMode. The optional selection listener is told about each toggle, and
 * about refused presses through a string resource.
 */
package com.dorrodor.installer.automationsystems.listview.accesspoints.list

import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.AccessPointCardViewHorizontalInstallerBinding
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListFragmentCommon.Companion.SelectMode
import com.dorrodor.installer.automationsystems.listview.accesspoints.list.AccessPointListFragmentCommon.Companion.SelectionListAdapterListener
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class AccessPointListAdapter(
    val viewModel: AccessPointListViewModel,
    listener: ListAdapterListener<AccessPoint>,
    val selectionListener: SelectionListAdapterListener?
) : ListAdapter<AccessPoint>(viewModel.items, listener) {

    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): AccessPointViewHolder {
        return AccessPointViewHolder(parent)
    }

    inner class AccessPointViewHolder(parent: ViewGroup) : ListViewHolder(
        parent,
        R.layout.access_point_card_view_horizontal_installer
    ) {

        private val binding = AccessPointCardViewHorizontalInstallerBinding.bind(itemView)

        override fun bind(item: AccessPoint) {
            super.bind(item)
            // A new card model is created on every bind and starts unchecked, so the checked flag
            // is set again at the end of bind from selectedItems.
            binding.viewModel = AccessPointCardViewModel(itemView.context, item, false)
            val viewModel = binding.viewModel
            // Notifies the listener first and then flips the card's checked state; the listener
            // receives the item whether it is being selected or deselected.
            val proceedSelection = { accessPoint: AccessPoint ->
                selectionListener?.onItemSelected(accessPoint)

                if (viewModel != null) {
                    viewModel.setIsChecked(!viewModel.isChecked())
                }
            }
            val onClickListener = View.OnClickListener {
                val selectionListener = selectionListener

                // Selection rules apply only once something is already selected and a selection
                // listener exists; otherwise a tap opens details. Online items are refused, and an
                // item that is already checked is toggled off whatever the mode.
                if (!this@AccessPointListAdapter.viewModel.selectedItems.isEmpty() && selectionListener != null) {
                    if (item.isOnline) {
                        selectionListener.onPressNotAllowed(R.string.common_label_accessPoint_archive_error_online)
                    } else if (viewModel?.isChecked() == true) {
                        proceedSelection(item)
                    } else {
                        // Examples: in ARCHIVE a non-smart item is refused with a message; in
                        // UNARCHIVE an item not in the archive is ignored without a message; in
                        // DELETE a smart item is refused.
                        when (this@AccessPointListAdapter.viewModel.selectMode) {
                            SelectMode.ARCHIVE ->
                                if (!item.isSmart) {
                                    selectionListener.onPressNotAllowed(R.string.common_label_accessPoint_archive_error_nonSmart)
                                } else if (!item.isOnline) {
                                    proceedSelection(item)
                                }
                            SelectMode.UNARCHIVE -> {
                                if (item.isInArchive) {
                                    proceedSelection(item)
                                }
                            }
                            SelectMode.DELETE ->
                                if (item.isSmart) {
                                    selectionListener.onPressNotAllowed(R.string.common_label_accessPoint_delete_error_smart)
                                } else {
                                    proceedSelection(item)
                                }
                            else -> {}
                        }
                    }
                } else {
                    listener?.openDetails(item)
                }
            }
            binding.viewTag.setOnClickListener(onClickListener)
            itemView.setOnClickListener(onClickListener)
            // The long press is wired only when a selection listener exists, and it is not
            // long-clickable for online items.
            selectionListener?.let {
                itemView.isLongClickable = item.isOnline.not()
                itemView.setOnLongClickListener { v ->
                    if (!this@AccessPointListAdapter.viewModel.canArchive()) {
                        return@setOnLongClickListener true
                    }
                    if (item.isOnline) {
                        it.onPressNotAllowed(R.string.common_label_accessPoint_archive_error_online)
                        return@setOnLongClickListener true
                    }
                    // With no mode set, a long press toggles selection directly. With a mode set,
                    // it behaves like a tap, which opens details when nothing is selected yet.
                    if (this@AccessPointListAdapter.viewModel.selectMode == null) {
                        proceedSelection(item)
                    } else {
                        onClickListener.onClick(v)
                    }
                    true
                }
            }

            if (this@AccessPointListAdapter.viewModel.selectedItems.contains(item.scId)) {
                viewModel?.setIsChecked(true)
            } else {
                viewModel?.setIsChecked(false)
            }
        }
    }
}
