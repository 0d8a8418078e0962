/*
 * Shows maintenance report parameters as cards in a RecyclerView, using a nullable list that the
 * adapter owns. Callers fill or change the list through getParameters(). The adapter never
 * notifies itself of these changes, so callers must notify it. On binding, each entry is converted
 * to a parameter model and wrapped in a new card view model. View type 0 builds a parameter card
 * holder, and any other type builds a loading holder.
 */
package com.dorrodor.installer.accesspointdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.MaintenanceReportDetailDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toParameterModel
import com.dorrodor.business.model.accesspoint.MaintenanceReportDetail
import com.dorrodor.databinding.MaintenanceReportDetailParamerCardBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsParameterCardViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportDetailsViewModel

class MaintenanceReportDetailsParameterAdapter(
    private val viewModel: MaintenanceReportDetailsViewModel,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val parameters: MutableList<MaintenanceReportDetailDTO.Parameter?> = mutableListOf()

    /**
     * Returns the backing list itself rather than a copy, so edits made through it change what the
     * adapter shows.
     */
    fun getParameters(): MutableList<MaintenanceReportDetailDTO.Parameter?> {
        return parameters
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MaintenanceReportDetailParameterViewHolder) {
            // If either lookup yields null, the holder's view model is cleared.
            val parameter = parameters[position] ?: return holder.clear()
            // The conversion can also return null, and that case clears the card the same way a
            // null entry does.
            val parameterModel = parameter.toParameterModel() ?: return holder.clear()
            holder.bind(parameterModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            MaintenanceReportDetailParameterViewHolder(parent)
        } else LoadMoreViewHolder(parent)
    }

    // The position right after the last parameter is the loading row
    override fun getItemViewType(position: Int): Int {
        return if (position == parameters.size) 1 else 0
    }

    override fun getItemCount(): Int {
        return parameters.size
    }

    private class MaintenanceReportDetailParameterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.maintenance_report_detail_paramer_card, parent, false)
    ) {
        /**
         * The binding is looked up once, when the holder is created, and reused on every bind.
         */
        private val binding = MaintenanceReportDetailParamerCardBinding.bind(itemView)
        fun bind(historyItem: MaintenanceReportDetail.Parameter) {
            // Each bind builds a new card view model from the holder's context, so no view model
            // is shared between cards.
            binding.viewModel = MaintenanceReportDetailsParameterCardViewModel(
                binding.root.context, historyItem
            )
        }

        fun clear() {
            // Clearing keeps a recycled card from holding the view model of the parameter it
            // showed before.
            binding.viewModel = null
        }

    }

    private class LoadMoreViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_loading_item, parent, false)
    )
}
