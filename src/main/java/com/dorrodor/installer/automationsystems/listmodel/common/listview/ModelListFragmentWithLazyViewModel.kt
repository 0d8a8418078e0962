/*
 * A list fragment whose view model is created on first access through lazyViewModel and destroyed
 * only if that has happened.
 */
package com.dorrodor.installer.automationsystems.listmodel.common.listview

import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

import kotlin.Lazy

abstract class ModelListFragmentWithLazyViewModel<ItemType> : ModelListFragment<ItemType>() {
    /**
     * Every read goes through the lazy holder, so the first read creates the model.
     */
    override val viewModel: ModelListViewModel<ItemType>
        get() = lazyViewModel.value

    abstract val lazyViewModel: Lazy<ModelListViewModel<ItemType>>
    abstract override var adapter: ListAdapter<ItemType>?

    override fun destroyViewModel() {
        // Avoid creating the view model just to destroy it
        if (lazyViewModel.isInitialized()) {
            super.destroyViewModel()
        }
    }
}
