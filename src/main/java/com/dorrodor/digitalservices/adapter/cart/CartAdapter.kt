/*
 * Shows the cart items of a CartViewModel, with an optional extra loading row at the end while
 * more items are being fetched. The loadingMore flag feeds getItemCount and getItemViewType, and
 * setLoadingMore and notifyNewItems flip it and redraw the whole list. onDestroy drops the view
 * model and listener, after which the list reports no items and row taps do nothing.
 */
package com.dorrodor.digitalservices.adapter.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.business.model.digitalservice.SCCartItem
import com.dorrodor.databinding.CartItemBinding
import com.dorrodor.digitalservices.actionlistener.cart.CartItemAction
import com.dorrodor.digitalservices.viewmodel.cart.CartItemViewModel
import com.dorrodor.digitalservices.viewmodel.cart.CartViewModel

class CartAdapter(private var viewModel: CartViewModel?,
                  private var listener: Listener?,
                  private val listenerCardItem: CartItemAction) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, one extra row is counted after the last cart item.
     */
    private var loadingMore = false

    init {
        setHasStableIds(false)
    }

    fun onDestroy() {
        viewModel = null
        listener = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LOADING_MORE) {
            LoadMoreViewHolder(parent)
        } else {
            SCCartViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == VIEW_TYPE_LOADING_MORE) {
            return
        }
        // Loading rows return above, so position here always indexes a real cart item.
        val item: SCCartItem? = if (viewModel != null && viewModel?.items != null) {
            viewModel?.items?.get(position)
        } else {
            null
        }
        (holder as SCCartViewHolder).bind(item)
    }

    override fun getItemCount(): Int {
        // For example, 5 items while loading gives 1 + 5 = 6 rows.
        val itemCount = if (loadingMore) 1 else 0
        val viewModel = this.viewModel
        return itemCount + (viewModel?.items?.size ?: 0)
    }

    fun setLoadingMore() {
        loadingMore = true
        notifyDataSetChanged()
    }

    fun notifyNewItems() {
        loadingMore = false
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position is the loading row. With 5 items and loadingMore, itemCount is 6,
        // so position 5 satisfies 5 >= 5 and becomes the loading row, while positions 0 to 4 stay
        // standard.
        return if (loadingMore && position >= itemCount - 1) {
            VIEW_TYPE_LOADING_MORE
        } else {
            VIEW_TYPE_STANDARD
        }
    }

    /**
     * Unlike onBindViewHolder, this uses getOrNull, so an out-of-range position or a missing view
     * model yields null instead of throwing.
     */
    fun getItem(position: Int): SCCartItem? {
        val viewModel = this.viewModel
        return if (viewModel != null && viewModel.items != null) {
            viewModel.items?.getOrNull(position)
        } else {
            null
        }
    }

    /**
     * Ids are just positions, which matches stable ids being turned off in init.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    interface Listener {
        fun openDetails(item: SCCartItem?)
    }

    private inner class LoadMoreViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false))

    private inner class SCCartViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cart_item, parent, false)) {
        private val binding: CartItemBinding = CartItemBinding.bind(itemView)

        fun bind(item: SCCartItem?) {
            // A null item is shown as an empty SCCartItem, but the click listener below still
            // receives the original, possibly null, item.
            binding.viewModel = CartItemViewModel(itemView.context,
                    item ?: SCCartItem(),
                    listenerCardItem)
            // The safe call means taps are ignored once onDestroy has cleared the listener.
            itemView.setOnClickListener { listener?.openDetails(item) }
        }
    }

    companion object {
        private const val VIEW_TYPE_STANDARD = 0
        private const val VIEW_TYPE_LOADING_MORE = 1
    }
}
