/*
 * Lists access points in a public-key dialog as horizontal dashboard cards. It takes its items
 * from the dialog view model and sends taps to the list listener.
 */
package com.dorrodor.publickey.adapter

import android.view.ViewGroup

import com.dorrodor.R
import com.dorrodor.business.model.accesspoint.AccessPoint
import com.dorrodor.dashboard.viewmodel.DashboardCardViewModel
import com.dorrodor.databinding.AccessPointCardViewHorizontalBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.publickey.viewmodel.PublicKeyAccessPointsDialogViewModel

class PublicKeysAccessPointsAdapter(
    private val viewModel: PublicKeyAccessPointsDialogViewModel,
    val actionListener: ListAdapterListener<AccessPoint>
) :
    ListAdapter<AccessPoint>(viewModel.items, actionListener) {

    init {
        // Stable IDs are off, so RecyclerView does not rely on getItemId to match rows across
        // updates.
        setHasStableIds(false)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return PublicKeyItemViewHolder(parent)
    }

    private inner class PublicKeyItemViewHolder(parent: ViewGroup) :
        ListViewHolder(parent, R.layout.access_point_card_view_horizontal) {

        private val binding: AccessPointCardViewHorizontalBinding = AccessPointCardViewHorizontalBinding.bind(itemView)

        override fun bind(item: AccessPoint) {
            val parent = itemView.context

            // A new card view model is built on every bind, so a recycled view always shows the
            // current item.
            binding.viewModel = DashboardCardViewModel(parent, item, false, null)

            // The listener is replaced on each bind, so a recycled row opens the access point it
            // now shows, not an earlier one.
            itemView.setOnClickListener {
                actionListener.openDetails(item)
            }
        }
    }


}
