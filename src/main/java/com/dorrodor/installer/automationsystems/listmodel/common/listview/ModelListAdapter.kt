/*
 * The base adapter for model lists. Its secondary constructor takes a list view model and passes
 * that model's items along with the listener.
 */
package com.dorrodor.installer.automationsystems.listmodel.common.listview

import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter
import com.dorrodor.installer.automationsystems.listview.common.list.listeners.ListAdapterListener

abstract class ModelListAdapter<T>(
    items: List<T>,
    listener: ListAdapterListener<T>?
) : ListAdapter<T>(items, listener) {

    constructor(
        viewModel: ModelListViewModel<T>,
        listener: ListAdapterListener<T>?
    ) : this(viewModel.items, listener)
}
