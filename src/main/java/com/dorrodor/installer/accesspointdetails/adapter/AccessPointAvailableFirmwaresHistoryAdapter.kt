/*
 * Lists the distinct firmware versions available for one accessory, or for the board when
 * accessory is null, and appends a loading row while the view model reports isLoadingMore for it.
 * Rows are recomputed from the view model on each access, and an install click passes the
 * accessory and the chosen firmware to onInstall.
 */
package com.dorrodor.installer.accesspointdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointAvailableFirmwareDTO
import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.business.model.accesspoint.AccessPoint.AuxAccessory
import com.dorrodor.databinding.AccessPointAvailableFirmwareHistoryCardViewBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointAvailableFirmwaresViewModel

internal class AccessPointAvailableFirmwaresHistoryAdapter(
    private val accessory: AuxAccessory?,
    private val viewModel: AccessPointAvailableFirmwaresViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onInstall: ((AuxAccessory?, AccessPointAvailableFirmwareDTO) -> Unit)? = null

    /**
     * Keeps the first firmware seen for each version, in order of first appearance: versions 2.1,
     * 2.0, 2.1 give two rows, 2.1 then 2.0.
     */
    private val items
        get() = viewModel.getAvailableFirmware(accessory).groupBy { it.version }.map { entry->
            entry.value.first()
        }

    /**
     * The extra row exists only while loading and sits at index items.size, matching
     * getItemViewType.
     */
    override fun getItemCount()= items.size + if (viewModel.isLoadingMore(accessory)) 1 else 0

    /**
     * The loading row gets no binding, so items is indexed only for item rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder)
            holder.bind(viewModel.accessPoint,accessory,items[position],onInstall)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 is a firmware card; any other type gets the loading layout, and getItemViewType
        // returns 1 only for the trailing loading row.
        return if (viewType==0) ItemViewHolder(parent) else LoadMoreViewHolder(parent)
    }

    override fun getItemViewType(position: Int)=if (viewModel.isLoadingMore(accessory) && position==items.size) 1 else 0

    private class ItemViewHolder(parent: ViewGroup)
        :RecyclerView.ViewHolder(parent.let
        {
            LayoutInflater.from(it.context).inflate(R.layout.access_point_available_firmware_history_card_view,parent,false)
        } )
    {
        private val binding = AccessPointAvailableFirmwareHistoryCardViewBinding.bind(itemView)

        fun bind(
            accessPoint: AccessPoint,
            accessory: AuxAccessory?,
            firmware:AccessPointAvailableFirmwareDTO,
            onInstall:((AuxAccessory?,AccessPointAvailableFirmwareDTO)->Unit)?=null
        ){
            binding.setVersion(firmware.version)
            binding.setDescription(firmware.description)
            binding.buttonInstall.setOnClickListener {
                onInstall?.invoke(accessory,firmware)
            }
        }


    }

    private class LoadMoreViewHolder(parent: ViewGroup) :  RecyclerView.ViewHolder(parent.let {
        LayoutInflater.from(it.context).inflate(R.layout.layout_loading_item,parent,false)
    })
}
