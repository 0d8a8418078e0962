/*
 * A paginated list view model that loads pages through the subclass's loadPage and deletes through
 * the subclass's deleteItem, keeping items in step with each result.
 */
package com.dorrodor.installer.automationsystems.listmodel.common.listview

import androidx.databinding.Bindable

import com.dorrodor.R
import com.dorrodor.installer.automationsystems.listview.common.list.PaginatedListViewModel

abstract class ModelListViewModel<T>(listener: ((List<T>) -> Unit)?)
    : PaginatedListViewModel<T>(
    null, listener, null
) {

    open var currentPosition = -1

    @get:Bindable
    open val deleteItemMessage: Int
        get() = R.string.generic_delete

    @get:Bindable
    open val retryItemMessage: Int
        get() = R.string.common_label_RETRY

    abstract fun loadPage(page: Int, completion: (List<T>?) -> Unit)
    abstract fun createNew(): T
    abstract fun deleteItem(item: T, completion: (Boolean, Throwable?) -> Unit)

    override fun updateItems(page: Int) {
        loadPage(page) {
            // A null page is loaded as an empty list.
            loadItems(page, it ?: emptyList())
        }
    }

    /**
     * A missing position reports failure with a new Throwable. On success the item is removed at
     * the same position, so items must not shift while the delete is pending.
     */
    fun deleteItem(position: Int, completion: (Boolean, Throwable?) -> Unit) {
        val item = items.getOrNull(position)
        if (item != null) {
            deleteItem(item) { removed, error ->
                if (removed) {
                    items.removeAt(position)
                    resetEmptyView()
                }
                completion(removed, error)
            }
        } else {
            completion(false, Throwable())
        }
    }
}
