/*
 * Shows WhitelistUuidmAndPublicKey entries, one row each. Each row is bound to a new
 * MobileAssignItemViewModel, with null as the second argument. ListAdapter gets no item listener.
 * Instead, taps go through each row's button to ButtonListener.openDetails, which receives the
 * entry and the view model's isRenew flag.
 */
package com.dorrodor.digitalservices.adapter.wallet.assignaccessrighttoenduser

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.WhitelistUuidmAndPublicKey
import com.dorrodor.databinding.MobileForAssignViewBinding
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.MobileAssignItemViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignaccessrighttoenduser.MobileListForAssignViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class MobileListForAssignAdapter(
    viewModel: MobileListForAssignViewModel,
    private var buttonListener: MobileListForAssignAdapter.ButtonListener?
) : ListAdapter<WhitelistUuidmAndPublicKey>(viewModel.items, null) {

    /**
     * This is set in init, before observers are attached, as a RecyclerView adapter requires.
     */
    init {
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): MobileViewHolder {
        return MobileViewHolder(parent)
    }

    interface ButtonListener {
        fun openDetails(item: WhitelistUuidmAndPublicKey, isRenew: Boolean)
    }

    inner class MobileViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.mobile_for_assign_view) {

        private val binding: MobileForAssignViewBinding = MobileForAssignViewBinding.bind(itemView)

        override fun bind(item: WhitelistUuidmAndPublicKey) {
            super.bind(item)
            val vm = MobileAssignItemViewModel(item, null)
            binding.viewModel = vm

            // isRenew is read from this bind's view model when the tap happens, not when the row
            // is bound.
            binding.buttonAssign.setOnClickListener {
                buttonListener?.openDetails(item, vm.isRenew)
            }
        }
    }
}
