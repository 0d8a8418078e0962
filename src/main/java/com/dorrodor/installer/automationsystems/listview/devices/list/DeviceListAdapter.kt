/*
 * Adapts the view model's device list to RecyclerView cards. Each bind builds a fresh
 * DeviceCardViewModel for the row and sends taps on its tag view to the listener's openDetails.
 */
package com.dorrodor.installer.automationsystems.listview.devices.list

import android.annotation.SuppressLint
import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.Device
import com.dorrodor.databinding.AutomationSystemDeviceCardBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

@SuppressLint("NotifyDataSetChanged")
class DeviceListAdapter(viewModel: DeviceListViewModel, listener: ListAdapterListener<Device>
): ListAdapter<Device>(viewModel.items, listener) {

    init {
        // With stable ids off, the RecyclerView tracks rows by position alone.
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder =
        DeviceViewHolder(parent)

    inner class DeviceViewHolder(parent: ViewGroup):
            ListViewHolder(parent, R.layout.automation_system_device_card) {

        val binding = AutomationSystemDeviceCardBinding.bind(itemView)

        override fun bind(item: Device) {
            // The base bind runs first, then a new card model replaces the old one, because
            // recycled holders would otherwise keep the previous device's model.
            super.bind(item)
            binding.viewModel = DeviceCardViewModel(itemView.context, item)
            binding.viewTag.setOnClickListener {
                // If no listener is set, the tap does nothing.
                listener?.openDetails(item)
            }
        }
    }
}
