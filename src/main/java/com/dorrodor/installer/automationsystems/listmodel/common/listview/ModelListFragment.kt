/*
 * A list fragment whose adapter shows the items themselves, because mapItemToAdapterItem returns
 * each item unchanged.
 */
package com.dorrodor.installer.automationsystems.listmodel.common.listview

import com.dorrodor.installer.automationsystems.listview.common.list.ListAdapter

abstract class ModelListFragment<ItemType> : ModelListWithAdapterTypeFragment<ItemType, ItemType>() {

    abstract override val viewModel: ModelListViewModel<ItemType>
    abstract override var adapter: ListAdapter<ItemType>?

    override fun mapItemToAdapterItem(item: ItemType): ItemType {
        return item
    }
}
