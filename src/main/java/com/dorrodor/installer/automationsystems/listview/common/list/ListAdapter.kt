package com.dorrodor.installer.automationsystems.listview.common.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

/**
 * Base class for any list adapter which extends RecyclerView.Adapter<RecyclerView.ViewHolder>.
 *
 * @param data Collection of items to be displayed.
 * @param listener listener to handle clicks events.
 */
abstract class ListAdapter<T>(
    data: List<T>,
    listener: ListAdapterListener<T>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var data: List<T> = data
    protected var listener: ListAdapterListener<T>? = listener
    private var loadingMore = false

    /**
     * Method used to set the [listener] field again.
     *
     * @param listener value to be assigned to the field.
     */
    fun onResume(listener: ListAdapterListener<T>?) {
        this.listener = listener
    }

    /**
     * Method used to set to NULL the [listener] field.
     */
    fun onDestroy() {
        listener = null
    }

    /**
     * Method used to set the [loadingMore] field to TRUE. Calling this method the load more card will be visible.
     */
    fun setLoadingMore() {
        loadingMore = true
        // Full refresh because the item count grows by one.
        notifyDataSetChanged()
    }

    /**
     * Method used to set a new list of items to be displayed.
     */
    open fun setNewItems(data: List<T>) {
        this.data = data
        // New items always hide the load more card again.
        loadingMore = false
        notifyDataSetChanged()
    }

    /**
     * Method used to change a specific list item.
     * @param position position of the item to be changed.
     * @param newItem the new list item.
     */
    open fun changeItem(position: Int, newItem: T) {
        // Builds a new list instead of mutating, so the list passed to setNewItems is left
        // untouched.
        data = data.mapIndexed { index, item ->
            if (index == position) {
                newItem
            } else {
                item
            }
        }
        notifyItemChanged(position)
    }

    /**
     * See [RecyclerView.Adapter.getItemViewType].
     *
     * Returns 0 for the load more card and 1 for a list item.
     */
    override fun getItemViewType(position: Int): Int {
        // While loading, the extra last slot is the load more card: with 5 items itemCount is 6
        // and only position 5 gets type 0.
        return if (loadingMore && (position >= itemCount - 1))
            0
        else 1
    }

    /**
     * See [RecyclerView.Adapter.onCreateViewHolder].
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0)
            LoadMoreViewHolder(parent)
        else onCreateSpecificViewHolder(parent, viewType)
    }

    /**
     * See [RecyclerView.Adapter.onBindViewHolder].
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Skips the load more slot, where data[position] would be out of range, and any holder
        // that isn't a ListViewHolder.
        val lastPositionLoading = isLoadingMore() && (position >= itemCount - 1)
        if (!lastPositionLoading && viewHolder is ListAdapter<*>.ListViewHolder) {
            @Suppress("UNCHECKED_CAST") onBindViewHolder(viewHolder as ListAdapter<T>.ListViewHolder, position)
        }
    }

    /**
     * Method used to change a view holder at a specific position.
     */
    fun notifyItemChanged(item: T) {
        // Lookup uses equals; only the first match is refreshed and an absent item is ignored.
        val index = data.indexOf(item)
        if (index >= 0)
            notifyItemChanged(index)
    }

    /**
     * Method used to bind a view holder. It will call the [ListViewHolder.bind] method inside.
     */
    open fun onBindViewHolder(viewHolder: ListViewHolder, position: Int) {
        viewHolder.bind(data[position])
    }

    /**
     * See [RecyclerView.Adapter.getItemCount].
     */
    override fun getItemCount(): Int {
        // One extra slot is reserved for the load more card while loading.
        return data.size + if (loadingMore) 1 else 0
    }

    /**
     * @return returns whether the load more card is displayed.
     */
    fun isLoadingMore() = loadingMore

    /**
     * See [RecyclerView.Adapter.getItemId].
     */
    override fun getItemId(position: Int): Long {
        // Ids follow the position, not the item, so an item moved to another position gets a
        // different id.
        return position.toLong()
    }

    /**
     * Receives every view type except 0, which is reserved for the load more card.
     */
    abstract fun onCreateSpecificViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder

    /**
     * Custom [RecyclerView.ViewHolder] base class.
     */
    abstract inner class ListViewHolder(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    ) {
        /**
         * Method used to bind list items. It sets a click listener on the list item which notifies
         * the [listener] to open the item details.
         */
        open fun bind(item: T) {
            // The listener is read at click time, so rows bound earlier use the one set by
            // onResume, and clicks do nothing after onDestroy.
            itemView.setOnClickListener {
                listener?.openDetails(item)
            }
        }
    }

    /**
     * Class which builds the load more card.
     */
    class LoadMoreViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.layout_loading_item, parent, false)
    )
}
