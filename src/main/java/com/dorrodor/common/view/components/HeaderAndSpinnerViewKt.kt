@file:JvmName("HeaderAndSpinnerViewKt")

package com.dorrodor.common.view.components

/**
 * Compares with ==, so a value absent from the array yields 0.
 */
fun <T> Array<T>.getSelectedBy(predicate: T): Int {
    return getSelected { it == predicate }
}

// Index of the first matching element, or 0 when nothing matches
fun <T> Array<T>.getSelected(predicate: (T) -> Boolean): Int {
    return indexOfFirst { predicate(it) }.takeIf { it != -1 } ?: 0
}
