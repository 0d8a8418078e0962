/*
 * Lists assignable services for handing an access right to an end user. Each row is bound to a new
 * AssignAccessRightItemViewModel built from the service and the shared parent product. Each bind
 * also sets the row's click handler, its left and right padding and a fixed pending-assignment
 * icon. A tap on the row's button sends the service to Listener.assignToEnduser.
 */
package com.dorrodor.digitalservices.adapter.wallet.assignaccessrighttoenduser

import android.view.View
import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCProductCommon
import com.dorrodor.databinding.AssignPriorityTechFromEnduserItemViewBinding
import com.dorrodor.digitalservices.viewmodel.wallet.BaseAssignViewModel.AssignableService
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightItemViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.AssignAccessRightToEndUserListViewModel
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.utils.SCUtils

/**
 * parentItem is shared by all rows. assignListener may be null.
 */
class AssignAccessRightFromEndUserAdapter(
    viewModel: AssignAccessRightToEndUserListViewModel,
    private var parentItem: SCProductCommon,
    private var assignListener: Listener?
) : ModelListAdapter<AssignableService>(viewModel, null) {

    interface Listener {
        fun assignToEnduser(item: AssignableService)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return AssignPriorityTechViewHolder(parent)
    }

    inner class AssignPriorityTechViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.assign_priority_tech_from_enduser_item_view) {

        val binding = AssignPriorityTechFromEnduserItemViewBinding.bind(itemView)

        /**
         * This runs again whenever the holder is reused. It replaces the previous row's view model
         * and click listener.
         */
        override fun bind(item: AssignableService) {
            super.bind(item)

            val itemViewModel = AssignAccessRightItemViewModel(item, parentItem)

            binding.viewModel = itemViewModel

            // The lambda captures the item from this bind call. With a null listener, the tap does
            // nothing.
            binding.buttonAssignToInstaller.setOnClickListener {
                assignListener?.assignToEnduser(item)
            }

            val defaultPadding = itemViewModel.getDefaultPadding(itemView.context)

            setPaddingIfNeeded(binding.containerMessages, defaultPadding)
            setPaddingIfNeeded(binding.buttonAssignToInstaller, defaultPadding)

            // The icon is set in code on every bind, after the view model is assigned, so it is
            // the last value written to this image view.
            binding.imageView.setImageDrawable(
                SCUtils.getDrawableFromResID(itemView.context, R.drawable.ic_business_pending_assignment_access_rights)
            )
        }

        /**
         * The given padding replaces only the left and right sides, and top and bottom stay as
         * they are.
         */
        private fun setPaddingIfNeeded(view: View, padding: Int) {
            view.setPadding(padding, view.paddingTop, padding, view.paddingBottom)
        }
    }
}
