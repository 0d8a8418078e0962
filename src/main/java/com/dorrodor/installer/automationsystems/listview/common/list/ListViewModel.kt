package com.dorrodor.installer.automationsystems.listview.common.list

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorrodor.BR

abstract class ListViewModel<T>(var listener: ((List<T>) -> Unit)?) : BaseObservable() {
    abstract var noItemsMessage: Int
    /**
     * Filter setters do nothing unless a subclass overrides them.
     */
    open fun setFirstFilter(position: Int, value: String) {}
    open fun setSecondFilter(position: Int, value: String) {}
    open fun setThirdFilter(position: Int, value: String) {}
    open fun setFourthFilter(position: Int, value: String) {}

    var items: List<T> = emptyList()

    @Bindable
    var emptyCollectionVisibility = View.GONE
        set(value) {
            field = value
            notifyPropertyChanged(BR.emptyCollectionVisibility)
        }

    /**
     * Method used to update the list of items and notify the listener about this new items list.
     * @param newItems list of items.
     */
    fun loadItems(newItems: List<T>) {
        // items must be set first because resetEmptyView reads it, so the empty view is updated
        // before the listener is told.
        items = newItems
        resetEmptyView()
        listener?.invoke(items)
    }

    /**
     * Method used to know if the list of items is empty or not.
     */
    fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    /**
     * Method used for updating the empty list view.
     *
     * If list is empty the view will be visible, otherwise it will be hidden.
     */
    private fun resetEmptyView() {
        emptyCollectionVisibility = if (isEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Update the items collection by filling it with a new ones.
     */
    abstract fun updateItems()

}
