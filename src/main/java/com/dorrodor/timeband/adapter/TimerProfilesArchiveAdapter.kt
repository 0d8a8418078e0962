/*
 * Supplies the rows for the list of archived timer profiles, leaving list handling to
 * ModelListAdapter. Each row inflates timer_archive_item and, on bind, hands the layout's data
 * binding a view model wrapping the TimerProfileArchive.
 */
package com.dorrodor.timeband.adapter

import android.view.ViewGroup
import com.dorrodor.R
import com.dorrodor.databinding.TimerArchiveItemBinding
import com.dorrodor.installer.automationsystems.listmodel.common.listview.ModelListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener
import com.dorrodor.timeband.listmodel.TimerProfilesArchiveItemViewModel
import com.dorrodor.timeband.model.TimerProfileArchive
import com.dorrodor.timeband.viewmodel.TimerProfilesArchiveViewModel

class TimerProfilesArchiveAdapter(
    viewModel: TimerProfilesArchiveViewModel,
    listener: ListAdapterListener<TimerProfileArchive>
) : ModelListAdapter<TimerProfileArchive>(viewModel, listener) {

    override fun onCreateSpecificViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TimerProfilesArchiveViewHolder {
        return TimerProfilesArchiveViewHolder(parent)
    }

    inner class TimerProfilesArchiveViewHolder(parent: ViewGroup
    ) : ListViewHolder(parent, R.layout.timer_archive_item) {
        /**
         * Bound once per holder from itemView, so a recycled holder reuses the same binding.
         */
        val binding: TimerArchiveItemBinding = TimerArchiveItemBinding.bind(itemView)

        override fun bind(item: TimerProfileArchive) {
            super.bind(item)
            // A new item view model is created on every bind, so a recycled row never keeps the
            // previous item's data.
            binding.viewModel = TimerProfilesArchiveItemViewModel(item)
        }
    }
}
