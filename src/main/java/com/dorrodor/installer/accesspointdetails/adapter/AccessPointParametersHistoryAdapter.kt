/*
 * Lists an access point's parameter change history as cards, taken from the view model's history
 * list, with one trailing loading row while isLoadinMore is true. Type 0 is a history card and
 * type 1 is the loading row, at the position equal to the history size. On bind, the item's
 * parameter, if it has one, is mapped against the view model's access point. The item and the
 * mapped parameter then go to a new card view model, which is set on the binding.
 */
package com.dorrodor.installer.accesspointdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointParameterHistoryItemDTO
import com.dorrodor.R
import com.dorrodor.business.mappers.toAccessPointParameter
import com.dorrodor.business.model.accesspoint.AccessPointParameter
import com.dorrodor.databinding.AccessPointHistoryParameterItemCardViewBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointHistoryParameterItemCardViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointParametersHistoryViewModel

class AccessPointParametersHistoryAdapter (
    private val viewModel: AccessPointParametersHistoryViewModel
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * For example, 5 history items while loading give 6 rows.
     */
    override fun getItemCount(): Int =
        viewModel.history.size + if (viewModel.isLoadinMore()) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The loading row holder is left unbound.
        if (holder is AccessPointNotificationViewHolder) {
            val historyItem = viewModel.history[position]
            // A null parameter is not mapped and reaches the card model as null.
            val parameter = historyItem.parameter?.toAccessPointParameter(viewModel.accessPoint)
            holder.bind(historyItem, parameter)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0)
            AccessPointNotificationViewHolder(parent)
        else
            LoadMoreViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // This check and getItemCount both read isLoadinMore, so they must agree for positions
        // below the history size to be the only ones indexed in onBindViewHolder.
        return if (viewModel.isLoadinMore() && position == viewModel.history.size) 1 else 0
    }


    /**
     * History parameter ViewHolder, used with layout `access_point_history_parameter_item_card_view` assigned with [AccessPointHistoryParameterItemCardViewModel]
     */
    private class AccessPointNotificationViewHolder(parent: ViewGroup)
        : ViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.access_point_history_parameter_item_card_view, parent, false)) {

        private val binding = AccessPointHistoryParameterItemCardViewBinding.bind(this.itemView)

        fun bind(historyItem: AccessPointParameterHistoryItemDTO,
                 parameter: AccessPointParameter?) {
            // A new card model is built on each bind, so a recycled holder never keeps the model
            // of the item it showed before.
            AccessPointHistoryParameterItemCardViewModel(binding.root.context, historyItem, parameter).also { model ->
                this.binding.viewModel = model
            }
        }
    }


    /**
     * Loading more ViewHolder, used for creation with layout `layout_loading_item`
     */
    private class LoadMoreViewHolder(parent: ViewGroup) : ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false)
    )
}
