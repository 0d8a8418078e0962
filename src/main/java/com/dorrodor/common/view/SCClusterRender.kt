/*
 * Keeps its own cluster and item click listeners in fields, so a later null passed to the
 * overridden setters falls back to them instead of clearing them. The JMS setters wrap Kotlin
 * lambdas as ClusterManager listeners, store them and install them through the superclass.
 */
package com.dorrodor.common.view

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer

/**
 * Cluster renderer whose own click listeners stay in place when the cluster manager takes it over
 * (the manager hands it its own listeners, null when none are set).
 */
open class SCClusterRender<T : ClusterItem>(context: Context?, googleMap: GoogleMap?, clusterManager: ClusterManager<T>?) :
    DefaultClusterRenderer<T>(context, googleMap, clusterManager) {

    private var clusterClickListener: ClusterManager.OnClusterClickListener<T>? = null
    private var clusterItemClickListener: ClusterManager.OnClusterItemClickListener<T>? = null

    fun setJMSOnClusterClickListener(listener: (Cluster<T>) -> Boolean) {
        clusterClickListener = ClusterManager.OnClusterClickListener { listener(it) }
        super.setOnClusterClickListener(clusterClickListener)
    }

    fun setJMSOnClusterItemClickListener(listener: (T, Marker?) -> Boolean) {
        // The item callback also gets the marker currently drawn for the item, which may be null.
        clusterItemClickListener = ClusterManager.OnClusterItemClickListener { listener(it, getMarker(it)) }
        super.setOnClusterItemClickListener(clusterItemClickListener)
    }

    override fun setOnClusterClickListener(listener: ClusterManager.OnClusterClickListener<T>?) {
        // A null means the caller has no listener, so the stored one stays; a non-null one is
        // installed without changing the field.
        super.setOnClusterClickListener(listener ?: clusterClickListener)
    }

    override fun setOnClusterItemClickListener(listener: ClusterManager.OnClusterItemClickListener<T>?) {
        super.setOnClusterItemClickListener(listener ?: clusterItemClickListener)
    }
}
