/*
 * Shows the SCProductItem rows under one parent product, binding each row to an
 * AssignedPriorityTechItemViewModel built from that row and parentItem. Renew and remove clicks
 * and recurring-switch toggles go to the optional Listener. A toggle also hands the listener a
 * cancel callback that turns the switch back, so the listener decides whether the change stays.
 */
package com.dorrodor.digitalservices.adapter.activeservices

import android.view.ViewGroup
import android.widget.CompoundButton

import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.business.model.digitalservice.SCProductItem
import com.dorrodor.databinding.AssignedPriorityTechItemViewBinding
import com.dorrodor.digitalservices.viewmodel.activeservices.AssignedPriorityTechItemViewModel
import com.dorrodor.digitalservices.viewmodel.activeservices.AssignedPriorityTechViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter

/**
 * parentItem is shared by every row, and if assignedListener is null, clicks and toggles do
 * nothing.
 */
class AssignedPriorityTechAdapter(
    viewModel: AssignedPriorityTechViewModel,
    private var parentItem: SCProductCommon,
    private var assignedListener: Listener?,
) : ModelListAdapter<SCProductItem>(viewModel, null) {

    override fun onCreateSpecificViewHolder(
        parent: ViewGroup, viewType: Int,
    ): ListViewHolder {
        return AssignedPriorityTechViewHolder(parent)
    }

    interface Listener {
        fun onRemoveInstaller(item: SCProductItem)

        fun onRenew(item: SCProductItem)

        fun onRecurringChanged(item: SCProductItem, isOn: Boolean, onCancel: () -> Unit)
    }

    inner class AssignedPriorityTechViewHolder(parent: ViewGroup) : ListViewHolder(
        parent, R.layout.assigned_priority_tech_item_view), CompoundButton.OnCheckedChangeListener {

        /**
         * This is the last row bound, and it is null until the first bind; onCheckedChanged
         * ignores toggles while it is null.
         */
        var item: SCProductItem? = null
        val binding = AssignedPriorityTechItemViewBinding.bind(itemView)

        override fun bind(item: SCProductItem) {
            super.bind(item)
            this.item = item
            val viewModel = AssignedPriorityTechItemViewModel(item, parentItem)
            binding.viewModel = viewModel
            // The listener is detached while the state comes from the view model, because a
            // recycled holder keeps its listener and the programmatic change would otherwise
            // report a toggle nobody made.
            binding.switchRecurring.setOnCheckedChangeListener(null)
            binding.switchRecurring.isChecked = viewModel.isRecurringEnabled()
            binding.switchRecurring.setOnCheckedChangeListener(this)
            binding.buttonRenew.setOnClickListener {
                assignedListener?.onRenew(item)
            }
            binding.removeButton.setOnClickListener {
                assignedListener?.onRemoveInstaller(item)
            }

            // Messages get defaultPadding on the left and right and the renew block gets twice
            // that, with top and bottom kept; for example, 16 gives 16 and 32.
            val defaultPadding = viewModel.getDefaultPadding(itemView.context)
            binding.containerMessages.setPadding(defaultPadding,
                binding.containerMessages.paddingTop,
                defaultPadding,
                binding.containerMessages.paddingBottom)

            binding.renewContainer.setPadding(defaultPadding * 2,
                binding.renewContainer.paddingTop,
                defaultPadding * 2,
                binding.renewContainer.paddingBottom)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

            item?.let { item ->
                // Reverts the switch without re-triggering this listener
                assignedListener?.onRecurringChanged(item, isChecked) {
                    buttonView?.setOnCheckedChangeListener(null)
                    buttonView?.isChecked = !isChecked
                    buttonView?.setOnCheckedChangeListener(this)
                }
            }

        }

    }

}
