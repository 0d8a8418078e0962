/*
 * Shows an access point's notifications as cards, taken from the shared view model's notifications
 * list, and adds one loading row at the end while isLoadinMore reports true. getItemViewType picks
 * type 0 for a card and type 1 for that trailing row, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills only cards. Each bind wraps the notification in a new card
 * view model and sends taps on the help area to onHelpIdxClicked.
 */
package com.dorrodor.installer.accesspointdetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivemex.sdk.api.services.accessautomation.response.accesspoint.model.AccessPointNotificationDTO
import com.dorrodor.R
import com.dorrodor.databinding.AccessPointNotificationCardViewBinding
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationCardViewModel
import com.dorrodor.installer.accesspointdetails.viewmodel.AccessPointNotificationsViewModel

class AccessPointNotificationsAdapter (
    private val viewModel: AccessPointNotificationsViewModel
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Read when the help area is tapped, not when the card is bound, so it can be set or replaced
     * after cards are shown; while it is null, taps do nothing.
     */
    var onHelpIdxClicked: ((AccessPointNotificationCardViewModel) -> Unit)? = null

    override fun getItemCount(): Int =
        viewModel.notifications.size + if (viewModel.isLoadinMore()) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The loading row has no data to bind, so only card holders are filled.
        if (holder is AccessPointNotificationViewHolder) {
            holder.bind(viewModel, viewModel.notifications[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (viewType == 0)
            AccessPointNotificationViewHolder(parent)
        else
            LoadMoreViewHolder(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position just past the last notification is the loading row, e.g. position 10
        // of 11.
        return if (viewModel.isLoadinMore() && position == viewModel.notifications.size) 1 else 0
    }


    /**
     * Notifications ViewHolder, used with layout `access_point_notification_card_view` assigned with [AccessPointNotificationCardViewModel]
     */
    private inner class AccessPointNotificationViewHolder(parent: ViewGroup)
        : ViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.access_point_notification_card_view, parent, false)) {

        private val binding = AccessPointNotificationCardViewBinding.bind(this.itemView)

        fun bind(viewModel: AccessPointNotificationsViewModel,
                 notification: AccessPointNotificationDTO) {
            AccessPointNotificationCardViewModel(binding.root.context, viewModel.accessPoint, notification).also { model ->

                this.binding.viewModel = model
                this.binding.helpClickable.setOnClickListener {
                    // The flag is checked on each tap, so taps on a card whose model disables help
                    // are ignored.
                    if (model.helpEnabled) {
                        onHelpIdxClicked?.invoke(model)
                    }
                }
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
