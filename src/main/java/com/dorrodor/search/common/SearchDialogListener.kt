/*
 * Callback receiving the item a user picks from a search dialog.
 */
package com.dorrodor.search.common

interface SearchDialogListener<T> {
    fun onItemSelected(selectedItem: T)
}
