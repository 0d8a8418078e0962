/*
 * Specialises the list screen to use one type for items and adapter.
 */
package com.dorrodor.installer.automationsystems.listview.common

abstract class ItemsFragment <ItemType>: ItemsWithAdapterTypeFragment<ItemType, ItemType>()
