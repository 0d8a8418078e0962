/*
 * Shows the maintenance report history kept by MaintenanceReportHistoryViewModel, reading history
 * and isLoadinMore from it on every call instead of copying them. Because of this, whoever changes
 * either value must notify the adapter, or the count and bind calls can disagree. Each history DTO
 * is converted to a report model at bind time. The card view model receives the shared listener
 * for card events.
 */
package com.dorrodor.installer.accesspointdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorrodor.R
import com.dorrodor.business.mappers.toMantenanceReportModel
import com.dorrodor.business.model.accesspoint.MaintenanceReport
import com.dorrodor.databinding.MaintenanceReportHistoryCardBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryCardViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.MaintenanceReportHistoryViewModel

class MaintenanceReportHistoryAdapter(
    private val viewModel: MaintenanceReportHistoryViewModel,
    private val listener: MaintenanceReportHistoryCardViewModel.Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MaintenanceReportHistoryViewHolder) {
            // An index equal to history.size only occurs while loading, and then the holder is a
            // LoadMoreViewHolder, so this lookup stays within the history.
            val dto = viewModel.history[position]
            holder.bind(dto.toMantenanceReportModel(), listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            MaintenanceReportHistoryViewHolder(parent)
        } else LoadMoreViewHolder(parent)
    }

    // While more items are loading, an extra loading row follows the history
    override fun getItemViewType(position: Int): Int {
        // For example, with 5 history items and loading in progress, the count is 6 and position 5
        // gets type 1.
        return if (viewModel.isLoadinMore && position == viewModel.history.size) 1 else 0
    }

    override fun getItemCount(): Int {
        return viewModel.history.size + if (viewModel.isLoadinMore) 1 else 0
    }

    private class MaintenanceReportHistoryViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.maintenance_report_history_card, parent, false)
    ) {
        private val binding = MaintenanceReportHistoryCardBinding.bind(itemView)
        fun bind(
            historyItem: MaintenanceReport,
            listener: MaintenanceReportHistoryCardViewModel.Listener
        ) {
            // A new card view model is built on each bind, so a recycled card takes the current
            // item and the listener.
            binding.viewModel =
                MaintenanceReportHistoryCardViewModel(binding.root.context, historyItem, listener)
        }

    }

    private class LoadMoreViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_loading_item, parent, false)
    )
}
