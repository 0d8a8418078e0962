/*
 * Records whether an edit happened since the last reset and calls the optional listener on each
 * edit; notEdited treats null as unedited.
 */
package com.dorrodor.common.view.components

class DidEditChecker {

    private var didEdit: Boolean = false
    var onDidEditListener: (() -> Unit)? = null

    fun onDidEdit() {
        didEdit = true
        onDidEditListener?.invoke()
    }

    fun reset() {
        didEdit = false
    }

    fun hasEdited(): Boolean = didEdit
}

fun DidEditChecker?.notEdited(): Boolean {
    return this == null || !this.hasEdited()
}
