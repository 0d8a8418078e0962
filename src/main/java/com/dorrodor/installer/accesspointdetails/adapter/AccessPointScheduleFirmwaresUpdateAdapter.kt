/*
 * Lists firmware entries for an access point's main board and its auxiliary accessories, with one
 * card for each key of the given map. The map's keys are copied into a list, the null key is moved
 * to the front if present, and each row looks up its firmware by its key. A null key gives the
 * card the localized board label as its title, and any other key gives the accessory's
 * description. Version and description come from the firmware, and the install button is hidden on
 * every card.
 */
package com.dorrodor.installer.accesspointdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivemex.common.utils.JWLocalizer
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.databinding.AccessPointAvailableFirmwareHistoryCardViewBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel

class AccessPointScheduleFirmwaresUpdateAdapter (
    private val items: Map<AccessPoint.AuxAccessory?, AccessPointAvailableFirmwareDTO?>,
    private val viewModel: AccessPointAvailableFirmwaresViewModel
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Accessory keys keep the map's iteration order and only null is moved, so [A, null, B]
     * becomes [null, A, B].
     */
    private val keys = items.keys.toMutableList().also { keys ->
        if (keys.contains(null)) {
            keys.remove(null)
            keys.add(0, null)
        }
    }

    /**
     * The count is fixed when the adapter is built, because keys is computed once from items.
     */
    override fun getItemCount(): Int = keys.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ItemViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val key = keys[position]
            // A null firmware value leaves the card's version and description null.
            holder.bind(key, items[key])
        }
    }



    private class ItemViewHolder (parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.access_point_available_firmware_history_card_view, parent, false)
    ) {

        private val binding = AccessPointAvailableFirmwareHistoryCardViewBinding.bind(itemView)

        fun bind(accessory: AccessPoint.AuxAccessory?,
                 firmware: AccessPointAvailableFirmwareDTO?) {
            // The null key stands for the board itself, not for an accessory.
            if (accessory == null)
                JWLocalizer.get(R.string.common_label_accessPoint_firmwares_board, itemView.context)
                    .let { binding.title = it }
            else
                binding.title = accessory.localizedDescription

            // Version
            binding.version = firmware?.version

            // Description
            binding.description = firmware?.description

            // Button
            binding.buttonInstall.visibility = View.GONE
        }
    }
}
