/*
 * Refuses to add an item whose keyForCluster matches one the algorithm already holds, and removes
 * items by that key. Each add or remove scans the stored items, so every call is linear in their
 * count.
 */
package com.dorrodor.common.view

import android.content.Context

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.collections.MarkerManager
import com.dorrodor.common.ClusterItemWithKey

class ClusterManagerWithoutDuplicates<T : ClusterItemWithKey> : ClusterManager<T> {
    constructor(context: Context?, googleMap: GoogleMap?) : super(context, googleMap)
    constructor(context: Context?, googleMap: GoogleMap?, markerManager: MarkerManager) : super(
            context,
            googleMap,
            markerManager
    )

    private fun isItemContained(item: T): Boolean {
        val items = algorithm.items
        val found = items.firstOrNull { it.keyForCluster == item.keyForCluster }
        return found != null
    }

    override fun addItem(item: T): Boolean {
        if (!isItemContained(item)) {
            super.addItem(item)
            return true
        }
        return false
    }

    override fun addItems(items: Collection<T>?): Boolean {
        var anyChanged = false
        items?.forEach {
            // anyChanged can only turn true, so the result is true when at least one item was new.
            // A null collection adds nothing and returns false.
            if(addItem(it) || anyChanged) {
                anyChanged = true
            }
        }
        return anyChanged
    }

    override fun removeItem(item: T): Boolean {
        // The stored item with the matching key is removed, not the argument itself, so a
        // different instance carrying the same key still removes its match.
        val found = algorithm.items.firstOrNull { it.keyForCluster == item.keyForCluster }
        if (found != null) {
            super.removeItem(found)
            return true
        }
        return false
    }
}
