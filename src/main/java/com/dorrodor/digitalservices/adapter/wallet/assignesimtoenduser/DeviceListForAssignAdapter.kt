/*
 * Lists the devices from an EsimDeviceListViewModel's items as device_for_assign_view rows. Each
 * row wraps its DisplayedDevice in a DeviceAssignItemViewModel for data binding, and a tap on its
 * assign button hands that same device to the listener.
 */
package com.dorrodor.digitalservices.adapter.wallet.assignesimtoenduser

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.databinding.DeviceForAssignViewBinding
import com.dorrodor.digitalservices.actionlistener.wallet.assignesimtoenduser.AssignEsimToEndUserListener
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.DeviceAssignItemViewModel
import com.dorrodor.digitalservices.viewmodel.wallet.assignesimtoenduser.EsimDeviceListViewModel
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

class DeviceListForAssignAdapter(viewModel: EsimDeviceListViewModel, private val buttonListener: AssignEsimToEndUserListener?)
    : ListAdapter<EsimDeviceListViewModel.DisplayedDevice>(viewModel.items, null) {
    init {
        // Stable ids are switched off, so rows are not matched to items by id.
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int) = DeviceViewHolder(parent)

    inner class DeviceViewHolder(parent: ViewGroup) :
        ListAdapter<EsimDeviceListViewModel.DisplayedDevice>.ListViewHolder(parent, R.layout.device_for_assign_view) {
        // The binding is created once per holder from the inflated row and reused on every bind.
        private val binding = DeviceForAssignViewBinding.bind(itemView)
        override fun bind(item: EsimDeviceListViewModel.DisplayedDevice) {
            super.bind(item)
            // A fresh item view model and click listener are set on each bind, so a recycled row
            // never keeps the previous device; with a null listener the tap does nothing.
            binding.viewModel = DeviceAssignItemViewModel(item)
            binding.buttonAssign.setOnClickListener { buttonListener?.onDeviceSelected(item) }
        }
    }
}
