/*
 * A linked list of strings in which every override only forwards to LinkedList, so size, lookup
 * and removal behave exactly as in the base list.
 */
package com.brivemex.sdk.api.common

import java.util.LinkedList

class ListIdDTO : LinkedList<String>() {
    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    /**
     * As in LinkedList, an index outside 0 until size throws IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }
}
