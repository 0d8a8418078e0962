/*
 * Shows a list of assignable services, one row per service. Each row gets a new
 * AssignPriorityTechItemViewModel built from that service, the shared parent product and the
 * isInstallerPreselected flag. Every time a row is shown, bind sets the row's view model, its
 * click handler and its side padding. A tap on the row's button sends the service to the optional
 * Listener.
 */
package com.dorrodor.digitalservices.adapter.wallet

import android.view.View
import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.databinding.AssignPriorityTechFromInstallerItemViewBinding
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel.AssignableService
import com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechItemViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignprioritytech.AssignPriorityTechViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter

/**
 * parentItem and isInstallerPreselected are the same for every row. assignListener may be null.
 */
class AssignPriorityTechFromInstallerAdapter(
    viewModel: AssignPriorityTechViewModel,
    private var parentItem: SCProductCommon,
    private var assignListener: Listener?,
    val isInstallerPreselected: Boolean
) : ModelListAdapter<AssignableService>(viewModel, null) {

    interface Listener {
        fun assignToInstaller(item: AssignableService)
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return AssignPriorityTechViewHolder(parent)
    }

    inner class AssignPriorityTechViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.assign_priority_tech_from_installer_item_view) {

        var item: AssignableService? = null

        val binding = AssignPriorityTechFromInstallerItemViewBinding.bind(itemView)

        override fun bind(item: AssignableService) {
            super.bind(item)

            this.item = item

            val itemViewModel = AssignPriorityTechItemViewModel(item, parentItem, isInstallerPreselected)

            binding.viewModel = itemViewModel

            // The lambda captures the item from this bind call, so a recycled holder reports the
            // service it now shows. With a null listener, a tap does nothing.
            binding.buttonAssignToInstaller.setOnClickListener {
                assignListener?.assignToInstaller(item)
            }

            val defaultPadding = itemViewModel.getDefaultPadding(itemView.context)

            setPaddingIfNeeded(binding.containerMessages, defaultPadding)
            setPaddingIfNeeded(binding.buttonAssignToInstaller, defaultPadding)
        }

        /**
         * Only the left and right sides get the value, while top and bottom keep their current
         * padding. For example, padding 16 on a view padded (0, 8, 0, 8) gives (16, 8, 16, 8).
         */
        private fun setPaddingIfNeeded(view: View, padding: Int) {
            view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
        }
    }
}
