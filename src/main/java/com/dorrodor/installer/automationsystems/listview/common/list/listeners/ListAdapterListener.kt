/*
 * Callback for opening an item's detail view.
 */
package com.dorrodor.installer.automationsystems.listview.common.list.listeners

interface ListAdapterListener<T> {
    fun openDetails(item: T)
}
