/*
 * Binds each DeviceFirmware in the history list to a card that shows its description and version.
 * ModelListAdapter manages the list and view model, and this subclass creates the view holders and
 * wires each card's install button to performInstall.
 */
package com.dorrodor.edititem.device.firmware

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.business.model.DeviceFirmware
import com.dorrodor.databinding.AccessPointAvailableFirmwareHistoryCardViewBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

/**
 * performInstall is called with the row's firmware when its install button is tapped; the fragment
 * uses it to validate the firmware and close the dialog.
 */
class DeviceAvailableFirmwaresHistoryAdapter(
    viewModel: DeviceAvailableFirmwaresViewModel,
    listener: ListAdapterListener<DeviceFirmware>,
    val performInstall: (DeviceFirmware) -> (Unit)
                                             ) : ModelListAdapter<DeviceFirmware>(viewModel, listener) {

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): InterventionViewHolder {
        return InterventionViewHolder(parent)
    }

    inner class InterventionViewHolder internal constructor(parent: ViewGroup) : ListAdapter<DeviceFirmware>.ListViewHolder(parent, R.layout.access_point_available_firmware_history_card_view) {

        val binding: AccessPointAvailableFirmwareHistoryCardViewBinding = AccessPointAvailableFirmwareHistoryCardViewBinding.bind(itemView)

        override fun bind(item: DeviceFirmware) {
            super.bind(item)

            binding.description = item.description
            binding.version = item.version

            // Views are recycled, so the click listener is set again on each bind so that it
            // captures the current item.
            binding.buttonInstall.setOnClickListener { performInstall(item) }
        }
    }
}
