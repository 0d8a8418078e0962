/*
 * Address selection callback adding an optional flag for hiding the map.
 */
package com.dorrodor.search.common

interface SearchDialogListenerForAddress<T> : SearchDialogListener<T> {
    fun onItemSelected(selectedItem: T, hideMap: Boolean = false)
}
