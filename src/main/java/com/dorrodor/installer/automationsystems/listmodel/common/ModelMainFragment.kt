/*
 * A main fragment whose adapter type is the item type. On create it copies hasMenu into the list
 * fragment.
 */
package com.dorrodor.installer.automationsystems.listmodel.common

import android.os.Bundle

abstract class ModelMainFragment<ItemType> : ModelMainWithAdapterTypeFragment<ItemType, ItemType>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listFragment.hasMenu = hasMenu
    }
}
