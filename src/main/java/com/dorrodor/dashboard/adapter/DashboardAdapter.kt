/*
 * Shows access points as horizontal cards in a list whose data is the view model's items, and
 * switches tap behaviour between opening details and toggling selection. Each bind builds a fresh
 * card view model and wires tap and long-press handlers that report to the selection listener. It
 * then sets the checkbox from the view model's selectedItems, so recycled holders show the correct
 * state.
 */
package com.dorrodor.dashboard.adapter

import android.view.View
import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.dashboard.view.DashboardChildFragment
import com.dorrodor.dashboard.viewmodel.DashboardCardViewModel
import com.dorrodor.dashboard.viewmodel.DashboardChildViewModel
import com.dorrodor.databinding.AccessPointCardViewHorizontalBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class DashboardAdapter(
    val viewModel: DashboardChildViewModel,
    listener: ListAdapterListener<AccessPoint>,
    val selectionListener: DashboardChildFragment.Companion.SelectionListAdapterListener
) :
    ListAdapter<AccessPoint>(
        data = viewModel.items,
        listener = listener
    ) {

    init {
        // Ids are not stable; getItemId below simply returns the position.
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): AccessPointViewHolder {
        return AccessPointViewHolder(parent)
    }

    inner class AccessPointViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.access_point_card_view_horizontal) {

        private val binding = AccessPointCardViewHorizontalBinding.bind(itemView)

        override fun bind(item: AccessPoint) {
            super.bind(item)

            // A new card view model is made on every bind, so the checked state has to be set
            // again at the end of bind.
            binding.viewModel = DashboardCardViewModel(itemView.context, item, false, item.place)
            // to force marquee functionality in textview
            binding.textModFunAndLogicalStatus.isSelected = true

            val model = binding.viewModel as? DashboardCardViewModel
            val listener = View.OnClickListener {
                // A non-empty selection means selection mode, where a tap selects the item or is
                // refused instead of opening details.
                if (viewModel.selectedItems.isNotEmpty()) {
                    if (item.iAmEndUserOwnerOrInstallerManager()) {
                        selectionListener.onItemSelected(item)
                        model?.isChecked = !model.isChecked
                    } else {
                        selectionListener.onPressNotAllowed(R.string.common_label_accessPoint_archive_error_nonManager)
                    }
                } else {
                    this@DashboardAdapter.listener?.openDetails(item)
                }
            }
            binding.viewTag.setOnClickListener(listener)
            itemView.setOnClickListener(listener)

            itemView.isLongClickable = true
            itemView.setOnLongClickListener {
                // Online access points consume the long press without being selected. Offline ones
                // start or extend the selection only for an owner or installer manager.
                return@setOnLongClickListener if (item.isOnline) {
                    true
                } else if (item.iAmEndUserOwnerOrInstallerManager()) {
                    selectionListener.onItemSelected(item)
                    model?.isChecked = !model.isChecked
                    true
                } else {
                    selectionListener.onPressNotAllowed(R.string.common_label_accessPoint_archive_error_nonManager)
                    true
                }
            }

            // This runs last, so the card follows selectedItems by scId and overrides the fresh
            // model's default checked state.
            if (viewModel.selectedItems.contains(item.scId)) {
                model?.isChecked = true
            } else model?.isChecked = false
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
