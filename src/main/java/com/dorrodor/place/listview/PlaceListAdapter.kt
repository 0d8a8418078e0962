/*
 * Shows places as cards built from the place_card_view layout, with stable ids turned on. Each
 * bind creates a new PlaceCardViewModel for the row and loads the card background with Glide from
 * the model's image URL.
 */
package com.dorrodor.place.listview

import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dorrodor.R
import com.dorrodor.business.model.enduser.Place
import com.dorrodor.databinding.PlaceCardViewBinding
import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

class PlaceListAdapter(viewModel: PlacesItemsViewModel, listener: ListAdapterListener<Place>) :
    ListAdapter<Place>(viewModel.items, listener) {

    init {
        // This tells RecyclerView that an item's id stays the same across data changes, which lets
        // it match rows to items when the list updates.
        setHasStableIds(true)
    }

    override fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): SiteViewHolder {
        return SiteViewHolder(parent)
    }

    inner class SiteViewHolder(parent: ViewGroup) : ListAdapter<Place>.ListViewHolder(parent, R.layout.place_card_view) {

        val binding: PlaceCardViewBinding = PlaceCardViewBinding.bind(itemView)

        override fun bind(value: Place) {
            super.bind(value)
            // A fresh model is created on every bind, so a recycled holder never keeps the
            // previous place's data.
            val placeViewModel = PlaceCardViewModel(value, itemView.context)
            binding.viewModel = placeViewModel

            // Disk caching is off, so each bind loads the image again instead of serving a copy
            // stored on disk.
            Glide.with(binding.background)
                .load(placeViewModel.backgroundImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .centerCrop()
                .into(binding.background)
        }
    }
}
