package com.dorrodor.installer.automationsystems.listview.common.list

/**
 * this fragment represents a list of items that have swipe enabled,
 * where the adapter items are the items themselves
 */
abstract class SwipeListFragment<ItemType> : SwipeListWithAdapterTypeFragment<ItemType, ItemType>() {

    /**
     * The adapter holds the very same item instances as the list.
     */
    override fun mapItemToAdapterItem(item: ItemType): ItemType {
        return item
    }
}
